/*
 * Web view client for the landing dialog that reports each page load error as a short toast built
 * from the error description; other callbacks keep their default behaviour.
 */
package com.umeng.xp.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class DialogErrorClient extends WebViewClient {

    final LandingWebViewDialog dialog;

    DialogErrorClient(LandingWebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        Toast.makeText(dialog.context, "Oh no! " + description, Toast.LENGTH_SHORT).show();
    }

}
