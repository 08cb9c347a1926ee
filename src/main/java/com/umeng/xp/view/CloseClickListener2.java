/*
 * A click on the close button starts the dialog's zoom-out, and the dialog is dismissed when it
 * ends.
 */
package com.umeng.xp.view;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
	final CloudDialog owner;

	CloseClickListener2(CloudDialog cloudDialog) {
		this.owner = cloudDialog;
	}

	@Override
	public void onClick(View v) {
		this.owner.playExitAnimation();
	}
}
