/*
 * Loads the VIP products from Play Billing and starts purchases for the sheet. getProductList
 * takes the app's BillingClient and runs two chained async queries, first the three subscriptions,
 * then the one-time product, and posts the merged list to a single LiveData. An unready client
 * yields an empty list, and a failed subscription query yields null. launchPurchase uses the
 * client stored by getProductList, so that call must come first.
 */
package com.mg.subtitle.module.userinfo.vip;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.utils.ProductComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VipViewModel extends ViewModel {

    /**
     * Posted when billing is unavailable; the sheet treats an empty list as a load failure.
     */
    private final List<ProductDetails> emptyProductList = new ArrayList<>();
    /**
     * Every getProductList call returns this same instance. postValue is used because billing
     * callbacks can arrive off the main thread.
     */
    private final MutableLiveData<List<ProductDetails>> productsLiveData = new MutableLiveData<>();
    private BillingClient billingClient;

    /**
     * Subscriptions are sorted with ProductComparator and placed first, and the one-time product
     * is appended after them unsorted. Example: three subscriptions plus permanent_01 give four
     * entries with permanent_01 last; if the second query returns nothing, only the sorted
     * subscriptions are posted.
     */
    private void postMergedProducts(List subsProductList, BillingResult billingResult, List inAppProductList) {
        List<ProductDetails> mergedList = new ArrayList<>();
        if (subsProductList.size() > 0) {
            mergedList.addAll(subsProductList);
            Collections.sort(mergedList, new ProductComparator());
        }
        if (inAppProductList.size() > 0) {
            mergedList.addAll(inAppProductList);
        }
        productsLiveData.postValue(mergedList);
    }

    /**
     * Runs in the subscription query's callback. A non-OK result posts null, which the sheet
     * handles like an empty list; otherwise it queries permanent_01 and carries the subscription
     * list into the merge.
     */
    private void queryInAppProducts(BillingResult billingResult, List subsProductList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            productsLiveData.postValue(null);
            return;
        }
        //查询一次性买断
        QueryProductDetailsParams inAppParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("permanent_01")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()))
                        .build();

        billingClient.queryProductDetailsAsync(inAppParams, (billingResult1, inAppProductList) -> postMergedProducts(subsProductList, billingResult1, inAppProductList));
    }

    /**
     * Returns without feedback when the client is not ready. Subscription products carry offer
     * details and use the first offer's token; one-time products have none, so no token is set for
     * them.
     */
    public void launchPurchase(Activity activity, ProductDetails productDetails) {
        if (!billingClient.isReady()) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        if (productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().size() > 0) {
            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails().get(0);
            builder.setOfferToken(subscriptionOfferDetails.getOfferToken());
        }
        ImmutableList productDetailsParamsList = ImmutableList.of(builder.build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // Launch the billing flow
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Reads the client from BasicApp on every call and stores it for launchPurchase; an unready or
     * missing client posts the empty list at once and skips both queries.
     */
    public MutableLiveData<List<ProductDetails>> getProductList() {
        this.billingClient = BasicApp.getInstance().getBillingClient();
        if (billingClient == null || !billingClient.isReady()) {
            productsLiveData.postValue(emptyProductList);
            return productsLiveData;
        }
        // Query for product details of multiple subscriptions
        List<QueryProductDetailsParams.Product> subscriptionList = new ArrayList<>();
        subscriptionList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("infinite_gas_week")
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        subscriptionList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("infinite_gas_monthly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        subscriptionList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("infinite_gas_yearly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build());

        QueryProductDetailsParams subscriptionParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(subscriptionList)
                        .build();

        billingClient.queryProductDetailsAsync(subscriptionParams, (billingResult, subsProductList) -> queryInAppProducts(billingResult, subsProductList));
        return productsLiveData;
    }

}
