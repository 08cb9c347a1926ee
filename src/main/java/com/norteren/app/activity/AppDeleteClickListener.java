/*
 * Confirms the deletion of a downloaded APK from a SureDialog. The dialog is closed on any click.
 * Only a click on the btn_update view deletes the file named by the DownloadAPKPOJO tagged on the
 * originating view and drops its record from AppDataStore.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.DownloadNotifier;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.SureDialog;

import java.io.File;

final class AppDeleteClickListener implements View.OnClickListener{

    final AppManagePage page;
    final SureDialog dialog;
    final View view;
    final int viewId;
    AppDeleteClickListener(AppManagePage page,
            SureDialog dialog, View view, int id){
        this.page = page;
        this.dialog = dialog;
        this.view = view;
        this.viewId = id;
    }
    
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        
        final int id = v.getId();
        
        // Clicks on any other button only close the dialog.
        if(id == R.id.btn_update){
            DownloadAPKPOJO pojo = (DownloadAPKPOJO)view.getTag();
            if(pojo != null){
                File file = new File(pojo.mFile);
                
                file.delete();
                AppDataStore.getInstance().removeDownload(pojo);
                // viewId is the popup entry that opened the dialog; for item_delete the download
                // notifier is also driven to a progress of 100.
                if(this.viewId == R.string.item_delete){
                    DownloadNotifier.getInstance().showProgress(null, 100);
                }
            }
        }
    }

}
