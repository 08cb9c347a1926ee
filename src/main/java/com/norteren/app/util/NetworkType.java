/*
 * Coarse connection classes that HttpDownloader.getNetworkType returns.
 */
package com.norteren.app.util;

public enum NetworkType {
	UNKNOWN,WIFI,_3G,_2G
}
