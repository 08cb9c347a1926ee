package com.norteren.app;

/**
 * Attribute ids 0x7f010000 to 0x7f010006, listed in ascending order inside the PullToRefresh
 * styleable array.
 */
public final class R$attr {
    public static final int ptrAdapterViewBackground = 2130771968;
    public static final int ptrDrawable = 2130771974;
    public static final int ptrHeaderBackground = 2130771969;
    public static final int ptrHeaderSubTextColor = 2130771971;
    public static final int ptrHeaderTextColor = 2130771970;
    public static final int ptrMode = 2130771972;
    public static final int ptrShowIndicator = 2130771973;
}
