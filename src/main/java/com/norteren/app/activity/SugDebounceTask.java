/*
 * Runs after typing pauses. If suggestions are still enabled, it trims the field text and either
 * shows the clear button and starts a SugFetchTask for that text, or hides the button when the
 * trimmed text is empty.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.JKApp;
import com.norteren.app.Logger;

final class SugDebounceTask implements Runnable {
	final SearchBar owner;

	SugDebounceTask(SearchBar searchbar) {
		owner = searchbar;
	}

	@Override
	public final void run() {
		// Drops any other pending post of this same task before acting.
		JKApp.mainHandler.removeCallbacks(this);
		if (!owner.suggestEnabled) {
			Logger.logDebug("skip sug");
		} else {
			String query = owner.inputField.getText().toString().trim();
			if (query.length() != 0) {
				if (owner.clearButton.getVisibility() != View.VISIBLE) {
					owner.clearButton.setVisibility(View.VISIBLE);
				}
				Logger.logDebug("do sug: " + query);
				JKApp.runTask(new SugFetchTask(this, query));
			} else {
				owner.clearButton.setVisibility(View.GONE);
			}
		}
	}
}
