/*
 * Builds each row of the download list for the page that owns it. A row is inflated once, its
 * child views are cached in a ViewHolder stored as the view's tag, and the row is reused
 * afterwards. The page's mode decides whether the row shows a selection tick or a delete button.
 * The APK file is parsed on every bind to pick the icon, name, size and an install status compared
 * with the installed version.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.AppInfo;
import com.norteren.app.AppManager2;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AppBtnLayout;

final class DownloadListAdapter extends AbstractAdapter
{
	final DownloadPage page;
	DownloadListAdapter(DownloadPage page){this.page=page;}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View listItem = convertView;
		// Only fresh rows are inflated and wired; recycled rows already carry the ViewHolder set
		// here, which getTag reads below.
		if (listItem == null)
		{
			listItem = LayoutInflater.from(page.rootView.getContext()).inflate(
					R.layout.item_app, null);
			// The layout's own button panel is hidden; this list uses the download_item_action
			// layout instead.
			listItem.findViewById(R.id.app_item_button_panel).setVisibility(View.GONE);
			listItem.setClickable(false);
			ViewHolder viewHoler = new ViewHolder();
			viewHoler.appIcon = (ImageView) listItem.findViewById(R.id.app_item_icon);
			viewHoler.nameText = (TextView) listItem.findViewById(R.id.app_item_name);
			viewHoler.detailText = (TextView) listItem.findViewById(R.id.app_item_detail);
			viewHoler.statusText = (TextView) listItem.findViewById(R.id.app_item_status);
			viewHoler.actionLayout = (AppBtnLayout) listItem.findViewById(R.id.download_item_action);
			viewHoler.stateIcon = (ImageView) listItem.findViewById(R.id.app_item_no_button_ok);

			viewHoler.statusText.setTextColor(0xFF0082CC);
			listItem.setTag(viewHoler);
		}

		ViewHolder viewHoler = (ViewHolder) listItem.getTag();
		DownloadAPKPOJO download = (DownloadAPKPOJO) page.adapter.getItem(position);
		listItem.setBackgroundResource(R.drawable.item_background);
		// In delete mode the tick follows isSelected, and the delete button is made invisible but
		// keeps its space in the row.
		if (page.mode != DownloadPage.MODE_NORMAL)
		{
			if (page.isSelected(download))
				viewHoler.stateIcon.setImageResource(R.drawable.select_normal);
			else
				viewHoler.stateIcon.setImageResource(R.drawable.select_normal_unchecked);
			viewHoler.stateIcon.setVisibility(View.VISIBLE);
			viewHoler.actionLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			viewHoler.stateIcon.setVisibility(View.GONE);
			viewHoler.actionLayout.setVisibility(View.VISIBLE);
			TextView btnText = (TextView) viewHoler.actionLayout.findViewById(R.id.btn_text);
			viewHoler.actionLayout.setImageResource(R.drawable.delete_app_bg_left,
					R.drawable.delete_app_bg_middle);
			// The row's download rides on the button's tag. Clicks go to the page, which reads the
			// tag under the download_item_action id to open the delete confirmation.
			viewHoler.actionLayout.setTag(download);
			btnText.setText(JKApp.instance.getString(R.string.delete_app));
			viewHoler.actionLayout.setOnClickListener(page);
		}

		// 尝试解析APK
		AppManager2 appManager2 = AppManager2.getInstance();
		final AppInfo info = appManager2.parseApkInfo(download.mFile, 0);
		// When the file cannot be parsed, the row falls back to the values stored with the
		// download and shows the not-found status.
		if (info == null) // 无法解析APK
		{
			viewHoler.nameText.setText(download.mName);
			viewHoler.detailText.setText(download.mSizeString + "   " + download.mVersionString);
			viewHoler.statusText.setText(R.string.history_not_found);
			viewHoler.appIcon.setImageResource(R.drawable.icon_blank);
		}
		else
		{
			if (info.icon == null)
				viewHoler.appIcon.setImageResource(R.drawable.icon_blank);
			else
				viewHoler.appIcon.setImageDrawable(info.icon);
			LocalAppPOJO local = AppManager2.getInstance().getApp(info.packageName);
			// Compares the installed version with the APK's versionCode. Installed 3 with APK 5
			// gives the old-version text, installed 5 with APK 3 gives the base-version text, and
			// equal values give already-installed.
			if (local == null) // 本地未安装
				viewHoler.statusText.setText(R.string.download_app_not_install);
			else if (local.mVersion < info.versionCode) // 本地有老版本
				viewHoler.statusText.setText(R.string.download_app_old_ver);
			else if (local.mVersion > info.versionCode)
				viewHoler.statusText.setText(R.string.download_app_base_ver);
			else
				viewHoler.statusText.setText(R.string.download_app_already_installed);
			viewHoler.nameText.setText(info.packageName);
			viewHoler.detailText.setText(info.sizeString + "   " + info.versionName);
		}
		return listItem;
	}
}
