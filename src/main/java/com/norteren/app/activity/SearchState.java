/*
 * The five display modes of the search page, which SearchPage derives from view visibility.
 */
package com.norteren.app.activity;

enum SearchState {
	hot, sug, searching, searchResult, searchNotFound;
}
