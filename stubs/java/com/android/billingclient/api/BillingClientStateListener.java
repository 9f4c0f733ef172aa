// Stand-in for Google Play Billing's BillingClientStateListener: the stand-in BillingClient
// always finishes setup with OK and never disconnects on its own.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
