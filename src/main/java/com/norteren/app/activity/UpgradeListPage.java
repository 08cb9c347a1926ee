/*
 * Shows installed apps with available upgrades in a two-group expandable list, with user apps in
 * group 0 and system apps in group 1, and lets the user download, ignore or inspect them. pageMode
 * switches between upgrade, batch (multi-select with a bottom bar) and ignore (the ignored list).
 * setPageMode updates the title, bar and icon, then calls refreshList, which rebuilds
 * upgradeGroups or ignoredGroups from AppDataStore. One onClick routes taps from the bar, the
 * title-bar menu, row popups and row buttons by view id. An UpgradeEventHandler registered from
 * onAttach to onDetach refreshes the list on upgrade and download events.
 */
package com.norteren.app.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.AppManager2;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PinnedExpandListView;
import com.norteren.app.ui.PopupView;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.util.DeviceUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class UpgradeListPage extends OnClickPageView implements
		ExpandableListView.OnChildClickListener {

	private HomeTabPage pageManager;
	private PinnedExpandListView listView;

	private TextView emptyView, selectAllButton , ignoreButton, downloadButton;
	private ViewGroup batchBar;
	private TextView headerText;
	
	/**
	 * onAttach applies this mode through setPageMode, and doBackPressed returns to upgrade from
	 * any other mode.
	 */
	ListMode pageMode = ListMode.upgrade;

	/**
	 * Index 0 holds user apps and index 1 system apps; the lists are created once in the
	 * constructor and only cleared on refresh.
	 */
	List[] upgradeGroups = new LinkedList[2];
	/**
	 * Same user/system split for ignore mode; filled only when refreshList runs with pageMode set
	 * to ignore.
	 */
	List[] ignoredGroups = new LinkedList[2];

	/**
	 * Used in batch mode; cleared on entering batch, after a batch ignore and before select-all,
	 * and each package id maps to at most one entry.
	 */
	Map selectedApps = new HashMap(); // selected apps keyed by package id
	private UpgradeListAdapter adapter = null;
	private EventHandler eventHandler = new UpgradeEventHandler(this);

	/**
	 * updateProgress does nothing while this is null.
	 */
	UpgradeViewHolder progressHolder;

	/**
	 * The batch bar is inflated apart from rootView; onAttach adds it to the activity's content
	 * container and onDetach removes it. All three bar buttons share this page's onClick.
	 */
	UpgradeListPage(HomeTabPage parent, HomeActivity act) {
		this.pageManager = parent;

		LayoutInflater inflater = LayoutInflater.from(act);

		rootView = inflater.inflate(R.layout.page_upgrade, null);
		
		batchBar = (ViewGroup) inflater.inflate(R.layout.tr_bottom, null);
		
		selectAllButton = (TextView)batchBar.findViewById(R.id.bottom_left);
		selectAllButton.setOnClickListener(this);
		ignoreButton =  (TextView)batchBar.findViewById(R.id.bottom_middle);
		ignoreButton.setOnClickListener(this);
		downloadButton =  (TextView)batchBar.findViewById(R.id.bottom_right);
		downloadButton.setOnClickListener(this);
		headerText = (TextView)rootView.findViewById(R.id.header_text);
		
		// The lists exist before the adapter is built, so the arrays never hold nulls.
		for (int i = 0; i < upgradeGroups.length; i++) {
			upgradeGroups[i] = new LinkedList();
		}
		for (int i = 0; i < ignoredGroups.length; i++) {
			ignoredGroups[i] = new LinkedList();
		}

		emptyView = (TextView) rootView.findViewById(android.R.id.empty);
		listView = (PinnedExpandListView) rootView
				.findViewById(R.id.upgrade_list);
		listView.setHeaderView(inflater.inflate(R.layout.tr_default_title,
				listView, false));

		adapter = new UpgradeListAdapter(this, listView);

		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		// Both groups start expanded; setPageMode expands them again on entering batch.
		listView.expandGroup(0);
		listView.expandGroup(1);
		listView.setOnChildClickListener(this);

		listView.setDivider(ViewFader.dividerDrawable);
		listView.setChildDivider(ViewFader.dividerDrawable);
		listView.setOnChildClickListener(this);
	}

	/**
	 * Sets the three labels for the current selection and stores the select-all action in
	 * selectAll's tag: false when something is selected (the button deselects), true when nothing
	 * is (it selects all). The bottom_left branch of onClick unboxes that Boolean from
	 * selectAllButton.
	 */
	private void updateButtons(TextView selectAll, TextView ignore, TextView down) {
		if (selectedApps.size() > 0) {
			selectAll.setText(R.string.upgrade_deselect_all);
			selectAll.setTag(false);
			ignore.setText(R.string.upgrade_ignore);
			down.setText(R.string.button_install);
		} else {
			selectAll.setTag(true);
			selectAll.setText(R.string.upgrade_select_all);
			ignore.setText(R.string.action_ignore);
			down.setText(R.string.button_install_all);
		}
	}
	
	/**
	 * The bar is visible only in batch mode, so other modes leave its labels as they are.
	 */
	private void refreshBatchButtons(){
		if (pageMode == ListMode.batch) {
			updateButtons(selectAllButton, ignoreButton, downloadButton);
			
		}
	}

	/**
	 * Batch mode shows the bottom bar and makes the title bar's right icon INVISIBLE, which keeps
	 * its space; other modes hide the bar and show the icon. It always ends with refreshList, so
	 * the groups match the new mode.
	 */
	private void setPageMode(ListMode mode) {
		pageMode = mode;
		boolean batchMode = (ListMode.batch == mode);
		batchBar.setVisibility(batchMode ? View.VISIBLE : View.GONE);
		// rootView was inflated with the HomeActivity's inflater, so its context is that activity.
		HomeActivity act = (HomeActivity) rootView.getContext();
		if (batchMode){
			act.titleBar.getRightIcon().setVisibility(View.INVISIBLE);
		}else{
			act.titleBar.getRightIcon().setVisibility(View.VISIBLE);
		}

		// Ignore mode sets the title to R.string.empty; the two list modes set their own titles.
		if (ListMode.upgrade == mode || ListMode.batch == mode) {
			Logger.logDebug("show btn container");
			refreshBatchButtons();
			if (ListMode.batch == mode) {
				listView.expandGroup(0);
				listView.expandGroup(1);
			}
			act.titleBar.setTitle(ListMode.batch == mode ? R.string.upgrade_batch
					: R.string.upgrade_title);
		} else {
			act.titleBar.setTitle(R.string.empty);
		}

		refreshList();
	}

	/**
	 * Registration in onAttach and removal in onDetach both use this array, so the two calls cover
	 * the same three events.
	 */
	static private AppEvent[] getEventTypes() {
		return new AppEvent[] { AppEvent.onUpgradeChanged,
				AppEvent.onDownAPKChanged, AppEvent.onDownAPKProgress };
	}

	/**
	 * Hides the activity bars, turns the title-bar right icon into this page's menu button,
	 * attaches the batch bar, reapplies the current mode, shows storage info and then starts
	 * listening for events.
	 */
	@Override
	public void onAttach() {
		super.onAttach();
		HomeActivity act = (HomeActivity) rootView.getContext();
		act.setBarsVisible(false);

		ImageView btn = act.titleBar.getRightIcon();
		btn.setVisibility(View.VISIBLE);
		btn.setImageResource(R.drawable.ic_app_bottom_more);
		btn.setOnClickListener(this);

		act.contentContainer.addView(batchBar);

		setPageMode(pageMode);
		
		HomeTabPage.showStorageInfo(headerText);
		

		EventHandler.addEventHandler(getEventTypes(), eventHandler);
	}

	/**
	 * Undoes most of onAttach: clears the right icon's image and listener, takes the batch bar out
	 * of the container and unregisters the handler, so events stop refreshing the detached page.
	 */
	@Override
	public void onDetach() {
		super.onDetach();

		HomeActivity act = (HomeActivity) rootView.getContext();
		ImageView btn = act.titleBar.getRightIcon();
		btn.setVisibility(View.INVISIBLE);
		btn.setImageResource(0);
		btn.setOnClickListener(null);

		act.contentContainer.removeView(batchBar);
		
		EventHandler.removeEventHandler(getEventTypes(), eventHandler);
	}

	/**
	 * In upgrade and batch modes, rebuilds upgradeGroups from the available upgrades. Entries
	 * whose local app cannot be resolved, or whose package is not installed, are dropped and
	 * deleted. In ignore mode, rebuilds ignoredGroups from the ignored list. The adapter is
	 * notified last in every mode.
	 */
	final void refreshList() {
		// group the apps into user apps and system apps
		if (pageMode == ListMode.upgrade || pageMode == ListMode.batch) {

			upgradeGroups[0].clear();
			upgradeGroups[1].clear();
			List badList = new LinkedList();
			for (final UpgradeAppPOJO pojo : (List<UpgradeAppPOJO>) AppDataStore.getInstance()
					.getAvailableUpgrades()) {
				if (null == pojo.mLocalApp) {
					// getLocalApp is asked to fill mLocalApp, and the field is checked again
					// afterwards.
					pojo.getLocalApp();
					if (null == pojo.mLocalApp) {
						badList.add(pojo);
						Logger.logWarning("NULL local for upgrade "
								+ pojo.mPkgId);
						continue;
					}
				}
				// A package that is no longer installed is also treated as bad, even if it has a
				// local app.
				if (!AppManager2.getInstance().isInstalled(pojo.mPkgId)) {
					badList.add(pojo);
					Logger.logWarning("NOT installed for upgrade "
							+ pojo.mPkgId);
					continue;
				}
				// Example: three valid upgrades, one of them a system app, give group sizes 2 and
				// 1.
				if (pojo.mLocalApp.isSysApp()) {
					upgradeGroups[1].add(pojo);
				} else {
					upgradeGroups[0].add(pojo);
				}
			}

			// Bad entries are handed to deleteUpgrades and an upgrade change is announced. This
			// page's own handler answers that event by calling refreshList again.
			if (badList.size() > 0) {
				AppDataStore.getInstance().deleteUpgrades(badList);
				EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
			}
			
			// Updates the batch labels after the rebuild; selectedApps itself is left unchanged.
			refreshBatchButtons();

		} else if (pageMode == ListMode.ignore) {
			ignoredGroups[0].clear();
			ignoredGroups[1].clear();

			for (final UpgradeAppPOJO pojo : (List<UpgradeAppPOJO>) AppDataStore.getInstance()
					.getIgnoredUpgradeList()) {
				// Ignored entries without a local app are skipped here but, unlike in upgrade
				// mode, are not deleted.
				if (null == pojo.mLocalApp)
					continue;
				if (pojo.mLocalApp.isSysApp()) {
					ignoredGroups[1].add(pojo);
				} else {
					ignoredGroups[0].add(pojo);
				}
			}

		}

		// The adapter is notified in every mode so it redraws from the arrays just rebuilt.
		adapter.notifyDataSetChanged();

	}

	/**
	 * Routes every click on this page by view id. The ids are either layout ids such as
	 * bottom_left, btn_right and buttonArea, or string resource ids that the row popup sets as
	 * view ids, such as popup_delete and action_ignore. Any open popup is dismissed first.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (menuPopup != null) {
			menuPopup.dismiss();
		}
		if (childPopup != null) {
			childPopup.dismiss();
		}

		// The tag is the row's UpgradeAppPOJO, set when the row popup is built in onChildClick.
		if (R.string.upgrade_cancel_ignore == id) {
			Object tag = v.getTag();
			if (null != tag && tag instanceof UpgradeAppPOJO) {
				UpgradeAppPOJO pojo = (UpgradeAppPOJO) tag;
				if (null == pojo.mLocalApp) {
					Logger.logError("upgrade app without local app!");
				} else {
					AppDataStore.getInstance().unignoreUpgrade(pojo);
					EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
				}
			}
		} else if (R.id.op_left == id) {
			// clear ignore list, move to upgrade page

			AppDataStore.getInstance().unignoreAllUpgrades();
			// op_left appears only in the ignore-mode menu; after clearing, the page returns to
			// upgrade mode and announces the change.
			setPageMode(ListMode.upgrade);
			EventHandler.notifyEvent(AppEvent.onUpgradeChanged);

		} else if (R.id.bottom_right == id) {
			// Outside batch mode this button enters batch with an empty selection. In batch mode
			// it downloads the selected apps, or shows a toast when none are selected.
			if (pageMode != ListMode.batch) {
				selectedApps.clear();
				setPageMode(ListMode.batch);
			} else {
				// download_selected
				if (selectedApps.size() == 0) {
					DeviceUtils.showToastRes(R.string.upgrade_select_none);
				} else {
					Collection c = selectedApps.values();

					List<DownloadAPKPOJO> list = new LinkedList<DownloadAPKPOJO>();
					for (Object obj : c) {
						UpgradeAppPOJO upgradePojo = (UpgradeAppPOJO) obj;
						if (upgradePojo != null) {
							list.add(upgradePojo.toDownload());
						}
					}
					JKApp.instance.downloadApks(list);
				}
			}
		} else if (R.id.bottom_middle == id) {
			// ignore // ignore all
			if (pageMode == ListMode.batch) {
				// With nothing selected this returns early, skipping the refreshList at the end of
				// the bottom_middle branch.
				if (selectedApps.size() == 0) {
					DeviceUtils.showToastRes(R.string.upgrade_select_none);
					return;
				} else {
					Collection c = selectedApps.values();
					for (Object obj : c) {
						UpgradeAppPOJO upgradePojo = (UpgradeAppPOJO) obj;
						if (null != upgradePojo.mLocalApp) {
							// Only apps with a local app get the ignored version recorded, but
							// every selected app is passed to insertUpgrades.
							upgradePojo.mIgnoredVersion = upgradePojo.mVersion;
						}
					}
					// add to ignore
					AppDataStore.getInstance().insertUpgrades(c);
					EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
					// Cleared after saving, so the refresh at the end of the branch resets the
					// labels to the select-all set.
					selectedApps.clear();
				}
			} else {
				// Outside batch mode this either opens the ignore list, when at least one upgrade
				// is already ignored, or ignores every listed upgrade that has a local app.
				int upgradeCount = AppDataStore.getInstance()
						.getIgnoredUpgradeCount();
				List<UpgradeAppPOJO> lst = new LinkedList<UpgradeAppPOJO>();
				if (0 != upgradeCount) {
					// show ignore list
					setPageMode(ListMode.ignore);
					// setPageMode has already refreshed once. This call and the return skip the
					// refresh at the end of the branch.
					refreshList();
					return;
				} else {
					for (List sublist : upgradeGroups) {
						for (Object obj : sublist) {
							UpgradeAppPOJO pojo = (UpgradeAppPOJO) obj;
							if (null == pojo.mLocalApp)
								continue;
							// Ignoring records the offered version in mIgnoredVersion before the
							// list is passed to insertUpgrades.
							pojo.mIgnoredVersion = pojo.mVersion;
							lst.add(pojo);
						}
					}
					AppDataStore.getInstance().insertUpgrades(lst);

					EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
				}
			}

			// refresh list
			refreshList();

		} else if (R.id.bottom_left == id) {
			// Batch mode: the selection is cleared first, then filled with every app in both
			// upgrade groups only when the tag says select-all.
			if (pageMode == ListMode.batch) {
				// select all / deselect all
				boolean selectAll = (Boolean) selectAllButton.getTag();
				selectedApps.clear();
				if (selectAll) {
					for (List sublist : upgradeGroups) {
						for (Object obj : sublist) {
							UpgradeAppPOJO pojo = (UpgradeAppPOJO) obj;
							selectedApps.put(pojo.mPkgId, pojo);
						}
					}
				}
				updateButtons(selectAllButton, ignoreButton, downloadButton);
				adapter.notifyDataSetChanged();
			} else {
				// download all
				SureDialog dialog = new SureDialog(rootView.getContext());
				dialog.setTitle(R.string.upgrade_download_all);
				dialog.setMessage(R.string.upgrade_download_all_hint);
				dialog.setButtonText(null, null,
						new DownloadAllClickListener(this, dialog));
				dialog.show();
			}
		} else if (R.id.btn_right == id) {
			// The menu popup is created once and reused; its content is rebuilt on each tap to
			// match the current mode.
			if (null == menuPopup) {
				menuPopup = new PopupView(rootView.getContext(), false, 160);
				Drawable popupdraw = JKApp.instance.getResources().getDrawable(
						R.drawable.bg_popup_view);
				menuPopup.setBackgroundDrawable(popupdraw);
			}
			PopupView popup = menuPopup;
			List objs = new LinkedList();
			LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
			if (pageMode == ListMode.batch) {
				View view1 = inflater.inflate(R.layout.tr_popup, null);
				View view2 = inflater.inflate(R.layout.tr_popup, null);
				View view3 = inflater.inflate(R.layout.tr_popup, null);
				view3.findViewById(R.id.underline).setVisibility(View.GONE);

				TextView txtSelect = (TextView) view1.findViewById(R.id.popup_text1);
				TextView txtIgnore = (TextView) view2.findViewById(R.id.popup_text1);
				TextView txtDown = (TextView) view3.findViewById(R.id.popup_text1);
				txtSelect.setOnClickListener(this);
				txtIgnore.setOnClickListener(this);
				txtDown.setOnClickListener(this);
				// reuse the batch bar ids so the same click handling applies
				txtSelect.setId(R.id.bottom_left);
				txtIgnore.setId(R.id.bottom_middle);
				txtDown.setId(R.id.bottom_right);

				// The labels follow the same selection state as the bar, but onClick reads the
				// select-all flag from selectAllButton's tag, not from txtSelect's.
				updateButtons(txtSelect, txtIgnore, txtDown);
				objs.add(view1);
				objs.add(view2);
				objs.add(view3);
			} else if (pageMode == ListMode.upgrade) {
				// upgrade mode operation: 1. download all 2. ignore 3. batch
				View view1 = inflater.inflate(R.layout.tr_popup, null);
				View view2 = inflater.inflate(R.layout.tr_popup, null);
				View view3 = inflater.inflate(R.layout.tr_popup, null);
				view3.findViewById(R.id.underline).setVisibility(View.GONE);

				final TextView txtAll = (TextView) view1.findViewById(R.id.popup_text1);
				final TextView txt = (TextView) view2.findViewById(R.id.popup_text1);
				final TextView txtBatch = (TextView) view3.findViewById(R.id.popup_text1);
				txtAll.setId(R.id.bottom_left);
				txt.setId(R.id.bottom_middle);
				txtBatch.setId(R.id.bottom_right);

				// With no upgrades in either group, only the middle entry is shown, without an
				// underline. Otherwise all three entries are shown and wired to onClick.
				if ((adapter.getChildrenCount(0) + adapter.getChildrenCount(1)) == 0) {
					objs.add(view2);
					txt.setOnClickListener(this);
					view2.findViewById(R.id.underline).setVisibility(View.GONE);
				} else {
					objs.add(view1);
					objs.add(view2);
					objs.add(view3);
					txtAll.setOnClickListener(this);
					txt.setOnClickListener(this);
					txtBatch.setOnClickListener(this);
				}
				txtAll.setText(R.string.upgrade_download_all);
				
				// The middle label depends on two counts. With nothing ignored and nothing listed,
				// it shows an all-done text with no listener. With nothing ignored and some
				// upgrades, it offers ignore-all. Otherwise it shows the ignored count: for
				// example, 3 ignored fills the format with 3. A tap on it reaches bottom_middle,
				// which opens the ignore list.
				if (AppDataStore.getInstance().getIgnoredUpgradeCount() == 0) {
					if ((adapter.getChildrenCount(0) + adapter
							.getChildrenCount(1)) == 0) {
						txt.setText(R.string.action_install_all_done);
						txt.setOnClickListener(null);
					} else {
						txt.setText(R.string.upgrade_ignore_all);
						txt.setOnClickListener(this);
					}
				} else {
					int count = AppDataStore.getInstance().getIgnoredUpgradeCount();
					txt.setText(String.format(JKApp.instance.getString(R.string.upgrade_ignore_count)
							, count));
				}
				txtBatch.setText(R.string.upgrade_batch);

			} else {
				// Ignore mode offers a single clear-all entry, handled by the op_left branch.
				View view1 = inflater.inflate(R.layout.tr_popup, null);
				view1.findViewById(R.id.underline).setVisibility(View.GONE);

				final TextView txt = (TextView) view1
						.findViewById(R.id.popup_text1);
				txt.setOnClickListener(this);
				txt.setId(R.id.op_left);
				txt.setText(R.string.upgrade_ignore_clear);
				objs.add(view1);
			}
			
			popup.setContent(objs);
			HomeActivity act = (HomeActivity) rootView.getContext();
			menuPopup.showDown(act.titleBar.getRightIcon());
		} else if (id == R.id.buttonArea) {
			// download/cancel
			UpgradeAppPOJO pojo = (UpgradeAppPOJO) v.getTag();
			// The row button acts on the download state. No download starts one. downing pauses.
			// done installs. pausing or io_err restarts. installing does nothing. pending removes
			// the queued download.
			DownloadAPKPOJO dapk = pojo.getDownload();
			if (dapk == null) {
				// download
				JKApp.instance.downloadApk(pojo.toDownload());
			} else if (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.downing) {
				JKApp.instance.pauseDownload();
			} else if (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.done) {
				AppManager2.getInstance().installApkAsync(rootView.getContext(),
						dapk);
			} else if (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.pausing
					|| (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.io_err)) {
				// A paused download is first marked io_err and saved with updateDownload(dapk,
				// true). Both states then restart through downloadApk.
				if ((dapk.mStatus != DownloadAPKPOJO.DownloadStatus.io_err)) {
					dapk.mStatus = DownloadAPKPOJO.DownloadStatus.io_err;
					AppDataStore.getInstance().updateDownload(dapk, true);
				}
				JKApp.instance.downloadApk(dapk);
			} else if (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.installing) {
				// nothing to do while installing
			} else if (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.pending) {
				AppDataStore.getInstance().removeDownload(dapk);
			}

		} else if (id == R.string.popup_delete) {
			Object tag = v.getTag();
			// Deletion waits for the SureDialog; DeleteApkClickListener performs it only if the
			// user confirms.
			if (null != tag && tag instanceof DownloadAPKPOJO) {
				final DownloadAPKPOJO dapk = (DownloadAPKPOJO) tag;
				final SureDialog dialog = new SureDialog(rootView.getContext());
				dialog.setMessage(R.string.upgrade_delete_apk);
				dialog.setButtonText(null, null, new DeleteApkClickListener(this,
						dialog, dapk));
				dialog.show();
			}
		} else if (id == R.string.popup_launch_app) {
			if (childPopup != null) {
				childPopup.dismiss();
			}
			Object tag = v.getTag();
			if (null != tag && tag instanceof UpgradeAppPOJO) {
				UpgradeAppPOJO pojo = (UpgradeAppPOJO) tag;
				AppManager2.getInstance().launchApp(pojo.mPkgId,
						rootView.getContext());
			}
		} else if (id == R.string.popup_uninstall) {
			Object tag = v.getTag();
			if (null != tag && tag instanceof UpgradeAppPOJO) {
				UpgradeAppPOJO pojo = (UpgradeAppPOJO) tag;
				AppManager2.getInstance().uninstallPackage(pojo.mPkgId,
						rootView.getContext());
			}
		} else if (id == R.string.popup_app_detail) {
			Object tag = v.getTag();
			if (null != tag && tag instanceof UpgradeAppPOJO) {
				// The package id goes in url and the upgrade version in tab; the detail page is
				// pushed onto the home tab's container.
				AppDetailArgs args = new AppDetailArgs();
				UpgradeAppPOJO pojo = (UpgradeAppPOJO) tag;
				args.url = pojo.mPkgId;
				args.tab = pojo.mVersion;

				AppDetailPage siblingPage = new AppDetailPage(
						(HomeActivity) rootView.getContext(), args, pageManager.container);
				pageManager.container.push(siblingPage);
			}
		} else if (id == R.string.action_ignore) {
			Object tag = v.getTag();
			if (null != tag && tag instanceof UpgradeAppPOJO) {
				UpgradeAppPOJO pojo = (UpgradeAppPOJO) tag;
				if (null == pojo.mLocalApp) {
					Logger.logError("upgrade app without local app!");
				} else {
					// Same recording as the batch path, for one app, announced right away.
					pojo.mIgnoredVersion = pojo.mVersion;
					List<UpgradeAppPOJO> lst = new LinkedList<UpgradeAppPOJO>();
					lst.add(pojo);
					AppDataStore.getInstance().insertUpgrades(lst);
					EventHandler.notifyEvent(AppEvent.onUpgradeChanged);
				}
			}
		}
   }

	/**
	 * From batch or ignore mode, Back returns to the upgrade list and consumes the press. In
	 * upgrade mode it returns false, leaving the press unhandled here.
	 */
	@Override
	public boolean doBackPressed() {
		boolean hadHandled = false;
		if (pageMode != ListMode.upgrade) {
			setPageMode(ListMode.upgrade);
			hadHandled = true;
		}
		return hadHandled;
	}

	
	/**
	 * Created lazily in onClick and onChildClick, and dismissed at the start of every onClick.
	 */
	private PopupView menuPopup;
	private PopupView childPopup;

	/**
	 * In batch mode a row tap toggles its package in selectedApps. Otherwise it opens a row popup
	 * whose entries depend on the app's download state. It always returns true, consuming the
	 * click.
	 */
	@Override
	public boolean onChildClick(ExpandableListView expandableListView,
			View view, int groupPosition, int childPosition, long rowId) {
		UpgradeAppPOJO pojo = (UpgradeAppPOJO) adapter.getChild(groupPosition, childPosition);

		if (null != pojo) {
			if (pageMode == ListMode.batch) {
				if (selectedApps.containsKey(pojo.mPkgId))
					selectedApps.remove(pojo.mPkgId);
				else
					selectedApps.put(pojo.mPkgId, pojo);
				updateButtons(selectAllButton, ignoreButton, downloadButton);
				adapter.notifyDataSetChanged();
			} else {
				if (null == childPopup) {
					childPopup = new PopupView(rootView.getContext(), true,
							ViewGroup.LayoutParams.FILL_PARENT);
				}
				PopupView popup = childPopup;
				List objs = new LinkedList();
				DownloadAPKPOJO dapk = AppDataStore.getInstance().findDownload(
						pojo.mPkgId, pojo.mVersion);
				LayoutInflater inflater = LayoutInflater.from(rootView
						.getContext());

				// A download in the downing, pausing, pending or io_err state gives a two-entry
				// popup. The delete entry is tagged with the download, and the detail entry with
				// the app.
				if (dapk != null
						&& (dapk.mStatus == DownloadAPKPOJO.DownloadStatus.downing
								|| dapk.mStatus == DownloadAPKPOJO.DownloadStatus.pausing
								|| dapk.mStatus == DownloadAPKPOJO.DownloadStatus.pending || dapk.mStatus == DownloadAPKPOJO.DownloadStatus.io_err)) {
					View viewv = inflater.inflate(R.layout.tr_popup_with_icon,
							null);
					ImageView iv = (ImageView) viewv
							.findViewById(R.id.popup_icon);
					TextView txt = (TextView) viewv.findViewById(R.id.popup_text);
					viewv.setId(R.string.popup_delete);
					// The view id doubles as the label's string resource, which lets onClick match
					// it against R.string ids.
					txt.setText(viewv.getId());
					iv.setImageResource(R.drawable.ic_deletepkg);
					viewv.setTag(dapk);
					viewv.setOnClickListener(this);
					objs.add(viewv);

					viewv = inflater.inflate(R.layout.tr_popup_with_icon, null);
					iv = (ImageView) viewv.findViewById(R.id.popup_icon);
					txt = (TextView) viewv.findViewById(R.id.popup_text);
					viewv.setId(R.string.popup_app_detail);
					txt.setText(viewv.getId());
					iv.setImageResource(R.drawable.ic_pkg_detail);
					viewv.setTag(pojo);
					objs.add(viewv);
					viewv.setOnClickListener(this);
				} else {
					// installed/install

					int[] id = new int[] {
							R.string.popup_uninstall,
							(pageMode == ListMode.ignore) ? R.string.upgrade_cancel_ignore : R.string.action_ignore,
							R.string.popup_launch_app, R.string.popup_app_detail };
					// Parallel to id: index 1 is the cancel-ignore entry in ignore mode and the
					// ignore entry otherwise.
					int[] idIcon = new int[] {
							R.drawable.ic_pkg_uninstall,
							(pageMode == ListMode.ignore) ? R.drawable.ic_deletepkg
									: R.drawable.ic_upgrade_ignore,
							R.drawable.ic_pkg_launch, R.drawable.ic_pkg_detail };

					// A group 1 row shows three entries and a group 0 row shows four.
					int start = 1;
					if (groupPosition == 0) { // user apps; system apps (group 1) get no uninstall entry
						start = 0;
					}

					for (int j = start; j < id.length; j++) {
						View viewv = inflater.inflate(
								R.layout.tr_popup_with_icon, null);
						ImageView iv = (ImageView) viewv
								.findViewById(R.id.popup_icon);
						TextView txt = (TextView) viewv.findViewById(R.id.popup_text);
						viewv.setId(id[j]);
						txt.setText(id[j]);
						iv.setImageResource(idIcon[j]);
						objs.add(viewv);
					}

					// Tag and listener are set in a second pass, so every entry carries the app as
					// its tag.
					for (Object obj : objs){
						View currentView = (View)obj;
						currentView.setTag(pojo);
						currentView.setOnClickListener(this);
					}

				}
				popup.setContent(objs);

				// Dismissed before showing, so a popup still open for another row is replaced.
				childPopup.dismiss();
				int first = expandableListView.getFirstVisiblePosition();
				// sub is the child's flat index across both groups, not counting group headers;
				// for example, child 2 of group 1 with 5 user apps gives 7.
				int sub = childPosition;
				if (groupPosition != 0) {
					sub += adapter.getChildrenCount(0);
				}
				// Half the title bar height is the vertical offset passed to both show calls.
				int topBorder = JKApp.instance.getResources()
						.getDimensionPixelSize(R.dimen.title_bar_height) / 2;
				// Rows above the first visible position, or fewer than three rows below it, open
				// the popup downward; lower rows open it upward. Example: first 4 and sub 6 give 6
				// - 4 = 2, which is below 3, so the popup drops down.
				if (sub < first || (sub - first) < 3) {
					Drawable popupdraw = JKApp.instance.getResources()
							.getDrawable(R.drawable.bg_popup_top);
					childPopup.setBackgroundDrawable(popupdraw);
					childPopup.showDown(view, topBorder, -10);
				} else {
					Drawable popupdraw = JKApp.instance.getResources()
							.getDrawable(R.drawable.bg_popup_bottom);
					childPopup.setBackgroundDrawable(popupdraw);
					childPopup.showUp(view, topBorder, 0);
				}
			}
		}

		return true;
	}

	/**
	 * progress is treated as a percentage for the bar, the text and the transferred amount. total
	 * is in bytes and is divided by 1024 with integer division. Above 1024 KB it is shown in MB:
	 * 3,145,728 bytes at 50 gives 1.50/3.00M. Otherwise it is shown in KB: 512,000 bytes at 50
	 * gives 250.00/500.00K. Exactly 1,048,576 bytes is 1024 KB, which is not above 1024, so it
	 * shows in K.
	 */
	final void updateProgress(UpgradeViewHolder holder, int progress, long total) {
		if (null != holder) {
			holder.progress.setProgress(progress);
			holder.size.setText(String.format("%d%%", progress));
			// A zero or negative total shows a fixed placeholder instead of sizes.
			if (total <= 0) {
				holder.version.setText("0/0.00M");
			} else if ((total / 1024) > 1024) {
				float totalM = (float) (total / 1024) / 1024;
				holder.version.setText(String.format("%.2f/%.2fM", totalM
						* (float) progress / 100.0f, totalM));
			} else {
				float totalK = (float) (total / 1024);
				holder.version.setText(String.format("%.2f/%.2fK", totalK
						* (float) progress / 100.0f, totalK));
			}
		}
	}
}
