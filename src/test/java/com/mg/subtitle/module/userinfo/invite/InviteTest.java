/*
 * Signs a user with an empty invite code into the cloud server and opens the invite screen. The
 * test checks that the screen makes a code and stores it on both the current user and the cloud
 * row. It also checks the code is shown with an invite count of 0. The expected code is built
 * separately with VipUtils.buildInviteCodeParts from the same user id.
 */
package com.mg.subtitle.module.userinfo.invite;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.testing.CloudStandIns;
import com.mg.testing.LiveDataValue;
import com.mg.yurao.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @BeforeClass
    public static void servers() throws IOException {
        CloudStandIns.useCloudServer();
    }

    @Test
    public void aUserWithoutAnInviteCodeGetsOneMadeAndStored() throws IOException {
        LiveDataValue.await(ServerTimeUtils.getServerTimeLiveData());
        PhoneUser user = CloudStandIns.signIn("invite-test-user", "", 0, false);
        String[] parts = VipUtils.buildInviteCodeParts("invite-test-user");
        // Only the first two parts, joined, form the code.
        String code = parts[0] + parts[1];

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The code is created asynchronously; the wait ends once the app's current user holds it.
        LiveDataValue.idleUntil(() -> code.equals(BasicApp.getInstance().getCurrentUser().getInvite()));

        assertEquals(code, CloudStandIns.row("PhoneUser", user.getObjectId()).get("invite").getAsString());
        assertEquals(code, ((TextView) invite.findViewById(R.id.userinfo_invite_textview)).getText().toString());
        assertEquals("0", ((TextView) invite.findViewById(R.id.count_textview)).getText().toString());
    }
}
