/*
 * Click handler that reloads the page currently shown in the landing activity's web view.
 */
package com.umeng.xp.view;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final LandingActivity activity;

    ReloadClickListener(LandingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.webView.reload();
    }

}
