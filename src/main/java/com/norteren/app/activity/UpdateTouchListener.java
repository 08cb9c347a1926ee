/*
 * Closes the update activity on any touch and returns true, so the touch is consumed and no other
 * view handles it.
 */
package com.norteren.app.activity;

import android.view.MotionEvent;
import android.view.View;

final class UpdateTouchListener implements View.OnTouchListener {

	UpdateTouchListener(UpdateActivity activity) {
		this.activity = activity;
	}

	final UpdateActivity activity;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.finish();
		return true;
	}

}
