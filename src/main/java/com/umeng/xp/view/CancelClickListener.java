/*
 * Closes the exchange dialog when the view it is attached to is clicked.
 */
package com.umeng.xp.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final ExchangeDialog dialog;

	CancelClickListener(ExchangeDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
	}
}
