/* Stand-in for the ad SDK's grid pager and banner rotation: hands out the promoters a page at a
   time or one at a time, round and round. */
package com.umeng.xp.controller;

import com.umeng.xp.Promoter;

import java.util.ArrayList;
import java.util.List;

public class PromoterPager {
    public static class Entry {
        public Promoter promoter;
        public int position;

        public Entry(Promoter promoter, int position) {
            this.promoter = promoter;
            this.position = position;
        }
    }

    private final List list;
    private int next;

    public PromoterPager(List promoters) {
        this.list = promoters;
    }

    public List<Entry> nextPage(int count) {
        List<Entry> page = new ArrayList<>();
        for (int i = 0; list != null && i < Math.min(count, list.size()); i++, next++)
            page.add(new Entry((Promoter) list.get(next % list.size()), next % list.size()));
        return page;
    }

    public Entry next() {
        int index = next++ % list.size();
        return new Entry((Promoter) list.get(index), index);
    }
}
