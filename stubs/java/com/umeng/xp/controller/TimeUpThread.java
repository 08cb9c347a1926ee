/* Stand-in for the ad SDK's gallery scroll timer: calls onTimeUp() after 5 seconds. */
package com.umeng.xp.controller;

public class TimeUpThread extends MainThreadTimer {
    public TimeUpThread(TimeUpNotifier.Listener listener) {
        super(5000, listener::onTimeUp);
    }
}
