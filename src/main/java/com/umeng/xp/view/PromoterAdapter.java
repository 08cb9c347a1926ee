/*
 * Supplies grid cells for a list of PromoterPager.Entry items. Each cell is inflated from the
 * grid-item layout, its icon is loaded through ImageLoader using the widget's icon animation, and
 * its title is set from the promoter. Count and items come straight from the public items list.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.common.net.ImageLoader;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.res.Ids;
import com.umeng.xp.res.Layouts;

import java.util.List;

public class PromoterAdapter extends BaseAdapter {
    /**
     * Supplies the icon animation passed to ImageLoader for every cell.
     */
    final ExchangeWidget widget;
    public int gridIndex = -1;
    private Context context;
    /**
     * Must hold PromoterPager.Entry objects, since getItemId and getView cast each element. It is
     * public, so callers can replace it.
     */
    public List items;

    public PromoterAdapter(ExchangeWidget w, Context context,
                           List promoters, int gridIndex) {
        this.widget = w;
        this.context = context;
        this.items = promoters;
        this.gridIndex = gridIndex;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is the entry's own position field, not the list index; for example, index 0 may hold
     * an entry whose position is 5.
     */
    public long getItemId(int position) {
        return ((PromoterPager.Entry) items.get(position)).position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call; convertView is not reused.
        ViewGroup itemView = (ViewGroup) LinearLayout.inflate(context, Layouts.gridItem(context), null);

        ImageView img = (ImageView) itemView.findViewById(Ids.icon(context));
        TextView title = (TextView) itemView.findViewById(Ids.title(context));
        // Selected state is needed for a TextView's marquee scrolling to run.
        title.setSelected(true);

        PromoterPager.Entry item = (PromoterPager.Entry) items.get(position);

        ImageLoader.load(context, img, item.promoter.icon, false, null, widget.iconAnimation);
        title.setText(item.promoter.title);

        return itemView;
    }
}
