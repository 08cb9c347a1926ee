package com.norteren.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norteren.app.AppManager2;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.HomeViewPager.DispatchInfo;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.ui.ToggleView;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

/**
 * Settings page: each toggle mirrors one boolean in AppPrefs, and a click flips the stored value
 * and then re-reads it into the view.
 */
public final class SettingPage extends AbstractPageView implements View.OnClickListener {
    private DispatchInfo[] dispatchInfos;

    /**
     * defLocSD defaults to true, so an unset key shows storageoptions[0]. The storage dialog
     * relies on the same order: index 0 means SD, index 1 means internal.
     */
    final void refreshStorageLabel() {
        boolean z = AppPrefs.getInstance().getBoolean(SettingKey.defLocSD, true);
        ((TextView) this.rootView.findViewById(R.id.setting_storage_sub)).setText(JKApp.instance.getResources().getStringArray(R.array.storageoptions)[z ? 0 : 1]);
    }

    /** Refreshes the toggle with the given view id, or all toggles when the id is 0. */
    final void refreshToggle(int i) {
        // Id 0 is used as "all", which only works because no toggle id is 0. This id list must
        // match the switch below, onAttach and the constructor.
        if (i == 0) {
            for (int toggleId : new int[]{R.id.pro_togglemute, R.id.pro_autopd, R.id.pro_autodel, R.id.pro_rootinstall, R.id.pro_quickinstall, R.id.pro_pushnoti, R.id.pro_ignoreskip}) {
                refreshToggle(toggleId);
            }
            return;
        }
        AppPrefs instance;
        // Each default here must equal the default onClick reads. If the view showed true but the
        // click read false and wrote true, the first click would change nothing.
        switch (i) {
            case R.id.pro_togglemute:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.audioWhenDownOK, false));
                return;
            case R.id.pro_autopd:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.autoDownWithWIFI, true));
                return;
            case R.id.pro_autodel:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.delAfterInstall, false));
                return;
            case R.id.pro_rootinstall:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.rootInstall, false));
                return;
            case R.id.pro_quickinstall:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.quickInstall, true));
                return;
            case R.id.pro_pushnoti:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.pushNofiy, true));
                return;
            case R.id.pro_ignoreskip:
                instance = AppPrefs.getInstance();
                ((ToggleView) this.rootView.findViewById(i)).setChecked(instance.getBoolean(SettingKey.ignoreSkiped, true));
                return;
            default:
                return;
        }
    }

    public SettingPage(Context context) {
        // rootView must be set before any findViewById call below.
        super.rootView = LayoutInflater.from(context).inflate(R.layout.account_member, null);
        int[] iArr = new int[]{R.id.pro_togglemute, R.id.pro_autopd, R.id.pro_autodel, R.id.pro_rootinstall, R.id.pro_quickinstall, R.id.pro_pushnoti, R.id.pro_ignoreskip, R.id.setting_storage};
        for (int viewId : iArr) {
            this.rootView.findViewById(viewId).setOnClickListener(this);
        }
        // Two views are hidden when AppManager2 reports no package manager.
        if (!AppManager2.getInstance().hasPackageManager()) {
            this.rootView.findViewById(2131099811).setVisibility(8);
            this.rootView.findViewById(2131099810).setVisibility(8);
        }
        // Only the storage label is filled here; toggles are filled on every onAttach.
        refreshStorageLabel();
    }

    @Override
    public final void onDetach() {
        // The null check makes repeated onDetach calls, or one before any onAttach, do nothing.
        if (this.dispatchInfos != null) {
            // The cast assumes the inflating context is a HomeActivity.
            HomeActivity homeActivity = (HomeActivity) this.rootView.getContext();
            for (DispatchInfo dispatchInfo : this.dispatchInfos) {
                homeActivity.viewPager.removeDispatchView(dispatchInfo);
            }
            this.dispatchInfos = null;
        }
    }

    @Override
    public final void onAttach() {
        // Re-reads every toggle so that prefs changed while detached are shown.
        refreshToggle(0);
        int[] toggleIds = new int[]{R.id.pro_togglemute, R.id.pro_autopd, R.id.pro_autodel, R.id.pro_rootinstall, R.id.pro_quickinstall, R.id.pro_pushnoti, R.id.pro_ignoreskip};
        // onDetach clears the array, so a fresh set is allocated on each attach after a detach.
        // Its length follows toggleIds.
        if (this.dispatchInfos == null) {
            this.dispatchInfos = new DispatchInfo[toggleIds.length];
            for (int i = 0; i < toggleIds.length; i++) {
                this.dispatchInfos[i] = new DispatchInfo();
            }
        }
        int i2 = 0;
        HomeActivity homeActivity = (HomeActivity) this.rootView.getContext();
        // Let the pager hand touch events over to the toggles
        for (int toggleId : toggleIds) {
            ToggleView toggleView = (ToggleView) this.rootView.findViewById(toggleId);
            this.dispatchInfos[i2].mSourceView = toggleView;
            this.dispatchInfos[i2].mTargetView = toggleView;
            homeActivity.viewPager.addDispatchView(this.dispatchInfos[i2]);
            i2++;
        }
        // Opening this page hides the bars and sets the title bar title.
        homeActivity.setBarsVisible(false);
        homeActivity.titleBar.setTitle(2131230811);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        AppPrefs instance;
        switch (id) {
            case R.id.pro_togglemute:
                instance = AppPrefs.getInstance();
                // Reads with the same default as refreshToggle, so an unset key flips to the
                // opposite of what is shown.
                boolean z = instance.getBoolean(SettingKey.audioWhenDownOK, false);
                instance = AppPrefs.getInstance();
                instance.setBoolean(SettingKey.audioWhenDownOK, !z);
                refreshToggle(id);
                return;
            case R.id.pro_autopd:
                instance = AppPrefs.getInstance();
                z = instance.getBoolean(SettingKey.autoDownWithWIFI, true);
                instance = AppPrefs.getInstance();
                instance.setBoolean(SettingKey.autoDownWithWIFI, !z);
                refreshToggle(id);
                // Runs after every change of the Wi-Fi auto-download flag, in either direction.
                JKApp.instance.downloadApk((DownloadAPKPOJO) null);
                return;
            case R.id.pro_autodel:
                instance = AppPrefs.getInstance();
                z = instance.getBoolean(SettingKey.delAfterInstall, false);
                instance = AppPrefs.getInstance();
                instance.setBoolean(SettingKey.delAfterInstall, !z);
                refreshToggle(id);
                return;
            case R.id.pro_rootinstall:
                instance = AppPrefs.getInstance();
                boolean state = instance.getBoolean(SettingKey.rootInstall, false);
                // Switching off takes effect at once. Switching on waits for confirmation and for
                // RootInstallTask to report success, so the pref stays false here.
                if (state) {
                    AppPrefs.getInstance().setBoolean(SettingKey.rootInstall, false);
                    refreshToggle(id);
                    return;
                }
                // Dismissing this dialog by any path re-reads the stored value into the toggle.
                SureDialog warnDialog = new RootInstallDialog(this, this.rootView.getContext(), id);
                warnDialog.setMessage(JKApp.instance.getString(R.string.setting_rootInstallWarn));
                warnDialog.setButtonText(null, null, new RootInstallClickListener(this, warnDialog, id));
                warnDialog.show();
                return;
            case R.id.pro_quickinstall:
                instance = AppPrefs.getInstance();
                z = instance.getBoolean(SettingKey.quickInstall, true);
                instance = AppPrefs.getInstance();
                instance.setBoolean(SettingKey.quickInstall, !z);
                refreshToggle(id);
                return;
            case R.id.pro_pushnoti:
                instance = AppPrefs.getInstance();
                z = instance.getBoolean(SettingKey.pushNofiy, true);
                instance = AppPrefs.getInstance();
                instance.setBoolean(SettingKey.pushNofiy, !z);
                refreshToggle(id);
                return;
            case R.id.pro_ignoreskip:
                instance = AppPrefs.getInstance();
                z = instance.getBoolean(SettingKey.ignoreSkiped, true);
                instance = AppPrefs.getInstance();
                instance.setBoolean(SettingKey.ignoreSkiped, !z);
                refreshToggle(id);
                return;
            case R.id.setting_storage:
                // A translucent dialog holding the two storage rows.
                Dialog dialog = new Dialog(this.rootView.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.basesort);
                dialog.findViewById(R.id.layout_popup).setOnTouchListener(new StorageDialogTouchListener(this, dialog));
                String[] options;
                View findViewById;
                RadioButton radioButton;
                TextView textView;
                options = JKApp.instance.getResources().getStringArray(R.array.storageoptions);
                View.OnClickListener optionListener = new StorageOptionClickListener(this, dialog);
                boolean z2;
                int index = 0;
                // The first option stands for the SD card, the second for internal storage
                for (int optionId : new int[]{R.id.btn1, R.id.btn2}) {
                    findViewById = dialog.findViewById(optionId);
                    findViewById.setOnClickListener(optionListener);
                    textView = (TextView) findViewById.findViewById(R.id.title);
                    textView.setText(options[index]);
                    // The default true matches refreshStorageLabel.
                    boolean defaultSD = AppPrefs.getInstance().getBoolean(SettingKey.defLocSD, true);
                    radioButton = (RadioButton) findViewById.findViewById(R.id.checkbox);
                    // The radio ignores clicks; the row's click listener handles selection.
                    radioButton.setClickable(false);
                    // Exactly one radio ends up checked: the first when defLocSD is true, the
                    // second otherwise.
                    if (index != 0) {
                        if (defaultSD) {
                            z2 = false;
                        } else {
                            z2 = true;
                        }
                        radioButton.setChecked(z2);
                    } else {
                        if (defaultSD) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        radioButton.setChecked(z2);
                    }
                    index++;
                }
                dialog.show();
                return;
            default:
                return;
        }
    }
}
