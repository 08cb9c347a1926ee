/*
 * Carries out the root-install request in two phases. runBack calls AppManager2.runPmHelp and
 * stores its return code. runFront reports that code with a toast, saves rootInstall as true only
 * when it is 0, and redraws the toggle. runFront relies on runBack having stored the result first.
 */
package com.norteren.app.activity;

import com.norteren.app.AppManager2;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.R;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.SettingKey;

final class RootInstallTask implements DualPhaseTask {
    final RootInstallClickListener listener;
    int result;

    RootInstallTask(RootInstallClickListener rootInstallClickListener) {
        this.listener = rootInstallClickListener;
        // Starts at -1, so a runFront without a finished runBack takes the failure path; any
        // exception in runBack also resets it to -1.
        this.result = -1;
    }

    @Override
    public final void runFront() {
        DeviceUtils.showToastRes(this.result == 0 ? R.string.setting_rootInstall : R.string.setting_rootInstallFailed);
        if (this.result == 0) {
            AppPrefs.getInstance().setBoolean(SettingKey.rootInstall, true);
        }
        try {
            this.listener.page.refreshToggle(this.listener.toggleId);
        } catch (Exception e) {
        }
    }

    @Override
    public final void runBack() {
        try {
            this.result = AppManager2.getInstance().runPmHelp();
        } catch (Exception e) {
            this.result = -1;
        }
    }
}
