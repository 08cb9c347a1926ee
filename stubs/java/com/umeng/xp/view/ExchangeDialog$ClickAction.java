/* Stand-in for the ad SDK's dialog click kinds (null means open). */
package com.umeng.xp.view;

public enum ExchangeDialog$ClickAction {
    CALL
}
