/*
 * A fragment that loads one URL in the layout's web view and switches between the page, a progress
 * bar and a network error layout. The state comes from the WebChromeClient progress callbacks and
 * from main-frame load errors. The title and URL arrive as arguments, and page titles can replace
 * the action bar title unless a fixed title was given. Tapped links either load in place or open a
 * new WebActivity, depending on openExternal. Destroying the fragment tears down the web view and
 * posts a "pay" event.
 */
package com.mg.subtitle.web.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.Logger;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.subtitle.web.base.X5WebView;
import com.mg.subtitle.web.webjs.PayJavaScriptInterface;
import com.mg.subtitle.web.webjs.PayJavaScriptListen;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentWebBinding;

import handler.UrlHandler;

public class WebFragment extends BaseFragment<FragmentWebBinding> {

    private String title, url;
    X5WebView webView;

    /**
     * View states compared in updateViewState: error is 0 by default, finished is 1 and loading is
     * 2.
     */
    protected static int stateError;
    private boolean loadFinished;
    // The page itself failed to load: the error view stays until the user retries.
    private boolean loadFailed;
    protected static int stateFinished = 1;
    protected static int stateLoading = 2;
    protected boolean openExternal = true;
    /**
     * When true, each page title reported by the WebChromeClient replaces the action bar title. It
     * becomes false once a non-empty fixed title is set.
     */
    private boolean updateTitle = true;

    @SuppressLint("HandlerLeak")
    public static WebFragment newInstance(String title, String url, boolean openExternal) {
        Bundle args = new Bundle();
        args.putString("start_web_title", title);
        args.putString("start_web_url", url);
        args.putBoolean("start_web_isskip", openExternal);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early when markLoaded has not yet bound webView, so it must run after the view is
     * created.
     */
    public void setupWebView() {

        if (webView == null)
            return;

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Once a main-frame error has set loadFailed, progress events no longer change the
                // view, so the error layout stays visible even though the failed load still
                // reaches 100.
                if (newProgress == 100) {
                    binding.myProgress.setVisibility(View.GONE);
                    if (!loadFinished) {
                        loadFinished = true;
                    }
                    if (!loadFailed) {
                        updateViewState(stateFinished);
                    }
                } else {
                    loadFinished = false;
                    if (!loadFailed) {
                        updateViewState(stateLoading);
                    }
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (updateTitle) {
                    WebFragment.this.title = title;
                    setActionBarTitle(WebFragment.this.title);
                }
            }

        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed image or script leaves the page as it is.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    updateViewState(stateError);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                Logger.log("=======url======:" + url);

                if (!TextUtils.isEmpty(url) && url.contains("intent://"))
                    return true;

                // When UrlHandler.handle reports true, this view does not load the URL.
                if (UrlHandler.handle(getContext(), url)) {
                    return true;
                }

                // A hit-test type of UNKNOWN_TYPE means the navigation did not come from a tapped
                // link or image, for example a redirect, so it loads in place. For a tapped link
                // with openExternal true, the link opens in a new WebActivity and this page stays
                // put.
                if (hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (openExternal) {
                    openInBrowser(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

        });

        PayJavaScriptInterface javascriptInterface = new PayJavaScriptInterface(new PayJavaScriptListen() {
            @Override
            public void finish() {

            }
        });
        // Exposes the interface to page scripts as window.mghdweb. Its finish callback does
        // nothing here.
        webView.addJavascriptInterface(javascriptInterface, "mghdweb");
    }

    public void loadUrl() {
        if (webView == null)
            return;
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("start_web_title");
            url = bundle.getString("start_web_url");
            // A missing key reads as false here, which overrides the field's true default.
            // WebActivity always supplies this key.
            openExternal = bundle.getBoolean("start_web_isskip");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling webView after destroy makes later updateViewState, setupWebView and loadUrl
        // calls return early instead of touching a destroyed view.
        if (webView != null) {
            webView.clearHistory();
            webView.clearAnimation();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearMatches();
            webView.destroy();
            webView = null;
        }
        // Whenever the fragment had a URL, destroying it posts "pay" on the payChangeKey channel
        // for any observers.
        if (url != null) {
            Logger.log("支付");
            LiveEventBus.get(AppConstants.payChangeKey, String.class).post("pay");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setupWebView and loadUrl, because markLoaded is what binds webView from
        // the binding.
        markLoaded();
        // A non-empty argument title becomes a fixed title, and page titles will not overwrite it.
        if (!TextUtils.isEmpty(this.title)) {
            updateTitle = false;
            setActionBarTitle(this.title);
        }
        setupWebView();
        loadUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    /**
     * An empty or null title turns page-title updates back on. Any other value fixes the bar title
     * and stops those updates.
     */
    public void setFixedTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            updateTitle = false;
            setActionBarTitle(title);
        } else {
            updateTitle = true;
        }
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        webView = binding.webView;
    }

    /**
     * The finished state shows the page and hides the error layout and progress bar. The error
     * state hides the page, shows the error layout and makes it clickable for a retry. The loading
     * state shows the progress bar and the page and hides the error layout.
     */
    protected void updateViewState(int state) {
        if (webView == null)
            return;
        if (state == stateFinished) {
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (binding.netErrorLayout.getVisibility() == View.VISIBLE) {
                binding.netErrorLayout.setVisibility(View.GONE);
            }
            if (binding.myProgress.getVisibility() == View.VISIBLE) {
                binding.myProgress.setVisibility(View.GONE);
            }
        } else if (state == stateError) {
            webView.setVisibility(View.GONE);
            binding.netErrorLayout.setVisibility(View.VISIBLE);
            binding.myProgress.setVisibility(View.GONE);
            binding.netErrorLayout.setOnClickListener(this::onRetryClick);
        } else if (state == stateLoading) {
            if (View.GONE == binding.myProgress.getVisibility()) {
                binding.myProgress.setVisibility(View.VISIBLE);
            }
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (binding.netErrorLayout.getVisibility() == View.VISIBLE) {
                binding.netErrorLayout.setVisibility(View.GONE);
            }
        }
    }

    protected void openInBrowser(String url) {
        // Passes a null title and the default openExternal of true, so the new screen starts with
        // NEW_TASK and takes its title from the page.
        WebActivity.start(requireContext(), null, url);
    }

    private void onRetryClick(View view) {
        // Clearing the flag lets the next progress events switch the view back to loading or
        // finished, which hides the error layout again.
        loadFailed = false;
        webView.loadUrl(url);
    }

}
