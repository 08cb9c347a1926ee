/*
 * Shows a translucent dialog that fills the window and holds a WebView loading the given feed URL.
 * The constructor resolves layout and view ids by name, sets up caching and JavaScript, wires in
 * CloudWebViewClient, ProgressWebChromeClient and WebDownloadListener, plays a zoom-in on the web
 * container and starts the load. The dialog is closed through playExitAnimation, from the close
 * button or the back key. DismissAnimationListener sets exiting when the zoom-out starts and
 * dismisses the dialog when it ends. The helper classes read and write the package-visible fields
 * loadingView, progressBar, webView, feedUri, showLoading and deviceInfoSent.
 */
package com.umeng.xp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.umeng.common.DeviceHelper;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.res.Anims;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudDialog extends Dialog {

	Context context;
	private int layoutId;
	private int loadingViewId;
	private int webViewId;
	private int cancelButtonId;
	private int webMainId;
	private int progressBarId;
	ViewGroup loadingView;
	WebView webView;
	ProgressBar progressBar;

	private ViewGroup webContainer;
	private Animation enterAnimation;
	private Animation exitAnimation;
	/**
	 * Set by DismissAnimationListener when the zoom-out starts; once it is true, dispatchKeyEvent
	 * no longer treats back as a close request.
	 */
	boolean exiting = false;
	/**
	 * Set by CloudWebViewClient after the first sendDeviceInfo, so device info is pushed at most
	 * once per dialog.
	 */
	boolean deviceInfoSent = false;
	/**
	 * Read only in CloudWebViewClient.onPageStarted; it starts false, so the loading view is not
	 * shown again on page starts unless it is set.
	 */
	boolean showLoading = false;
	Uri feedUri;

	public CloudDialog(Context context, String data_feed_url) {
		// ExchangeConstants.full_screen chooses between the fullscreen and non-fullscreen
		// translucent no-title themes.
		super(
				context,
				ExchangeConstants.full_screen ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
						: android.R.style.Theme_Translucent_NoTitleBar);

		this.context = context;
		this.feedUri = Uri.parse(data_feed_url);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = WindowManager.LayoutParams.FILL_PARENT;
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.gravity = Gravity.CENTER;

		exiting = false;
	
		getWindow().setAttributes(params);
		
		// Ids are looked up by name at runtime; a missing name throws from getResourceId and the
		// dialog is not built.
		layoutId = getResourceId(this.context, "layout",
				"umeng_xp_clould_dialog");
		loadingViewId = getResourceId(this.context, "id",
				"umeng_xp_loading_view");
		webViewId = getResourceId(this.context, "id", "webView");
		cancelButtonId = getResourceId(this.context, "id", "umeng_xp_cancel");
		webMainId = getResourceId(this.context, "id", "umeng_xp_web_main");
		progressBarId = getResourceId(this.context, "id",
				"umeng_xp_loading_progress");

		setContentView(layoutId);

		loadingView = ((ViewGroup) findViewById(loadingViewId));
		webView = (WebView) findViewById(webViewId);
		webContainer = ((ViewGroup) findViewById(webMainId));
		progressBar = ((ProgressBar) findViewById(progressBarId));

		Button closeButton = (Button) findViewById(cancelButtonId);
		closeButton.setOnClickListener(new CloseClickListener2(this));

		this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		WebSettings ws = this.webView.getSettings();

		String filesDirPath = null;

		// Cached content is used even when stale.
		ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		// App cache setters are looked up by reflection, as they may be missing on the running platform.
		try {
			// The three setters run in order: enable, path, then max size. A NoSuchMethodException
			// is swallowed and skips the setters after it, while the cache mode set above stays in
			// force.
			Method setter = WebSettings.class.getMethod(
					"setAppCacheEnabled", new Class[] { Boolean.TYPE });
			setter.invoke(ws, new Object[] { Boolean.valueOf(true) });
			setter = WebSettings.class.getMethod("setAppCachePath",
					new Class[] { String.class });

			// Uses external storage when DeviceHelper.useExternalCache() is true and the app cache dir
			// otherwise; WEB_CACHE_NAME is appended to both.
			if (DeviceHelper.useExternalCache()) {
				filesDirPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + ExchangeConstants.WEB_CACHE_NAME;
			} else {
				filesDirPath = context.getCacheDir().getAbsolutePath()
						+ ExchangeConstants.WEB_CACHE_NAME;
			}
			File cacheFile = new File(filesDirPath);

			if (!cacheFile.exists()) {
				cacheFile.mkdirs();
			}
			setter.invoke(ws, new Object[] { filesDirPath });

			setter = WebSettings.class.getMethod(
					"setAppCacheMaxSize", new Class[] { Long.TYPE });
			// 1048576 is 1024 × 1024 bytes, one MiB.
			setter.invoke(ws, new Object[] { Integer
					.valueOf(1048576) });

		} catch (SecurityException e) {
			Log.e("umeng_xp_CloudDialog", "ClouldDialog DynamicSelectionSetting Error:"
					+ e);
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException is rethrown and leaves the constructor.
			throw e;
		} catch (IllegalAccessException e) {
			Log.e("umeng_xp_CloudDialog", "ClouldDialog DynamicSelectionSetting Error:"
					+ e);
		} catch (InvocationTargetException e) {
			Log.e("umeng_xp_CloudDialog", "ClouldDialog DynamicSelectionSetting Error:"
					+ e);
		}

		// JavaScript must be on for the javascript: URL that sendDeviceInfo loads.
		ws.setJavaScriptEnabled(true);
		this.webView.setWebChromeClient(new ProgressWebChromeClient(this));
		this.webView.setWebViewClient(new CloudWebViewClient(this));
		this.webView.setDownloadListener(new WebDownloadListener(this));

		// Both zooms last 600 ms, and only the exit zoom has a listener, which dismisses the
		// dialog.
		this.enterAnimation = AnimationUtils.loadAnimation(this.context,
				Anims.zoomIn(this.context));
		this.enterAnimation.setDuration(600L);
		this.enterAnimation
				.setInterpolator(new AccelerateDecelerateInterpolator());

		this.exitAnimation = AnimationUtils.loadAnimation(this.context,
				Anims.zoomOut(this.context));
		this.exitAnimation.setDuration(600L);
		this.exitAnimation.setInterpolator(new AccelerateInterpolator());
		this.exitAnimation.setAnimationListener(new DismissAnimationListener(this));

		// The zoom-in starts on the container before the page load begins.
		this.webContainer.startAnimation(this.enterAnimation);
		this.webView.loadUrl(data_feed_url);
		Log.d("umeng_xp_CloudDialog", "load url " + data_feed_url);
	}

	/**
	 * getIdentifier returns 0 for an unknown name, so only a positive id is returned; anything
	 * else throws a RuntimeException naming the package, type and name.
	 */
	public static int getResourceId(Context context, String type, String name) {
		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		int resId = resources.getIdentifier(name, type, packageName);
		if (resId > 0) {
			return resId;
		} else {
			throw new RuntimeException("获取资源ID失败:(packageName=" + packageName
					+ " type=" + type + " name=" + name + "");
		}
	}

	protected final void playExitAnimation() {
		this.webContainer.startAnimation(this.exitAnimation);
	}

	/**
	 * Builds a JSON object holding device_id and mac, each only when non-empty, so it can be {}.
	 * It passes this object to the page's uGap.setDeviceInfo through a javascript: URL, where the
	 * JSON text reads as an object literal.
	 */
	protected final void sendDeviceInfo(WebView webview) {
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject();
			String deviceId = DeviceHelper.getDeviceId(this.context);

			if (!TextUtils.isEmpty(deviceId)) {
				jsonObj.put("device_id", deviceId);
			}

			String mac = DeviceHelper.getMac(this.context);
			if (!TextUtils.isEmpty(mac)) {
				jsonObj.put("mac", mac);
			}

		} catch (JSONException ex) {
			jsonObj = null;
		}

		Log.d("umeng_xp_CloudDialog", "send device info " + jsonObj.toString());
		webview.loadUrl("javascript:uGap.setDeviceInfo(" + jsonObj + ")");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result;

		// Back, while the dialog is shown and not yet exiting, starts the zoom-out and is
		// consumed. Every other key, and back during the exit, gets the default Dialog handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.isShowing()
				&& !this.exiting) {
			playExitAnimation();
			result = true;
		} else {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}
}
