/*
 * Applies a choice from the storage dialog. Any option other than btn2 saves the SD card as the
 * default at once and relabels the page. btn2 only opens a confirmation dialog, whose
 * StorageWarnClickListener may then save internal storage. The choice dialog closes in both cases.
 */
package com.norteren.app.activity;

import android.app.Dialog;
import android.view.View;

import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

final class StorageOptionClickListener implements View.OnClickListener {
    final SettingPage page;
    final Dialog dialog;

    StorageOptionClickListener(SettingPage settingPage, Dialog dialog) {
        this.page = settingPage;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (R.id.btn2 == view.getId()) {
            // Switching away from the SD card needs confirmation
            SureDialog sureDialog = new SureDialog(this.page.rootView.getContext());
            sureDialog.setButtonText(null, null, new StorageWarnClickListener(this, sureDialog));
            sureDialog.setMessage(JKApp.instance.getString(R.string.setting_storageWarn));
            sureDialog.show();
        } else {
            AppPrefs.getInstance().setBoolean(SettingKey.defLocSD, true);
            this.page.refreshStorageLabel();
        }
        // This runs after the branch, so the confirmation dialog is already shown when the choice
        // dialog goes away.
        this.dialog.dismiss();
    }
}
