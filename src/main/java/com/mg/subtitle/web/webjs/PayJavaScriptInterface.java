/*
 * Passes a web page's finish call through to the PayJavaScriptListen given at construction, and
 * does nothing when none was given.
 */
package com.mg.subtitle.web.webjs;

import android.webkit.JavascriptInterface;

/**
 * The object a web page reaches as window.mghdweb. Its calls arrive on the WebView's JavaScript
 * thread.
 */
public class PayJavaScriptInterface {
    private final PayJavaScriptListen listen;

    public PayJavaScriptInterface(PayJavaScriptListen listen) {
        this.listen = listen;
    }

    /**
     * The page is done (for example after a payment) and the screen may close.
     */
    @JavascriptInterface
    public void finish() {
        if (listen != null) {
            listen.finish();
        }
    }
}
