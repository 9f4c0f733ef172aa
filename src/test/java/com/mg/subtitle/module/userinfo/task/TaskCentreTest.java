/*
 * Opens the task centre logged out, with the partner-app reward not yet claimed, and reads the row
 * for that app from the day list. While the activity is paused, the partner package gets
 * installed, and on resume the row must offer the reward. One claim adds 20 * 60 to the stored
 * subtitle time, sets the claim flag, and turns the row to completed. chatAppButton lays out the
 * list each time so the row's view holder exists before it is read.
 */
package com.mg.subtitle.module.userinfo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.subtitle.BasicApp;
import com.mg.subtitle.utils.SecretStore;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import account.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {
    /**
     * Adapter position of the partner-app row in the day list.
     */
    private static final int CHAT_APP_ROW = 1;

    private static TextView chatAppButton(TaskActivity tasks) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tasks.findViewById(R.id.day_recyclerview);
        // Zero measure specs are UNSPECIFIED; the explicit layout at 1080 x 1920 makes the list
        // bind its rows, without which the view holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(CHAT_APP_ROW).itemView.findViewById(R.id.day_btn);
    }

    @Test
    public void aPartnerAppInstalledWhileAwayCanBeClaimedOnceForItsMinutes() {
        // Logged out, the reward is kept in the local SecretStore that the test reads.
        AccountManager.getInstance(BasicApp.getInstance()).logout();
        SecretStore store = SecretStore.getInstance(BasicApp.getInstance());
        // Clears the claimed flag so the reward can still be taken.
        store.putBoolean("APP_CHAT_KEY", false);
        long time = store.getSubtitleTime();

        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity tasks = controller.get();
        TextView left = tasks.findViewById(R.id.jifen_num_textview);
        // The label is the formatted remaining time followed by one space.
        assertEquals(VipUtils.formatExpireTime(tasks, time) + " ", left.getText().toString());
        assertEquals(tasks.getString(R.string.task_download_str), chatAppButton(tasks).getText().toString());

        // The chat app gets installed while the user is in the store; back in the task centre the
        // row offers the reward.
        controller.pause();
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.mg.chat";
        shadowOf(tasks.getPackageManager()).installPackage(chat);
        controller.resume();
        assertEquals(tasks.getString(R.string.task_obtain), chatAppButton(tasks).getText().toString());

        chatAppButton(tasks).performClick();
        // One claim adds 20 * 60 = 1200 to the stored time.
        assertEquals(time + 20 * 60, store.getSubtitleTime());
        assertTrue(store.getBoolean("APP_CHAT_KEY"));
        assertEquals(VipUtils.formatExpireTime(tasks, time + 20 * 60) + " ", left.getText().toString());
        // With the flag set, the row now reads completed.
        assertEquals(tasks.getString(R.string.task_completed), chatAppButton(tasks).getText().toString());
    }
}
