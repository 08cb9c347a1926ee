/*
 * Holds mutable static download and pending counters, a pending list, and a lookup of the update
 * endpoint.
 */
package com.norteren.app;

import java.util.List;

public final class AppState {
	public static int downloadCount = 0;
	public static List pendingItems = null;
	public static int pendingCount = 0;

	public static String getUpdateUrl() {
		return ApiUrls.updateUrl;
	}
}
