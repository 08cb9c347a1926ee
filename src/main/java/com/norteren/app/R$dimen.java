package com.norteren.app;

/**
 * Dimension ids, type 0x07: indicator_right_padding is 2131165184 = 0x7f070000 and
 * actionbar_item_width is entry 23. The int is never a size; resolve it with getDimension or
 * getDimensionPixelSize.
 */
public final class R$dimen {
    public static final int actionbar_height = 2131165205;
    public static final int actionbar_item_height = 2131165206;
    public static final int actionbar_item_width = 2131165207;
    public static final int app_img_size = 2131165190;
    public static final int app_item_height = 2131165195;
    public static final int body_padding_large = 2131165197;
    public static final int body_padding_medium = 2131165196;
    public static final int bottom_height = 2131165188;
    public static final int btn_app_width = 2131165193;
    public static final int down_img_size = 2131165191;
    public static final int hot_pic_height = 2131165192;
    public static final int indicator_corner_radius = 2131165185;
    public static final int indicator_internal_padding = 2131165186;
    public static final int indicator_right_padding = 2131165184;
    public static final int set_item_height = 2131165189;
    public static final int speaker_image_padding = 2131165203;
    public static final int speaker_image_size = 2131165202;
    public static final int text_size_large = 2131165200;
    public static final int text_size_medium = 2131165199;
    public static final int text_size_small = 2131165198;
    public static final int text_size_xlarge = 2131165201;
    public static final int title_height = 2131165187;
    public static final int totop_width = 2131165194;
    public static final int vendor_image_size = 2131165204;
}
