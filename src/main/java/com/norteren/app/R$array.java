package com.norteren.app;

/**
 * Array ids, type 0x09, entries 0 to 5. locations is entry 0 although it sorts last.
 */
public final class R$array {
    public static final int UMageList = 2131296260;
    public static final int UMgenderList = 2131296261;
    public static final int cant_install_reason = 2131296259;
    public static final int help = 2131296257;
    public static final int help_title = 2131296258;
    public static final int locations = 2131296256;
}
