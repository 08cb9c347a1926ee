/*
 * Chrome client that logs every loading progress update of the dialog's web view and shows the
 * dialog content once progress reaches 100.
 */
package com.umeng.xp.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.umeng.common.Log;
import com.umeng.xp.common.ExchangeConstants;

/**
 * WebView progress change listener 
 */
class DialogProgressClient extends WebChromeClient {

    final LandingWebViewDialog dialog;

    DialogProgressClient(LandingWebViewDialog dialog) {
        this.dialog = dialog;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        Log.info(ExchangeConstants.LOG_TAG, "Webview loading progress: " + newProgress);
        // Only the exact value 100 triggers showContent; intermediate values are just logged.
        if (newProgress == 100) {
            dialog.showContent();
        }
    }

}
