/*
 * Click handler that moves the landing activity's web view forward one page when forward history
 * exists, and otherwise does nothing.
 */
package com.umeng.xp.view;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {

    final LandingActivity activity;

    ForwardClickListener(LandingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.webView.canGoForward())
            activity.webView.goForward();
    }

}
