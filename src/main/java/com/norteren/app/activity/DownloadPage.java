/*
 * Shows completed APK downloads as a list page with two modes. In normal mode each row has its own
 * delete button, and tapping a row opens an install/detail popup. In delete mode, tapping a row
 * adds it to or removes it from selectedItems, and a bottom bar offers install, select-all/cancel
 * and delete-selected. onAttach sets up the bottom bar, the title icon and event registration, and
 * onDetach undoes them, so the two calls must come in pairs. Confirmations go through SureDialog
 * with the Delete/Dismiss listeners, which change the store, files, adapter and selectedItems
 * directly, while store events come back through DownloadEventHandler to reloadData.
 */
package com.norteren.app.activity;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.AppInfo;
import com.norteren.app.AppManager2;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.FileFrom;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.PopupView;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.util.DeviceUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

final class DownloadPage extends OnClickPageView implements AdapterView.OnItemClickListener
{
	static final int MODE_NORMAL = 1; // 普通模式
	static final int MODE_DELETE = 2; // 删除模式

	private PopupView actionPopup; // 删除全部/全选 弹出菜单
	private PopupView itemPopup; // 安装/详情 弹出菜单
	private ViewGroup bottomBar; // 编辑模式底部栏
	private TextView editButton; // 编辑 完成按钮
	private TextView actionButton; // 安装 按钮
	private TextView selectAllButton; // 全选 按钮
	private TextView titleView;
	private PageViewContainer container;
	/**
	 * Package-visible so the row adapter, the event handler and the dialog listeners can read and
	 * replace its data.
	 */
	AbstractAdapter adapter = new DownloadListAdapter(this);
	/**
	 * Holds either MODE_NORMAL or MODE_DELETE; only setMode changes it, and getView reads it for
	 * every row.
	 */
	int mode = MODE_NORMAL;
	private EventHandler eventHandler = new DownloadEventHandler(this);
	/**
	 * Downloads picked in delete mode. Matching goes through isSelected, and the dialog listeners
	 * clear the set after deleting.
	 */
	Set<DownloadAPKPOJO> selectedItems = new HashSet<DownloadAPKPOJO>();

	/**
	 * Inflates the page and its bottom bar. The bar is not attached here but added to the activity
	 * in onAttach. setMode at the end casts rootView's context to HomeActivity and also loads the
	 * first data.
	 */
	DownloadPage(HomeActivity activity, PageViewContainer container)
	{
		this.container = container;
		LayoutInflater factory = LayoutInflater.from(activity);
		rootView = factory.inflate(R.layout.page_download, null);
		titleView = (TextView) rootView.findViewById(R.id.download_title);

		bottomBar = (ViewGroup) factory.inflate(R.layout.home_bottom_bar_select, null);
		selectAllButton = (TextView) bottomBar.findViewById(R.id.select_bar_select_all);
		selectAllButton.setOnClickListener(this);
		actionButton = (TextView) bottomBar.findViewById(R.id.select_bar_action);
		actionButton.setOnClickListener(this);
		actionButton.setText(R.string.button_install);
		editButton = (TextView) bottomBar.findViewById(R.id.select_bar_edit);
		editButton.setOnClickListener(this);

		final ListView lv = (ListView) rootView.findViewById(R.id.download_listview);
		Drawable divider = ViewFader.dividerDrawable;
		lv.setDivider(divider);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);

		selectAllButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		setMode(MODE_NORMAL);
	}

	/**
	 * Both onAttach and onDetach call this, so they register and unregister the same events.
	 */
	private static AppEvent[] getHandledEvents()
	{
		final AppEvent[] events =
			{
				AppEvent.onDownloadOK,
				AppEvent.onDownAPKChanged, AppEvent.onAppChanged };
		return events;
	}

	/**
	 * 从下载流水里取出所有下载的APK，按文件状态排序后替换adapter里的所有数据
	 */
	final void reloadData()
	{
		// Without mounted external storage the data becomes null, which updateButtons counts as
		// zero apps.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			List<DownloadAPKPOJO> files = AppDataStore.getInstance().getCompletedDownloads();
			// The array order is the display order. For example, entries that are installed, bad
			// and download come out as bad, then download (in the local group), then installed.
			// Entries whose source matches no group are left out.
			FileFrom[] allTypes = { FileFrom.local_bad_file, FileFrom.local_old_ver, FileFrom.local,
					FileFrom.local_upgrade, FileFrom.local_installed };
			LinkedList<DownloadAPKPOJO>[] sorts = new LinkedList[allTypes.length];
			for (int i = 0; i < allTypes.length; i++)
				sorts[i] = new LinkedList<DownloadAPKPOJO>();

			for (DownloadAPKPOJO file : files)
				for (int i = 0; i < allTypes.length; i++)
				{
					// Entries marked as plain downloads do not get their own group; they are filed
					// in the local bucket, allTypes[2].
					if (file.mFrom == FileFrom.download)
					{
						sorts[2].add(file);
						break;
					}
					if (file.mFrom == allTypes[i])
					{
						sorts[i].add(file);
						break;
					}
				}
			// The list returned by the store is refilled in grouped order and then handed to the
			// adapter.
			files.clear();
			for (LinkedList<DownloadAPKPOJO> sort : sorts)
				files.addAll(sort);
			adapter.setData(files);
		}
		else
		adapter.setData(null);
	}

	/**
	 * 编辑模式有底栏和顶栏，非编辑模式没有底栏，只在item的右边显示删除按钮
	 */
	private void updateButtons(TextView selectAllButton, TextView actionButton,
			TextView editButton)
	{
		if (MODE_NORMAL == mode)
		{
			// Normal mode: with no downloads, select-all shows the no-app text and stops taking
			// clicks, and the edit button is hidden.
			final List<DownloadAPKPOJO> lists = (List<DownloadAPKPOJO>) adapter.getData();
			final int appCount = lists == null ? 0 : lists.size();
			if (appCount != 0)
			{
				selectAllButton.setText(R.string.home_select_all);
				selectAllButton.setOnClickListener(this);
				editButton.setVisibility(View.VISIBLE);
			}
			else
			// 没有下载的APP
			{
				selectAllButton.setText(R.string.button_no_app_download);
				selectAllButton.setOnClickListener(null);
				editButton.setVisibility(View.GONE);
			}
		}
		else // 编辑模式，突出功能按钮
		{
			// Delete mode: the labels change with whether anything is selected, so select-all
			// reads cancel once something is picked, which matches the toggle in onClick.
			boolean hasSelection = selectedItems.size() > 0;
			if (hasSelection)
			{
				actionButton.setText(R.string.install_selected);
				editButton.setText(R.string.delete_selected);
				selectAllButton.setText(R.string.cancel);
			}
			else
			{
				actionButton.setText(R.string.button_install);
				selectAllButton.setText(R.string.select_all);
				editButton.setText(R.string.delete_app);
			}
		}
	}

	@Override
	public final void onAttach()
	{
		HomeActivity activity = (HomeActivity) rootView.getContext();
		// 检查SD卡是否安装
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			// Without external storage a notice is shown, but attaching still goes on, and
			// reloadData then sets empty data.
			SureDialog dialog = new SureDialog(activity);
			dialog.setMessage(R.string.tip_no_sd_card);
			dialog.setButtonText(null, null, new DismissClickListener(this, dialog));
			dialog.show();
		}

		activity.setBarsVisible(false);
		// The bar is added on each attach and removed in onDetach. Attaching twice without
		// detaching would add a view that already has a parent, which Android rejects.
		activity.contentContainer.addView(bottomBar);
		ImageView rightOpBtn = activity.titleBar.getRightIcon();
		rightOpBtn.setVisibility(View.VISIBLE);
		rightOpBtn.setImageResource(R.drawable.icon_history);
		rightOpBtn.setOnClickListener(this);
		// Reapplies the current mode so the title, bar and data match it when the page is shown
		// again.
		setMode(mode);
		HomeTabPage.showStorageInfo(titleView);
		// Registered here and removed in onDetach, so store events reload the list only while the
		// page is attached.
		EventHandler.addEventHandler(getHandledEvents(), eventHandler);
	}

	@Override
	public final void onDetach()
	{
		// 从Activitiy的容器中删除底栏
		HomeActivity activity = (HomeActivity) rootView.getContext();
		activity.contentContainer.removeView(bottomBar);
		ImageView rightOpBtn = activity.titleBar.getRightIcon();
		rightOpBtn.setVisibility(View.INVISIBLE);
		rightOpBtn.setImageResource(0);
		rightOpBtn.setOnClickListener(null);
		EventHandler.removeEventHandler(getHandledEvents(), eventHandler);
	}

	private void setMode(int newMode)
	{
		mode = newMode;
		boolean deleteMode = newMode == MODE_DELETE;
		bottomBar.setVisibility(deleteMode ? View.VISIBLE : View.GONE);

		HomeActivity activity = (HomeActivity) rootView.getContext();
		if (deleteMode)
		{
			// Delete mode hides the history icon, and updateButtons then sets the bar labels from
			// the current selection.
			activity.titleBar.setTitle(R.string.action_delete_apk);
			activity.titleBar.getRightIcon().setVisibility(View.INVISIBLE);

			// 编辑按钮文字
			editButton.setText(JKApp.instance.getString(mode == MODE_NORMAL ? R.string.action_delete_apk
					: R.string.delete_app));
			// 更新按钮状态
			updateButtons(selectAllButton, actionButton, editButton);
		}
		else
		{
			activity.titleBar.setTitle(R.string.button_select_mode);
			activity.titleBar.getRightIcon().setVisibility(View.VISIBLE);
		}
		// Every mode change reloads the list, which also redraws the rows for the new mode.
		reloadData();
	}

	@Override
	public final void onClick(View v)
	{
		// Any click first closes both popups, so a popup entry's action runs with its menu already
		// gone.
		if (itemPopup != null)
			itemPopup.dismiss();
		if (actionPopup != null)
			actionPopup.dismiss();
		final int id = v.getId();
		if (R.id.btn_right == id)
		{
			// The title-bar icon rebuilds the menu on every press. Its two entries reuse the
			// select-all and edit ids, so their clicks come back here and take those branches.
			if (actionPopup == null)
			{
				actionPopup = new PopupView(rootView.getContext(), false, 160);
				Drawable downDrawable = JKApp.instance.getResources().getDrawable(
						R.drawable.popmenu_action_down);
				actionPopup.setBackgroundDrawable(downDrawable);
			}

			PopupView popup = actionPopup;
			LinkedList<View> items = new LinkedList<View>();
			LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
			View selectItem = inflater.inflate(R.layout.item_history_action, null);
			View editItem = inflater.inflate(R.layout.item_history_action, null);
			editItem.findViewById(R.id.cut_off).setVisibility(View.GONE);
			TextView selectButton = (TextView) selectItem.findViewById(R.id.item_history_action);
			TextView editButton1 = (TextView) editItem.findViewById(R.id.item_history_action);
			selectButton.setOnClickListener(this);
			editButton1.setOnClickListener(this);
			selectButton.setId(R.id.select_bar_select_all);
			editButton1.setId(R.id.select_bar_edit);
			selectButton.setText(R.string.home_select_all);
			editButton1.setText(R.string.action_delete_apk);
			items.add(selectItem);
			items.add(editItem);
			popup.setContent(items);
			HomeActivity activity = (HomeActivity) rootView.getContext();
			actionPopup.showDown(activity.titleBar.getRightIcon());
		}
		else
			if (R.id.select_bar_action == id)
			{
				if (selectedItems.size() == 0)
				{
					DeviceUtils.showToastRes(R.string.check_at_least_one_app);
					return;
				}
				// Each selected file with a non-empty path is opened for install in turn.
				final AppManager2 appManager2 = AppManager2.getInstance();
				for (DownloadAPKPOJO app : selectedItems)
				{
					if (!DeviceUtils.isEmpty(app.mFile))
						appManager2.openApkFile(app.mFile);
				}
			}
			else
				if (R.id.download_item_action == id) // 列表项的删除按钮
				{
					// Row delete buttons carry their download as the tag, which getView sets.
					Object tag = v.getTag();
					if (tag != null && tag instanceof DownloadAPKPOJO)
					{
						confirmDelete((DownloadAPKPOJO) tag);
					}
				}
				else
					if (R.id.select_bar_select_all == id) // 选择全部
					{
						// In normal mode select-all means deleting everything, after confirmation.
						if (mode == MODE_NORMAL)
						{
							// 删除全部
							SureDialog dialog = new SureDialog(rootView.getContext());
							dialog.setMessage(R.string.noexist_delete);
							dialog.setButtonText(null, null, new DeleteAllClickListener(this,
									dialog));
							dialog.show();
						}
						else
						{
							// 全选和取消
							final boolean hasSelection = selectedItems.size() > 0;
							// Toggles the selection. With nothing selected, all rows become
							// selected; otherwise, or with no data, the selection is cleared. For
							// example, 0 of 4 selected gives 4, and 2 of 4 gives 0.
							if (!hasSelection && adapter.getData() != null)
								selectedItems.addAll(adapter.getData());
							else
								selectedItems.clear();
							adapter.notifyDataSetChanged();
							updateButtons(selectAllButton, actionButton, editButton);
						}
					}
					else
						if (R.id.select_bar_edit == id) // 编辑
						{
							if (mode == MODE_NORMAL)
							{
								// Delete mode always starts from an empty selection.
								selectedItems.clear();
								setMode(MODE_DELETE);
							}
							else
							{
								// 完成删除
								if (selectedItems.size() == 0)
								{
									DeviceUtils.showToastRes(R.string.check_at_least_one_app);
									return;
								}
								// Deleting needs at least one pick. The selection is cleared by
								// DeleteSelectedClickListener once the user confirms.
								SureDialog dialog = new SureDialog(rootView.getContext());
								dialog.setMessage(R.string.confirm_delete_selective_file);
								dialog.setButtonText(null, null, new DeleteSelectedClickListener(
										this, dialog));
								dialog.show();
							}
						}
						else
							if (R.string.delete_app == id)
							{
								Object tag = v.getTag();
								if (tag != null && tag instanceof DownloadAPKPOJO)
								{
									confirmDelete((DownloadAPKPOJO) tag);
								}
							}
							else
								if (R.string.button_install == id) // 弹出菜单的安装 按钮
								{
									// onItemClick gives popup entries string resource ids as view
									// ids, which is how these branches recognise them. The tag is
									// the row's download.
									Object tag = v.getTag();
									if (tag != null && tag instanceof DownloadAPKPOJO)
									{
										final DownloadAPKPOJO app = (DownloadAPKPOJO) tag;
										AppManager2.getInstance().installApkAsync(
												rootView.getContext(), app);
									}
								}
								else
									if (R.string.detail == id) // 弹出菜单的APP详情 按钮
									{
										Object tag = v.getTag();
										if (tag != null && tag instanceof DownloadAPKPOJO)
										{
											DownloadAPKPOJO download = (DownloadAPKPOJO) tag;
											// The detail page is opened with the download's
											// package id as url and its version as tab.
											AppDetailArgs args = new AppDetailArgs();
											args.url = download.mPkgId;
											args.tab = download.mVersion;
											AppDetailPage appDetailPage = new AppDetailPage(
													(HomeActivity) rootView.getContext(),
													args, container);
											container.push(appDetailPage);
										}
									}
	}

	@Override
	public final boolean doBackPressed()
	{
		// Returns true only when leaving delete mode, so the back press is consumed there; in
		// normal mode the caller handles it.
		boolean deleteMode = mode == MODE_DELETE;
		if (deleteMode)
		{
			selectedItems.clear();
			setMode(MODE_NORMAL);
		}
		return deleteMode;
	}

	private void confirmDelete(DownloadAPKPOJO app)
	{
		// The deletion itself happens in DeleteFileClickListener, and only on the confirm button.
		SureDialog dialog = new SureDialog(rootView.getContext());
		dialog.setMessage(R.string.I_delete_History);
		dialog.setButtonText(null, null, new DeleteFileClickListener(this, dialog, app));
		dialog.show();
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		DownloadAPKPOJO app = (DownloadAPKPOJO) adapter.getItem(position);

		// Normal mode shows an install/detail popup for the row; delete mode toggles the row in
		// selectedItems.
		if (mode != MODE_DELETE)
		{
			if (itemPopup == null)
				itemPopup = new PopupView(rootView.getContext(), true, -1);

			// 弹出菜单 上下文菜单
			List<View> items = null;
			LinkedList<View> popItems = new LinkedList<View>();
			AppManager2 appManager2 = AppManager2.getInstance();
			AppInfo appInfo = appManager2.parseApkInfo(app.mFile, 0);
			// An APK that cannot be parsed gets no popup: items stays null, and only the dismiss
			// below runs.
			if (appInfo == null) // 无法解析APK，不弹出菜单
			{

			}
			else
			{
				int[] available =
					{ R.string.button_install, R.string.detail };
				int[] icon =
					{ R.drawable.history_download_install, R.drawable.history_download_detail };
				LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
				for (int i = 0; i < available.length; i++)
				{
					View convertView = inflater.inflate(R.layout.item_history_popmenu, null);
					ImageView iconView = (ImageView) convertView.findViewById(R.id.download_popmenu_icon);
					TextView txtView = (TextView) convertView.findViewById(R.id.download_popmenu_text);
					// The string id doubles as the view id so that onClick can dispatch on it.
					convertView.setId(available[i]);
					txtView.setText(available[i]);
					iconView.setImageResource(icon[i]);
					popItems.add(convertView);
				}
				for (View item : popItems)
				{
					item.setTag(app);
					item.setOnClickListener(this);
				}
				items = popItems;
			}

			itemPopup.dismiss();
			if (items != null && items.size() != 0)
			{
				itemPopup.setContent(items);
				int first = parent.getFirstVisiblePosition();
				int offsetX = JKApp.instance.getResources().getDimensionPixelSize(
						R.dimen.home_popmenu_offsetx) / 2;
				// Rows three or more below the first visible one get the popup above them. For
				// example, with first at 5, position 8 shows the popup up and position 6 shows it
				// down.
				if (position >= first && (position - first) >= 3)
				{
					Drawable upDrawable = JKApp.instance.getResources().getDrawable(
							R.drawable.popmenu_up);
					itemPopup.setBackgroundDrawable(upDrawable);
					itemPopup.showUp(view, offsetX, 0);
				}
				else
				{
					Drawable downDrawable = JKApp.instance.getResources().getDrawable(
							R.drawable.popmenu_down);
					itemPopup.setBackgroundDrawable(downDrawable);
					itemPopup.showDown(view, offsetX, -10);
				}
			}
		}
		else
		{
			// Matching goes by package id and version through isSelected, not by object identity.
			if (isSelected(app))
			{
				selectedItems.remove(app);
			}
			else
			{
				selectedItems.add(app);
			}
			updateButtons(selectAllButton, actionButton, editButton);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 所选择的条目是否存在，根据包名和版本区分
	 */
	boolean isSelected(DownloadAPKPOJO app)
	{
		// Scans the whole selection. Two entries count as the same when DeviceUtils.equalsNullSafe
		// accepts their package ids and their versions are equal.
		boolean selected = false;
		for (DownloadAPKPOJO selectedApp : selectedItems)
		{
			if (DeviceUtils.equalsNullSafe(selectedApp.mPkgId, app.mPkgId)
					&& selectedApp.mVersion == app.mVersion)
			{
				selected = true;
				break;
			}
		}
		return selected;
	}
}
