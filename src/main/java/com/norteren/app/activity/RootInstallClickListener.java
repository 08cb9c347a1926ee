/*
 * Handles the buttons of the root-install warning dialog. It always dismisses the dialog first. On
 * cancel it redraws the toggle from the stored preference; otherwise it starts a RootInstallTask
 * through JKApp.runTask.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ui.SureDialog;

final class RootInstallClickListener implements View.OnClickListener {
    final SettingPage page;
    final SureDialog dialog;
    final int toggleId;

    RootInstallClickListener(SettingPage settingPage, SureDialog sureDialog, int toggleId) {
        this.page = settingPage;
        this.dialog = sureDialog;
        this.toggleId = toggleId;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (view.getId() == R.id.toast_cancel) {
            // Cancel leaves rootInstall unchanged, so this redraw shows its saved value again.
            this.page.refreshToggle(this.toggleId);
            return;
        }
        JKApp.runTask(new RootInstallTask(this));
    }
}
