/*
 * Turns the search page's broadcast events into view updates on the owning SearchPage. Suggestion
 * results fill the suggestion adapter, and a clear empties and hides it. A finished icon download
 * redraws whichever list shows that icon. A search request resets the result loader, stores the
 * raw and URL-encoded query, and starts loading. SearchPage registers this handler in onAttach and
 * removes it in onDetach.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.AppState;
import com.norteren.app.EventHandler;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

final class SearchEventHandler extends EventHandler {
	final SearchPage owner;

	SearchEventHandler(SearchPage page) {
		owner = page;
	}

	@Override
	public final void onClearSug() {
		owner.sugAdapter.setData(null);
		owner.sugView.setVisibility(View.GONE);
	}

	@Override
	public final void onSearchSug(List results) {
		owner.sugAdapter.setData(results);
		owner.showState(SearchState.sug);
	}

	@Override
	public final void onDownloadOK(DownloadInfoPOJO info, Object tag) {
		// is recommend item
		if (AppState.pendingItems != null) {
			// Compares the downloaded URL with each pending item's icon, and the first match
			// redraws the grid and returns. The suggestion check below is reached only when
			// pendingItems is non-null and nothing matched.
			Iterator iterator = AppState.pendingItems.iterator();
			while (iterator.hasNext()) {
				AppPOJO item = (AppPOJO) iterator.next();
				if (info.mURL.equals(item.mIconURL)) {
					owner.gridAdapter.notifyDataSetChanged();
					return;
				}
			}

			// is sug item
			List<Object> sugItems = owner.sugAdapter.getData();
			if (sugItems == null || sugItems.size() <= 0) {
				return;
			}

			// Only index 0 can hold an AppPOJO, because SugFetchTask puts the app suggestion
			// first, so later entries are not checked.
			Object top = sugItems.get(0);
			if (!(top instanceof AppPOJO)) {
				return;
			}
			AppPOJO addedApp = (AppPOJO) top;
			if (info.mURL.equals(addedApp.mIconURL)) {
				owner.sugAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public final void onDoSearch(String query) {
		owner.resultHelper.reset();
		if (query == null || query.length() == 0) {
			owner.showState(SearchState.hot);
		} else {
			// The raw query is kept for the not-found tip, while the encoded form goes into the
			// request URL.
			owner.query = query;
			((BaseActivity) owner.rootView.getContext()).hideKeyboard();
			owner.resultHelper.keyword = URLEncoder.encode(query);
			if (!owner.resultHelper.isActive()) {
				owner.resultHelper.activate();
			}
			owner.resultHelper.refreshIfEmpty();
		}
	}
}
