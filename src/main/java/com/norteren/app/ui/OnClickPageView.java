package com.norteren.app.ui;

import android.view.View;

/**
 * A page that is also the click listener of its own views.
 */
public abstract class OnClickPageView extends AbstractPageView implements View.OnClickListener {
}
