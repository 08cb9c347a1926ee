/*
 * Builds a two-button alert offering to download one promoter, with the promoter's title in the
 * message. The positive button hands off to DownloadConfirmListener for reporting and click
 * handling, and the negative one just cancels.
 */
package com.umeng.xp.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;

public class DownloadDialog extends AlertDialog {

	/**
	 * These package-private fields are read by DownloadConfirmListener when the user confirms.
	 */
	Promoter promotion;
	int pageCode;
	int position;
	Context context;

	public DownloadDialog(Context context, Promoter promotion,
			int expositionCode, int pageCode, ExchangeDataService dataService) {
		super(context);
		this.context = context;
		this.promotion = promotion;
		this.position = expositionCode;
		this.pageCode = pageCode;
		// promotion must be non-null, because its title is read here.
		setMessage("下载" + this.promotion.title);
		setButton(DialogInterface.BUTTON_POSITIVE, "下载", new DownloadConfirmListener(this,
				dataService));
		setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DownloadCancelListener(this));
	}
}
