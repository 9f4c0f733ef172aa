// Stand-in for Google's User Messaging Platform (UMP) ConsentForm: only its dismissed-listener
// type is needed, since consent is never required here and no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
