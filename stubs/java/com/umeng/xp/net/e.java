/* Stand-in for the ad SDK's report: built and dropped. Its nested Builder is the one reached as
   XpReport.Builder. */
package com.umeng.xp.net;

import android.content.Context;

import com.umeng.xp.Promoter;

public class e {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setActionType(int action) {
            return this;
        }

        public Builder setPageIndex(int page) {
            return this;
        }

        public Builder setTimeConsuming(long millis) {
            return this;
        }

        public Builder setPromoterCount(int count) {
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
