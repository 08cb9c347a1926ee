/* Stand-in for the ad SDK's list click listener, top-level form. */
package com.umeng.xp.controller;

import com.umeng.xp.Promoter;

public interface XpListenersCenter$ListClickListener {
    void click(Promoter promoter);
}
