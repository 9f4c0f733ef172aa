/*
 * Sends links with other schemes out of the WebView as ACTION_VIEW intents, and tells the caller
 * through the result whether the WebView may still load the link.
 */
package handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Links a WebView should not load itself: any scheme other than http, https, file, about, data
 * and javascript (mailto:, tel:, market:, payment apps...) goes to the app that handles it.
 */
public class UrlHandler {

    /**
     * Returns true when the link was handed to another app (or no app takes it), so the WebView
     * must not load it.
     */
    public static boolean handle(Context context, String url) {
        // With no context or no link there is nothing to hand off, so the WebView keeps its
        // default handling.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A relative link such as "page.html" has no scheme and is left to the WebView.
        if (scheme == null) {
            return false;
        }
        // Lower-cased first, so "HTTPS" counts as https.
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Needed when context is not an Activity, such as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
        }
    }
}
