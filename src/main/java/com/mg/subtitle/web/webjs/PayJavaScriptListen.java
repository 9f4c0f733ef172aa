/*
 * The single callback through which PayJavaScriptInterface passes on the page's finish call.
 */
package com.mg.subtitle.web.webjs;

/**
 * What the web page asks of the screen that shows it.
 */
public interface PayJavaScriptListen {
    void finish();
}
