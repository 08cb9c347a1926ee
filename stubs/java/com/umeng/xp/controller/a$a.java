/* Stand-in for the ad SDK's rotation entry: a promoter and its index. */
package com.umeng.xp.controller;

import com.umeng.xp.Promoter;

public class a$a {
    public Promoter a;
    public int b;

    public a$a(Promoter promoter, int index) {
        this.a = promoter;
        this.b = index;
    }
}
