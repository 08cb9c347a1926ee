package com.umeng.xp.view;

import android.view.View;

/**
 * Reloads the current page in the landing activity's web view.
 */
class ReloadClickListener implements View.OnClickListener {

    final LandingActivity activity;

    ReloadClickListener(LandingActivity activityt) {
        this.activity = activityt;
    }

    public void onClick(View v) {
        activity.webView.reload();
    }

}
