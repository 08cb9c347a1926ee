/* Stand-in for the ad SDK's listener holder: its nested types come from XpListenerTypes. */
package com.umeng.xp.controller;

public class XpListenersCenter extends XpListenerTypes {
}
