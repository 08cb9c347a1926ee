/*
 * Pauses the gallery's auto-scroll while a finger is down by interrupting the scroll thread. On
 * release it starts a new thread when auto-scroll is on and there are at least two promoters.
 */
package com.umeng.xp.view;

import android.view.MotionEvent;
import android.view.View;

import com.umeng.xp.controller.TimeUpThread;

class GalleryTouchListener implements View.OnTouchListener {

	final LargeGalleryView gallery;

	GalleryTouchListener(LargeGalleryView holder) {
		this.gallery = holder;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (gallery.scrollThread != null) {
				gallery.scrollThread.interrupt();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (gallery.promoters.size() > 1 && gallery.autoScroll) {
				gallery.scrollThread = new TimeUpThread(gallery);
				gallery.scrollThread.start();
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the gallery still handles the scroll or
		// click itself.
		return false;
	}

}
