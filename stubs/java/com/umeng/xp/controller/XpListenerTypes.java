/* Stand-in for the ad SDK's listener types in their nested form (XpListenersCenter.X); the
   top-level XpListenersCenter$X types are joined to them by extension. */
package com.umeng.xp.controller;

import android.view.View;

import java.util.List;

public class XpListenerTypes {
    public interface ExchangeDataRequestListener {
        void dataReceived(int code, List promoters);
    }

    public interface AdapterListener {
        void onFitType(View view, XpListenersCenter$FitType type);
    }

    public interface ListClickListener extends XpListenersCenter$ListClickListener {
    }

    public interface InitializeListener {
        void onReceived(int count);
    }
}
