/*
 * Supplies screenshot views for the detail page's gallery, each three quarters of the root view's
 * width. Each bitmap is loaded through BitmapLoader, scaled to that width with its aspect ratio
 * kept, and set on the view, which also keeps it as its tag. Without a bitmap the page's
 * dimDrawable is shown. With a bitmap, the screenshots layout is switched to wrap its content.
 */
package com.norteren.app.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AutoRecycleImageView;
import com.norteren.app.util.BitmapLoader;

final class ScreenShotAdapter2 extends AbstractAdapter
{
	final AppDetailPage	owner;

	ScreenShotAdapter2(AppDetailPage owner)
	{
		this.owner = owner;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		AutoRecycleImageView view = (AutoRecycleImageView) convertView;
		int targetWidth = this.owner.rootView.getWidth();
		targetWidth = targetWidth * 3 / 4;

		if (view == null)
		{
			view = new AutoRecycleImageView(this.owner.activity);
			view.setLayoutParams(new Gallery.LayoutParams(targetWidth,
			    ViewGroup.LayoutParams.FILL_PARENT));
			view.setScaleType(ImageView.ScaleType.FIT_XY);
		}

		String localPath = this.owner.detail.getScreenShootPath(position);
		String remoteURL = this.owner.detail.mScreenShootsURLs[position];
		Bitmap bmp = BitmapLoader.load(remoteURL, localPath);
		// A width of zero, as before the root view is laid out, skips scaling and uses the bitmap
		// at its loaded size.
		if (targetWidth != 0)
		{
			if (bmp == null)
			{
				bmp = null;
			}
			else
			{
				int oldWidth = bmp.getWidth();
				int oldHeight = bmp.getHeight();
				float scaleX = (float) targetWidth / (float) oldWidth;
				// target height is truncated to whole pixels
				float scaleY = (int) ((float) targetWidth
				    * ((float) oldHeight / (float) oldWidth));
				
				Matrix matrix = new Matrix();
				// For a 480x800 bitmap and a targetWidth of 360, scaleX is 0.75 and scaleY becomes
				// 600, so the vertical factor 600/800 is also 0.75.
				matrix.postScale(scaleX, scaleY / oldHeight);
				Bitmap newBMP = Bitmap.createBitmap(bmp, 0, 0, oldWidth,
				    oldHeight, matrix, true);
				// createBitmap can return the source bitmap itself, so the old bitmap is recycled
				// only when a distinct copy came back.
				if (newBMP != bmp)
				{
					if (!bmp.isRecycled())
					{
						bmp.recycle();
					}

					bmp = newBMP;
				}
			}
		}

		if (bmp == null)
		{
			view.setImageDrawable(this.owner.dimDrawable);
			view.setTag(null);
		}
		else
		{
			view.setTag(bmp);
			ViewGroup.LayoutParams layout = this.owner.screenshotsLayout
			    .getLayoutParams();
			if (layout.height != ViewGroup.LayoutParams.WRAP_CONTENT)
			{
				layout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				this.owner.screenshotsLayout.setLayoutParams(layout);
			}

			view.setImageBitmap(bmp, true);
		}

		return view;
	}
}
