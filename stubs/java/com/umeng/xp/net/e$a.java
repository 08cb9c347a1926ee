/* Stand-in for the ad SDK's report builder: keeps nothing. */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.Promoter;

public class e$a {
    public e$a(Context context) {
    }

    public e$a a(int action) {
        return this;
    }

    public e$a b(int page) {
        return this;
    }

    public e$a c(int value) {
        return this;
    }

    public e$a d(int value) {
        return this;
    }

    public e$a c(long millis) {
        return this;
    }

    public e$a a(Promoter[] promoters) {
        return this;
    }

    public e$a a(String slotId) {
        return this;
    }

    public e$a b(String sessionId) {
        return this;
    }

    public e a() {
        return new e();
    }
}
