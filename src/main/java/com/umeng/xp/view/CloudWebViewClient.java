/*
 * Drives the dialog's web view. After the first finished page whose host matches the feed URL's
 * host, it pushes device info once. Load errors show a short toast, and every link loads in the
 * same WebView.
 */
package com.umeng.xp.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class CloudWebViewClient extends WebViewClient {
	final CloudDialog owner;
	CloudWebViewClient(CloudDialog owner){
		this.owner = owner;
		
	}
	@Override
	public void onPageFinished(WebView view, String url){
        // The loading view is hidden after every page.
        this.owner.loadingView.setVisibility(View.GONE);
        if (!owner.deviceInfoSent && isFeedHost(url)){
          owner.sendDeviceInfo(owner.webView);
          owner.deviceInfoSent = true;
        }
	}
	/**
	 * Compares hosts ignoring case, so Example.COM matches example.com. A null URL or feedUri
	 * gives false, and a feed URL without a host matches only pages without a host.
	 */
	private boolean isFeedHost(String url) {
		if (url == null || owner.feedUri == null) {
			return false;
		}
		String feedHost = owner.feedUri.getHost();
		String pageHost = Uri.parse(url).getHost();
		if (feedHost == null) {
			return pageHost == null;
		}
		return feedHost.equalsIgnoreCase(pageHost);
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap faviconBitmap){
        // The loading view is shown only when showLoading is set.
        if (owner.showLoading)
            owner.loadingView.setVisibility(View.VISIBLE);
          super.onPageStarted(view, url, faviconBitmap);
	}
	 @Override
     public void onReceivedError(WebView view, int errorCode, String description,
             String failingUrl) {
         Toast.makeText(owner.context, "Oh no! " + description, Toast.LENGTH_SHORT)
                 .show();
         super.onReceivedError(view, errorCode, description, failingUrl);
     }
	 @Override
     public boolean shouldOverrideUrlLoading(WebView view, String url) {
		 // Loading the URL here and returning true keeps all navigation inside this WebView.
		 view.loadUrl(url);
         return true;
     }
}
