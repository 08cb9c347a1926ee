/*
 * Leaves the start-up screen by reusing its intent with "welcome" set to false, retargeting it to
 * HomeActivity, starting it and finishing the start-up activity.
 */
package com.norteren.app.activity;

import android.content.Intent;

final class WelcomeJump implements Runnable {
	final StartUpActivity activity;

	WelcomeJump(StartUpActivity act) {
		activity = act;
	}

	@Override
	public final void run() {
		Intent intent = activity.getIntent();
		intent.putExtra("welcome", false);
		intent.setClass(activity, HomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
