/*
 * Bottom sheet that lists VIP products, lets the user pick one, and buys it or, for an owned
 * subscription, opens Play's subscription page. onCreate builds the list, then subscribes to
 * VipViewModel's product list and to two app-wide LiveData sources from BasicApp: the purchase
 * result and the current purchases. The mirrored purchases decide whether the chosen product is
 * already owned, both for the button label and for what a buy tap does. All three observers are
 * bound to the given lifecycle owner and removed in onStop.
 */
package com.mg.subtitle.module.userinfo.vip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.datapter.VipItemAdapter;
import com.mg.subtitle.utils.SecretStore;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentSheetVipBinding;

import java.util.ArrayList;
import java.util.List;

public class VipSheetDialog extends BottomSheetDialog {

    /**
     * Lets the caller handle an empty product list in the China region instead of the default
     * toast.
     */
    public interface LoadErrorListener{
        void onLoadError();
    }

    private FragmentSheetVipBinding binding;
    private VipItemAdapter itemAdapter;
    private LoadErrorListener loadErrorListener;
    private VipViewModel viewModel;
    private Activity activity;
    private LifecycleOwner lifecycleOwner;
    /**
     * Mirrors the app's current purchases; it starts empty, so ownership checks find nothing until
     * the first update arrives.
     */
    private List<Purchase> purchases = new ArrayList<>();
    /**
     * Null until the first product list arrives; after that it holds the list last delivered by
     * the view model.
     */
    private List<ProductDetails> products;
    /**
     * Set to the first product when a list arrives; while it is null, a buy tap does nothing.
     */
    private ProductDetails selectedProduct;
    /**
     * These are kept as fields so onStop can remove the exact observer instances that observeData
     * registered.
     */
    private LiveData<List<ProductDetails>> productLiveData;
    private Observer<List<ProductDetails>> productObserver;
    private Observer<Boolean> purchaseResultObserver;
    private Observer<List<Purchase>> purchasesObserver;
    /**
     * lifecycleOwner scopes the observers registered here; onStop removes them, so a dismissed
     * sheet no longer reacts to the next sheet's product list or purchase result.
     */
    public VipSheetDialog(@NonNull Activity context,
                         LifecycleOwner viewLifecycleOwner,
                         VipViewModel viewModel,
                          LoadErrorListener loadErrorListener,
                         int theme) {
        super(context, theme);
        activity = context;
        lifecycleOwner = viewLifecycleOwner;
        this.viewModel = viewModel;
        this.loadErrorListener = loadErrorListener;
    }

    /**
     * setupList must run before observeData, because LiveData can deliver its current value as
     * soon as observe is called and the product observer uses itemAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建并加载BottomSheetDialog布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_sheet_vip, null, false);
        setContentView(binding.getRoot());
        setupList();
        observeData();
        setupClickListeners();
        setupWindow();
        // setContentView wraps the root in the sheet's container, so the behavior is taken from
        // that parent, which exists only after setContentView.
        View parentView = (View) binding.getRoot().getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parentView);
        // Set the state to STATE_EXPANDED to display the dialog in full
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setupClickListeners(){
        // updateBuyButtonText sets buyButton's label.
        binding.buyButton.setOnClickListener(this::onBuyClick);
    }

    /**
     * Makes the sheet span the display width at the bottom, and lets a tap outside or the back key
     * dismiss it.
     */
    public void setupWindow(){
        // 设置窗口的宽度为屏幕宽度
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = wm.getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setupList(){
        // 创建LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // products is still null at this point; the real list reaches the adapter later through
        // setNewInstance in the product observer.
        itemAdapter = new VipItemAdapter(activity, products);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> onProductSelected(adapter, view, position));
    }

