/*
 * Passes app events on to the download page. A finished download whose URL equals some row's icon
 * URL triggers one redraw, and download-list or installed-app changes reload the page's data.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;

import java.util.List;

final class DownloadEventHandler extends EventHandler
{
	final DownloadPage page;
	DownloadEventHandler(DownloadPage page){this.page=page;}
	@Override
	public final void onDownloadOK(DownloadInfoPOJO downItem, Object viewHolder)
	{
		List<DownloadAPKPOJO> list = (List<DownloadAPKPOJO>) page.adapter.getData();
		if (list != null)
			for (DownloadAPKPOJO apk : list)
			{
				if (downItem.mURL.equals(apk.mIconURL))
				{
					page.adapter.notifyDataSetChanged();
					// Stops after the first match, since one redraw covers every row.
					return;
				}
			}
	}

	@Override
	public final void onDownAPKChanged()
	{
		page.reloadData();
	}

	@Override
	public final void onAppChanged()
	{
		page.reloadData();
	}
}
