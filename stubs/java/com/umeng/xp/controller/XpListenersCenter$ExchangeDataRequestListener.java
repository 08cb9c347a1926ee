/* Stand-in for the ad SDK's data listener, top-level form. */
package com.umeng.xp.controller;

public interface XpListenersCenter$ExchangeDataRequestListener extends XpListenerTypes.ExchangeDataRequestListener {
}
