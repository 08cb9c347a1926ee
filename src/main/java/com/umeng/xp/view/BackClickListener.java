/*
 * Click handler that steps the landing activity's web view back one page when it has history;
 * otherwise the click does nothing.
 */
package com.umeng.xp.view;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final LandingActivity activity;

    BackClickListener(LandingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.webView.canGoBack())
            activity.webView.goBack();
    }

}
