/*
 * Passes download events to one AppManagerView: a finished download whose URL equals an active
 * APK's icon URL redraws the list, APK progress goes to the row held in progressHolder, and any
 * change to the downloads reloads every list.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;

import java.util.List;

final class AppManagerEventHandler extends EventHandler {
	
	final AppManagerView owner;
	
	AppManagerEventHandler(AppManagerView owner) {
		this.owner = owner;
	}

	@Override
	public final void onDownloadOK(DownloadInfoPOJO info, Object tag ) {
		// Only the in-progress downloads are checked, and one match is enough to redraw the whole
		// list.
		for(DownloadAPKPOJO pojo : (List<DownloadAPKPOJO>)owner.activeApks) {
			if(info.mURL.equals(pojo.mIconURL)) {
				owner.adapter.notifyDataSetChanged();
				break;
			}
		}
	}
	
	@Override
	public final void onDownAPKProgress(DownloadAPKPOJO pojo, int progress, long size) {
		AppManagerView.updateProgress(owner.progressHolder, progress, size);
	}

	@Override
	public final void onDownAPKChanged() {
		owner.reload();
	}
}
