/*
 * Sends a topic like to the server in runBack, and in runFront rolls back the local like if the
 * server did not confirm it. The like counts as accepted when the reply contains "success"
 * anywhere; a null reply or any exception counts as failure. The rollback removes the same rate
 * key the page saved and lowers the topic's like count by one.
 */
package com.norteren.app.activity;

import com.norteren.app.ApiUrls;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.RatePOJO;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.util.HttpDownloader;

final class TopicLikeTask implements DualPhaseTask {
	final RecommPOJO topic;
	final RecommendPage2 owner;
	boolean liked = false;

	TopicLikeTask(RecommendPage2 owner, RecommPOJO topic) {
		this.owner = owner;
		this.topic = topic;
	}

	@Override
	public void runFront() {
		if (! liked) { // revert rate
			RatePOJO rate = new RatePOJO();
			rate.mPkgId = "topic";
			rate.mVersion = topic.mId;
			rate.mScore = 1.0f;
			AppDataStore.getInstance().removeRate(rate);
			topic.mLikeNumber--;
		}
	}

	@Override
	public void runBack() {
		try {
			String url = String.format(ApiUrls.likeTopicUrl, topic.mId);
			String reply = HttpDownloader.downloadString(url, null);
			if (reply != null) {
				liked = reply.indexOf("success") >= 0;
			} else {
				liked = false;
			}
		} catch (Exception e) {
			liked = false;
		}
	}

}
