/* Stand-in for the ad SDK's grid flip timer: calls flipPage() after 10 seconds. */
package com.umeng.xp.controller;

public class FlipTimer extends MainThreadTimer {
    public FlipTimer(FlipController.Callback callback) {
        super(10000, callback::flipPage);
    }
}
