package com.umeng.xp.view;

import android.content.DialogInterface;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.net.e$a;

/**
 * Starts the download when the positive button is pressed.
 */
class DownloadConfirmListener implements
        android.content.DialogInterface.OnClickListener{

final DownloadDialog dialog;
private final ExchangeDataService dataService;

DownloadConfirmListener(DownloadDialog downloaddialog, ExchangeDataService dataService)
{
    dialog = downloaddialog;
    this.dataService = dataService;
}

public void onClick(DialogInterface dialoginterface, int i)
{
	// The report builder is handed over unbuilt, without its final a() call. Unlike
	// reportImpression, it uses type 3 and d(1).
	e$a builder = (new e$a(dialog.context)).a(3)
			.c(dataService.getTimeConsuming())
			.b(dialog.pageCode).d(1)
			.c(dialog.position)
			.a(new Promoter[] { dialog.promotion })
			.a(dataService.slot_id)
			.b(dataService.sessionId);
    (new com.umeng.xp.net.c(dialog.context, dialog.promotion, builder)).a();
}
}
