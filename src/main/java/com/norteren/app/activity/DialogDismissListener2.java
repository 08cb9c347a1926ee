/*
 * Item click handler that dismisses the given dialog whichever item is chosen. The page, position
 * and id are not used.
 */
package com.norteren.app.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class DialogDismissListener2 implements AdapterView.OnItemClickListener
{
	final AppDetailPage	owner;
	final Dialog		dialog;

	DialogDismissListener2(AppDetailPage owner, Dialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
	    int position, long id)
	{
		this.dialog.dismiss();
	}
}
