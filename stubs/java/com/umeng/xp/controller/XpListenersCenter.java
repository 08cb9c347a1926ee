/* Stand-in for the ad SDK's listener holder: its nested listener types and row kinds. */
package com.umeng.xp.controller;

import android.view.View;

import com.umeng.xp.Promoter;

import java.util.List;

public class XpListenersCenter {
    public interface ExchangeDataRequestListener {
        void dataReceived(int code, List promoters);
    }

    public interface AdapterListener {
        void onFitType(View view, FitType type);
    }

    public interface ListClickListener {
        void click(Promoter promoter);
    }

    public interface InitializeListener {
        void onReceived(int count);
    }

    /** Row kinds. */
    public enum FitType {
        OPEN, PHONE, BROWSE, DOWNLOAD, NEW
    }
}
