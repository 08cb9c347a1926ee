/*
 * Static device and environment helpers: storage space, an identity string built from Build fields
 * and the telephony device id, the app's cache subdirectories, and toasts. The directory helpers
 * all build paths from JKApp.instance.cacheDir and end them with a separator. getDownloadDir also
 * consults the defLocSD preference through AppPrefs.
 */
package com.norteren.app.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.widget.Toast;

import com.norteren.app.AppState;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;

import java.io.File;

public final class DeviceUtils {
		
	/**
	 * 0->avail;1->total
	 */	
	public static Pair<Long, Long> getStorageSpace(final boolean sdcard) {
		File mountFile;
		if(sdcard){
			String state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mountFile = Environment.getExternalStorageDirectory();
			} else {
				return new Pair<Long,Long>(0L,0L);
			}
		}else{
			mountFile = new File("/data");
			if (!mountFile.exists()) {
				Logger.logWarning("no data mount");
				return new Pair<Long,Long>(1L,1L);
			}
		}
		String mountPoint = mountFile.getPath();
		StatFs statFs = new StatFs(mountPoint);
		// The values are held as long before multiplying, so the byte counts cannot overflow int.
		// For example, 4096 × 1,000,000 blocks gives 4,096,000,000.
		long blockSize = statFs.getBlockSize();
		long blockCounts = statFs.getBlockCount();
		long blockAvailable = statFs.getAvailableBlocks();
		long avail = blockAvailable * blockSize;
		long total = blockCounts * blockSize;
		return new Pair<Long,Long>(avail,total);
	}
	
	public static String getDeviceInfo() {
		String product = Build.PRODUCT;
		if (product == null) {
			product = "Unknown";
		}
		String brand = Build.BRAND;
		if (brand == null) {
			brand = "Unknown";
		}
		String device = Build.DEVICE;
		if (device == null) {
			device = "Unknown";
		}
		TelephonyManager tm = (TelephonyManager) JKApp.instance
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Builds product-brand-device-id. A null device id prints as "null" through %s.
		return String.format("%s-%s-%s-%s", product, brand, device,
				tm.getDeviceId());
	}

	public static boolean isLargeScreen() {
		return JKApp.instance.getResources()
				.getBoolean(R.bool.is_large_screen);
	}

	public static boolean isEmulator() {
		TelephonyManager tm = (TelephonyManager) JKApp.instance
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The device counts as an emulator when its id matches this fixed string, or when the
		// operator name is Android, compared ignoring case.
		boolean isEmulator = "000000000000000".equalsIgnoreCase(tm.getDeviceId());
		if (!isEmulator) {
			String operatorName = tm.getNetworkOperatorName();
			if (operatorName != null && operatorName.equalsIgnoreCase("Android")) {
				isEmulator = true;
			}
		}
		return isEmulator;
	}

	public static String getLogDir() {
		String sdcardDir = JKApp.instance.cacheDir;
		// Returns null when cacheDir is unset, so callers must check the result before using it.
		return (sdcardDir == null) ? null : sdcardDir + File.separatorChar + "log" + File.separatorChar;
	}

	public static String getDownloadDir() {
		String sdcardDir = JKApp.instance.cacheDir;
		String downloadDir;
		// The SD location applies by default (true) but needs both the preference and a non-null
		// cacheDir. Otherwise the app's internal files directory itself is used, with no "down"
		// subfolder.
		if (AppPrefs.getInstance().getBoolean(SettingKey.defLocSD, true)&&sdcardDir!=null) {
			downloadDir = sdcardDir + File.separatorChar + "down" + File.separatorChar;
		}else{
			Logger.logWarning("no sdcard, use internal down");
			downloadDir = JKApp.instance.getFilesDir().getAbsolutePath() + File.separatorChar;
		}
		return downloadDir;
	}

	public static String getTempDir() {
		String sdcardDir = JKApp.instance.cacheDir;
		return (sdcardDir == null) ? null : sdcardDir + File.separatorChar + "tmp" + File.separatorChar;
	}

	public static boolean isEmpty(String content) {
		return content == null || content.length() == 0;
	}

	public static boolean equalsNullSafe(String left, String right) {
		if (left == null && right == null)
			return false;
		if (left != null)
			return left.equals(right);
		return right.equals(left);
	}

	public static void showToastRes(int resId) {
		// Toasts show only while AppState.pendingCount is non-zero, and otherwise do nothing.
		if (AppState.pendingCount != 0) {
			Toast.makeText(JKApp.instance, JKApp.instance.getString(resId),
					Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToast(String text) {
		if (AppState.pendingCount != 0) {
			Toast.makeText(JKApp.instance, text, Toast.LENGTH_SHORT).show();
		}
	}

}
