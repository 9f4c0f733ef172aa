// Stand-in for Google Play Billing's BillingClient: Google Play is not reachable here. The
// connection always succeeds (OK); product queries are answered from the class-path file
// billing-products.json; a purchase flow always ends unpaid (USER_CANCELED, null purchases); and
// the client holds no purchase unless a test hands some over with setPurchasesForTest. Every
// answer is posted on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    private static final String TAG = "BillingClient";
    private static final String PRODUCTS_RESOURCE = "billing-products.json";

    private static volatile List<Purchase> heldPurchases = Collections.emptyList();
    private static List<ProductDetails> catalog;

    /**
     * Only three codes are defined here; the BillingResponseCode of Play Billing has more, such as
     * ERROR and ITEM_ALREADY_OWNED.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; the Play Billing builder keeps it, and its build() throws when
     * the context is not valid.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test-only: sets the purchases every BillingClient holds, as queryPurchasesAsync answers
     * them. Nothing else ever sets a purchase; pass an empty list (or null) to drop them again.
     * Default: none.
     */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        heldPurchases = purchases == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(purchases));
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers, in the order asked, the products of billing-products.json whose id and type match
     * one asked for; products it does not list are left out.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (ProductDetails details : getCatalog()) {
                if (details.getProductId().equals(product.getProductId())
                        && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Answers the held purchases (see setPurchasesForTest) that include a product of the type
     * asked for, the type being the one billing-products.json gives that product id.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : heldPurchases) {
            if (hasProductOfType(purchase, params.getProductType())) {
                found.add(purchase);
            }
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * The flow "opens" (OK is returned) and then ends as if the user backed out: the
     * PurchasesUpdatedListener gets USER_CANCELED with a null purchase list. Nothing is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        post(() -> {
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "No payment is possible here."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    private static boolean hasProductOfType(Purchase purchase, String productType) {
        for (String productId : purchase.getProducts()) {
            for (ProductDetails details : getCatalog()) {
                if (details.getProductId().equals(productId) && details.getProductType().equals(productType)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Call startConnection first.");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Read once from the class path. A missing or unreadable file gives no products.
     */
    private static synchronized List<ProductDetails> getCatalog() {
        if (catalog != null) {
            return catalog;
        }
        List<ProductDetails> products = new ArrayList<>();
        try (InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(PRODUCTS_RESOURCE)) {
            if (in == null) {
                Log.w(TAG, PRODUCTS_RESOURCE + " is not on the class path; no products are offered");
            } else {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    products.add(new ProductDetails(array.getJSONObject(i)));
                }
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot read " + PRODUCTS_RESOURCE, e);
        }
        catalog = Collections.unmodifiableList(products);
        return catalog;
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Pending purchases never happen here; kept so the usual builder chain compiles.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * This build() accepts a missing PurchasesUpdatedListener, unlike Play Billing, whose
         * build() throws IllegalArgumentException without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
