/*
 * Signs a new account in through the login screen's button with the cloud server in place. The
 * test checks that a cloud user is created with about an hour of VIP, then logs out through the
 * account screen and signs in again. The second sign-in must find the same cloud row without
 * adding another one. signIn repeats the full login round trip and waits for a current user, and
 * rowsOfAccount counts the cloud rows carrying this account's id.
 */
package com.mg.subtitle.module.userinfo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.module.userinfo.account.AccountActivity;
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
import stubs.leancloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Also set as a system property below; rowsOfAccount filters by this value, so the two must
     * match.
     */
    private static final String ACCOUNT_ID = "google-sign-in-test";

    @BeforeClass
    public static void servers() throws IOException {
        CloudStandIns.useCloudServer();
        // The id and name set here are what the signed-in user is later checked for.
        System.setProperty("signin.account.id", ACCOUNT_ID);
        System.setProperty("signin.account.email", "reader@example.org");
        System.setProperty("signin.account.name", "Reader");
    }

    /** Ticks the privacy box, taps Google and hands the stand-in's account back to the screen. */
    private static LoginActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.privacy_check)).setChecked(true);
        login.findViewById(R.id.tvGoogle).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // The started intent is handed back as its own result data, which completes the round trip
        // without running any other activity.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        // The cloud user is created or found asynchronously; the wait ends once the app holds it.
        LiveDataValue.idleUntil(() -> BasicApp.getInstance().getCurrentUser() != null);
        return login;
    }

    /**
     * Counts cloud rows with this userId; the test expects 1 after both sign-ins, so the second
     * one must not create another row.
     */
    private static long rowsOfAccount() throws IOException {
        return CloudServer.shared().objects("PhoneUser").stream()
                .filter(o -> ACCOUNT_ID.equals(o.get("userId").getAsString())).count();
    }

    @Test
    public void aNewAccountGetsACloudUserWithAnHourOfVipLogsOutAndIsFoundAgain() throws IOException {
        // Clears any current user left by earlier tests so the first sign-in starts from scratch.
        AccountManager.getInstance(BasicApp.getInstance()).logout();
        long serverTime = LiveDataValue.await(ServerTimeUtils.getServerTimeLiveData());

        LoginActivity login = signIn();
        PhoneUser user = BasicApp.getInstance().getCurrentUser();
        assertEquals(ACCOUNT_ID, user.getUserId());
        assertEquals("Reader", user.getNickName());
        assertTrue(user.isVip());
        long trial = user.getDate() - serverTime;
        // The trial must be at least one hour (3_600_000 ms) and less than one hour plus one
        // minute (3_660_000 ms) past the server time read before sign-in.
        assertTrue("VIP for " + trial + " ms", trial >= 3_600_000L && trial < 3_660_000L);
        JsonObject stored = CloudStandIns.row("PhoneUser", user.getObjectId());
        assertEquals(user.getDate(), stored.get("date").getAsLong());
        assertEquals(1, rowsOfAccount());
        // The new user's tip closes the screen.
        CloudStandIns.confirmLatestTip();
        assertTrue(login.isFinishing());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.userinfo_loginout_button).performClick();
        // Confirms the logout prompt; only then is the current user cleared and the screen
        // finished.
        CloudStandIns.confirmLatestTip();
        assertNull(BasicApp.getInstance().getCurrentUser());
        assertTrue(account.isFinishing());

        // Signing in again finds the same cloud user and closes at once.
        login = signIn();
        assertEquals(user.getObjectId(), BasicApp.getInstance().getCurrentUser().getObjectId());
        assertEquals(1, rowsOfAccount());
        // A returning account closes the screen at once, with no new-user tip to confirm.
        assertTrue(login.isFinishing());
    }
}
