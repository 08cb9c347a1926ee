package com.norteren.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norteren.app.R;

/**
 * 提示对话框
 */
public class SureDialog extends Dialog implements DialogInterface.OnDismissListener {

	/**
	 * Uses a translucent theme with no title bar. Any touch on clickbackground closes the dialog,
	 * including the first DOWN.
	 */
	public SureDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		setContentView(R.layout.sure_dialog);
		setOnDismissListener(this);
		(findViewById(R.id.clickbackground)).setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// onDismiss is empty, so this call has no effect of its own.
				onDismiss(null);
				dismiss();
				return true;
			}

		});

	}

	/**
	 * Overloads Dialog.setTitle(CharSequence) and writes to the layout's own title view.
	 */
	public void setTitle(String title) {

		((TextView) findViewById(R.id.tv_title)).setText(title);

	}
	@Override
	public void setTitle(int resid) {

		((TextView) findViewById(R.id.tv_title)).setText(resid);
	}

	public void setMessage(int resid) {

		((TextView) findViewById(R.id.tv_description)).setText(resid);
	}

	public void setMessage(String text) {
		((TextView) findViewById(R.id.tv_description)).setText(text);
	}

	/**
	 * confirmText labels the confirm button and cancelText the cancel button. A null keeps the layout's
	 * text. Both buttons share one listener, which must tell them apart by view. Neither button
	 * closes the dialog on its own.
	 */
	public void setButtonText(String confirmText, String cancelText, android.view.View.OnClickListener listener) {
		TextView cancelButton = (TextView) findViewById(R.id.toast_cancel);
		if (cancelText != null) {
			cancelButton.setText(cancelText);
		}
		cancelButton.setOnClickListener(listener);

		TextView confirmButton = (TextView) findViewById(R.id.btn_update);
		if (confirmText != null) {
			confirmButton.setText(confirmText);
		}

		confirmButton.setOnClickListener(listener);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
