package com.norteren.app;

/**
 * Style ids, type 0x0c: ActionBarItem is entry 0 (0x7f0c0000) and umeng_xp_dialog_animations is
 * entry 11.
 */
public final class R$style {
    public static final int ActionBarHomeItem = 2131492865;
    public static final int ActionBarHomeLogo = 2131492866;
    public static final int ActionBarItem = 2131492864;
    public static final int ActionBarProgressBar = 2131492867;
    public static final int umeng_xp_dialog_animations = 2131492875;
    public static final int umeng_xp_dialog_but = 2131492871;
    public static final int umeng_xp_dialog_cancel = 2131492873;
    public static final int umeng_xp_dialog_download = 2131492872;
    public static final int umeng_xp_dialog_download_window = 2131492874;
    public static final int umeng_xp_download_but = 2131492869;
    public static final int umeng_xp_grad_but = 2131492868;
    public static final int umeng_xp_more_but = 2131492870;
}
