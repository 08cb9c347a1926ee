package com.norteren.app.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch finishes the activity. Returning true consumes the event.
 */
final class UpdateTouchListener implements View.OnTouchListener {

	UpdateTouchListener(UpdateActivity h) {
		activity = h;
	}

	final UpdateActivity activity;

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		activity.finish();
		return true;
	}

}
