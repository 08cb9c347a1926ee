/* Stand-in for the ad SDK's row kind listener, top-level form. */
package com.umeng.xp.controller;

public interface XpListenersCenter$AdapterListener extends XpListenerTypes.AdapterListener {
}
