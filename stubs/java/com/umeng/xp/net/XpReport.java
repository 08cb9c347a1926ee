/* Stand-in for the ad SDK's report: built and dropped. Its Builder keeps nothing. */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.Promoter;

public class XpReport {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setAction(int action) {
            return this;
        }

        public Builder setPosition(int position) {
            return this;
        }

        public Builder setTimeConsuming(long millis) {
            return this;
        }

        public Builder setPage(int page) {
            return this;
        }

        public Builder setLayoutType(int type) {
            return this;
        }

        public Builder setPromoters(Promoter[] promoters) {
            return this;
        }

        public Builder setSlotId(String slotId) {
            return this;
        }

        public Builder setSessionId(String sessionId) {
            return this;
        }

        public XpReport build() {
            return new XpReport();
        }
    }
}
