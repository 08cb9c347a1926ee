/*
 * Shows one page listing downloads and installed apps in a pinned expandable list, where group 0
 * holds active downloads, group 1 finished downloads and later groups installed apps. reload
 * rebuilds the four lists from AppDataStore, sorts the two app lists by sortType and refreshes the
 * adapter. onAttach reloads and registers the event handler, and onDetach unregisters it, so
 * events arrive only while the page is shown. A child click opens a popup menu whose buttons carry
 * the clicked item as their tag and send their clicks back to onClick. onClick handles sorting,
 * download actions, delete confirmation, app settings and the detail page.
 */
package com.norteren.app.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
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
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.pojo.DownloadAPKPOJO.FileFrom;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.PinnedExpandListView;
import com.norteren.app.ui.PopupView;
import com.norteren.app.ui.SureDialog;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class AppManagerView extends OnClickPageView implements OnChildClickListener {
	
	/**
	 * Created on the first child click and reused after that; reload and every menu action close
	 * it.
	 */
	private PopupView popupMenu;
	private TextView titleView;
			
	/**
	 * activeApks holds downloads that are neither done nor installing, finishedApks holds done or
	 * installing downloads that came from FileFrom.download, and userApps and systemApps come from
	 * getLocalApps(false) and getLocalApps(true).
	 */
	List activeApks = new LinkedList(), systemApps = new LinkedList(),
	userApps = new LinkedList(), finishedApks = new LinkedList();
	
	AppExpandAdapter adapter = null;
	private PinnedExpandListView listView;
	/**
	 * Registered in onAttach and removed in onDetach, using the same event list both times.
	 */
	private EventHandler eventHandler = new AppManagerEventHandler(this);
	/**
	 * The magnitude picks the key in AppSortComparator (1 name, 2 size, 3 last modified) and the
	 * sign picks the direction, so the starting value 2 puts the smallest size first.
	 */
	int sortType = 2;
	
	/**
	 * Set to null on attach and detach; updateProgress does nothing while it is null.
	 */
	AppItemHolder progressHolder;
	
	private PageViewContainer pageContainer;
	
	/**
	 * The size is divided by 1024 once for K and again for M; size / 1024 is integer division, so
	 * any remainder under 1024 is dropped before the value becomes a float. For example, size
	 * 3145728 at progress 50 gives 3072 K, which is 3.00 M, and the text "1.50/3.00M".
	 */
	static void updateProgress(AppItemHolder holder, int progress, long size) {
		if(holder != null) {
			holder.progressBar.setProgress(progress);
			holder.percentView.setText(String.format("%d%%", progress));
			TextView sizeView = holder.sizeView;
			// A zero or negative size shows a fixed text and ignores progress.
			if (size <= 0) {
				sizeView.setText("0/0.00M");
			} else {
				float writeKSize = size / 1024;
				// Exactly 1024 K stays in K; for example, 512000 bytes at progress 40 gives
				// "200.00/500.00K".
				if(writeKSize > 1024) {
					//大于1M
					float writeMSize = writeKSize / 1024;
					sizeView.setText(String.format("%.2f/%.2fM", writeMSize * progress / 100, writeMSize));
				} else {
					sizeView.setText(String.format("%.2f/%.2fK", writeKSize * progress / 100, writeKSize));
				}
			}
		}
	}
	
	/**
	 * Builds the list once: it sets the pinned header, the adapter, the dividers and this page as
	 * the child-click listener, then opens the first three groups.
	 */
	AppManagerView(BaseActivity ctx, PageViewContainer pgContainer) {
		pageContainer = pgContainer;
		
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
		rootView = layoutInflater.inflate(R.layout.app_managerview, null);
		listView = (PinnedExpandListView)rootView.findViewById(R.id.listview);	
		
		// The list view is given as the parent only for layout parameters, so the header is not
		// added to it as a row.
		View pinnedHeader = layoutInflater.inflate(R.layout.app_group, listView, false);
		listView.setHeaderView(pinnedHeader);
		
		adapter = new AppExpandAdapter(this, listView);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		listView.setDivider(ViewFader.dividerDrawable);
		listView.setChildDivider(ViewFader.dividerDrawable);
		listView.setOnChildClickListener(this);
		
		// All three groups start open; the popup position in onChildClick counts rows as if they
		// were.
		listView.expandGroup(0);
		listView.expandGroup(1);
		listView.expandGroup(2);
		
		titleView = (TextView)rootView.findViewById(R.id.title_content);
	}
	
	/**
	 * A new array is built on each call, but it always holds the same three events, so adding and
	 * removing the handler use matching lists.
	 */
	private static AppEvent[] getEventTypes() {
		return new AppEvent[] { 
				AppEvent.onDownloadOK, 
				AppEvent.onDownAPKProgress,
				AppEvent.onDownAPKChanged,
		};
	}
	
	/**
	 * The lists are filled before the handler is registered. The page's context must be a
	 * HomeActivity, or the cast throws.
	 */
	@Override
	public final void onAttach() {
		progressHolder = null;
		reload();
		HomeActivity activity = (HomeActivity)rootView.getContext();
		activity.setBarsVisible(false);
		activity.titleBar.setTitle(R.string.tab_home);
		HomeTabPage.showStorageInfo(titleView);
		EventHandler.addEventHandler(getEventTypes(), eventHandler);
	}
	
	@Override
	public final void onDetach() {
		progressHolder = null;
		EventHandler.removeEventHandler(getEventTypes(), eventHandler);
	}

	/**
	 * Rebuilds all four lists from the store, then sorts them and refreshes the adapter. For
	 * example, a downing download goes to activeApks, and a done download whose mFrom is download
	 * goes to finishedApks. A done or installing download from any other source appears in neither
	 * list.
	 */
	final void reload() {
		AppDataStore ds = AppDataStore.getInstance();
		activeApks.clear();
		finishedApks.clear();
		
		List dls = ds.getAllDownloads();
		for (Object o: dls) {
			DownloadAPKPOJO apk = (DownloadAPKPOJO)o;
			if (apk.mStatus != DownloadStatus.done && apk.mStatus != DownloadStatus.installing) {
				activeApks.add(apk);
			} else if (apk.mFrom == FileFrom.download){
				finishedApks.add(apk);
			}
		}
		
		//系统应用和用户安装应用
		systemApps.clear();
		userApps.clear();
		userApps.addAll(ds.getLocalApps(false));
		systemApps.addAll(ds.getLocalApps(true));
		
		sortLists();
		// An open menu holds an item from the old lists, so it is closed.
		if(popupMenu != null) {
			popupMenu.dismiss();
		}	
	}
	
	/**
	 * Only the two app lists are sorted; downloads keep the order the store gives them.
	 */
	private void sortLists() {
		//排序
		AppSortComparator sortComparator = new AppSortComparator(this);
		// Anything the sort throws is logged together with the current sortType, and the adapter
		// is refreshed either way.
		try {
			Collections.sort(systemApps, sortComparator);
			Collections.sort(userApps, sortComparator);
		} catch (Throwable e) {
			Logger.logError("sort type: " + sortType);
			Logger.logThrowable(e);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// Each sort button carries an Integer tag, and the stored type is its negation. For
		// example, tag 2 gives -2, which puts the largest size first.
		case R.id.sort_left:
		case R.id.sort_center:
		case R.id.sort_right:
			sortType = -((Integer)v.getTag()).intValue();			
			sortLists();			
			Logger.logDebug("sort: " + sortType);
			break;
		// The row button acts on the row's state: downing pauses, pausing restarts, done installs
		// and any other status removes the download record. For a local app, a system app is
		// launched and a user app is uninstalled.
		case R.id.app_item_btn: {
			Object tag = v.getTag();
			if (tag != null) {
				if (tag instanceof DownloadAPKPOJO) {
					DownloadAPKPOJO apk = (DownloadAPKPOJO)tag;
					if (apk.mStatus == DownloadStatus.downing) {
						//正在下载，转暂停
						JKApp.instance.pauseDownload();
						
					} else if (apk.mStatus == DownloadStatus.pausing) {
						//暂停，转下载
						apk.mStatus = DownloadStatus.io_err;
						// A paused download is saved with status io_err before downloadApk is
						// called.
						AppDataStore.getInstance().updateDownload(apk, true);
						JKApp.instance.downloadApk(apk);
						
					} else if (apk.mStatus == DownloadStatus.done) {
						//完成，安装
						AppManager2.getInstance().installApkAsync(rootView.getContext(), apk);

					} else {
						//出错，删除
						AppDataStore.getInstance().removeDownload(apk);
					}

				} else if (tag instanceof LocalAppPOJO) {
					LocalAppPOJO app = (LocalAppPOJO)tag;
					Context ctx = rootView.getContext();
					if (app.isSysApp()) {
						AppManager2.getInstance().launchApp(app.mPkgId, ctx);
					} else {
						//卸载
						AppManager2.getInstance().uninstallPackage(app.mPkgId, ctx);
					}
				}
			}
			break;
		}
		// The popup buttons use string resource ids as their view ids. The confirm listener
		// receives v and later reads the download from its tag.
		case R.string.app_delete_downloaded:
		case R.string.app_cancel_downloading: {
			if(popupMenu != null) {
				popupMenu.dismiss();
			}	
			SureDialog dlg = new SureDialog(rootView.getContext());
			dlg.setMessage(id == R.string.app_cancel_downloading ? R.string.app_cancel_downloading_confirm : R.string.app_delete_downloaded_confirm);
			dlg.setButtonText(null, null, new DeleteConfirmListener(this, dlg, v));
			dlg.show();
				
			break;
		}
		// Opens the system settings for the tagged app's package, which requires the page's
		// context to be an Activity.
		case R.string.app_cancel_relation: {
			if(popupMenu != null) {
				popupMenu.dismiss();
			}	
			Object tag = v.getTag();
			if (tag != null && tag instanceof LocalAppPOJO) {
				LocalAppPOJO pojo = (LocalAppPOJO)tag;
				AppManager2.openAppSettings((Activity)rootView.getContext(), pojo.mPkgId);
			}
			
			break;
		}
		// The package id goes into url and the version into tab. A tag of any other type leaves
		// args at its defaults, and the detail page is still pushed.
		case R.string.app_show_detail: {
			if(popupMenu != null) {
				popupMenu.dismiss();
			}	
			Object tag = v.getTag();
			if (tag != null) {
				AppDetailArgs args = new AppDetailArgs();
				if (tag instanceof DownloadAPKPOJO) {
					DownloadAPKPOJO apk = (DownloadAPKPOJO)tag;
					args.url = apk.mPkgId;
					args.tab = apk.mVersion;
				} else if (tag instanceof LocalAppPOJO) {
					LocalAppPOJO app = (LocalAppPOJO)tag;
					args.url = app.mPkgId;
					args.tab = app.mVersion;
				}
				AppDetailPage detailPage = new AppDetailPage((HomeActivity)rootView.getContext(), args, pageContainer);
				pageContainer.push(detailPage);
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Returns true even when the child is null, so the click is always consumed.
	 */
	@Override
	public final boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		
		if (adapter.getChild(groupPosition, childPosition) != null) {
			if(popupMenu == null) {
				popupMenu = new PopupView(rootView.getContext(), true, -1);
			}
			final List btns = new LinkedList();		
			final Object tag = adapter.getChild(groupPosition, childPosition);
			LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
			if (groupPosition == 0 || groupPosition == 1) {
				//正在下载, 历史下载
				View btnView = inflater.inflate(R.layout.id_label_icon_button, null);
				ImageView icon = (ImageView)btnView.findViewById(R.id.button_icon);
				TextView name = (TextView)btnView.findViewById(R.id.button_label);
				// Groups 0 and 1 hold downloads. Any status other than done, including installing
				// in the finished group, gets the cancel button instead of the delete button.
				if (((DownloadAPKPOJO)tag).mStatus != DownloadStatus.done) {
					btnView.setId(R.string.app_cancel_downloading);
					name.setText(R.string.app_cancel_downloading);
					icon.setImageResource(R.drawable.app_delete_icon);
				} else {					
					btnView.setId(R.string.app_delete_downloaded);
					name.setText(R.string.app_delete_downloaded);
					icon.setImageResource(R.drawable.delete_download_icon);
				}
				
				btns.add(btnView);				
			} else {
				//系统应用, 用户应用
				View btnView = inflater.inflate(R.layout.id_label_icon_button, null);
				ImageView icon = (ImageView)btnView.findViewById(R.id.button_icon);
				TextView name = (TextView)btnView.findViewById(R.id.button_label);
				btnView.setId(R.string.app_cancel_relation);
				name.setText(R.string.app_cancel_relation);
				icon.setImageResource(R.drawable.cancel_relation_icon);				

				btns.add(btnView);
			}			
			View btnView1 = inflater.inflate(R.layout.id_label_icon_button, null);
			ImageView icon1 = (ImageView)btnView1.findViewById(R.id.button_icon);
			TextView name1 = (TextView)btnView1.findViewById(R.id.button_label);
			btnView1.setId(R.string.app_show_detail);
			name1.setText(R.string.app_show_detail);
			icon1.setImageResource(R.drawable.show_detail_icon);
			btns.add(btnView1);
					
			// Every button gets the clicked item as its tag and this page as its listener, so
			// onClick can find which item the action is for.
			Iterator it = btns.iterator();
			while(it.hasNext()) {
				View v1 = (View)it.next();
				v1.setTag(tag);
				v1.setOnClickListener(this);
			}

			popupMenu.setContent(btns);			
			// Closes a menu still open from an earlier click before it is shown again.
			popupMenu.dismiss();
			int firstVisible = parent.getFirstVisiblePosition();
			parent.getLastVisiblePosition();
			
			// flat list position of the clicked child, counting group headers
			int pos = 0, padding = 5;
			// For example, with 3 active downloads, child 0 of group 1 sits at 0+2+3 = 5, after
			// header 0, rows 1 to 3 and header 4. With 2 finished downloads as well, child 0 of
			// group 2 sits at 0+3+3+2 = 8.
			if (groupPosition == 0) {
				pos = childPosition + 1;
			} else if (groupPosition == 1) {
				pos = childPosition + 2 + activeApks.size();
			} else {
				pos = childPosition + 3 + activeApks.size() + finishedApks.size();
			}
			// This value replaces the starting padding of 5.
			padding = JKApp.instance.getResources().getDimensionPixelSize(R.dimen.shadow_width)/2;
			// At least 3 rows below the first visible one, the menu opens above the item,
			// otherwise below it. For example, firstVisible 2 and pos 5 opens it above.
			if(pos >= firstVisible && pos - firstVisible >= 3) {
				Drawable d2 = JKApp.instance.getResources().getDrawable(R.drawable.tip_shadow_bottom);
				popupMenu.setBackgroundDrawable(d2);
				popupMenu.showUp(v, padding, 0);				
			} else {
				Drawable d = JKApp.instance.getResources().getDrawable(R.drawable.tip_shadow_top);
				popupMenu.setBackgroundDrawable(d);
				popupMenu.showDown(v, padding, -10);
			}
		}
		
		return true;
	}
}
