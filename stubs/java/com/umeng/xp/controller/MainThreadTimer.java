/* Stand-in helper for the ad SDK's timers: start() runs the task once on the main thread after
   the delay, interrupt() cancels it. */
package com.umeng.xp.controller;

import android.os.Handler;
import android.os.Looper;

public class MainThreadTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delay;
    private final Runnable task;

    protected MainThreadTimer(long delay, Runnable task) {
        this.delay = delay;
        this.task = task;
    }

    public void start() {
        handler.postDelayed(task, delay);
    }

    public void interrupt() {
        handler.removeCallbacks(task);
    }
}
