/*
 * Web view client for the landing activity: it keeps link navigation inside the web view and shows
 * the loading view while a page loads. It hides that view when loading finishes and reports load
 * errors as a toast.
 */
package com.umeng.xp.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Page loaded listener 
 */
class PageWebViewClient extends WebViewClient {

    final LandingActivity activity;

    PageWebViewClient(LandingActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading the URL here and returning true keeps navigation in this web view instead of handing
     * it to another app.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    public void onPageFinished(WebView view, String url) {
        activity.loadingView.setVisibility(View.INVISIBLE);
        // The page-loaded callback runs only when the activity's options mark it visible.
        if (activity.options.visible) {
            activity.onPageLoaded();
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingView.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        Toast.makeText(activity.context, "Oh no! " + description, Toast.LENGTH_SHORT).show();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

}
