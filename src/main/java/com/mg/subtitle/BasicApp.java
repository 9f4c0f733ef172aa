/*
 * Starts the app's services in a fixed order in onCreate and keeps app-wide state: the billing
 * client, the purchase LiveData, the config keys and the ad flag. Purchases reach onPurchases by
 * two paths, the billing listener after a purchase flow and queryPurchases after setup.
 * onPurchases writes the VIP and permanent flags to SecretStore, where VipUtils reads them.
 * getInstance casts AppContainer's instance, so it works only while this class is the running
 * Application.
 */
package com.mg.subtitle;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.mg.ad_module.splash.AppOpenManager;
import com.mg.ad_module.util.ConsentManager;
import com.mg.base.AppContainer;
import com.mg.base.AppUtils;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.utils.SecretStore;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's Application (the manifest names it). At start it sets up MMKV, Umeng, LeanCloud at the
 * server that the setting (system property) leancloud.url names, Play Billing with the user's
 * purchases, and the app-open ads; it holds the signed-in user and the cloud config's API keys.
 */
public class BasicApp extends AppContainer {
    /**
     * Public so other code can read the same system property; when it is unset, initLeanCloud
     * falls back to a fixed local server URL.
     */
    public static final String LEANCLOUD_URL_SETTING = "leancloud.url";
    /**
     * The product id that onPurchases treats as the lifetime purchase; VipUtils.getProductName
     * matches the same id.
     */
    private static final String PERMANENT_PRODUCT = "permanent_01";

    /**
     * Written with postValue, because billing callbacks need not run on the main thread.
     */
    private final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    private final MutableLiveData<Boolean> purchaseResult = new MutableLiveData<>();
    private BillingClient billingClient;
    private ApiKeyVO apiKeyVO;
    private boolean adEnabled = true;

    public static BasicApp getInstance() {
        return (BasicApp) AppContainer.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV.initialize must run before any MMKV storage is opened, so it comes right after
        // super.onCreate.
        MMKV.initialize(this);
        UMConfigure.init(this, AppUtils.getUmengAppKey(this), AppUtils.getUmengChannelCached(this),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        initLeanCloud();
        initBilling();
        new AppOpenManager(this, null);
    }

    private void initLeanCloud() {
        // Both bases end in "/", so each cache path is a directory prefix; for example, files +
        // "persist/" gives <filesDir>/leancloud/persist/.
        String files = getFilesDir().getAbsolutePath() + "/leancloud/";
        String cache = getCacheDir().getAbsolutePath() + "/leancloud/";
        AppConfiguration.configCacheSettings(files + "persist/", files + "data/", cache + "file/",
                cache + "query/", cache + "command/", cache + "stats/", new InMemorySetting());
        AppConfiguration.setApplicationPackageName(getPackageName());
        // Passes the main-thread scheduler, so LeanCloud results are delivered on the main thread.
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        // The three system properties are read once, here; setting them later has no effect until
        // the next start.
        LeanCloud.initialize(System.getProperty("leancloud.app.id", "subtitle-app"), System.getProperty("leancloud.app.key", "subtitle"),
                System.getProperty(LEANCLOUD_URL_SETTING, "http://127.0.0.1:8787"));
    }

    private void initBilling() {
        billingClient = BillingClient.newBuilder(this).setListener((result, updated) -> {
            // paid needs an OK code and a non-null list, and the flags then written cover only the
            // purchases in this update. A cancelled or failed flow posts false and leaves
            // SecretStore as it was.
            boolean paid = result.getResponseCode() == BillingClient.BillingResponseCode.OK && updated != null;
            if (paid) {
                onPurchases(updated);
            }
            // onPurchases runs before this post, so the SecretStore flags are already written when
            // observers see true.
            purchaseResult.postValue(paid);
        }).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // queryPurchases is called only after setup reports OK, since queries need a
                // connected client.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Reads the user's subscriptions and one-time purchases from Play, which decide the VIP state.
     */
    public void queryPurchases() {
        // The INAPP query starts inside the SUBS callback, so owned holds both kinds before
        // onPurchases runs once with them. initBilling must have run first, or billingClient is
        // null.
        List<Purchase> owned = new ArrayList<>();
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (subsResult, subs) -> {
                    owned.addAll(subs);
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            (inAppResult, inApp) -> {
                                owned.addAll(inApp);
                                onPurchases(owned);
                            });
                });
    }

    /**
     * Example: owned = [a weekly subscription, permanent_01] gives vip true, permanent true and a
     * posted list holding only the subscription. An empty list gives false for both flags. VIP is
     * set for any owned purchase, the permanent one included.
     */
    private void onPurchases(List<Purchase> owned) {
        boolean permanent = false;
        List<Purchase> subscriptions = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.getProducts().contains(PERMANENT_PRODUCT)) {
                permanent = true;
            } else {
                subscriptions.add(purchase);
            }
        }
        SecretStore.getInstance(this).setVip(!owned.isEmpty());
        SecretStore.getInstance(this).setPermanent(permanent);
        purchases.postValue(subscriptions);
    }

    /**
     * The user's subscriptions (the lifetime product, a one-time purchase, is told by the
     * permanent flag instead).
     */
    public MutableLiveData<List<Purchase>> getPurchases() {
        return purchases;
    }

    /**
     * true when a purchase flow ended paid, false when it did not.
     */
    public MutableLiveData<Boolean> getPurchaseResultLiveData() {
        return purchaseResult;
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public PhoneUser getCurrentUser() {
        // Delegates to AccountManager; VipUtils treats a null result as no signed-in user.
        return AccountManager.getInstance(this).getUser();
    }

    public ApiKeyVO getApiKeyVO() {
        return apiKeyVO;
    }

    /**
     * Takes up the cloud config's keys; SecretStore keeps them if the config is this app's.
     */
    public void setApiKeyVO(ApiKeyVO apiKeyVO) {
        // The field takes null as well, but only a non-null value is passed to SecretStore, so
        // stored keys survive a null set.
        this.apiKeyVO = apiKeyVO;
        if (apiKeyVO != null) {
            SecretStore.getInstance(this).saveApiKeys(apiKeyVO);
        }
    }

    /**
     * Whether an app-open ad may show when the app comes back; the screens that show their own
     * ads switch it off.
     */
    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    /**
     * Whether ads may be requested: the user's consent allows it.
     */
    public boolean isAdReady() {
        // Reads consent only; adEnabled is not consulted here.
        return ConsentManager.getInstance(this).canRequestAds();
    }
}
