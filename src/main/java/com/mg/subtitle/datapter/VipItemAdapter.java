/*
 * Binds billing-library products into rows showing a plan title and a formatted price, and marks
 * the product last passed to setSelectedProduct. One-time products take their price from the
 * one-time offer, and other products from the first pricing phase of their first subscription
 * offer. Product IDs outside the five listed in convert get an empty title.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.Logger;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

public class VipItemAdapter extends BaseQuickAdapter<ProductDetails, BaseViewHolder> {
    private final Context mContext;
    private ProductDetails mSelectProductDetails = null;

    public VipItemAdapter(Context context, List<ProductDetails> list) {
        super(R.layout.vip_item_view, list);
        mContext = context;
    }

    /**
     * Does not refresh the list, so the caller must rebind rows; it must also pass the same
     * instance held in the list, because convert compares by reference.
     */
    public void setSelectedProduct(ProductDetails product) {
        mSelectProductDetails = product;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductDetails data) {
        if (data == null) {
            Logger.log("======null");
        } else {
            addChildClickViewIds(R.id.item_view);
            // Reference comparison: an equal product from a separate query would not be marked.
            if (mSelectProductDetails == data) {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
            } else {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
            }

            String title = "";
            String price = "";
            //inapp:商品类型,一次性内购商品，subs。
            String productId = data.getProductId();
            if ("inapp".equals(data.getProductType())) {
                //获取ProductDetails.OneTimePurchaseOfferDetails对象。
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = data.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null) {
                    price = oneTimePurchaseOfferDetails.getFormattedPrice();
                } else {
                    // Returning here leaves the title and price views as they were from any
                    // earlier bind of this row.
                    return;
                }

            } else {
                //有当前商品支持的订阅基本计划计划ID和优惠ID列表。
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = data.getSubscriptionOfferDetails();
                if (subscriptionOfferDetailsList == null || subscriptionOfferDetailsList.size() == 0) {
                    return;
                }
                // Only the first offer and its first phase are shown, so an offer that begins with
                // a free or discounted phase displays that phase's price.
                ProductDetails.SubscriptionOfferDetails details = subscriptionOfferDetailsList.get(0);
                List<ProductDetails.PricingPhase> pricingPhases = details.getPricingPhases().getPricingPhaseList();
                price = pricingPhases.get(0).getFormattedPrice();
            }

            // The title is chosen from the product ID, and an unlisted ID keeps the empty string
            // set above.
            switch (productId) {
                case "infinite_gas_week": {
                    title = getContext().getString(R.string.vip_buy_week);
                    break;
                }
                case "infinite_gas_monthly": {
                    title = getContext().getString(R.string.vip_buy_month);
                    break;
                }
                case "infinite_gas_yearly": {
                    title = getContext().getString(R.string.vip_buy_year);
                    break;
                }
                case "infinite_gas_ban_yearly": {
                    title = getContext().getString(R.string.vip_buy_ban_year);
                    break;
                }
                case "permanent_01": {
                    title = getContext().getString(R.string.buy_permanent);
                    break;
                }
            }
            holder.setText(R.id.tips_name, title);
            holder.setText(R.id.price_name, price);
        }
    }
}
