/*
 * Fetches hot search words on a background task and shows them as tappable chips in wrapping rows.
 * getDataIfNeeded starts LoadTask, whose front phase hands the result to onLoaded, which rebuilds
 * the chip views and tells the listener. onMeasure and onLayout must break rows the same way,
 * since layout places children at their measured sizes. The searching flag is the only guard
 * against overlapping fetches.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norteren.app.ApiUrls;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.activity.RefreshCallback;
import com.norteren.app.util.HttpDownloader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索词: the hot words laid out left to right in rows. Tapping a word makes it the selected
 * one and then clicks this view, so its OnClickListener reads getSelected().
 */
public class HotwordsView extends ViewGroup {

	public static class HotwordItem {
		public String mText;
	}

	private List<HotwordItem> items = new ArrayList<HotwordItem>();
	private HotwordItem selected;
	private boolean searching = false;
	private RefreshCallback dataListener;
	private final int spacing;
	private final View.OnClickListener wordClick = new View.OnClickListener() {
		@Override
		public void onClick(View word) {
			selected = (HotwordItem) word.getTag();
			// performClick runs this view's OnClickListener, so selected must be set before it;
			// the selection stays until new words load.
			performClick();
		}
	};

	public HotwordsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (8 * getResources().getDisplayMetrics().density);
	}

	/**
	 * Starts a fetch when there are no words yet or force is set, unless one is already running.
	 * The listener gets onLoading(this) now and onLoaded(this, fetched or null, all words) when it
	 * ends.
	 */
	public void getDataIfNeeded(boolean force) {
		// A running fetch wins even over force, so a forced refresh during a load is dropped.
		if (searching || (!force && hasData())) {
			return;
		}
		searching = true;
		if (dataListener != null) {
			dataListener.onLoading(this);
		}
		// LoadTask's front phase calls onLoaded, which is where searching is reset.
		JKApp.runTask(new LoadTask(this));
	}

	public HotwordItem getSelected() {
		return selected;
	}

	public boolean hasData() {
		return !items.isEmpty();
	}

	/**
	 * The words appear without animation, so this is always false.
	 */
	public boolean isAnim() {
		return false;
	}

	/**
	 * true while a fetch is running.
	 */
	public boolean isSearching() {
		return searching;
	}

	public void setDataListener(RefreshCallback listener) {
		dataListener = listener;
	}

	/**
	 * A failed fetch (null) keeps the words already shown.
	 */
	private void onLoaded(List<HotwordItem> result) {
		// Reset first so the listener can start another fetch from inside onLoaded.
		searching = false;
		// An empty list is treated like a failure: the old words and their views stay.
		if (result != null && !result.isEmpty()) {
			items = result;
			// The old selection belongs to words being replaced, so it is dropped.
			selected = null;
			// Views are rebuilt from scratch on each successful load; each chip keeps its item as
			// its tag for the click handler.
			removeAllViews();
			float density = getResources().getDisplayMetrics().density;
			int padH = (int) (10 * density);
			int padV = (int) (6 * density);
			for (HotwordItem item : items) {
				TextView word = new TextView(getContext());
				word.setText(item.mText);
				word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				word.setTextColor(0xff333333);
				word.setBackgroundColor(0xffeeeeee);
				word.setPadding(padH, padV, padH, padV);
				word.setSingleLine(true);
				word.setTag(item);
				word.setOnClickListener(wordClick);
				addView(word);
			}
		}
		if (dataListener != null) {
			// Called on success and failure alike; result is null on failure while items still
			// holds what is shown.
			dataListener.onLoaded(this, result, items);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int maxRight = width - getPaddingRight();
		// Children get at most the inner width, so a word longer than a row is limited to one
		// row's width.
		int childSpec = MeasureSpec.makeMeasureSpec(
				Math.max(0, maxRight - getPaddingLeft()), MeasureSpec.AT_MOST);
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// UNSPECIFIED height lets each chip take its natural single-line height.
			child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// A child wraps only if it is not first in its row, so an oversized chip still gets a
			// row of its own. E.g. inner width 300 and 8 px spacing: chips of 120 and 150 fit (120
			// + 8 + 150 = 278), and a third of 40 wraps since 286 + 40 > 300.
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
				x = getPaddingLeft();
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			x += child.getMeasuredWidth() + spacing;
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// The spacing added after the last chip only feeds the wrap test, not the height.
		int height = y + rowHeight + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	/**
	 * Same row breaking as onMeasure.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Width comes from the layout bounds, so rows break as in onMeasure only when these equal
		// the measured width.
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > getPaddingLeft() && x + w > maxRight) {
				x = getPaddingLeft();
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}

	/**
	 * Fetches /api/hottestWords off the UI thread; the reply is
	 * {"status":"success","data":[{"value":"word"},...]}. Any failure gives null.
	 */
	private static final class LoadTask implements DualPhaseTask {
		private final HotwordsView owner;
		private List<HotwordItem> result;

		LoadTask(HotwordsView owner) {
			this.owner = owner;
		}

		@Override
		public void runBack() {
			try {
				// Network, non-JSON and missing-key failures all land in the catch below.
				JSONObject json = new JSONObject(HttpDownloader.downloadString(ApiUrls.hottestWordsUrl, null));
				// A status other than success leaves result null without an exception.
				if ("success".equals(json.getString("status"))) {
					JSONArray data = json.getJSONArray("data");
					List<HotwordItem> words = new ArrayList<HotwordItem>();
					for (int i = 0; i < data.length(); i++) {
						HotwordItem item = new HotwordItem();
						item.mText = data.getJSONObject(i).getString("value");
						words.add(item);
					}
					// Assigned only after the whole array parsed, so one bad entry discards all
					// words rather than giving a partial list.
					result = words;
				}
			} catch (Exception e) {
				Logger.logWarning("hot words: " + e);
				result = null;
			}
		}

		@Override
		public void runFront() {
			// Reads the result written by runBack, so the task runner must call runFront after
			// runBack.
			owner.onLoaded(result);
		}
	}
}
