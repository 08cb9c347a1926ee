/* Stand-in for the ad SDK's embedded list pager: asks for the next page through NextPageDataListener2. */
package com.umeng.xp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class EmbededContainer$ListPager {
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
