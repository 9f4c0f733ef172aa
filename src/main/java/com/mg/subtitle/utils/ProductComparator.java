/*
 * A stateless Comparator for Play ProductDetails that sorts by a single long price in micros,
 * recomputed for each comparison.
 */
package com.mg.subtitle.utils;

import com.android.billingclient.api.ProductDetails;

import java.util.Comparator;
import java.util.List;

/**
 * Orders subscriptions by their recurring price (the last pricing phase of the first offer), the
 * cheapest first, so week, month and year follow each other. Products without an offer go last.
 */
public class ProductComparator implements Comparator<ProductDetails> {

    @Override
    public int compare(ProductDetails a, ProductDetails b) {
        // Long.compare avoids the overflow that subtracting two prices could cause. Two products
        // without offers both map to Long.MAX_VALUE and compare equal.
        return Long.compare(recurringPrice(a), recurringPrice(b));
    }

    private static long recurringPrice(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return Long.MAX_VALUE;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        if (phases == null || phases.isEmpty()) {
            return Long.MAX_VALUE;
        }
        // Example: phases [trial 0, intro 1990000, regular 4990000] give 4990000, so trials and
        // intro prices do not change the order.
        return phases.get(phases.size() - 1).getPriceAmountMicros();
    }
}
