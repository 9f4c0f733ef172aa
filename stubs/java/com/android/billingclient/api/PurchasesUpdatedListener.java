// Stand-in for Google Play Billing's PurchasesUpdatedListener: with the stand-in BillingClient it
// only ever hears that a purchase flow ended unpaid (USER_CANCELED, null purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
