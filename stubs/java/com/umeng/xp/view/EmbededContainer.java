/* Stand-in for the ad SDK's embedded list container: holds what its list listeners read and keeps
   the promoters it receives. Its ListPager stands in for the list pager, which asks for the next
   page through NextPageDataListener2. */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.xp.controller.ExchangeDataService;

import java.util.ArrayList;
import java.util.List;

public class EmbededContainer {
    static class ListPager {
        EmbededContainer container;
        ImageView loadingIcon;
        TextView footerText;
        View footerView;
        PromoterListHolder adapter;

        void requestNextPage() {
            container.dataService.pagination = true;
            container.dataService.page_index++;
            container.dataService.requestDataAsyn(container.context, new NextPageDataListener2(this));
        }

        CharSequence getFooterText() {
            return "";
        }
    }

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
