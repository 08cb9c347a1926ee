/*
 * Preference keys for AppPrefs, which stores values under name(); renaming a constant loses its
 * saved value.
 */
package com.norteren.app.util;

public enum SettingKey {
	lastAppUpgradeTime,
	autoDownWithWIFI, 
	delAfterInstall, 
	quickInstall,
	rootInstall,
	audioWhenDownOK,	
	lastUpgradeTime,
	defLocSD,
	pushNofiy,
	ignoreSkiped,
	versionInfo,
	lastClearCacheTime,
}
