/*
 * Loads images from a local cache path, and queues a file download through JKApp when the cached
 * file cannot be decoded yet. load first probes the file's bounds with canDecode, then decodes it
 * with decodeSampled. Both helpers retry after OutOfMemoryError with a larger sample size.
 * loadInto pushes the result, or null, into an ImageView.
 */
package com.norteren.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO.DownType;
import com.norteren.app.ui.AutoRecycleImageView;

public final class BitmapLoader {
	
	/**
	 * Returns null on a null saveTo or empty uri, and also when it queues a download, so the
	 * caller gets no bitmap until the file exists.
	 */
	public static Bitmap load(final String uri, final String saveTo) {
		Bitmap bitmap = null;
		if (saveTo == null || DeviceUtils.isEmpty(uri)) {
			return bitmap;
		}
		if (canDecode(saveTo)) {
			bitmap = decodeSampled(saveTo);
		}else{
			DownloadInfoPOJO info = new DownloadInfoPOJO();
			info.mFile=saveTo;
			info.mType = DownType.FILE;
			info.mURL = uri;
			JKApp.instance.addDownload(info);
		}
		return bitmap;
	}
	
	public static Bitmap loadInto(final String uri, final String saveTo,
			final ImageView imageView) {
		Bitmap bitmap = load(uri, saveTo);
		if (bitmap != null) {
			if(imageView instanceof AutoRecycleImageView)
				((AutoRecycleImageView) imageView).setImageBitmap(bitmap,true);
			else
				imageView.setImageBitmap(bitmap);
		}else{
			// Clears the view so it does not keep showing a previous image while the download is
			// pending.
			imageView.setImageBitmap(null);
		}
		return bitmap;
	}

	/**
	 * Reads only the header (inJustDecodeBounds), so no pixels are allocated. On each
	 * OutOfMemoryError the sample size grows 1→4→7→10 and retryTimes drops 4→0. The toast appears
	 * only on the first failure.
	 */
	private static boolean canDecode(final String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outHeight = 0;
		options.inSampleSize = 1;
		options.inJustDecodeBounds = true;
		int retryTimes = 4;
		do {
			try {
				BitmapFactory.decodeFile(imagePath, options);
				break;
			} catch (OutOfMemoryError e) {
				if (retryTimes == 4) {
					DeviceUtils.showToastRes(R.string.low_memory_decode);
				}
				options.inSampleSize += 3;
				retryTimes--;
				if (retryTimes <= 0){
					break;
				}
			}
		} while (true);
		// retryTimes reaches 0 only after four failures. A missing or corrupt file leaves outWidth
		// or outHeight at 0, which also gives false.
		if (retryTimes != 0 && options.outWidth > 0 && options.outHeight > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Tries up to four full decodes, at sample sizes 1, 4, 7 and 10, and returns the first
	 * non-null bitmap. It returns null if all of them fail.
	 */
	private static Bitmap decodeSampled(final String imagePath) {
		Bitmap bitmap = null;
		if (!canDecode(imagePath)) {
			return bitmap;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		int retryTimes = 4;
		do {
			try {
				// The first attempt uses the default decode, without options.
				if (options.inSampleSize == 1)
					bitmap = BitmapFactory.decodeFile(imagePath);
				else
					bitmap = BitmapFactory.decodeFile(imagePath, options);
				if (bitmap != null) {
					return bitmap;
				}
			} catch (OutOfMemoryError exception) {
				if (retryTimes == 4) {
					DeviceUtils.showToastRes(R.string.low_memory_decode);
				}
			}
			// retry with a larger sample size
			options.inSampleSize += 3;
		} while (--retryTimes > 0);
		return bitmap;
	}

}
