/*
 * Copies the landing web view's loading progress, 0 to 100, onto the activity's progress bar, then
 * passes the event on to the default handler.
 */
package com.umeng.xp.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView progress change listener 
 */
class ProgressChromeClient extends WebChromeClient {
    
    final LandingActivity activity;
    
    ProgressChromeClient(LandingActivity activity) {
        this.activity = activity;
    }
    
    public void onProgressChanged(WebView view, int progress) {
        activity.progressBar.setProgress(progress);
        super.onProgressChanged(view, progress);
    }
    
}
