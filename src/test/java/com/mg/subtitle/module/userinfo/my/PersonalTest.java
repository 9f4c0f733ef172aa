/*
 * Checks that the profile tab, shown by itself in a plain host activity, picks up VIP time from
 * the cloud. Locally the user's VIP has ended a minute ago, while the cloud row holds one more
 * day. The test waits for the fragment to replace the local date with the cloud date and write the
 * VIP flag back to the cloud. It then checks that the visible views switch from the welcome prompt
 * to the VIP status.
 */
package com.mg.subtitle.module.userinfo.my;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mg.base.AppUtils;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.testing.CloudStandIns;
import com.mg.testing.LiveDataValue;
import com.mg.yurao.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import account.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    @BeforeClass
    public static void servers() throws IOException {
        CloudStandIns.useCloudServer();
    }

    /** The profile tab as MainActivity shows it: PersonalFragment.newInstance(false). */
    private static AppCompatActivity openProfile() {
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PersonalFragment.newInstance(false)).commitNow();
        return host;
    }

    @Test
    public void theProfileTakesUpVipTimeFromTheCloudCheckedAgainstTheServerClock() throws IOException {
        long now = LiveDataValue.await(ServerTimeUtils.getServerTimeLiveData());
        // On the device the VIP time ran out; in the cloud it was extended by a day.
        PhoneUser user = CloudStandIns.signIn("profile-test-user", "PROF0001", now + 86_400_000L, false);
        // The local copy is set one minute in the past and saved, so on the device the VIP has
        // already run out.
        user.setDate(now - 60_000L);
        AccountManager.getInstance(BasicApp.getInstance()).saveUser(user);

        AppCompatActivity host = openProfile();
        assertEquals("profile-test-user", ((TextView) host.findViewById(R.id.nickname_text_view)).getText().toString());
        // While the VIP appears ended, the welcome prompt is visible.
        assertEquals(View.VISIBLE, host.findViewById(R.id.welcome_text_view).getVisibility());
        LiveDataValue.idleUntil(() -> BasicApp.getInstance().getCurrentUser().isVip());

        // The local date is replaced exactly by the cloud date and is not extended from it.
        assertEquals(now + 86_400_000L, BasicApp.getInstance().getCurrentUser().getDate());
        // The isVip flag reaches the cloud row asynchronously, so the test polls for it.
        LiveDataValue.idleUntil(() -> CloudStandIns.row("PhoneUser", user.getObjectId()).get("isVip").getAsBoolean());
        // The status label shows the expiry formatted to the minute.
        assertEquals(AppUtils.formatDateMinute(now + 86_400_000L),
                ((TextView) host.findViewById(R.id.vip_status_text_view)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.welcome_text_view).getVisibility());
    }
}
