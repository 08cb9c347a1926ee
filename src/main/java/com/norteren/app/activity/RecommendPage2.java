/*
 * Shows the apps of one topic taken from an array of topics, with a toolbar to step to the
 * previous or next topic and a selection mode for downloading several apps at once. setTopics
 * supplies the topics and the start index. A TopicAppListController loads the rows and reports
 * through onLoading and onLoaded, which switch between the loading layout and the list and add or
 * remove the toolbar in the parent view. The three buttons change meaning with the controller's
 * selectionMode: normally they read previous, select and next, while in selection mode the first
 * toggles select all or clear all and the third downloads the picks. A like is stored locally at
 * once and then sent to the server by a TopicLikeTask.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.RatePOJO;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.util.DeviceUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

final class RecommendPage2 extends OnClickPageView implements
		RefreshCallback {

	TopicAppListController listController;
	PageViewContainer pageContainer;
	private ViewGroup parentView;
	private View toolbarView;
	/**
	 * Index into topics of the topic shown; -1 means none, and currentTopic then returns null.
	 */
	int selectedIndex = -1;
	RecommPOJO[] topics = null;
	private HomeActivity activity;
	private TextView[] buttons;
	/**
	 * Apps picked in selection mode; TopicAppListController adds or removes entries on row clicks
	 * and draws checkmarks from it.
	 */
	Set selectedApps = new HashSet();
	private PullToRefreshListView pullList;
	private View headerView;

	private LoadingLayout loadingLayout;
	private TextView titleView;

	RecommendPage2(HomeActivity activity, PageViewContainer container,
			ViewGroup parentView) {
		this.activity = activity;
		this.pageContainer = container;
		this.parentView = parentView;
		LayoutInflater inflater = LayoutInflater.from(activity);

		toolbarView = inflater.inflate(R.layout.recomment_toolbar1, null);
		// Index 0 is prev, 1 is edit and 2 is next; the rest of the class addresses the buttons by
		// these indexes.
		buttons = new TextView[] {
				(TextView) toolbarView.findViewById(R.id.btn_prev),
				(TextView) toolbarView.findViewById(R.id.btn_edit),
				(TextView) toolbarView.findViewById(R.id.btn_next), };
		for (TextView btn : buttons) {
			btn.setOnClickListener(this);
		}

		rootView = inflater.inflate(R.layout.recommend_page, null);
		headerView = inflater.inflate(R.layout.recommend_list_header, null);
		pullList = (PullToRefreshListView) rootView.findViewById(R.id.list);
		ListView realList = pullList.getRefreshableView();
		// The header is added as not selectable and shifts row positions by one, which click
		// handlers undo with getHeaderCount.
		realList.addHeaderView(headerView, null, false);
		listController = new TopicAppListController(this, pullList);
		listController.setListener(this);

		loadingLayout = (LoadingLayout) rootView
				.findViewById(R.id.loadingLayout);
		loadingLayout.findViewById(R.id.retryText).setOnClickListener(this);
		titleView = activity.titleBar.getTitleView();
		// Must come after the controller is created, since initButtons reads its selectionMode.
		initButtons();
	}

	private void bindHeader() {
		RecommPOJO topic = currentTopic();
		if (topic != null) {
			Context context = rootView.getContext();
			bindLikeState();
			TextView desp = (TextView) headerView
					.findViewById(R.id.textDescription);
			desp.setText(topic.mDesp);
			desp = (TextView) headerView.findViewById(R.id.textTitle);
			desp.setText(String.format(context.getString(R.string.last_update_time),
					topic.mUpdateTime)
					+ "    "
					+ String.format(context.getString(R.string.view_count),
							topic.mClickNumber));
		}
	}

	public void setTopics(RecommPOJO[] topics, int start) {
		this.topics = topics;
		this.selectedIndex = start;
		// Reset because the controller's getUrl builds its URL from topics and selectedIndex,
		// which just changed.
		listController.reset();
	}

	private boolean hasSelection() {
		return selectedApps.size() != 0;
	}

	/**
	 * Relabels only in selection mode: button 0 reads clear all when anything is selected and
	 * select all otherwise, and button 2 switches between the counted and plain download labels.
	 */
	final void updateButtons() {
		boolean selectMode = listController.selectionMode;
		if (selectMode) {
			boolean hasSel = hasSelection();
			int selId = hasSel ? R.string.clear_all : R.string.select_all;
			buttons[0].setText(selId);
			int dlId = hasSel ? R.string.download_apps_count
					: R.string.download_apps;
			buttons[2].setText(dlId);
		}
	}

	/**
	 * In selection mode only buttons 0 and 1 get labels from the array, so button 2 keeps the
	 * download label that updateButtons sets; otherwise all three get their navigation labels.
	 */
	private void initButtons() {
		int[] btnTxts;
		boolean selectMode = listController.selectionMode;
		if (selectMode) {
			int selId = hasSelection() ? R.string.clear_all
					: R.string.select_all;
			btnTxts = new int[] { selId, R.string.cancel, };
			updateButtons();
		} else {
			btnTxts = new int[] { R.string.prepage, R.string.select,
					R.string.nextpage, };
		}

		for (int idx = 0; idx < btnTxts.length; idx++) {
			buttons[idx].setText(btnTxts[idx]);
		}
	}

	@Override
	public void onAttach() {
		listController.activate();
		activity.setBarsVisible(false);
		// A visible loading layout means the rows are not ready, so the toolbar and title wait;
		// onLoaded adds the toolbar once loading ends.
		if (loadingLayout.getVisibility() != View.VISIBLE) {
			parentView.addView(toolbarView);
			titleView.setText(currentTopic().mName);
		} else {
			titleView.setText(null);
		}
		bindHeader();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listController.deactivate();
		// Pairs with the addView in onAttach or onLoaded.
		parentView.removeView(toolbarView);
	}

	private RecommPOJO currentTopic() {
		return (topics != null && selectedIndex >= 0) ? topics[selectedIndex]
				: null;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
		case R.id.retryText:
			listController.refreshIfEmpty();
			break;
		case R.id.btn_prev:
		case R.id.btn_next:
			if (listController.selectionMode) {
				if (id == R.id.btn_prev) { // select all
					// Toggles: with nothing selected every loaded row is selected, otherwise the
					// selection is cleared; e.g. 3 picks become 0, and 0 picks become all rows.
					boolean selectAll = !hasSelection();
					selectedApps.clear();
					if (selectAll) {
						List list = listController.getAdapter().getData();
						if (list != null) {
							for (int i = list.size() - 1; i >= 0; i--) {
								selectedApps.add(list.get(i));
							}
							listController.getAdapter().notifyDataSetChanged();
						}
					} else {
						listController.getAdapter().notifyDataSetChanged();
					}
					updateButtons();
				} else {
					// download
					AppPOJO[] apps = (AppPOJO[]) selectedApps
							.toArray(new AppPOJO[0]);

					// With nothing selected a toast is shown and the method returns early,
					// skipping updateNavButtons.
					if (apps == null || apps.length == 0) {
						DeviceUtils.showToastRes(R.string.no_app_selected);
						return;
					}

					List dlInfos = new LinkedList();
					for (AppPOJO app : apps) {
						DownloadAPKPOJO dlInfo = new DownloadAPKPOJO();
						dlInfo.mURL = app.mDownURL;
						dlInfo.mVersion = app.mVerCode;
						dlInfo.mPkgId = app.mPkgId;
						dlInfo.mName = app.mName;
						dlInfo.mIconURL = app.mIconURL;

						dlInfos.add(dlInfo);
					}

					// The batch is handed over in one call; then an onSwitch2Tab event with 4 and
					// 0 is sent and this page is popped from its container.
					JKApp.instance.downloadApks(dlInfos);
					EventHandler.notifyEvent(AppEvent.onSwitch2Tab, 4, 0);
					pageContainer.pop();
				}

				updateNavButtons();
				return;
			}
			boolean next = id == R.id.btn_next;
			// Bounds check: next needs selectedIndex below the last index, and prev needs it above
			// 0; e.g. with 5 topics, next does nothing at index 4 and prev does nothing at 0.
			if (topics != null && (!next || selectedIndex < topics.length - 1)
					&& (next || selectedIndex > 0)) {
				selectedIndex += next ? 1 : -1;
				// reset followed by refreshIfEmpty loads the new topic, because getUrl reads the
				// updated selectedIndex.
				listController.reset();
				listController.refreshIfEmpty();
			}
			updateNavButtons();
			break;
		case R.id.btn_edit: {
			BaseAdapter adapter = listController.getAdapter();
			if (adapter != null) {
				selectedApps.clear();
				// The selection is cleared before the mode flips, so picks are not carried into or
				// out of selection mode; the redraw swaps checkmarks and download buttons.
				listController.selectionMode = ! listController.selectionMode;
				adapter.notifyDataSetChanged();
			}
			initButtons();
			updateNavButtons();
		}
			break;
		case R.id.layoutLike: {
			// The like is saved and counted before the server answers; TopicLikeTask undoes both
			// if the server does not confirm it.
			RecommPOJO topic = currentTopic();
			if (topic != null) {
				RatePOJO rate = new RatePOJO();
				rate.mPkgId = "topic";
				rate.mVersion = topic.mId;
				rate.mScore = 1.0f;
				AppDataStore.getInstance().saveRate(rate);
				topic.mLikeNumber++;
				bindLikeState();
				JKApp.runTask(new TopicLikeTask(this, topic));
			}
		}
		default:
			break;
		}
	}

	private void updateNavButtons() {
		RecommPOJO[] vtopics = topics;
		boolean selmode = listController.selectionMode;
		int vsel = selectedIndex;

		TextView prev = buttons[0];
		TextView next = buttons[2];
		// In selection mode both outer buttons stay enabled because they act as select all and
		// download; otherwise each is enabled only when a topic exists in its direction.
		if (selmode || vsel > 0) {
			prev.setEnabled(true);
			prev.setTextColor(Color.WHITE);
		} else {
			prev.setEnabled(false);
			prev.setTextColor(Color.GRAY);
		}

		if (selmode || (vtopics != null && vsel < vtopics.length - 1)) {
			next.setEnabled(true);
			next.setTextColor(Color.WHITE);
		} else {
			next.setEnabled(false);
			next.setTextColor(Color.GRAY);
		}
	}

	private void bindLikeState() {
		RecommPOJO topic = currentTopic();
		if (topic != null) {
			TextView likeNumber = (TextView) headerView
					.findViewById(R.id.text_like_count);
			likeNumber.setText(String.valueOf(topic.mLikeNumber));

			ImageView likeIcon = (ImageView) headerView
					.findViewById(R.id.image_like);
			int tid = topic.mId;
			AppDataStore store = AppDataStore.getInstance();
			// A stored rate with key "topic" and this topic id marks the topic as liked, and the
			// like layout then gets no click listener, so a topic can be liked once.
			RatePOJO rate = store.findRate("topic", tid);
			boolean rated = rate != null;
			if (rated) {
				likeIcon.setImageResource(R.drawable.topic_like_icon_liked);
				headerView.findViewById(R.id.layoutLike).setOnClickListener(
						null);
			} else {
				likeIcon.setImageResource(R.drawable.topic_like_icon_not_like);
				headerView.findViewById(R.id.layoutLike).setOnClickListener(
						this);
			}
		}
	}

	@Override
	public void onLoading(Object params) {
		List newList = listController.getAdapter().getData();

		// Rows already on screen stay visible during a reload; the loading layout covers the list
		// only when there is nothing to show.
		if (newList == null || newList.size() == 0) {
			loadingLayout.showLoading(true);
			loadingLayout.setVisibility(View.VISIBLE);
		} else {
			loadingLayout.setVisibility(View.GONE);
		}

		titleView.setText(null);
		// The title and toolbar are cleared until onLoaded restores them.
		parentView.removeView(toolbarView);
	}

	@Override
	public void onLoaded(Object params, List prevList, List newList) {
		if (newList != null && newList.size() != 0) { // success
			// The toolbar is added back only while the controller is active, so a load that
			// finishes after onDetach leaves it off.
			if (listController.isActive()) {
				parentView.addView(toolbarView);
			}
			loadingLayout.setVisibility(View.GONE);
		} else { // failed
			loadingLayout.showRefetch();
		}
		updateNavButtons();

		if (listController.isActive()) {
			RecommPOJO topic = currentTopic();
			if (topic != null) {
				titleView.setText(topic.mName);
			} else {
				// Fallback title when no topic is selected.
				titleView.setText(R.string.home);
			}
			bindHeader();
		}
	}
}
