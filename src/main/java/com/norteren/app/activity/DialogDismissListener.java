/*
 * Click listener that dismisses the given SureDialog; the stored HomeActivity is not used by the
 * click.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.ui.SureDialog;

final class DialogDismissListener
  implements View.OnClickListener
{
  final HomeActivity activity;
  final SureDialog dialog;
  
  DialogDismissListener(HomeActivity activity, SureDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View v)
  {
    dialog.dismiss();
  }
}
