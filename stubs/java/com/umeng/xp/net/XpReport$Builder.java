/* Stand-in for the ad SDK's list report builder: keeps nothing. */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.Promoter;

public class XpReport$Builder {
    public XpReport$Builder(Context context) {
    }

    public XpReport$Builder setAction(int action) {
        return this;
    }

    public XpReport$Builder setPosition(int position) {
        return this;
    }

    public XpReport$Builder setTimeConsuming(long millis) {
        return this;
    }

    public XpReport$Builder setPage(int page) {
        return this;
    }

    public XpReport$Builder setLayoutType(int type) {
        return this;
    }

    public XpReport$Builder setPromoters(Promoter[] promoters) {
        return this;
    }

    public XpReport$Builder setSlotId(String slotId) {
        return this;
    }

    public XpReport$Builder setSessionId(String sessionId) {
        return this;
    }

    public XpReport build() {
        return new XpReport();
    }
}
