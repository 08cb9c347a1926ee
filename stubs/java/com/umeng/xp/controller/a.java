/* Stand-in for the ad SDK's banner rotation: hands out the promoters in turn, round and round. */
package com.umeng.xp.controller;

import com.umeng.xp.Promoter;

import java.util.List;

public class a {
    private final List list;
    private int next;

    public a(List promoters) {
        this.list = promoters;
    }

    public a$a e() {
        int index = next++ % list.size();
        return new a$a((Promoter) list.get(index), index);
    }
}
