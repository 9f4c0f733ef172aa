/*
 * Hosts the app's three main screens in a ViewPager2 driven by a bottom navigation view, and
 * starts background work once the views exist. A nav selection sets the pager page, and a page
 * change sets the nav selection back, so the two stay in step. initViews also asks Google Play
 * about an immediate update and schedules ad preloading 500 ms later on a main-looper handler. It
 * then checks the package name and a hash of the app signature against constants, showing a dialog
 * that closes the activity on a mismatch.
 */
package com.mg.subtitle.module.main;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.gyf.immersionbar.ImmersionBar;
import com.mg.ad_module.interstitial.InterstitialManager;
import com.mg.ad_module.video.RewardVideoManager;
import com.mg.base.AppUtils;
import com.mg.base.Analytics;
import com.mg.base.CryptoUtils;
import com.mg.base.Logger;
import com.mg.base.ScreenUtils;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.subtitle.datapter.MainFragmentPagerAdapter;
import com.mg.subtitle.module.home.HomeFragment;
import com.mg.subtitle.module.image.TextTranslateFragment;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.userinfo.my.PersonalFragment;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityNewMainBinding;

import java.util.ArrayList;

public class MainActivity extends BaseDialogActivity<ActivityNewMainBinding> {

    /**
     * Pages in pager order; positions 0 to 2 must match the nav menu order, because onPageSelected
     * maps a position straight to getMenu().getItem(position).
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    public CommonDialog warningDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * setSelectedItemId fires onNavItemSelected, which asks for the page already shown, so the two
     * listeners do not keep triggering each other.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            binding.navView.setSelectedItemId(binding.navView.getMenu().getItem(position).getItemId());
        }
    };
    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; the update flow's result code is only logged.
     */
    ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            MainActivity::logUpdateResult
    );


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_main;
    }

    /**
     * Clears first so a repeated call cannot append a second set of pages.
     */
    private void loadFragments(){
        fragments.clear();
        fragments.add(HomeFragment.newInstance());
        fragments.add(TextTranslateFragment.newInstance());
        fragments.add(PersonalFragment.newInstance(false));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().init();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_main);
        binding.mainTopView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        binding.navView.setOnItemSelectedListener(this::onNavItemSelected);
        loadFragments();
        MainFragmentPagerAdapter mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        mainFragmentPagerAdapter.setItems(fragments);
        binding.containerPager.setAdapter(mainFragmentPagerAdapter);
        binding.containerPager.canScrollVertically(1);
        // Swiping is off, so pages change only through the nav bar or the back key.
        binding.containerPager.setUserInputEnabled(false);
        //设置页面切换缓存
        binding.containerPager.setOffscreenPageLimit(3);
        binding.containerPager.registerOnPageChangeCallback(pageChangeListener);
        checkForAppUpdate();
        // The 500 ms delay runs on the main looper; onDestroy clears the handler, and preloadAds
        // also checks isDestroyed.
        handler.postDelayed(this::preloadAds,500L);

        //包名或签名不匹配时提示盗版
        String signature = AppUtils.getAppSignatureCached(getApplicationContext());
        // The signature is hashed with itself as the second argument; the warning shows unless
        // this equals AppConstants.signatureHash and the package name equals the Play package
        // name.
        String sha1 = CryptoUtils.hash(signature, signature);
        if (!getPackageName().equals(AppConstants.googlePackageName) || !AppConstants.signatureHash.equals(sha1)){
            showPiracyWarning();
        }
    }

    private boolean onNavItemSelected(MenuItem item) {
        // An unknown item id changes nothing but is still reported as handled, because the method
        // returns true.
        switch (item.getItemId()) {
            case R.id.nav_home:
                binding.containerPager.setCurrentItem(0, false);
                break;

            case R.id.nav_text:
                binding.containerPager.setCurrentItem(1, false);
                break;

            case R.id.nav_mine:
                binding.containerPager.setCurrentItem(2, false);
                break;
        }
        return true;
    }

    private static void logUpdateResult(ActivityResult result) {
        Logger.log("更新结果:"+result.getResultCode());
    }

    /**
     * Called from Play's success callback. With an update available and isUpdate false, a
     * staleness of 25 days forces the immediate flow and 10 days does not; a null config or a
     * missing app instance always forces it.
     */
    private void startUpdateIfNeeded(AppUpdateManager appUpdateManager, AppUpdateInfo info) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return;
        }

        ApiKeyVO apiKeyVO = BasicApp.getInstance() == null ? null : BasicApp.getInstance().getApiKeyVO();
        if (apiKeyVO == null || apiKeyVO.isUpdate() ||
                (info.clientVersionStalenessDays() != null && info.clientVersionStalenessDays() >= 20)) {
            appUpdateManager.startUpdateFlowForResult(
                    info,
                    updateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            );
        }
    }

    public void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // Only success is handled; if the query fails, no update is offered.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> startUpdateIfNeeded(appUpdateManager, info));
    }

    /**
     * Each early return skips preloading: a destroyed activity, a VIP user, ads not ready, or
     * getRemainingTime above 90 (120 stops here, 90 continues).
     */
    public void preloadAds() {
        if (isDestroyed()){
            return;
        }

        if (VipUtils.isVip(getApplicationContext())){
            return;
        }
        if (BasicApp.getInstance() == null || !BasicApp.getInstance().isAdReady()){
            return;
        }
        if (BasicApp.getInstance().getAppConfig().getRemainingTime(getApplicationContext(),true) > 90){
            return;
        }

        // Runs off the main thread; each manager preloads only if not already ready, and an
        // Exception is printed rather than thrown.
        BasicApp.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!RewardVideoManager.getInstance().isReady()){
                        RewardVideoManager.getInstance().preload(BasicApp.getInstance());
                    }
                    if (!InterstitialManager.getInstance().isReady()){
                        InterstitialManager.getInstance().preload(BasicApp.getInstance());
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });
    }

    public void showPiracyWarning() {
        // An earlier warning dialog is dismissed before the new one replaces it.
        if (warningDialog != null) {
            warningDialog.dismiss();
            warningDialog = null;
        }
        warningDialog = new CommonDialog(MainActivity.this,R.style.dialogActivityStyle);
        warningDialog.show();
        warningDialog.setTipText(getString(R.string.daoban_tips));
        warningDialog.setCanceledOnTouchOutside(false);
        warningDialog.setTexts(getString(R.string.download_title_str),getString(R.string.close_str));
        Analytics.logEvent(getApplicationContext(),"not_true_version");
        // Any dismissal ends the activity; Download opens the store page for the expected package
        // and Close finishes directly.
        warningDialog.setOnDismissListener(this::onDialogDismissed);
        warningDialog.setActionListener(new CommonDialog.ActionListener() {
            @Override
            public void onConfirm() {
                AppUtils.openMarket(MainActivity.this, AppConstants.googlePackageName);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void onDialogDismissed(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // On any other page, back returns to page 0 and checks the first nav item; on page 0 it
        // finishes.
        if (binding.containerPager.getCurrentItem() != 0) {
            binding.containerPager.setCurrentItem(0, false);
            binding.navView.getMenu().getItem(0).setChecked(true);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending preload if the activity is destroyed within the 500 ms delay.
        handler.removeCallbacksAndMessages(null);
    }
}
