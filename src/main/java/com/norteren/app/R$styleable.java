package com.norteren.app;

public final class R$styleable {
    /**
     * Attribute ids in ascending order. Each PullToRefresh_ index below is a position in this
     * array and in the TypedArray from obtainStyledAttributes, so reordering either side reads the
     * wrong attribute.
     */
    public static final int[] PullToRefresh = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
    public static final int PullToRefresh_ptrAdapterViewBackground = 0;
    /**
     * Index 6, because its id 2130771974 is the largest, even though the name sorts second.
     */
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrShowIndicator = 5;
}
