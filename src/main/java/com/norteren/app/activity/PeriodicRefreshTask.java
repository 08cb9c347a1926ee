/*
 * Refreshes the storage-info footer of the app management page every 15 seconds by reposting
 * itself on the main handler.
 */
package com.norteren.app.activity;

import com.norteren.app.JKApp;

final class PeriodicRefreshTask implements Runnable{
    PeriodicRefreshTask(AppManagePage page){
        this.page = page;
    }

    private final AppManagePage page;
    
    @Override
    public final void run() {
        // Removing pending copies first keeps a single chain alive even if the task was posted
        // again.
        JKApp.mainHandler.removeCallbacks(this.page.refreshTask);
        HomeTabPage.showStorageInfo(this.page.timeText);               
        // 15 * 1000 ms is 15 seconds; the chain stops only when AppManagePage.onDetach removes the
        // callback.
        JKApp.mainHandler.postDelayed(this, 15 * 1000);
    }
}
