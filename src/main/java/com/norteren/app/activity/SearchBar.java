/*
 * Wraps the inflated search layout, which holds a text field, a clear button and a search button.
 * Typing goes through SearchTextWatcher, which schedules the shared debounce task. Enter and
 * Search keys go through SearchKeyListener. Confirmed searches broadcast onDoSearch, and clearing
 * broadcasts onClearSug. The suggestEnabled flag is shared with the watcher and both suggestion
 * tasks, so text set by code does not start a suggestion request.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.Logger;
import com.norteren.app.R;

final class SearchBar implements View.OnClickListener {
	EditText inputField;
	View rootView, clearButton;
	/**
	 * One-shot switch. setQuery with false clears it, then the text watcher skips scheduling for
	 * that one change and sets it back to true.
	 */
	boolean suggestEnabled;
	/**
	 * A single instance, so that removeCallbacks can cancel a pending run before a new one is
	 * posted.
	 */
	Runnable debounceTask;

	SearchBar(BaseActivity activity) {
		debounceTask = new SugDebounceTask(this);
		suggestEnabled = true;
		rootView = LayoutInflater.from(activity).inflate(R.layout.base_search, null);
		clearButton = rootView.findViewById(R.id.clear);
		clearButton.setOnClickListener(this);

		inputField = (EditText) rootView.findViewById(R.id.search_input);
		inputField.setOnKeyListener(new SearchKeyListener(this));
		inputField.addTextChangedListener(new SearchTextWatcher(this));

		rootView.findViewById(R.id.search_btn).setOnClickListener(this);
	}

	public final void show() {
		if (rootView.getVisibility() != View.VISIBLE) {
			rootView.setVisibility(View.VISIBLE);
		}
		inputField.requestFocus();
	}

	public final String getQuery() {
		return inputField.getText().toString();
	}

	/**
	 * A null query empties the field and leaves the cursor alone. Otherwise the cursor goes to the
	 * end, so "maps" puts it at 4.
	 */
	public final void setQuery(String query, boolean doSug) {
		Logger.logDebug("set do sug: " + doSug);
		suggestEnabled = doSug;
		inputField.setText(query);
		if (query != null) {
			inputField.setSelection(query.length());
		}
	}

	public final void search(String query) {
		// Passing false keeps this code-made text change from requesting suggestions.
		setQuery(query, false);
		EventHandler.notifyEvent(AppEvent.onDoSearch, query);
	}

	@Override
	public final void onClick(View v) {
		int viewId = v.getId();
		if (R.id.clear == viewId) {
			setQuery(null, false);
			clearButton.setVisibility(View.GONE);
			EventHandler.notifyEvent(AppEvent.onClearSug);
		} else if (R.id.sug_input == viewId) {
			Object query = v.getTag();
			if (query != null && query instanceof String) {
				setQuery((String) query, false);
			}
		} else if (R.id.sug_search == viewId) {
			Object query = v.getTag();
			if (query != null && query instanceof String) {
				query = ((String) query).trim();
				if (((String) query).length() != 0) {
					search((String) query);
				}
			}
		} else if (R.id.search_btn == viewId) {
			// Empty trimmed text is still broadcast, and SearchEventHandler shows hot words for an
			// empty query.
			search(getQuery().trim());
		}
	}
}
