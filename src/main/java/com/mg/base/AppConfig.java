package com.mg.base;

import android.content.Context;
import android.content.Intent;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SecretStore;

import org.opencv.android.OpenCVLoader;

/**
 * What the services check the app against (its expected package and signature) and the free-time
 * quota they charge: screen translation (screen = true) or voice translation (false), in seconds.
 */
public class AppConfig {
    private boolean fromService;

    public String getPackageName() {
        return AppConstants.googlePackageName;
    }

    /**
     * The expected digest of the signing certificate, as CryptoUtils.hash gives it.
     */
    public String getSign() {
        return AppConstants.signatureHash;
    }

    public void consumeTime(Context context, boolean screen, long seconds) {
        if (screen) {
            SecretStore.getInstance(context).reduceSubtitleTime(seconds);
        } else {
            SecretStore.getInstance(context).reduceVoiceTime(seconds);
        }
    }

    public long getRemainingTime(Context context, boolean screen) {
        SecretStore store = SecretStore.getInstance(context);
        return screen ? store.getSubtitleTime() : store.getVoiceTime();
    }

    public boolean isNewUser() {
        PhoneUser user = SecretStore.getInstance(AppContainer.getInstance()).getUser();
        return user != null && user.isNew();
    }

    public void setFromService(boolean fromService) {
        this.fromService = fromService;
    }

    /**
     * Brings the app to the front, where the VIP offer is.
     */
    public void openVipPage(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Whether screen capture skips frames that look like the last one; the comparison runs on
     * OpenCV, so it is on when OpenCV's library loads.
     */
    public boolean isDedupEnabled() {
        return OpenCVLoader.initLocal();
    }
}
