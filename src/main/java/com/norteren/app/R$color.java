package com.norteren.app;

/**
 * Color ids, type 0x0a, entries 0 (black_tv) to 14. These are ids, not ARGB values; resolve them
 * with getColor before painting.
 */
public final class R$color {
    public static final int actionbar_background_end = 2131361803;
    public static final int actionbar_background_item_pressed_end = 2131361806;
    public static final int actionbar_background_item_pressed_start = 2131361805;
    public static final int actionbar_background_start = 2131361802;
    public static final int actionbar_separator = 2131361801;
    public static final int actionbar_title = 2131361804;
    public static final int adad = 2131361800;
    public static final int aeae = 2131361799;
    public static final int black_tv = 2131361792;
    public static final int blue_bg = 2131361793;
    public static final int gray2_tv = 2131361795;
    public static final int gray_ccc = 2131361796;
    public static final int gray_e2 = 2131361798;
    public static final int gray_tv = 2131361794;
    public static final int tab = 2131361797;
}
