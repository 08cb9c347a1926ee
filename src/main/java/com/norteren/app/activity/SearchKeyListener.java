/*
 * Starts a search with the field's untrimmed text when Enter or Search is released. Returning
 * false lets the key event continue to its default handling.
 */
package com.norteren.app.activity;

import android.view.KeyEvent;
import android.view.View;

final class SearchKeyListener implements View.OnKeyListener {
	final SearchBar owner;

	SearchKeyListener(SearchBar searchbar) {
		owner = searchbar;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_UP
				&& (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)) {
			owner.search(owner.getQuery());
		}
		return false;
	}
}
