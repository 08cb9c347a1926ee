/*
 * Click handler that finishes the landing activity, closing its screen whatever page the web view
 * is showing.
 */
package com.umeng.xp.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final LandingActivity activity;

    CloseClickListener(LandingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
