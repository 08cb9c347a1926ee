/*
 * Builds the market's HTTP endpoint strings once, when the class loads, by appending fixed paths
 * to a base URL read from the system property "market.url" (with a built-in default). Most entries
 * are templates with %d or %s placeholders that callers fill with String.format. For example,
 * appUrl formatted with 42 gives baseUrl followed by "/api/app?id=42". Every field is final, so
 * changing the property after the class has loaded has no effect.
 */
package com.norteren.app;

public final class ApiUrls {
	public static final String likeTopicUrl;
	public static final String soAppUrl;
	public static final String appUrl;
	public static final String ratingAppUrl;
	/**
	 * This field must stay above the static block: static initialisers run in textual order, and
	 * every other URL is built from this value.
	 */
	public static final String baseUrl = System.getProperty("market.url", "http://app.market.example");
	public static final String categoryAppsUrl;
	public static final String categoryUrl;
	public static final String hottestAppsUrl;
	public static final String hottestWordsUrl;
	public static final String newestAppUrl;
	public static final String recommendedItemsUrl;
	public static final String searchSuggestUrl;
	public static final String searchUrl;
	public static final String surpriseAppsUrl;
	public static final String surpriseUrl;
	public static final String topicAppsUrl;
	public static final String topicUrl;
	public static final String updateUrl;

	static {
		hottestWordsUrl = baseUrl + "/api/hottestWords";
		recommendedItemsUrl = baseUrl + "/api/recommendedItems";
		hottestAppsUrl = baseUrl + "/api/hottestApps?page=%d";
		categoryUrl = baseUrl + "/api/category";
		// This template takes two values in order, the category id and then the page number. The
		// same holds for topicAppsUrl.
		categoryAppsUrl = baseUrl + "/api/categoryApps?id=%d&page=%d";
		surpriseUrl = baseUrl + "/api/surprise";
		surpriseAppsUrl = baseUrl + "/api/surpriseApps?page=%d";
		topicUrl = baseUrl + "/api/topic?page=%d";
		topicAppsUrl = baseUrl + "/api/topicApps?id=%d&page=%d";
		appUrl = baseUrl + "/api/app?id=%d";
		ratingAppUrl = baseUrl + "/api/ratingApp?id=%d";
		searchUrl = baseUrl + "/api/so?q=%s&page=%d";
		searchSuggestUrl = baseUrl + "/api/su?k=%s";
		updateUrl = baseUrl + "/api/update";
		newestAppUrl = baseUrl + "/api/newestApp";
		// The package name fills the %s and the version code fills the %d, so the format arguments
		// must be passed in that order.
		soAppUrl = baseUrl + "/api/soApp?package_name=%s&version_code=%d";
		likeTopicUrl = baseUrl + "/api/LikeTopic?id=%d";
	}
}
