/*
 * Decides on each text change whether to request suggestions, by comparing the new text with
 * lastText and honoring the search bar's one-shot suggestEnabled switch. Requests go through the
 * bar's debounce task, posted on the main handler.
 */
package com.norteren.app.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norteren.app.JKApp;
import com.norteren.app.Logger;

final class SearchTextWatcher implements TextWatcher {
	String lastText;
	final SearchBar owner;

	SearchTextWatcher(SearchBar searchbar) {
		owner = searchbar;
		lastText = "";
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		String curText = owner.inputField.getEditableText().toString();
		int length = curText.length();
		boolean isReset = true;
		boolean doSuggest = false;
		// For text set by code, this branch records it, skips suggesting and sets the switch back
		// to true.
		if (!owner.suggestEnabled) {
			lastText = curText;
			Logger.logDebug("skip hint sug: " + lastText);
			owner.suggestEnabled = true;
			owner.clearButton.setVisibility(length <= 0 ? View.GONE : View.VISIBLE);
		} else {
			// Equal length plus a prefix match means the text is unchanged ("map" after "map"), so
			// only the clear button updates. A real edit, such as "map" to "maps", schedules
			// suggestions.
			if (curText.length() == lastText.length() && lastText.startsWith(curText)) {
				isReset = false;
			} else {
				doSuggest = true;
			}
			if (isReset) {
				lastText = curText;
			}
			if (doSuggest) {
				Handler mainHandler = JKApp.mainHandler;
				// Removing the pending run first means that only the last change within 500 ms
				// triggers a request.
				mainHandler.removeCallbacks(owner.debounceTask);
				mainHandler.postDelayed(owner.debounceTask, 500);
			} else {
				owner.clearButton.setVisibility(length <= 0 ? View.GONE : View.VISIBLE);
			}
		}
	}
}
