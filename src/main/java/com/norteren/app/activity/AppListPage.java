/*
 * Abstract page showing apps in a pull-to-refresh list, each row with one action button. The
 * button's label, background and click tag follow the app's install, upgrade and download state.
 * getView fills a row and bindAppView picks the button state; the stored tag decides what onClick
 * does, from launching the app to starting, pausing, resuming, installing or removing a download.
 * Only one row's progress view is tracked, fed by AppListEvents. activate and deactivate must pair
 * to add and remove that handler.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.AppManager2;
import com.norteren.app.AppState;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AppBtnLayout;
import com.norteren.app.ui.DownloadingImageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.StarView;
import com.norteren.app.util.BitmapLoader;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * list page of apps with a download button per item
 * 
 */
abstract class AppListPage extends RefreshListPage implements
		View.OnClickListener {

	/**
	 * When true, getAppList hides apps that are installed and have no pending upgrade.
	 */
	private boolean hideInstalled = false;

	/**
	 * The single progress view tied to a running download, with its label in progressText; null
	 * when no bound row is downloading.
	 */
	DownloadingImageView downingImageView = null;
	TextView progressText = null;
	
	/**
	 * Unfiltered list set through the adapter's setData; may be null before the first load.
	 */
	protected List appList;

	

	private AbstractAdapter adapter = null;

	/**
	 * One instance per page, so activate and deactivate add and remove the same handler.
	 */
	private EventHandler events = new AppListEvents(this);

	private PageViewContainer container;
	

	AppListPage(PullToRefreshListView parentListView,
			boolean hideInstalled, PageViewContainer container) {
		super(parentListView);
		this.container = container;
		this.hideInstalled = hideInstalled;
	}

	/**
	 * Three cases: installed with no download record (open or upgrade), an existing download
	 * record (by status), or neither (download). Every branch that does not show a live download
	 * zeroes the progress view and clears downingImageView if it pointed at this recycled view, so
	 * stale progress is not drawn into another row.
	 */
	protected final void bindAppView(View actionView, AppPOJO app) {
		AppBtnLayout background = (AppBtnLayout) actionView;
		TextView btnText = (TextView) actionView
				.findViewById(R.id.download_btn_text);
		DownloadingImageView downview = (DownloadingImageView) actionView
				.findViewById(R.id.down_progress);

		boolean appInstalled = AppManager2.getInstance().isInstalled(app.mPkgId);
		actionView.setOnClickListener(this);
		DownloadAPKPOJO download = AppDataStore.getInstance().findDownload(
				app.mPkgId, app.mVerCode);
		if (download == null && appInstalled) {
			// check if upgrade available
			if (AppDataStore.getInstance().findUpgrade(app.mPkgId) == null) {
				// show open button
				Logger.logDebug("no upgrade: " + app.mPkgId);
				// A String tag makes onClick launch the package.
				actionView.setTag(app.mPkgId);
				btnText.setText(R.string.btn_app_download_open);
				actionView.setOnClickListener(this);
				background.setImageResource(R.drawable.btn_app_open,
						R.drawable.btn_app_open_down);
				// hide progress
				downview.setProgress(0);
				if (downingImageView == downview) {
					downingImageView = null;
				}

			} else {
				// show upgrade button
				Logger.logDebug("has upgrade: " + app.mPkgId);
				// An AppPOJO tag makes onClick start a new download of this app.
				actionView.setTag(app);
				btnText.setText(R.string.btn_app_upgrade);
				background.setImageResource(R.drawable.btn_app_upgrade,
						R.drawable.btn_app_upgrade_down);
				actionView.setOnClickListener(this);
				// hide progress
				downview.setProgress(0);
				if (downingImageView == downview) {
					downingImageView = null;
				}
			}
		} else if (download != null) {

			// A DownloadAPKPOJO tag lets onClick act on the download's status at click time.
			actionView.setTag(download);
			if (download.mStatus == DownloadAPKPOJO.DownloadStatus.downing) {

				// Only one row tracks live progress; when a different view takes over, the old one
				// is zeroed first.
				if (downingImageView != downview) {
					if (downingImageView != null) {
						downingImageView.setProgress(0);
					}
					downingImageView = downview;
					progressText = btnText;
					Logger.logDebug("reset down view");
				} else {
					Logger.logDebug("reuse down view");
				}
				btnText.setText(R.string.btn_app_downloading);
				background.setImageResource(R.drawable.btn_app_downloading,
						R.drawable.btn_app_downloading_down);
				// Initial bar value comes from AppState.downloadCount; later onDownAPKProgress
				// events overwrite it.
				downview.setProgress(AppState.downloadCount);
			} else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.pausing) {
				btnText.setText(R.string.btn_app_downloading_paushed);
				background.setImageResource(R.drawable.btn_app_downing_paused,
						R.drawable.btn_app_downing_paused_down);
				// hide progress
				downview.setProgress(0);
				if (downingImageView == downview) {
					downingImageView = null;
				}
				// After the shared reset, the paused row shows the progress saved in its download
				// record.
				downview.setProgress(download.getDownProgress());

			} else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.done) {
				btnText.setText(R.string.btn_app_downloading_install);
				background.setImageResource(R.drawable.btn_app_downloading_to_install,
						R.drawable.btn_app_downloading_to_install_down);
				// hide progress
				downview.setProgress(0);
				if (downingImageView == downview) {
					downingImageView = null;
				}
			} else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.installing) {
				btnText.setText(R.string.btn_app_downloading_installing);
				// No pressed-state image is given, and the click listener is removed below, so the
				// button does nothing while installing.
				background.setImageResource(R.drawable.btn_app_downloading_to_install,  0);
				// hide progress
				downview.setProgress(0);
				if (downingImageView == downview) {
					downingImageView = null;
				}
				actionView.setOnClickListener(null);
			} else {
				// Any other status lands here with the resume label; onClick removes pending and
				// io_err records.
				btnText.setText(R.string.btn_app_downloading_resume);
				background.setImageResource(R.drawable.btn_app_downloading_paused_failed,
						R.drawable.btn_app_downloading_paused_failed_down);
				// hide progress
				downview.setProgress(0);
				if (downingImageView == downview) {
					downingImageView = null;
				}
			}

		} else {
			// show download button

			actionView.setTag(app);
			btnText.setText(R.string.btn_app_download);
			background.setImageResource(R.drawable.btn_appdownload,
					R.drawable.btn_appdownload_down);
			// hide progress
			downview.setProgress(0);
			if (downingImageView == downview) {
				downingImageView = null;
			}
		}

	}

	/**
	 * Reuses convertView when the list recycles a row, otherwise inflates one; every field is
	 * rewritten so nothing from the previous item remains.
	 */
	protected View getView(int position, View convertView) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(listView.getContext());
			convertView = inflater.inflate(R.layout.lv_app_item, null);
		}

		ImageView icon = (ImageView) convertView.findViewById(R.id.app_icon);
		TextView title = (TextView) convertView.findViewById(R.id.app_name);
		TextView download = (TextView) convertView
				.findViewById(R.id.app_download_info);

		View actionView = convertView.findViewById(R.id.download_btn_layout);
		StarView rate = (StarView) convertView.findViewById(R.id.app_rating);

		AppPOJO app = (AppPOJO) getAdapter().getItem(position);
		rate.setEnabled(false);
		float rateVal = app.mRating;
		// Ratings are clamped into a fixed range: 0.01 or less shows 0.6 stars, 5.0 or more shows
		// 4.9.
		if (rateVal <= 0.01) {
			Logger.logDebug("Bad rate : " + rateVal);
			rateVal = 0.6f;
		} else if (rateVal >= 5.0) {
			Logger.logDebug("Bad rate : " + rateVal);
			rateVal = 4.9f;
		}
		rate.setStar(rateVal);
		rate.setVisibility(View.VISIBLE);

		title.setText(app.mName);
		// The resource format receives the size and the download count string, in that order.
		download.setText(String.format(
				JKApp.instance.getString(R.string.app_download_desc),
				app.mSize, app.mDownCountString));

		String filePath = app.getIconPath();
		// A null result from the loader leaves the default icon; AppListEvents refreshes the list
		// once a visible icon's download completes.
		if (BitmapLoader.loadInto(app.mIconURL, filePath, icon) == null) {
			icon.setImageResource(R.drawable.default_icon);
		}
		bindAppView(actionView, app);

		return convertView;
	}

	/**
	 * Filters a copy so appList itself is never changed. With hideInstalled, [A installed without
	 * upgrade, B installed with upgrade, C not installed] returns [B, C]. A null or empty list, or
	 * the flag off, returns the stored list as is.
	 */
	public List getAppList() {
		List ret = appList;
		if (hideInstalled && ret != null && ret.size() != 0) {
			List tmpList = new LinkedList();
			tmpList.addAll(ret);
			Iterator itr = tmpList.iterator();
			while (itr.hasNext()) {
				AppPOJO app = (AppPOJO) itr.next();
				
				if (AppManager2.getInstance().isInstalled(app.mPkgId)) {
					if (AppDataStore.getInstance().findUpgrade(app.mPkgId) == null) {
						Logger.logDebug("skip installed: " + app.mPkgId);
						itr.remove();
					} 
				} 
			}
			ret = tmpList;
		}
		return ret;
	}

	@Override
	protected final AbstractAdapter getAdapter() {
		if (adapter == null) {
			adapter = new AppListAdapter2(this);
		}
		return adapter;
	}

	@Override
	public void onClick(View view) {
		// Only the action button is handled; the tag written by bindAppView selects the action.
		if (view.getId() == R.id.download_btn_layout) {
			Object tag = view.getTag();
			if (tag != null) {
				if (tag instanceof String) {
					String pkgName = (String) tag;
					AppManager2.getInstance().launchApp(pkgName, listView.getContext());
				} else if (tag instanceof AppPOJO) {
					AppPOJO app = (AppPOJO) tag;
					DownloadAPKPOJO download = app.toDownload();
					JKApp.instance.downloadApk(download);
				} else if (tag instanceof DownloadAPKPOJO) {

					DownloadAPKPOJO download = (DownloadAPKPOJO) tag;
					if (download.mStatus == DownloadAPKPOJO.DownloadStatus.downing) {
						// pause download
						JKApp.instance.pauseDownload();
					} else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.pausing) {
						// resume download
						download.mStatus = DownloadAPKPOJO.DownloadStatus.io_err;
						// To resume, the record is marked io_err and saved to the store before
						// being passed back to downloadApk.
						AppDataStore.getInstance().updateDownload(download,
								true);
						JKApp.instance.downloadApk(download);
					} else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.done) {
						// install
						AppManager2.getInstance().installApkAsync(view.getContext(),
								download);

					} else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.pending
							|| download.mStatus == DownloadAPKPOJO.DownloadStatus.io_err) {
						// remove
						AppDataStore.getInstance().removeDownload(download);
					}
				}
			}

		}

	}

	@Override
	public final void activate() {
		super.activate();
		// Handlers listen only while the page is active; deactivate removes the same handler for
		// the same event list.
		EventHandler.addEventHandler(getDownloadEvents(), events);
	}

	@Override
	public final void deactivate() {
		super.deactivate();
		EventHandler.removeEventHandler(getDownloadEvents(), events);
	}

	/**
	 * Builds a new array on each call; activate and deactivate both use it, so they always name
	 * the same five events.
	 */
	private static AppEvent[] getDownloadEvents() {
		return new AppEvent[] { AppEvent.onDownloadOK,
				AppEvent.onDownAPKChanged, AppEvent.onAppChanged,
				AppEvent.onDownAPKProgress, AppEvent.onUpgradeChanged, };

	}

	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// List positions include header rows, so the header count is subtracted; clicks on headers
		// or past the last item are ignored.
		int headCount = this.getHeaderCount();
		position -= headCount;

		int itemCount = this.getAdapter().getCount();
		if (position < 0 || position >= itemCount) {
			return;
		}
		// The list's context is cast to HomeActivity for the detail page, so this page must be
		// hosted by one.
		BaseActivity activity = (BaseActivity)listView.getContext();
		
		AppPOJO app = (AppPOJO)this.getAdapter().getItem(position);
		
		AppDetailArgs detailArgs = new AppDetailArgs();
		detailArgs.appId = app.mId;
		AppDetailPage detailPage = new AppDetailPage((HomeActivity)activity,detailArgs, container);
		
		// The detail page is pushed onto the shared container above this list.
		container.push(detailPage);
	}

	@Override
	protected final List parseList(String jsonString) {

		// Turns a JSON response into AppPOJO items for the refresh base class.
		return AppPOJO.parse(jsonString);
	}

	
}
