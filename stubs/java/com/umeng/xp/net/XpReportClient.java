/* Stand-in for the ad SDK's report sender: there is no ad server, so reports are dropped. */
package com.umeng.xp.net;

import android.content.Context;

public class XpReportClient {
    public XpReportClient(Context context) {
    }

    public void sendAsync(XpReport report, Object callback) {
    }
}
