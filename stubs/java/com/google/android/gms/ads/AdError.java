// Stand-in for the Google Mobile Ads SDK's AdError: no ad server is reachable here; the project
// only reads the message.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    /**
     * Only a message is kept here, while the Mobile Ads SDK's AdError also carries a code and a
     * domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