    /**
     * A null or empty product list means loading failed, so the sheet reports it and dismisses
     * itself. Otherwise the first product is preselected, the button label is set, and the list is
     * shown. Purchase results go to onPurchaseResult, and purchase updates are copied into the
     * local list.
     */
    public void observeData(){
        productLiveData = viewModel.getProductList();
        productObserver = productList -> {
            binding.progressBar.setVisibility(View.GONE);
            this.products = productList;
            if (productList == null || productList.size() == 0) {
                // In the China region the caller's listener replaces the toast when one is given;
                // elsewhere the toast is always shown.
                if(AppUtils.isChinaRegion(activity)){
                    if(loadErrorListener != null){
                        loadErrorListener.onLoadError();
                    }else{
                        Toast.makeText(activity, R.string.load_buy_error, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity, R.string.load_buy_error, Toast.LENGTH_SHORT).show();
                }
                // Dismissing leads to onStop, which removes these observers.
                dismiss();
                return;
            }
            binding.progressBar.setVisibility(View.GONE);
            if(products != null && products.size() > 0){
                this.selectedProduct = products.get(0);
                itemAdapter.setSelectedProduct(selectedProduct);
                updateBuyButtonText();
            }
            itemAdapter.setNewInstance(products);
        };
        productLiveData.observe(lifecycleOwner, productObserver);

        purchaseResultObserver = isPurchase -> onPurchaseResult(isPurchase);
        BasicApp.getInstance().getPurchaseResultLiveData().observe(lifecycleOwner, purchaseResultObserver);
        purchasesObserver = new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchase) {
                // Cleared and refilled in place, so updateBuyButtonText and purchase see the
                // latest purchases.
                purchases.clear();
                purchases.addAll(purchase);
            }
        };
        BasicApp.getInstance().getPurchases().observe(lifecycleOwner, purchasesObserver);
    }

    /**
     * Runs when the sheet is dismissed or cancelled.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // productLiveData is set only in observeData, so this guard skips removal when onCreate
        // never ran.
        if (productLiveData != null) {
            productLiveData.removeObserver(productObserver);
            BasicApp.getInstance().getPurchaseResultLiveData().removeObserver(purchaseResultObserver);
            BasicApp.getInstance().getPurchases().removeObserver(purchasesObserver);
        }
    }

    /**
     * Acts only on true. Resetting the shared value to false keeps LiveData from replaying the old
     * true to the next sheet that observes it, which would toast and dismiss at once. The
     * NO_AD_COUNT_CHANGE event makes TaskFragment refresh its VIP header.
     */
    private void onPurchaseResult(@NonNull Boolean isPurchase) {
        if (isPurchase) {
            Toast.makeText(activity, R.string.buy_successfull, Toast.LENGTH_SHORT).show();
            BasicApp.getInstance().getPurchaseResultLiveData().setValue(false);
            //刷新VIP用户
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
            dismiss();
        }
    }

    /**
     * Every item rebinds so each one is drawn against the new selection, not just the tapped one.
     */
    private void onProductSelected(BaseQuickAdapter adapter, View view, int position) {
        ProductDetails selectItem = (ProductDetails) adapter.getItem(position);
        this.selectedProduct = selectItem;
        itemAdapter.setSelectedProduct(selectedProduct);
        updateBuyButtonText();
        itemAdapter.notifyDataSetChanged();
    }

    private void onBuyClick(View view){
        purchase(selectedProduct);
    }

    /**
     * Labels the button as bought or as buy. Ownership of permanent_01 comes from SecretStore; any
     * other product counts as owned when some mirrored purchase lists its id. Example: with
     * infinite_gas_monthly selected and one purchase listing it, the label becomes the subscribed
     * string.
     */
    public void updateBuyButtonText(){
        if(selectedProduct == null){
            return;
        }
        String productId = selectedProduct.getProductId();
        boolean isSubscribed = false;
        if(purchases != null && purchases.size() > 0){
            for(Purchase purchase : purchases){
                List<String> products = purchase.getProducts();
                if(products.contains(productId)){
                    isSubscribed = true;
                    break;
                }
            }
        }
        boolean isBuyVip;
        if("permanent_01".equals(productId)){
            isBuyVip = SecretStore.getInstance(activity.getApplicationContext()).isPermanent();
        }else{
            isBuyVip = isSubscribed;
        }
        if(isBuyVip){
            binding.buyButton.setText(activity.getString(R.string.vip_new_subed_str));
        }else{
            binding.buyButton.setText(activity.getString(R.string.vip_new_sub_str));
        }
    }

    /**
     * Runs the same purchase-list check as updateBuyButtonText. A product found in a purchase
     * opens the Play subscription page for its id and this app's package. Otherwise permanent_01
     * is skipped when SecretStore already marks it permanent, and anything else starts billing
     * through the view model.
     */
    public void purchase(ProductDetails productDetails){
        if(productDetails == null){
            return;
        }
        String productId = productDetails.getProductId();
        boolean isSubscribed = false;
        if(purchases != null && purchases.size() > 0){
            for(Purchase purchase : purchases){
                List<String> products = purchase.getProducts();
                if(products.contains(productId)){
                    isSubscribed = true;
                    break;
                }
            }
        }
        if(isSubscribed){//订阅
            String currentProductId = productDetails.getProductId();
            String playSubUrl = "https://play.google.com/store/account/subscriptions?sku=" + currentProductId +
                    "&package=com.mg.subtitle.google";
            VipUtils.openUrl(activity, playSubUrl);
        }else{
            if("permanent_01".equals(productId)){
                boolean isPermanent = SecretStore.getInstance(activity.getApplicationContext()).isPermanent();
                if(isPermanent){
                    return;
                }
            }
            viewModel.launchPurchase(activity, productDetails);
        }
    }

}
