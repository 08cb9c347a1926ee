/*
 * Forwards app-wide events to one AppDetailPage. Upgrade changes always refresh the action
 * buttons, while app and download changes refresh them only once a detail is loaded. Progress
 * events update the percent text, size text and progress bar only for the shown app. A finished
 * download is matched by URL against the app icon, then each guess-like icon, then the
 * screenshots, and only the matching part is refreshed.
 */
package com.norteren.app.activity;

import android.widget.TextView;

import com.norteren.app.EventHandler;
import com.norteren.app.R;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.pojo.GuessLikePOJO;

final class DetailEventHandler extends EventHandler
{
	final AppDetailPage	owner;
	
	DetailEventHandler(AppDetailPage owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onUpgradeChanged()
	{
		this.owner.refreshActionButtons();
	}

	@Override
	public final void onDownAPKProgress(DownloadAPKPOJO download,
	    int progress, long length)
	{
		if (this.owner.detail != null && this.owner.detail.same(download))
		{
			TextView progText = (TextView) this.owner.progressPanel
			    .findViewById(R.id.statusPercents);
			progText.setText(String.format("%d%%", progress));
			progText = (TextView) this.owner.progressPanel
			    .findViewById(R.id.statusProg);

			// Lengths over 1024 KB are shown in megabytes. For length 3145728 and progress 50, g
			// is 3.0 and the text is 1.50/3.00M. Smaller lengths use kilobytes, truncated to whole
			// units by the integer division.
			if (length / 1024 > 1024)
			{
				float g = length / 1024 / 1024F;
				progText.setText(String.format("%.2f/%.2fM", progress * g / 100,
				    g));
			}
			else
			{
				progText.setText(String.format("%.2f/%.2fK", progress
				    * (float) (length / 1024) / 100F, (float) (length / 1024)));
			}

			this.owner.progressView.setProgress(progress);
		}
	}

	@Override
	public final void onAppChanged()
	{
		if (this.owner.detail != null)
		{
			this.owner.refreshActionButtons();
		}
	}

	@Override
	public final void onDownAPKChanged()
	{
		if (this.owner.detail != null)
		{
			this.owner.refreshActionButtons();
		}
	}

	@Override
	public final void onDownloadOK(DownloadInfoPOJO info, Object cookie)
	{
		if (this.owner.detail == null)
		{
			return;
		}

		String url = info.mURL;
		String iconURL = this.owner.detail.mIconURL;
		if (url.equals(iconURL))
		{
			this.owner.loadIcon();
			return;
		}

		if (this.owner.detail.mGuessLikes != null)
		{
			// index counts guess-likes in list order, so fillGuessLikes receives the position of
			// the matching icon.
			int index = 0;
			for (GuessLikePOJO guessLike : this.owner.detail.mGuessLikes)
			{
				iconURL = guessLike.mIconURL;
				if (url.equals(iconURL))
				{
					this.owner.fillGuessLikes(index);
					return;
				}

				index++;
			}
		}

		if (this.owner.detail.mScreenShootsURLs != null)
		{
			String[] screenShoots = this.owner.detail.mScreenShootsURLs;
			for (String screenShoot : screenShoots)
			{
				if (url.equals(screenShoot))
				{
					this.owner.refreshScreenshots();
					this.owner.galleryAdapter.notifyDataSetChanged();
					return;
				}
			}
		}
	}
}
