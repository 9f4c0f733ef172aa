/*
 * Checks AdActivity when neither a rewarded video nor an interstitial can be loaded. In that case
 * it shows a LoadingDialog, toasts the load error, hides the dialog and finishes. The subtitle
 * time is read from SecretStore before the screen starts, so the test can show that no time was
 * granted.
 */
package com.mg.subtitle.module.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mg.base.PrefsManager;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.subtitle.utils.SecretStore;
import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    @Test
    public void withNoRewardedVideoNorInterstitialTheScreenSaysSoAndGrantsNothing() {
        SecretStore store = SecretStore.getInstance(BasicApp.getInstance());
        long time = store.getSubtitleTime();

        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Idling runs the posted load attempts and their failure callbacks before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertEquals(ad.getString(R.string.video_load_ad_error_two_str), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ad.isFinishing());
        // An unchanged subtitle time means the failed load granted nothing.
        assertEquals(time, store.getSubtitleTime());
        assertEquals(0, PrefsManager.getInstance(ad).getLong("new_load_ad_data", 0));
    }
}
