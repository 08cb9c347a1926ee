/*
 * Warning dialog shown before root install is switched on. Whenever its onDismiss hook runs, it
 * redraws the related toggle from the stored rootInstall preference, so the switch matches what
 * was saved.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.norteren.app.ui.SureDialog;

final class RootInstallDialog extends SureDialog {
    final SettingPage page;
    final int toggleId;

    RootInstallDialog(SettingPage settingPage, Context context, int toggleId) {
        super(context);
        this.page = settingPage;
        this.toggleId = toggleId;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.page.refreshToggle(this.toggleId);
    }
}
