/* Stand-in for the ad SDK's embedded list container: holds what its list listeners read and keeps
   the promoters it receives. */
package com.umeng.xp.view;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ListView;

import com.umeng.xp.controller.ExchangeDataService;

import java.util.ArrayList;
import java.util.List;

public class EmbededContainer {
    ListView listView;
    boolean loadingMore;
    Animation loadingAnimation;
    Context context;
    List promoters = new ArrayList();
    ExchangeDataService dataService;
    int pageOffset;
    int mType = 8;

    public EmbededContainer(Context context, ListView listView, ExchangeDataService dataService) {
        this.context = context;
        this.listView = listView;
        this.dataService = dataService;
    }

    void onDataReceived(LoadingOverlay overlay, int code, List list) {
        overlay.hide();
        if (code != 0 && list != null)
            promoters.addAll(list);
    }
}
