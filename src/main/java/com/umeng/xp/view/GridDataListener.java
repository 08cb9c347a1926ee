/*
 * Handles the first batch of grid promoters. A non-empty list replaces the template's promoters
 * and shows them. A null or empty list leaves the grid unchanged, whatever the code.
 */
package com.umeng.xp.view;

import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class GridDataListener implements
        XpListenersCenter.ExchangeDataRequestListener{
    final GridTemplate template;

    GridDataListener(GridTemplate template)
    {
        this.template = template;
    }

    public void dataReceived(int code, List list)
    {
        if(list != null && list.size() > 0)
        {
            template.promoters = list;
            template.showData();
        }
    }
}
