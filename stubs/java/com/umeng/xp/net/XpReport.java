/* Stand-in for the ad SDK's list report: built and dropped. */
package com.umeng.xp.net;

public class XpReport extends e {
}
