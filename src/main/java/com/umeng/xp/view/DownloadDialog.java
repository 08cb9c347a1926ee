package com.umeng.xp.view;

import android.app.AlertDialog;
import android.content.Context;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;

/**
 * Confirmation dialog for downloading one promoter.
 */
public class DownloadDialog extends AlertDialog {

	Promoter promotion;
	int pageCode;
	int position;
	Context context;

	public DownloadDialog(Context context2, Promoter promotion,
			int expositionCode, int pageCode2, ExchangeDataService dataService) {
		super(context2);
		context = context2;
		this.promotion = promotion;
		// expositionCode is stored as position and is later sent with the download report.
		this.position = expositionCode;
		pageCode = pageCode2;
		// A null title appends the text "null".
		setMessage((new StringBuilder()).append("下载").append(this.promotion.title)
				.toString());
		// -1 is the positive button and -2 the negative one.
		setButton(-1, "下载", new DownloadConfirmListener(this,
				dataService));
		setButton(-2, "取消", new DownloadCancelListener(this));
	}
}
