/* Stand-in for the ad SDK's promoter url schemes. */
package com.umeng.xp;

public enum Promoter$a {
    TEL
}
