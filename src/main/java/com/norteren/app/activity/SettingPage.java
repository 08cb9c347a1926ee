/*
 * Builds the settings page from a layout and ties each toggle view to a boolean preference in
 * AppPrefs. A click flips that preference, and the toggle is then redrawn from the stored value,
 * not from the view. Attaching redraws every toggle and registers each one with the home pager's
 * touch dispatch; detaching removes those registrations, so onAttach and onDetach are meant to
 * alternate. Root install is only switched on through a warning dialog and a task, and the storage
 * row opens a two-choice dialog whose listeners write defLocSD and call refreshStorageLabel.
 */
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
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.HomeViewPager.DispatchInfo;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.ui.ToggleView;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

public final class SettingPage extends AbstractPageView implements View.OnClickListener {
    /**
     * One pager dispatch entry per toggle; null before the first attach and after each detach,
     * filled by onAttach.
     */
    private DispatchInfo[] dispatchInfos;

    /**
     * Shows the current storage choice: defLocSD defaults to true, which selects entry 0 of the
     * storageoptions array; false selects entry 1.
     */
    final void refreshStorageLabel() {
        boolean defaultSD = AppPrefs.getInstance().getBoolean(SettingKey.defLocSD, true);
        ((TextView) this.rootView.findViewById(R.id.setting_storage_sub)).setText(JKApp.instance.getResources().getStringArray(R.array.storageoptions)[defaultSD ? 0 : 1]);
    }

