/*
 * Reloads the app management page each time an app-changed event reaches this handler.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;

final class AppChangeHandler extends EventHandler {
    AppChangeHandler(AppManagePage page){
        this.page = page;
    }
    
    private final AppManagePage page;
    
    @Override
    public final void onAppChanged() {
        this.page.reload();
    }
}
