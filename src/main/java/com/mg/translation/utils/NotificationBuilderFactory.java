package com.mg.translation.utils;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderFactory {

    /**
     * 创建 Notification Builder
     *
     * @param context   上下文对象
     * @param channelId 通知渠道 id
     */
    public static Notification.Builder createBuilder(final Context context, final String channelId) {
        // This two-argument constructor exists only on API 26 and above, so callers must check the
        // version first.
        return new Notification.Builder(context, channelId);
    }
}
