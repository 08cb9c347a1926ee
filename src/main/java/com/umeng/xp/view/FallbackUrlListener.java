/*
 * Data request listener for the landing activity: it closes the activity when no promoter list
 * arrives, otherwise loads the activity's URL in the web view, or closes if that URL is empty.
 */
package com.umeng.xp.view;

import android.text.TextUtils;

import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class FallbackUrlListener implements XpListenersCenter.ExchangeDataRequestListener {

    final LandingActivity activity;

    FallbackUrlListener(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dataReceived(int errCode, List promoters) {
        // Only a null list counts as failure here; errCode plays no part in the decision.
        if (promoters == null) {
            activity.finish();
            return;
        }
        if (!TextUtils.isEmpty(activity.url)) {
            activity.webView.loadUrl(activity.url);
        } else {
            activity.finish();
        }
    }

}
