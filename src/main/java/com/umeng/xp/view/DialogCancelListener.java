/*
 * Click handler for the dialog's close button that cancels the landing web view dialog on any
 * click.
 */
package com.umeng.xp.view;

import android.view.View;

/**
 * Close button clicked listener 
 */
class DialogCancelListener implements View.OnClickListener {

    final LandingWebViewDialog dialog;

    DialogCancelListener(LandingWebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
