/*
 * Results of an install check; their ordinals index the cant_install_reason string array.
 */
package com.norteren.app;

public enum InstallStatus {
	canInstall,	signErr, badAPKFile, hasHigherVersion;

}
