package com.handmark.pulltorefresh.library;

/**
 * Numeric order differs from field order. The values run from ptrAdapterViewBackground at
 * 2130771968 to ptrDrawable at 2130771974.
 */
public final class R$attr {
    public static final int ptrAdapterViewBackground = 2130771968;
    public static final int ptrDrawable = 2130771974;
    public static final int ptrHeaderBackground = 2130771969;
    public static final int ptrHeaderSubTextColor = 2130771971;
    public static final int ptrHeaderTextColor = 2130771970;
    public static final int ptrMode = 2130771972;
    public static final int ptrShowIndicator = 2130771973;

    public R$attr() {
    }
}
