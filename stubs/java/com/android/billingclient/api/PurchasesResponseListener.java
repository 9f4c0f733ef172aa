// Stand-in for Google Play Billing's PurchasesResponseListener: receives the purchases the
// stand-in BillingClient holds (none, unless a test set some).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
