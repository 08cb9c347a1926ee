/*
 * Runs the search tab by showing one of five modes (hot words, suggestions, loading, not found,
 * results) through view visibility, and it reads the current mode back from those same
 * visibilities. SearchEventHandler and the suggestion adapter feed it events and clicks.
 * SearchResultList loads result pages and the hot-words view loads keywords, and both report
 * through onLoading and onLoaded. onAttach registers the events and a shake detector only when
 * this page is the current tab, and onDetach undoes both.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.AppState;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.shake.ShakeCallback;
import com.norteren.app.shake.ShakeDetector;
import com.norteren.app.shake.StepList;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.HotwordsView;
import com.norteren.app.ui.HotwordsView.HotwordItem;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.util.HttpDownloader;
import com.norteren.app.util.NetworkType;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

final class SearchPage extends OnClickPageView implements ShakeCallback, RefreshCallback {
	SearchResultList resultHelper;
	private PullToRefreshListView resultList;
	private View notFoundView;
	private LoadingLayout loadingView;

	/**
	 * Checks views in a fixed priority: a visible suggestion list wins over hot words, then come
	 * loading, not found and results. If none of them is visible, the mode is hot.
	 */
	private SearchState getState() {
		return sugView.getVisibility() == View.VISIBLE ? SearchState.sug : hotwordsView
				.getVisibility() == View.VISIBLE ? SearchState.hot : loadingView
				.getVisibility() == View.VISIBLE ? SearchState.searching : notFoundView
				.getVisibility() == View.VISIBLE ? SearchState.searchNotFound : resultList
				.getVisibility() == View.VISIBLE ? SearchState.searchResult : SearchState.hot;
	}

	void showState(SearchState state) {
		// Suggestions overlay the other views, so this branch changes only sugView, and it hides
		// sugView when the adapter holds no entries.
		if (SearchState.sug == state) {
			List<Object> sugList = sugAdapter.getData();
			if (sugList != null && sugList.size() > 0) {
				sugView.setVisibility(View.VISIBLE);
			} else {
				sugView.setVisibility(View.GONE);
			}
		} else if (SearchState.hot == state) {
			hotwordsView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			notFoundView.setVisibility(View.GONE);
			resultList.setVisibility(View.GONE);
			sugView.setVisibility(View.GONE);
		} else if (SearchState.searching == state) {
			hotwordsView.setVisibility(View.GONE);
			loadingView.showLoading(true);
			notFoundView.setVisibility(View.GONE);
			resultList.setVisibility(View.GONE);
			sugView.setVisibility(View.GONE);
		} else if (SearchState.searchResult == state) {
			hotwordsView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			notFoundView.setVisibility(View.GONE);
			resultList.setVisibility(View.VISIBLE);
			sugView.setVisibility(View.GONE);
		} else if (SearchState.searchNotFound == state) {
			// An UNKNOWN network type counts as offline, and the loading layout's retry view then
			// takes the place of the not-found message.
			boolean isNetworkOK = HttpDownloader.getNetworkType() != NetworkType.UNKNOWN;
			// no net
			if (!isNetworkOK) {
				// INVISIBLE rather than GONE keeps the hot-words view's space in the layout.
				hotwordsView.setVisibility(View.INVISIBLE);
				loadingView.showRefetch();
				notFoundView.setVisibility(View.GONE);
				resultList.setVisibility(View.GONE);
				sugView.setVisibility(View.GONE);
			} else {
				hotwordsView.setVisibility(View.INVISIBLE);
				loadingView.setVisibility(View.GONE);
				notFoundView.setVisibility(View.VISIBLE);
				resultList.setVisibility(View.GONE);
				sugView.setVisibility(View.GONE);

				// A null query shows as one space. Queries longer than 15 characters are cut, so a
				// 20-character query shows its first 15 characters and then "...".
				String queryRaw = query == null ? " " : query;
				String queryShow = queryRaw.length() > 15 ? queryRaw.substring(0, 15)
						+ "..." : queryRaw;
				String tip = String.format(JKApp.instance
						.getString(R.string.search_result_not_found), queryShow);
				notFoundText.setText(Html.fromHtml(tip));
				// Picks up to 8 recommended apps at random without repeats, by removing each
				// chosen entry from a copy of the list. With only 5 pending items, all 5 appear in
				// shuffled order.
				if (AppState.pendingItems != null) {
					List<Object> resultItems = new LinkedList<Object>(AppState.pendingItems);
					List<Object> itemList = new LinkedList<Object>();
					Random rand = new Random();
					int size = 8;
					while (itemList.size() < size && resultItems.size() > 0) {
						int idx = rand.nextInt(resultItems.size());
						Object item = resultItems.remove(idx);
						itemList.add(item);
					}
					gridAdapter.setData(itemList);
				}
			}
		}
	}

	/**
	 * Raw, unencoded text of the last non-empty search, set by SearchEventHandler and shown in the
	 * not-found tip.
	 */
	String query;

	View sugView;
	private HotwordsView hotwordsView;

	private TextView notFoundText;
	AbstractAdapter gridAdapter = new SearchGridAdapter(this);
	SearchSugAdapter sugAdapter;

	PageViewContainer pageContainer;
	private ShakeDetector shakeDetector;

	public SearchPage(Context context, PageViewContainer pageContainer) {
		this.pageContainer = pageContainer;
		rootView = LayoutInflater.from(context).inflate(R.layout.search, null);
		resultList = (PullToRefreshListView) rootView.findViewById(R.id.search_list_list);
		resultHelper = new SearchResultList(this, resultList);
		resultHelper.setListener(this);

		notFoundView = rootView.findViewById(R.id.notfound_container);

		hotwordsView = (HotwordsView) rootView.findViewById(R.id.search_hot_words);
		hotwordsView.setOnClickListener(this);
		hotwordsView.setDataListener(this);
		loadingView = (LoadingLayout) rootView.findViewById(R.id.loading_container);
		loadingView.findViewById(R.id.btn_retry).setOnClickListener(this);

		ListView sugListView = (ListView) rootView.findViewById(R.id.search_sug_list);
		sugListView.setDivider(ViewFader.dividerDrawable);
		sugListView.setFooterDividersEnabled(true);
		sugAdapter = new SearchSugAdapter(this);
		sugListView.setAdapter(sugAdapter);
		sugView = rootView.findViewById(R.id.search_sug);
		// Must run after hotwordsView, loadingView, notFoundView, resultList and sugView are
		// looked up, because the hot branch touches each of them. notFoundText is not used there.
		showState(SearchState.hot);
		notFoundText = (TextView) rootView.findViewById(R.id.not_found);

		GridView commended = (GridView) rootView.findViewById(R.id.search_recommend_grid);
		commended.setAdapter(gridAdapter);
		commended.setOnItemClickListener(new SearchItemClickListener(this));
		rootView.findViewById(R.id.search_divider).setBackgroundDrawable(
				ViewFader.dividerDrawable);
	}

	@Override
	public final int getId() {
		// Compared with HomeActivity.getCurrentTab in onAttach to tell whether this page is the
		// visible tab.
		return 3;
	}

	/**
	 * Builds a new array on each call. The same four events are used to register in onAttach and
	 * to unregister in onDetach.
	 */
	private static AppEvent[] eventTypes() {
		return new AppEvent[] { AppEvent.onDoSearch, AppEvent.onDownloadOK, AppEvent.onSearchSug,
				AppEvent.onClearSug };
	}

	private EventHandler eventHandler = new SearchEventHandler(this);

	@Override
	public final void onAttach() {
		HomeActivity activity = (HomeActivity) rootView.getContext();
		// Attach calls for other tabs return before super.onAttach, so no events, shake detector
		// or loading are set up for them.
		if (activity.getCurrentTab() != getId()) {
			return;
		}
		super.onAttach();
		if (hotwordsView.getVisibility() == View.VISIBLE) {
			hotwordsView.getDataIfNeeded(false);
		}
		activity.setBarsVisible(true);
		// Resumes the result loader that onDetach deactivated, if results were showing.
		if (getState() == SearchState.searchResult) {
			resultHelper.activate();
		}
		// A fresh detector with one chained step is built on each attach, and onDetach stops and
		// drops it.
		StepList steps = new StepList();
		steps.appendStepChained();
		shakeDetector = new ShakeDetector(steps);
		shakeDetector.addListener(this);
		gridAdapter.notifyDataSetChanged();
		EventHandler.addEventHandler(eventTypes(), eventHandler);
	}

	@Override
	public final void onClick(View curView) {
		// The app suggestion card is matched by identity with the view the adapter built last, and
		// lastApp must also be set.
		if (sugAdapter.itemView == curView && sugAdapter.lastApp != null) {
			AppDetailArgs args = new AppDetailArgs();
			args.appId = sugAdapter.lastApp.mId;
			AppDetailPage page = new AppDetailPage((HomeActivity) rootView.getContext(), args, pageContainer);
			pageContainer.push(page);
		} else {
			if (curView == hotwordsView) {
				HotwordItem item = hotwordsView.getSelected();
				if (item != null) {
					((HomeActivity) rootView.getContext()).searchBar.search(item.mText.trim());
					return;
				}
			} else {
				int viewId = curView.getId();
				if (R.id.btn_retry == viewId) {
					// Retry refetches hot words if they never loaded, and otherwise re-requests
					// results.
					if (!hotwordsView.hasData()) {
						hotwordsView.getDataIfNeeded(false);
					} else {
						resultHelper.refreshIfEmpty();
					}
					return;
				} else {
					if (R.id.sug_search == viewId) {
						String word = (String) curView.getTag();
						((HomeActivity) rootView.getContext()).searchBar.search(word);
					} else if (R.id.sug_input == viewId) {
						String word = (String) curView.getTag();
						((HomeActivity) rootView.getContext()).searchBar.setQuery(word, true);
					} else if (R.id.sug_first_item == viewId) {
						Object tag = curView.getTag();
						if (tag != null && tag instanceof AppPOJO) {
							AppPOJO app = (AppPOJO) tag;
							// Starts the app download and then empties and hides the suggestion
							// list.
							JKApp.instance.downloadApk(app.toDownload());
							sugAdapter.setData(null);
							sugView.setVisibility(View.GONE);
						}
						return;
					}
				}
			}
		}
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		((HomeActivity) rootView.getContext()).hideKeyboard();
		// onAttach returns early for other tabs, so a detector may never have been created.
		if (shakeDetector != null) {
			shakeDetector.removeListener(this);
			shakeDetector.stop();
			shakeDetector = null;
		}
		resultHelper.deactivate();
		EventHandler.removeEventHandler(eventTypes(), eventHandler);
	}

	@Override
	public final boolean doBackPressed() {
		// Suggestions close first, and results or not found go back to hot words, both consuming
		// the key. In hot or loading mode, false leaves the back press unconsumed.
		SearchState state = getState();
		if (state == SearchState.sug) {
			sugView.setVisibility(View.GONE);
		} else if (state != SearchState.hot && state != SearchState.searching) {
			showState(SearchState.hot);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public final void onShake() {
		// A shake refetches hot words with true, but only when they are visible, not animating and
		// not already loading.
		if (!hotwordsView.isAnim() && !hotwordsView.isSearching()
				&& hotwordsView.getVisibility() == View.VISIBLE) {
			hotwordsView.getDataIfNeeded(true);
		}
	}

	/**
	 * True while search results are loading.
	 */
	private boolean suppressSug = false;

	@Override
	public final void onLoaded(Object source, List result, List currentData) {
		// A hot-word load with no data keeps the retry view. Otherwise the loader is hidden and,
		// unless a result load is in progress, the hot mode is applied again so the other views
		// hide.
		if (source == hotwordsView) {
			if (currentData == null || currentData.size() == 0) {
				loadingView.showRefetch();
			} else {
				loadingView.setVisibility(View.GONE);
				if (!suppressSug) {
					if (getState() == SearchState.hot) {
						showState(SearchState.hot);
					}
				}
			}
		} else {
			// The end of any result load clears suppressSug. An empty load counts as not found
			// only when the adapter holds nothing, so an empty load after earlier items keeps the
			// results mode.
			suppressSug = false;
			if (result == null || result.size() == 0) {
				List<Object> items = resultHelper.getAdapter().getData();
				if (items == null || items.size() == 0) {
					showState(SearchState.searchNotFound);
				} else {
					showState(SearchState.searchResult);
				}
			} else {
				showState(SearchState.searchResult);
			}
		}
	}

	@Override
	public final void onLoading(Object source) {
		if (source == hotwordsView) {
			suppressSug = false;
			showState(SearchState.searching);
		} else {
			// When the adapter already holds items, the loader is hidden and the current list
			// stays, instead of switching to the loading mode.
			suppressSug = true;
			List<Object> items = resultHelper.getAdapter().getData();
			if (items == null || items.size() == 0) {
				showState(SearchState.searching);
			} else {
				loadingView.setVisibility(View.GONE);
			}
		}
	}
}
