/*
 * Copies each WebView progress value, 0 to 100, onto the dialog's progress bar and then passes it
 * to the default handler.
 */
package com.umeng.xp.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
	final CloudDialog owner;

	ProgressWebChromeClient(CloudDialog cloudDialog) {
		this.owner = cloudDialog;
	}

	@Override
	public void onProgressChanged(WebView webView, int progress) {
		this.owner.progressBar.setProgress(progress);
		super.onProgressChanged(webView, progress);
	}
}
