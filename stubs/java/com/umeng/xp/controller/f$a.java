/* Stand-in for the ad SDK's banner timer callback. */
package com.umeng.xp.controller;

public interface f$a {
    void a();
}
