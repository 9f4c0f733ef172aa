/*
 * Creates two minimum-importance notification channels when constructed on Android 8.0 and later.
 * It also builds an ongoing notification whose tap opens the activity for the launch action from
 * ActionUtils. The NotificationManager is looked up on first use and cached in a field for later
 * calls.
 */
package com.mg.translation.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.mg.translation.R;

public class NotificationHelper extends ContextWrapper {
    // 创建通知渠道所必须的 id
    public static final String FOREGROUND_CHANNEL_ID = "com.mg.transalation.FOREGROUND";
    public static final String NOTICE_CHANNEL_ID = "com.mg.transalation.NOTICE";

    // 创建通知渠道所必须的名字
    public static final String FOREGROUND_CHANNEL_NAME = "FOREGROUND";
    public static final String NOTICE_CHANNEL_NAME = "NOTICE";

    private NotificationManager notificationManager;

    /**
     * Channels are created here, so they exist before any notification this helper builds is
     * posted. Creating a channel again with an existing id does not add a second channel.
     */
    public NotificationHelper(final Context base) {
        super(base);
        createChannels();
    }

    public void createChannels() {
        // 只有 Android 8.0 及以上版本才可以创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel foregroundChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, FOREGROUND_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN);
            foregroundChannel.enableLights(true);
            foregroundChannel.setLightColor(Color.RED);
            foregroundChannel.enableVibration(false);
            // A null sound and null audio attributes leave this channel silent.
            foregroundChannel.setSound(null,null);
            foregroundChannel.setShowBadge(false);
            // PRIVATE hides the notification's content on a secure lock screen, while the notice
            // channel's PUBLIC shows it in full.
            foregroundChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getNotificationManager().createNotificationChannel(foregroundChannel);

            // 初始化 NotificationChannel
            final NotificationChannel noticeChannel = new NotificationChannel(NOTICE_CHANNEL_ID, NOTICE_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN);
            noticeChannel.enableLights(false);
            noticeChannel.enableVibration(false);
            noticeChannel.setLightColor(Color.GRAY);
            noticeChannel.setShowBadge(false);
            noticeChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 创建通知渠道
            getNotificationManager().createNotificationChannel(noticeChannel);
        }
    }


    /**
     * channelId is used only on 8.0 and later. Older versions have no channels, so the builder is
     * made from the application context alone.
     */
    public Notification buildForegroundNotification(final String channelId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationBuilderFactory.createBuilder(this, channelId);
        } else {
            builder = new Notification.Builder(this.getApplicationContext());
        }
        builder.setSmallIcon(getApplicationInfo().icon);
        builder.setOngoing(true);


        builder.setAutoCancel(true)
                // 设置通知的图标
                .setSmallIcon(getApplicationInfo().icon)
                // 设置通知栏标题
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setContentText(getString(R.string.slogan_str)) // 设置通知栏显示内容
                .setWhen(System.currentTimeMillis());

        final Notification notification = builder.build();
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context.
        final Intent intent = new Intent(ActionUtils.getLaunchAction(getApplicationContext()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Setting contentIntent on the built Notification has the same effect as setContentIntent
        // on the builder. With request code 0, later calls that use an equal intent get the same
        // PendingIntent. FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it,
        // and Android 12 and later require either it or FLAG_MUTABLE.
        notification.contentIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return notification;
    }

    /**
     * Fetches the system service only once, when the field is still null, then returns the same
     * manager each time.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
