package com.handmark.pulltorefresh.library;

/**
 * Values follow the order the arrays were declared in, not the alphabetical field order, so
 * locations holds the lowest value.
 */
public final class R$array {
    public static final int UMageList = 2131296260;
    public static final int UMgenderList = 2131296261;
    public static final int cant_install_reason = 2131296259;
    public static final int help = 2131296257;
    public static final int help_title = 2131296258;
    public static final int locations = 2131296256;

    public R$array() {
    }
}
