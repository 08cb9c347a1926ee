/* Stand-in for the ad SDK's landing page: a plain Activity showing the "url" extra of its intent
   in a WebView. */
package com.umeng.xp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class LandingActivity extends Activity {
    WebView webView;
    String url;
    View loadingView;
    ProgressBar progressBar;
    GalleryOptions options = new GalleryOptions();
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        url = getIntent().getStringExtra("url");
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        loadingView = progressBar;
        webView = new WebView(this);
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(progressBar, -1, -2);
        root.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        if (url == null)
            finish();
        else
            webView.loadUrl(url);
    }

    void onPageLoaded() {
    }
}
