/*
 * Holds the detail page's two action buttons, found once from the panel, and gives each a
 * pressed/normal background pair built from resource ids.
 */
package com.norteren.app.ui;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.norteren.app.R;

/**
 * The two buttons of the detail page's action panel (primaryAction and secondaryAction), whose
 * backgrounds change with the app's state.
 */
public class DetailDownObject {

	private final View primary;
	private final View secondary;

	public DetailDownObject(View actionPanel) {
		// Both ids must exist in the panel; a missing one leaves a null field that setTouchStatus
		// then fails on.
		primary = actionPanel.findViewById(R.id.primaryAction);
		secondary = actionPanel.findViewById(R.id.secondaryAction);
	}

	/**
	 * Each array is {normalRes, pressedRes}: the first for the secondary button, the second for the
	 * primary one.
	 */
	public void setTouchStatus(int[] secondaryRes, int[] primaryRes) {
		setBackground(primary, primaryRes);
		setBackground(secondary, secondaryRes);
	}

	private static void setBackground(View button, int[] res) {
		Resources resources = button.getResources();
		StateListDrawable states = new StateListDrawable();
		// Each array needs at least two entries, both valid drawables; pressed is added first
		// because the empty state set that follows matches every state.
		states.addState(new int[] { android.R.attr.state_pressed }, resources.getDrawable(res[1]));
		states.addState(new int[0], resources.getDrawable(res[0]));
		button.setBackgroundDrawable(states);
	}
}
