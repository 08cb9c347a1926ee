/* Stand-in for the ad SDK's banner timer: calls a() after 10 seconds. */
package com.umeng.xp.controller;

public class g extends MainThreadTimer {
    public g(f$a owner) {
        super(10000, owner::a);
    }
}
