/*
 * Runs the account screen against the cloud server set up by CloudStandIns, with a freshly
 * signed-in user who has no VIP time. The test redeems an invite code and then a gift code through
 * their dialogs. Each redemption is checked on the app's current user and on the stored cloud
 * rows, waiting with idleUntil because the updates arrive asynchronously. The server time read
 * first is the base for the invite's expiry, and the gift adds its days on top of that expiry, so
 * the two steps must run in this order.
 */
package com.mg.subtitle.module.userinfo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import stubs.leancloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One day in milliseconds, the unit of the PhoneUser dates compared below.
     */
    private static final long DAY = 86_400_000L;

    @BeforeClass
    public static void servers() throws IOException {
        // Runs once per class, before any activity starts, so every cloud call in the test goes to
        // this server.
        CloudStandIns.useCloudServer();
    }

    private static PhoneUser current() {
        // Read again on every poll, because the redemptions update the app's current user while
        // the test waits.
        return BasicApp.getInstance().getCurrentUser();
    }

    @Test
    public void showsTheMembershipAndRedeemsAnInviteCodeThenAGiftCode() throws IOException {
        long now = LiveDataValue.await(ServerTimeUtils.getServerTimeLiveData());
        PhoneUser user = CloudStandIns.signIn("account-test-user", "ACCT0001", 0, false);
        JsonObject inviter = CloudStandIns.putUser("account-test-inviter", "ACCT0002", 0, false);
        JsonObject gift = new JsonObject();
        gift.addProperty("code", "GIFT-ACCT");
        gift.addProperty("type", 1);
        gift.addProperty("day", 3);
        // put returns the stored row, whose objectId the later lookups need.
        gift = CloudServer.shared().put("WelfareVO", gift);

        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity account = controller.get();
        TextView label = account.findViewById(R.id.userinfo_datetime_textview);
        assertEquals(account.getString(R.string.userinfo_new_user_free_str), label.getText().toString());

        // Invite code: two days of VIP for both users.
        account.findViewById(R.id.invite_btn).performClick();
        CloudStandIns.enterInLatestDialog("ACCT0002");
        LiveDataValue.idleUntil(() -> "ACCT0002".equals(current().getInviteEd()));
        long invited = current().getDate();
        assertTrue(current().isVip());
        // Expiry must fall between two days and two days plus one minute after the server time
        // read earlier; with now = 0 that is the range [172_800_000, 172_860_000).
        assertTrue(invited - now >= 2 * DAY && invited - now < 2 * DAY + 60_000L);
        String inviterId = inviter.get("objectId").getAsString();
        // The inviter's count is raised on the server asynchronously, so the test polls the row
        // until it reaches 1.
        LiveDataValue.idleUntil(() -> CloudStandIns.row("PhoneUser", inviterId).get("inviteCount").getAsInt() == 1);
        assertEquals("ACCT0002", CloudStandIns.row("PhoneUser", user.getObjectId()).get("inviteEd").getAsString());
        // Dismisses the success tip so the next dialog found is the gift-code one.
        CloudStandIns.confirmLatestTip();

        // Gift code: three more days, and the code is marked as used by this user.
        account.findViewById(R.id.fuli_qq_btn).performClick();
        CloudStandIns.enterInLatestDialog("GIFT-ACCT");
        // A 3-day gift must add exactly 3 * DAY = 259_200_000 ms to the expiry left by the invite.
        LiveDataValue.idleUntil(() -> current().getDate() == invited + 3 * DAY);
        String giftId = gift.get("objectId").getAsString();
        // The gift row is marked only after redemption; waiting for the field avoids reading it
        // too early.
        LiveDataValue.idleUntil(() -> CloudStandIns.row("WelfareVO", giftId).has("user_objectid"));
        assertEquals(user.getObjectId(), CloudStandIns.row("WelfareVO", giftId).get("user_objectid").getAsString());
        assertEquals(invited + 3 * DAY, CloudStandIns.row("PhoneUser", user.getObjectId()).get("date").getAsLong());

        // Pausing and resuming makes the screen redraw its label from the updated user.
        controller.pause().resume();
        assertEquals(account.getString(R.string.userinfo_new_user_vip_str), label.getText().toString());
    }
}
