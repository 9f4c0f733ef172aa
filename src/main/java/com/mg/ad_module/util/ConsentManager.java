package com.mg.ad_module.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through Google's User Messaging Platform before ads are requested.
 */
public class ConsentManager {
    private static ConsentManager instance;

    private final ConsentInformation consentInformation;

    /**
     * onConsentReady when the consent state is known and a form may follow; onConsentError ends
     * the step, with the error, or null when the form was not needed or was dismissed.
     */
    public interface ConsentCallback {
        void onConsentError(FormError error);

        void onConsentReady();
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public void requestConsent(Activity activity, ConsentCallback callback) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            callback.onConsentReady();
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback::onConsentError);
        }, callback::onConsentError);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
