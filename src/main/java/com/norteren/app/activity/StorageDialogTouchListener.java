/*
 * Closes the storage dialog on any touch of the view it is set on. It returns true so the touch
 * counts as handled.
 */
package com.norteren.app.activity;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class StorageDialogTouchListener implements View.OnTouchListener {
    final SettingPage page;
    final Dialog dialog;

    StorageDialogTouchListener(SettingPage settingPage, Dialog dialog) {
        this.page = settingPage;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.dialog.dismiss();
        return true;
    }
}
