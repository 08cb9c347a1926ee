/*
 * Two-phase task that submits the user's star rating for the shown app. runBack reads the
 * StarView, rounds and clamps the score, and posts it as the form field rating to the app's rating
 * URL. It then saves the score locally with the package id and version code. runFront reports
 * whatever result runBack left in rated.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.ApiUrls;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.RatePOJO;
import com.norteren.app.ui.StarView;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.HttpDownloader;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

final class RateTask implements DualPhaseTask
{
	final AppDetailPage	page;
	boolean				rated;

	RateTask(AppDetailPage page)
	{
		this.page = page;
		this.rated = false;
	}

	/**
	 * The rate button is shown again in both outcomes; only success calls showRateSubmitted.
	 */
	@Override
	public final void runFront()
	{
		this.page.rootView.findViewById(R.id.rateDisBtn).setVisibility(
		    View.VISIBLE);
		if (!this.rated)
		{
			DeviceUtils.showToastRes(R.string.text_rate_error);
		}
		else
		{
			AppDetailPage.showRateSubmitted(this.page);
		}
	}

	@Override
	public final void runBack()
	{
		StarView starView = (StarView) this.page.rootView
		    .findViewById(R.id.ratingBar);
		// Adding 0.5 before truncating rounds the score, so 3.5 stars gives 4 and 3.4 gives 3. Any
		// result above 5 becomes 5, and 0 or below becomes 1.
		int newScore = (int) (0.5 + starView.getStar());
		if (newScore > 5)
		{
			newScore = 5;
		}
		else if (newScore <= 0)
		{
			newScore = 1;
		}

		String scoreURL = String.format(ApiUrls.ratingAppUrl,
		    this.page.detail.mId);

		try
		{
			BasicNameValuePair mark = new BasicNameValuePair("rating", String
			    .valueOf(newScore));
			List<NameValuePair> pairs = new LinkedList<NameValuePair>();
			pairs.add(mark);

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs);

			HttpDownloader.downloadString(scoreURL, entity);
			RatePOJO rate = new RatePOJO();
			rate.mPkgId = this.page.detail.mPkgId;
			rate.mVersion = this.page.detail.mVerCode;
			rate.mScore = newScore;
			// The rating is saved locally only after the request returns without an exception. Any
			// failure, including one while saving, leaves rated false.
			AppDataStore.getInstance().saveRate(rate);
			this.rated = true;
		}
		catch (Exception e)
		{
			this.rated = false;
		}
	}

}
