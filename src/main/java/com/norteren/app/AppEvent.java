/*
 * Names the event kinds passed to EventHandler.notifyEvent and logged by name in EventInvoker.
 */
package com.norteren.app;

public enum AppEvent
{
	onDownloadProgress, onDownloadOK, onDownloadFailed, onConnChanged, onDownAPKProgress, onDownAPKChanged, onTitleChanged, onAppChanged, onDoSearch, onUpgradeChanged, onSwitch2Tab, onSearchSug, onClearSug, onTabClickedAgain;
}
