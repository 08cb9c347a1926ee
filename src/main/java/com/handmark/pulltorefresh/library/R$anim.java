package com.handmark.pulltorefresh.library;

/**
 * Animation resource IDs, one per entry. The values run without gaps from 2130968576 to
 * 2130968599, in the same order as the names. They have to match the resource table packaged with
 * the app, or a lookup by ID loads another resource or fails.
 */
public final class R$anim {
    public static final int slide_in_from_bottom = 2130968576;
    public static final int slide_in_from_top = 2130968577;
    public static final int slide_in_right = 2130968578;
    public static final int slide_out_to_bottom = 2130968579;
    public static final int slide_out_to_top = 2130968580;
    public static final int umeng_xp_fade_in = 2130968581;
    public static final int umeng_xp_fade_out = 2130968582;
    public static final int umeng_xp_large_gallery_in = 2130968583;
    /**
     * The drawables use this same name with a different value (2130837768). Each type keeps its
     * own names, so the class, not the name, selects the resource.
     */
    public static final int umeng_xp_progressbar = 2130968584;
    public static final int umeng_xp_push_down_out = 2130968585;
    public static final int umeng_xp_push_up_in = 2130968586;
    public static final int umeng_xp_push_up_out = 2130968587;
    public static final int umeng_xp_slide_in_from_bottom = 2130968588;
    public static final int umeng_xp_slide_in_from_left = 2130968589;
    public static final int umeng_xp_slide_in_from_right = 2130968590;
    public static final int umeng_xp_slide_in_from_top = 2130968591;
    public static final int umeng_xp_slide_out_from_bottom = 2130968592;
    public static final int umeng_xp_slide_out_from_left = 2130968593;
    public static final int umeng_xp_slide_out_from_right = 2130968594;
    public static final int umeng_xp_slide_out_from_top = 2130968595;
    public static final int umeng_xp_zoom_in = 2130968596;
    public static final int umeng_xp_zoom_out = 2130968597;
    public static final int zoom_in = 2130968598;
    public static final int zoom_out = 2130968599;

    public R$anim() {
    }
}
