/*
 * Events a splash ad reports to its screen: the end of the flow, show, countdown, click and
 * dismissal.
 */
package com.mg.ad_module.splash;

public interface SplashCallback {

    //广告流程结束回调：加载失败或超时为 true，广告关闭为 false
    void onLoadResult(boolean isError);

    //广告显示回调
    void onShow();

    void onCountdown(long countdownMs);

    //广告被点击
    void onClick();

    void onDismiss();

}
