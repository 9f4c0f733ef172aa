/*
 * A WebView that applies a fixed set of settings when inflated from XML: JavaScript, DOM storage,
 * file access, zoom, no caching, mixed content, autoplay and a geolocation store. Only the
 * constructor that takes attributes calls initSettings and stores the context. The other
 * constructor leaves the defaults in place.
 */
package com.mg.subtitle.web.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class X5WebView extends WebView {

    private Context context;

    public X5WebView(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses, so a view declared in XML always receives the
     * settings below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings webSetting = this.getSettings();

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // Together with the overview-mode call, this lays the page out at the width set by its
        // viewport meta tag and then zooms out so the whole width fits the view.
        webSetting.setUseWideViewPort(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every request go to the network instead of using cached copies.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true); // 设置可以访问文件
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);// 设置支持DomStorage
        webSetting.setJavaScriptEnabled(true);
        // Lets an HTTPS page load HTTP subresources instead of blocking them.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setLoadsImagesAutomatically(true);
        // Fixes the page text scale at 100 percent.
        webSetting.setTextZoom(100);
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // Reads the context stored by the attribute constructor. The geolocation data lives in the
        // app-private "geolocation" directory.
        webSetting.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());

        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("utf-8");
    }

}