    /** Refreshes the toggle with the given view id, or all toggles when the id is 0. */
    final void refreshToggle(int viewId) {
        if (viewId == 0) {
            // Each id is redrawn through the single-id switch below; an id listed here without a
            // case there falls to the default branch and is ignored.
            for (int toggleId : new int[]{R.id.pro_togglemute, R.id.pro_autopd, R.id.pro_autodel, R.id.pro_rootinstall, R.id.pro_quickinstall, R.id.pro_pushnoti, R.id.pro_ignoreskip}) {
                refreshToggle(toggleId);
            }
            return;
        }
        // Each case reads its key with the same default that onClick uses when flipping it, so an
        // unset key looks the same in both places; for example, pro_autopd shows checked while
        // autoDownWithWIFI is unset.
        switch (viewId) {
            case R.id.pro_togglemute:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.audioWhenDownOK, false));
                return;
            case R.id.pro_autopd:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.autoDownWithWIFI, true));
                return;
            case R.id.pro_autodel:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.delAfterInstall, false));
                return;
            case R.id.pro_rootinstall:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.rootInstall, false));
                return;
            case R.id.pro_quickinstall:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.quickInstall, true));
                return;
            case R.id.pro_pushnoti:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.pushNofiy, true));
                return;
            case R.id.pro_ignoreskip:
                ((ToggleView) this.rootView.findViewById(viewId)).setChecked(AppPrefs.getInstance().getBoolean(SettingKey.ignoreSkiped, true));
                return;
            // Unknown ids, setting_storage among them, change nothing.
            default:
                return;
        }
    }

    /**
     * Inflates the layout with no parent, wires all eight clickable views to onClick and fills the
     * storage label; toggles are drawn later, in onAttach.
     */
    public SettingPage(Context context) {
        super.rootView = LayoutInflater.from(context).inflate(R.layout.account_member, null);
        for (int viewId : new int[]{R.id.pro_togglemute, R.id.pro_autopd, R.id.pro_autodel, R.id.pro_rootinstall, R.id.pro_quickinstall, R.id.pro_pushnoti, R.id.pro_ignoreskip, R.id.setting_storage}) {
            this.rootView.findViewById(viewId).setOnClickListener(this);
        }
        // Without a package manager the root_container and install_devider views are hidden,
        // though their click listeners stay set.
        if (!AppManager2.getInstance().hasPackageManager()) {
            this.rootView.findViewById(R.id.root_container).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.install_devider).setVisibility(View.GONE);
        }
        refreshStorageLabel();
    }

    @Override
    public final void onDetach() {
        // The null check makes a detach before any attach, or a second detach, a no-op. Clearing
        // the field makes the next attach build fresh entries.
        if (this.dispatchInfos != null) {
            // The page's context must be a HomeActivity; any other context throws
            // ClassCastException here and in onAttach.
            HomeActivity homeActivity = (HomeActivity) this.rootView.getContext();
            for (DispatchInfo dispatchInfo : this.dispatchInfos) {
                homeActivity.viewPager.removeDispatchView(dispatchInfo);
            }
            this.dispatchInfos = null;
        }
    }

    @Override
    public final void onAttach() {
        // Id 0 redraws all seven toggles from their stored preferences before they are registered.
        refreshToggle(0);
        // Its length sizes dispatchInfos, and position i here fills entry i there.
        int[] toggleIds = new int[]{R.id.pro_togglemute, R.id.pro_autopd, R.id.pro_autodel, R.id.pro_rootinstall, R.id.pro_quickinstall, R.id.pro_pushnoti, R.id.pro_ignoreskip};
        if (this.dispatchInfos == null) {
            this.dispatchInfos = new DispatchInfo[toggleIds.length];
            for (int i = 0; i < toggleIds.length; i++) {
                this.dispatchInfos[i] = new DispatchInfo();
            }
        }
        int index = 0;
        HomeActivity homeActivity = (HomeActivity) this.rootView.getContext();
        // Let the pager hand touch events over to the toggles
        for (int toggleId : toggleIds) {
            ToggleView toggleView = (ToggleView) this.rootView.findViewById(toggleId);
            this.dispatchInfos[index].mSourceView = toggleView;
            this.dispatchInfos[index].mTargetView = toggleView;
            // Each attach adds these entries again, so onDetach has to run in between to take them
            // out.
            homeActivity.viewPager.addDispatchView(this.dispatchInfos[index]);
            index++;
        }
        // Opening this page hides the bars and sets the title bar title.
        homeActivity.setBarsVisible(false);
        homeActivity.titleBar.setTitle(R.string.setting);
    }

    @Override
    public final void onClick(View view) {
        // Each toggle case reads the key with its display default, stores the negation and redraws
        // from the saved value; for example, an unset pushNofiy reads true, is stored as false and
        // the toggle shows unchecked.
        int id = view.getId();
        switch (id) {
            case R.id.pro_togglemute:
                boolean checked = AppPrefs.getInstance().getBoolean(SettingKey.audioWhenDownOK, false);
                AppPrefs.getInstance().setBoolean(SettingKey.audioWhenDownOK, !checked);
                refreshToggle(id);
                return;
            case R.id.pro_autopd:
                checked = AppPrefs.getInstance().getBoolean(SettingKey.autoDownWithWIFI, true);
                AppPrefs.getInstance().setBoolean(SettingKey.autoDownWithWIFI, !checked);
                refreshToggle(id);
                // Runs after the write, so anything it reads from AppPrefs already holds the new
                // value.
                JKApp.instance.downloadApk(null);
                return;
            case R.id.pro_autodel:
                checked = AppPrefs.getInstance().getBoolean(SettingKey.delAfterInstall, false);
                AppPrefs.getInstance().setBoolean(SettingKey.delAfterInstall, !checked);
                refreshToggle(id);
                return;
            case R.id.pro_rootinstall:
                boolean state = AppPrefs.getInstance().getBoolean(SettingKey.rootInstall, false);
                // Turning root install off needs no confirmation. Turning it on leaves the
                // preference false here and defers the change to the warning dialog.
                if (state) {
                    AppPrefs.getInstance().setBoolean(SettingKey.rootInstall, false);
                    refreshToggle(id);
                    return;
                }
                // Dismissing this dialog redraws the toggle. Its listener either redraws on cancel
                // or starts RootInstallTask, which stores true only when runPmHelp returns 0.
                SureDialog warnDialog = new RootInstallDialog(this, this.rootView.getContext(), id);
                warnDialog.setMessage(JKApp.instance.getString(R.string.setting_rootInstallWarn));
                warnDialog.setButtonText(null, null, new RootInstallClickListener(this, warnDialog, id));
                warnDialog.show();
                return;
            case R.id.pro_quickinstall:
                checked = AppPrefs.getInstance().getBoolean(SettingKey.quickInstall, true);
                AppPrefs.getInstance().setBoolean(SettingKey.quickInstall, !checked);
                refreshToggle(id);
                return;
            case R.id.pro_pushnoti:
                checked = AppPrefs.getInstance().getBoolean(SettingKey.pushNofiy, true);
                AppPrefs.getInstance().setBoolean(SettingKey.pushNofiy, !checked);
                refreshToggle(id);
                return;
            case R.id.pro_ignoreskip:
                checked = AppPrefs.getInstance().getBoolean(SettingKey.ignoreSkiped, true);
                AppPrefs.getInstance().setBoolean(SettingKey.ignoreSkiped, !checked);
                refreshToggle(id);
                return;
            case R.id.setting_storage:
                // A translucent full-window dialog with no title; touching layout_popup closes it
                // through StorageDialogTouchListener.
                Dialog dialog = new Dialog(this.rootView.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.basesort);
                dialog.findViewById(R.id.layout_popup).setOnTouchListener(new StorageDialogTouchListener(this, dialog));
                String[] options;
                View optionView;
                RadioButton radioButton;
                TextView textView;
                options = JKApp.instance.getResources().getStringArray(R.array.storageoptions);
                // One listener is shared by both options and tells them apart by view id.
                View.OnClickListener optionListener = new StorageOptionClickListener(this, dialog);
                boolean radioChecked;
                int index = 0;
                // The first option stands for the SD card, the second for internal storage
                for (int optionId : new int[]{R.id.btn1, R.id.btn2}) {
                    optionView = dialog.findViewById(optionId);
                    optionView.setOnClickListener(optionListener);
                    textView = (TextView) optionView.findViewById(R.id.title);
                    textView.setText(options[index]);
                    // The value is the same on both passes; the default of true means an unset key
                    // marks the first option.
                    boolean defaultSD = AppPrefs.getInstance().getBoolean(SettingKey.defLocSD, true);
                    radioButton = (RadioButton) optionView.findViewById(R.id.checkbox);
                    // The button is not clickable, so it only shows state and the row's listener
                    // handles the tap.
                    radioButton.setClickable(false);
                    // Exactly one button ends up checked: index 0 gets defaultSD and index 1 its
                    // negation, so with defLocSD false, btn2 is checked.
                    if (index != 0) {
                        if (defaultSD) {
                            radioChecked = false;
                        } else {
                            radioChecked = true;
                        }
                        radioButton.setChecked(radioChecked);
                    } else {
                        if (defaultSD) {
                            radioChecked = true;
                        } else {
                            radioChecked = false;
                        }
                        radioButton.setChecked(radioChecked);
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
