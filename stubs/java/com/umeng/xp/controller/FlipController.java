/* Stand-in for the ad SDK's flip callback type. */
package com.umeng.xp.controller;

public interface FlipController {
    interface Callback {
        void flipPage();
    }
}
