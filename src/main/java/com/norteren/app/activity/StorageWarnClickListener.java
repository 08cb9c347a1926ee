/*
 * Handles the buttons of the internal-storage confirmation. Only btn_update sets defLocSD to false
 * and refreshes the storage label through the option listener's page. Every button dismisses the
 * dialog, and any other button leaves defLocSD unchanged.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.R;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

final class StorageWarnClickListener implements View.OnClickListener {
    final StorageOptionClickListener optionListener;
    final SureDialog dialog;

    StorageWarnClickListener(StorageOptionClickListener storageOptionClickListener, SureDialog sureDialog) {
        this.optionListener = storageOptionClickListener;
        this.dialog = sureDialog;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btn_update) {
            AppPrefs.getInstance().setBoolean(SettingKey.defLocSD, false);
            this.optionListener.page.refreshStorageLabel();
        }
        this.dialog.dismiss();
    }
}
