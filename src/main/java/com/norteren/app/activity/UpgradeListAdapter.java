/*
 * Expandable, pinned list adapter for the upgrade page. In ignore mode, groups and children come
 * from the owner's ignoredGroups, and otherwise from upgradeGroups. Group headers show their child
 * count, with one format for group 0 and another for the rest. A child row shows either download
 * progress with a state button while its app is downloading, or version details with a select box
 * in batch mode or a button otherwise.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.JKApp;
import com.norteren.app.AppManager2;
import com.norteren.app.R;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.ui.AppBtnLayout;
import com.norteren.app.ui.BasePinnedListViewAdpater;
import com.norteren.app.ui.DownProgressView;
import com.norteren.app.ui.DownloadingImageView;
import com.norteren.app.ui.PinnedExpandListView;

import java.util.List;

final class UpgradeListAdapter extends BasePinnedListViewAdpater
{
	/**
	 * Its page mode, groups, selectedApps and progressHolder drive every view built here, and it
	 * is the click listener of each row's button area.
	 */
	final UpgradeListPage	owner;

	public UpgradeListAdapter(UpgradeListPage owner, PinnedExpandListView view)
	{
		super(view);
		this.owner = owner;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded,
	    View convertView, ViewGroup parent)
	{
		View view;
		if (convertView != null)
		{
			view = convertView;
		}
		else
		{
			Context context = parent.getContext();
			view = LayoutInflater.from(context).inflate(
			    R.layout.list_upgrade_header, null);
		}

		TextView upgrades = (TextView) view.findViewById(R.id.headerText);
		ImageView arrow = (ImageView) view.findViewById(R.id.headerIcon);
		// Group 0 uses app_upgrades_fmt and every other group uses app_not_upgrades_fmt, with the
		// child count filling the format.
		int childenCount = this.getChildrenCount(groupPosition);
		int fmtResId = (groupPosition == 0) ? R.string.app_upgrades_fmt
		    : R.string.app_not_upgrades_fmt;
		String text = String.format(JKApp.instance.getString(fmtResId),
		    childenCount);

		if (isExpanded)
		{
			arrow.setImageResource(R.drawable.arrow_up);
		}
		else
		{
			arrow.setImageResource(R.drawable.arrow_down);
		}

		upgrades.setText(text);
		return view;
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition)
	{
		// getChild, getChildrenCount and getGroup all choose the array by pageMode in the same
		// way, so they stay consistent with each other.
		List<UpgradeAppPOJO>[] group;
		if (this.owner.pageMode == ListMode.ignore)
		{
			group = this.owner.ignoredGroups;
		}
		else
		{
			group = this.owner.upgradeGroups;
		}

		return group[groupPosition].get(childPosition);
	}

	@Override
	public final int getChildrenCount(int groupPosition)
	{
		List<UpgradeAppPOJO>[] group;
		if (this.owner.pageMode == ListMode.ignore)
		{
			group = this.owner.ignoredGroups;
		}
		else
		{
			group = this.owner.upgradeGroups;
		}

		return group[groupPosition].size();
	}

	@Override
	public final Object getGroup(int groupPosition)
	{
		List<UpgradeAppPOJO>[] group;
		if (this.owner.pageMode == ListMode.ignore)
		{
			group = this.owner.ignoredGroups;
		}
		else
		{
			group = this.owner.upgradeGroups;
		}

		return group[groupPosition];
	}

	@Override
	public final int getGroupCount()
	{
		// The count always comes from upgradeGroups, even in ignore mode, so ignoredGroups needs
		// at least that many lists.
		return this.owner.upgradeGroups.length;
	}

	/**
	 * Reads the UpgradeAppPOJO kept as the area's tag and picks the label and backgrounds from its
	 * download status. No download offers update, done offers install, installing shows installing
	 * and drops clicks, pausing shows pausing, pending or io_err offer resume, and downing offers
	 * pause.
	 */
	private static void updateButtonState(View buttonArea)
	{
		Object tag = buttonArea.getTag();
		if (tag == null)
		{
			return;
		}

		AppBtnLayout buttonImg = (AppBtnLayout) buttonArea;
		TextView text = (TextView) buttonArea.findViewById(R.id.btnText);
		DownloadingImageView downloadView = (DownloadingImageView) buttonArea
		    .findViewById(R.id.btnDownload);
		UpgradeAppPOJO upgrade = (UpgradeAppPOJO) tag;
		DownloadAPKPOJO download = upgrade.getDownload();

		downloadView.setProgress(0);
		if (download == null)
		{
			text.setText(R.string.text_label_update);
			buttonImg.setImageResource(R.drawable.btn_bg_up, R.drawable.btn_bg_up_focus);
		}
		else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.done)
		{
			text.setText(R.string.text_status_install);
			buttonImg.setImageResource(R.drawable.btn_bg, R.drawable.btn_bg_focus);
		}
		else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.installing)
		{
			text.setText(R.string.text_status_installing);
			buttonImg.setImageResource(R.drawable.btn_bg, 0);
			// Only the installing state removes the listener. getChildView sets it again before
			// calling this method on the next bind.
			buttonArea.setOnClickListener(null);
		}
		else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.pausing)
		{
			text.setText(R.string.text_status_pausing);
			buttonImg.setImageResource(R.drawable.btn_bg_cancel,
			    R.drawable.btn_bg_cancel_focus);
		}
		else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.pending
		    || download.mStatus == DownloadAPKPOJO.DownloadStatus.io_err)
		{
			text.setText(R.string.text_status_resume);
			buttonImg.setImageResource(R.drawable.btn_bg_download,
			    R.drawable.btn_bg_download_focus);
		}
		else if (download.mStatus == DownloadAPKPOJO.DownloadStatus.downing)
		{
			text.setText(R.string.text_status_pause);
			buttonImg.setImageResource(R.drawable.btn_bg_now,
			    R.drawable.btn_bg_now_focus);
		}
	}

	@Override
	public final View getChildView(final int groupPosition,
	    final int childPosition, boolean isLastChild, View convertView,
	    ViewGroup parent)
	{
		View view;
		final UpgradeViewHolder holder;

		Context context = this.owner.rootView.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		// A recycled view is reused only if it has a selectBox, which marks a list_upgrade_item
		// row; otherwise a fresh row and holder are made.
		if (convertView == null || convertView.findViewById(R.id.selectBox) == null)
		{
			view = inflater.inflate(R.layout.list_upgrade_item, null);

			holder = new UpgradeViewHolder();
			holder.selectBox = (ImageView) view.findViewById(R.id.selectBox);
			holder.icon = (ImageView) view.findViewById(R.id.item_icon);
			holder.name = (TextView) view.findViewById(R.id.item_text);
			holder.version = (TextView) view.findViewById(R.id.item_version);
			holder.size = (TextView) view.findViewById(R.id.item_iconurl);
			holder.verName = (TextView) view.findViewById(R.id.item_desc);
			holder.updateTime = (TextView) view.findViewById(R.id.item_pubdate);
			holder.buttonArea = view.findViewById(R.id.buttonArea);
			holder.verName.setVisibility(View.VISIBLE);
			holder.updateTime.setVisibility(View.VISIBLE);
			holder.progress = (DownProgressView) view.findViewById(R.id.prog);
			view.setTag(holder);
		}
		else
		{
			view = convertView;
			holder = (UpgradeViewHolder) view.getTag();
		}

		UpgradeAppPOJO upgrade = (UpgradeAppPOJO) this.getChild(groupPosition,
		    childPosition);
		DownloadAPKPOJO download = upgrade.getDownload();
		LocalAppPOJO local = upgrade.mLocalApp;

		holder.icon.setImageDrawable(AppManager2.getInstance().getAppIcon(
		    local.mPkgId));
		// updateButtonState reads this tag, and it is set on every bind so a recycled row never
		// keeps the previous app's upgrade.
		holder.buttonArea.setTag(upgrade);
		// A recycled holder may still be the owner's progressHolder for another app, so it is
		// released here and claimed again below only by a running download.
		if (this.owner.progressHolder == holder)
		{
			this.owner.progressHolder = null;
		}

		// Downing, pausing, pending and io_err count as an active download. Any other status, or
		// no download, uses the details branch.
		if (download != null
		    && (download.mStatus == DownloadAPKPOJO.DownloadStatus.downing
		        || download.mStatus == DownloadAPKPOJO.DownloadStatus.pausing
		        || download.mStatus == DownloadAPKPOJO.DownloadStatus.pending || download.mStatus == DownloadAPKPOJO.DownloadStatus.io_err))
		{
			View[] toHide = new View[] { holder.updateTime, holder.verName };
			for (View v : toHide)
			{
				v.setVisibility(View.GONE);
			}

			View[] toShow = new View[] { holder.size, holder.version,
			    holder.progress, holder.buttonArea };

			for (View v : toShow)
			{
				v.setVisibility(View.VISIBLE);
			}

			holder.buttonArea.setOnClickListener(this.owner);
			updateButtonState(holder.buttonArea);
			holder.selectBox.setVisibility(View.GONE);
			if (download.mStatus == DownloadAPKPOJO.DownloadStatus.downing)
			{
				this.owner.progressHolder = holder;
			}
			holder.name.setText(download.mName);
			this.owner.updateProgress(holder, download.getDownProgress(),
			    download.mLength);
		}
		else
		{
			View[] toShow = new View[] { holder.size, holder.version,
			    holder.updateTime, holder.verName };

			for (View v : toShow)
			{
				v.setVisibility(View.VISIBLE);
			}

			holder.name.setText(local.mName);
			holder.progress.setVisibility(View.GONE);
			holder.size.setText(upgrade.mSize);
			// In batch mode the button is swapped for a select box, whose tick shows whether
			// selectedApps holds this package id.
			if (this.owner.pageMode == ListMode.batch)
			{
				holder.selectBox.setVisibility(View.VISIBLE);
				holder.buttonArea.setVisibility(View.GONE);

				if (this.owner.selectedApps.containsKey(local.mPkgId))
				{
					holder.selectBox.setImageResource(R.drawable.ic_tick);
				}
				else
				{
					holder.selectBox.setImageResource(R.drawable.ic_mark);
				}
			}
			else
			{
				// Outside batch mode the button is shown, wired to the owner and styled by
				// download status.
				holder.selectBox.setVisibility(View.GONE);
				holder.buttonArea.setVisibility(View.VISIBLE);
				holder.buttonArea.setOnClickListener(this.owner);
				updateButtonState(holder.buttonArea);
			}

			// The version comes from the installed app, while size, update time and version name
			// come from the upgrade record.
			holder.version.setText(local.getVersionString());
			holder.updateTime.setText(upgrade.mUpdateTime);
			holder.verName.setText(upgrade.mVerName);
		}

		return view;
	}
}
