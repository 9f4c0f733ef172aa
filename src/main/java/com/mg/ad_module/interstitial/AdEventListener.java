package com.mg.ad_module.interstitial;

/**
 * The same four events as InterstitialCallback. onFail carries the error code and message.
 */
public interface AdEventListener {


    /**
     * 广告点击
     */
    void onClick();

    /**
     * 广告加载失败
     *
     * @param errorCode 错误码
     * @param errorMsg  错误消息
     */
    void onFail(int errorCode, String errorMsg);

    /**
     * 广告加载成功
     */
    void onSuccess();

    /**
     * 广告关闭
     */
    void onClose();
}
