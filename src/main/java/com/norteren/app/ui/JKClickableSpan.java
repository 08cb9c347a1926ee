/*
 * Span for linked text: a tap starts the stored intent from the tapped view's context, and drawing
 * uses the given colour with an underline.
 */
package com.norteren.app.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link span that starts an intent and draws its text in a given colour, underlined.
 */
public class JKClickableSpan extends ClickableSpan {

	private final Intent intent;
	private final int color;

	public JKClickableSpan(Intent intent, int color) {
		this.intent = intent;
		this.color = color;
	}

	@Override
	public void onClick(View widget) {
		// Started from the widget's context; if that is not an activity, the intent needs
		// FLAG_ACTIVITY_NEW_TASK.
		widget.getContext().startActivity(intent);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(color);
		ds.setUnderlineText(true);
	}
}
