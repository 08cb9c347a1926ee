/*
 * Receives the asynchronous promoter response for an ExchangeWidget and stores the list and its
 * pager on the widget. It then builds the views and, if there is more than one promoter, starts
 * the flip timer.
 */
package com.umeng.xp.view;

import android.util.Log;

import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.FlipTimer;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class DataRequestCallback implements XpListenersCenter.ExchangeDataRequestListener {


    final ExchangeWidget owner;

    DataRequestCallback(ExchangeWidget exchangeWidget) {
        owner = exchangeWidget;
    }

    public void dataReceived(int statusCode, List promoters) {
        // A status code of 0 means the request failed; any other code is treated as success.
        if (statusCode == 0) {
            Log.i(ExchangeConstants.LOG_TAG, "failed to get request data");
        } else {
            owner.promoterData = new PromoterPager(promoters);
            owner.promoters = promoters;
            if (owner.promoters == null || owner.promoters.size() == 0) {
                return;
            }
            owner.initViews();

            if (promoters.size() > 1) {
                FlipTimer timer = new FlipTimer(owner);
                timer.start();
            }
        }
    }


}
