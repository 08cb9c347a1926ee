/* Stand-in for the ad SDK's landing dialog: a Dialog whose WebView shows the url once it has loaded. */
package com.umeng.xp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class LandingWebViewDialog extends Dialog {
    Context context;
    private final WebView webView;

    public LandingWebViewDialog(Context context, String url) {
        super(context);
        this.context = context;
        webView = new WebView(context);
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new DialogErrorClient(this));
        webView.setWebChromeClient(new DialogProgressClient(this));
        setContentView(webView);
        webView.loadUrl(url);
    }

    void showContent() {
        webView.setVisibility(View.VISIBLE);
    }
}
