/*
 * Runs a reward flow that shows a loading dialog, plays a rewarded video, falls back to an
 * interstitial ad if the video fails to load, and grants subtitle time once an ad is watched to
 * the end. Ad manager callbacks drive control through onAdLoadResult and onRewardResult. The
 * rewardLoaded flag is shared with the dialog's dismiss listener so that only a dismissal before
 * any ad has loaded closes the activity. Each path ends in finish(), either after a grant or after
 * an error toast.
 */
package com.mg.subtitle.module.ad;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mg.ad_module.interstitial.InterstitialManager;
import com.mg.ad_module.video.RewardVideoManager;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.subtitle.utils.SecretStore;
import com.mg.yurao.R;

/**
 * Description:广告Activity
 */
public class AdActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    /**
     * Cleared on every showLoadingDialog call and set true in both ad load callbacks before the
     * dialog is dismissed, so that dismissal does not finish the activity.
     */
    private boolean rewardLoaded;//标记广告是否加载成功
    private boolean recentlyRewarded;//标记最近是否有通过广告赠送过时长
    private RewardVideoManager rewardVideoAd;
    private InterstitialManager interstitialAd;

    /**
     * 加载框关闭监听
     *
     * @param dialog 取消加载的目标dialog
     */
    private void onLoadingDismissed(DialogInterface dialog) {
        // A dismissal while no ad has loaded, such as the user cancelling the dialog, ends the
        // activity because nothing else would close it.
        if (!rewardLoaded) finish();
    }

    /**
     * 激励广告显示结果
     *
     * @param result 展示结果
     */
    public void onRewardResult(boolean result, boolean isInterstitial) {
        // Ad callbacks can arrive after the activity is gone, and showing toasts or dialogs then
        // would touch a dead window.
        if (isDestroyed()) {
            return;
        }
        if (!result) {
            dismissLoadingDialog();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.add_reward_fail_tips), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            grantAddTime(isInterstitial);
        }
    }

    /**
     * 广告加载结果
     *
     * @param adResult 加载结果，true：加载成功；false：加载失败
     */
    public void onAdLoadResult(boolean adResult) {
        if (isDestroyed()) {
            return;
        }
        // Runs on success too: the ad is now on screen, so the loading dialog is no longer needed.
        dismissLoadingDialog();
        if (!adResult) {
            Toast.makeText(getApplicationContext(), getString(R.string.video_load_ad_error_two_str), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 关闭加载Dialog
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so that the next showLoadingDialog builds a new dialog instead of reusing
            // this dismissed one.
            loadingDialog = null;
        }
    }

    /**
     * 展示广告加载框
     */
    public void showAdLoading() {
        showLoadingDialog(getString(R.string.load_ading_tips));
        loadRewardVideo();
    }

    /**
     * 加载激励广告
     * 加载失败时，加载插屏广告
     */
    public void loadRewardVideo() {
        if (rewardVideoAd == null) {
            rewardVideoAd = RewardVideoManager.getInstance();
        }
        // onResult reports whether the video loaded; onAdClosed later reports whether it was
        // watched to the end, with false passed to mark the reward path.
        rewardVideoAd.show(this, new RewardVideoManager.RewardCallback() {
            @Override
            public void onResult(boolean loadRes, String errorMessage) {
                Logger.log("=加载状态：" + loadRes);
                if (loadRes) {
                    //激励广告加载成功了，走正常流程
                    rewardLoaded = true;
                    onAdLoadResult(loadRes);
                } else {
                    //激励广告加载失败了，显示插屏
                    Logger.log("=加载插屏状态：");
                    if (interstitialAd == null)
                        interstitialAd = InterstitialManager.getInstance();
                    // Fallback path: its onResult mirrors the video load result, and its onClosed
                    // passes true to mark the interstitial path in grantAddTime.
                    interstitialAd.show(AdActivity.this, new InterstitialManager.ShowResultListener() {
                        @Override
                        public void onClosed(boolean isFinish) {
                            //插屏广告关闭
                            onRewardResult(isFinish,true);
                        }

                        @Override
                        public void onResult(boolean result, String message) {
                            rewardLoaded = true;
                            onAdLoadResult(result);
                        }
                    });


                }
            }

            @Override
            public void onAdClosed(boolean isFinish) {
                onRewardResult(isFinish,false);
            }

        });
    }


    /**
     * 展示加载弹框
     *
     * @param message 提示文字
     */
    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }
        loadingDialog.show();
        loadingDialog.setMessage(message);
        // Reset here because a new load cycle is starting and no ad has loaded for it yet.
        rewardLoaded = false;
        loadingDialog.setOnDismissListener(dialog -> onLoadingDismissed(dialog));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long ad_time_tmp = PrefsManager.getInstance(getApplicationContext()).getLong("new_load_ad_data", 0);
        // 距上次通过激励广告赠送时长不足5分钟
        if (System.currentTimeMillis() - ad_time_tmp < 300000L) {
            recentlyRewarded = true;
        }
        showAdLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardVideoAd != null) rewardVideoAd.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns ads off app-wide each time this screen comes to the front.
        BasicApp.getInstance().setAdEnabled(false);
    }

    /**
     * 获取时长
     */
    public void grantAddTime(boolean isInterstitial) {
        SecretStore.getInstance(getApplicationContext()).incrementSubtitleTime();
        Toast.makeText(getApplicationContext(),
                getString(R.string.watch_video_to_add_time_successfull_new), Toast.LENGTH_SHORT).show();
        // An interstitial grant stores 0 so it does not start the five-minute window checked in
        // onCreate; only a rewarded video stamps the current time.
        if (isInterstitial) {
            PrefsManager.getInstance(getApplicationContext()).putLong("new_load_ad_data", 0);
        } else {
            PrefsManager.getInstance(getApplicationContext()).putLong("new_load_ad_data", System.currentTimeMillis());
        }

        finish();
    }
}
