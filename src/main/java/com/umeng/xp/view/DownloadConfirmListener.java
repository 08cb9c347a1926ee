/*
 * Positive-button handler for the download dialog. On click it builds a click report from the
 * dialog's promoter, page code and position and from the data service's timing, slot and session,
 * then passes the promoter and the report builder to ClickHandler. The dialog's pageCode goes into
 * the report's position, and its position field (the exposition code) goes into the layout type.
 */
package com.umeng.xp.view;

import android.content.DialogInterface;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.net.ClickHandler;
import com.umeng.xp.net.XpReport;

class DownloadConfirmListener implements
        android.content.DialogInterface.OnClickListener{

final DownloadDialog dialog;
/**
 * Read only inside onClick, so the reported timing, slot id and session id are the values current
 * at the moment of the click, not at dialog creation.
 */
private final ExchangeDataService dataService;

DownloadConfirmListener(DownloadDialog dialog, ExchangeDataService dataService)
{
    this.dialog = dialog;
    this.dataService = dataService;
}

public void onClick(DialogInterface dialogInterface, int which)
{
	// The report builder is handed over unbuilt, without its final build() call. Unlike
	// reportImpression, it uses action 3 and setPage(1).
	XpReport.Builder builder = new XpReport.Builder(dialog.context).setAction(3)
			.setTimeConsuming(dataService.getTimeConsuming())
			.setPosition(dialog.pageCode).setPage(1)
			.setLayoutType(dialog.position)
			.setPromoters(new Promoter[] { dialog.promotion })
			.setSlotId(dataService.slot_id)
			.setSessionId(dataService.sessionId);
    new ClickHandler(dialog.context, dialog.promotion, builder).handle();
}
}
