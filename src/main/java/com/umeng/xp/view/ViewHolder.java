/*
 * Plain holder for one item's icon, text, button and new-tip views; it has no behaviour of its
 * own.
 */
package com.umeng.xp.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView icon;
	TextView statusText;
	TextView title;
	TextView adWords;
	TextView sizeText;
	Button actionButton;
	ImageView newTipIcon;

}
