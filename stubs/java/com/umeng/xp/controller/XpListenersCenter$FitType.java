/* Stand-in for the ad SDK's row kinds. */
package com.umeng.xp.controller;

public enum XpListenersCenter$FitType {
    OPEN, PHONE, BROWSE, DOWNLOAD, NEW
}
