package com.norteren.app;

/**
 * Drawable ids, type 0x02: about_pic is 2130837504 = 0x7f020000 and white_btn is entry 294
 * (0x7f020126). These are static final int constants, so the Java compiler copies each value into
 * every class that uses it. A class built against an older table keeps the old numbers until it is
 * recompiled. The numbers only hold for this table, so never store them in preferences or files.
 */
public final class R$drawable {
    public static final int about_pic = 2130837504;
    /**
     * A _pressed entry often follows its base directly, as app_cancel 2130837505 then
     * app_cancel_pressed 2130837506. That is only name order; refer to both fields instead of
     * adding 1.
     */
    public static final int app_cancel = 2130837505;
    public static final int app_cancel_pressed = 2130837506;
    public static final int app_del = 2130837507;
    public static final int app_del_pressed = 2130837508;
    public static final int app_download = 2130837509;
    public static final int app_download_pressed = 2130837510;
    public static final int app_icon = 2130837511;
    public static final int app_icon32 = 2130837512;
    public static final int app_install = 2130837513;
    public static final int app_install_pressed = 2130837514;
    public static final int app_loading = 2130837515;
    public static final int app_open = 2130837516;
    public static final int app_open_pressed = 2130837517;
    public static final int app_pause = 2130837518;
    public static final int app_pause_pressed = 2130837519;
    public static final int app_resume = 2130837520;
    public static final int app_resume_pressed = 2130837521;
    public static final int app_uninstall = 2130837522;
    public static final int app_uninstall_pressed = 2130837523;
    public static final int app_update = 2130837524;
    public static final int app_update_pressed = 2130837525;
    /**
     * appman_line, appman_line2 and appman_line3 are three separate resources. The digit is part
     * of the name, not an index into one of them.
     */
    public static final int appman_line = 2130837526;
    public static final int appman_line2 = 2130837527;
    public static final int appman_line3 = 2130837528;
    public static final int arrow_right = 2130837529;
    public static final int arrow_ser = 2130837530;
    public static final int arrow_tosearch = 2130837531;
    public static final int bg_app_loading = 2130837532;
    public static final int bg_appmanager = 2130837533;
    public static final int bg_appmanager_pressed = 2130837534;
    public static final int bg_back = 2130837535;
    public static final int bg_back_pressed = 2130837536;
    public static final int bg_blue_btn = 2130837537;
    public static final int bg_blue_btn_pressed = 2130837538;
    public static final int bg_bottom_selected = 2130837539;
    public static final int bg_bw_btn = 2130837540;
    public static final int bg_bw_btn_pressed = 2130837541;
    public static final int bg_bw_list_pressed = 2130837542;
    public static final int bg_catalog = 2130837543;
    public static final int bg_catalog_pressed = 2130837544;
    public static final int bg_click2more = 2130837545;
    public static final int bg_fffff_f5f5f5 = 2130837546;
    public static final int bg_hot = 2130837547;
    public static final int bg_hot_gallery = 2130837548;
    public static final int bg_hot_pressed = 2130837549;
    public static final int bg_hotwords = 2130837550;
    public static final int bg_pressed = 2130837551;
    public static final int bg_pressed_tabbottom = 2130837552;
    public static final int bg_pressed_tabtop = 2130837553;
    public static final int bg_recomm = 2130837554;
    public static final int bg_recomm_item = 2130837555;
    public static final int bg_recomm_pressed = 2130837556;
    public static final int bg_round_corner = 2130837557;
    public static final int bg_round_corner1 = 2130837558;
    public static final int bg_search = 2130837559;
    public static final int bg_search2 = 2130837560;
    public static final int bg_search2_pressed = 2130837561;
    public static final int bg_search_btm = 2130837562;
    public static final int bg_search_pressed = 2130837563;
    public static final int bg_subtitle = 2130837564;
    public static final int bmp_21 = 2130837565;
    public static final int bmp_32 = 2130837566;
    public static final int bmp_ae = 2130837567;
    public static final int bmp_back = 2130837568;
    public static final int bmp_back_pressed = 2130837569;
    public static final int bmp_e2 = 2130837570;
    public static final int bmp_ffffff = 2130837571;
    public static final int bmp_more = 2130837572;
    public static final int bmp_more_pressed = 2130837573;
    public static final int bmp_search = 2130837574;
    public static final int bmp_search_pressed = 2130837575;
    public static final int bottom_bar_bg = 2130837576;
    public static final int bottom_indicator = 2130837577;
    public static final int btn_back = 2130837578;
    public static final int btn_batch = 2130837579;
    public static final int btn_blue = 2130837580;
    public static final int btn_clear = 2130837581;
    public static final int btn_combtn = 2130837582;
    public static final int btn_dialog = 2130837583;
    public static final int btn_group = 2130837584;
    public static final int btn_list_item_pressed = 2130837585;
    public static final int btn_more = 2130837586;
    public static final int btn_pressed = 2130837587;
    public static final int btn_pressed_tabbottom = 2130837588;
    public static final int btn_pressed_tabtop = 2130837589;
    public static final int btn_pressed_wh = 2130837590;
    public static final int btn_search = 2130837591;
    public static final int bullet_black = 2130837592;
    public static final int byname = 2130837593;
    public static final int byname2 = 2130837594;
    public static final int byname2_pressed = 2130837595;
    public static final int byname_pressed = 2130837596;
    /**
     * Here the offset breaks: bysize is 2130837597 while bysize_pressed is 2130837600, with
     * bysize2 and bysize2_pressed in between.
     */
    public static final int bysize = 2130837597;
    public static final int bysize2 = 2130837598;
    public static final int bysize2_pressed = 2130837599;
    public static final int bysize_pressed = 2130837600;
    public static final int bytime = 2130837601;
    public static final int bytime2 = 2130837602;
    public static final int bytime2_pressed = 2130837603;
    public static final int bytime_pressed = 2130837604;
    public static final int cata_bg = 2130837605;
    public static final int catalog_tab1 = 2130837606;
    public static final int catalog_tab2 = 2130837607;
    public static final int ck_no = 2130837608;
    public static final int ck_yes = 2130837609;
    public static final int def_app = 2130837610;
    public static final int def_pic = 2130837611;
    public static final int def_recomm = 2130837612;
    public static final int default_ptr_drawable = 2130837613;
    public static final int detail_cancel = 2130837614;
    public static final int detail_cancel_pressed = 2130837615;
    public static final int detail_del = 2130837616;
    public static final int detail_del_pressed = 2130837617;
    public static final int detail_devidor = 2130837618;
    public static final int detail_down = 2130837619;
    public static final int detail_down_big = 2130837620;
    public static final int detail_down_pressed = 2130837621;
    public static final int detail_down_small = 2130837622;
    public static final int detail_install = 2130837623;
    public static final int detail_install_pressed = 2130837624;
    public static final int detail_later = 2130837625;
    public static final int detail_later_pressed = 2130837626;
    public static final int detail_open = 2130837627;
    public static final int detail_open_pressed = 2130837628;
    public static final int detail_resume = 2130837629;
    public static final int detail_resume_pressed = 2130837630;
    public static final int detail_uninstall = 2130837631;
    public static final int detail_uninstall_pressed = 2130837632;
    public static final int detail_up_big = 2130837633;
    public static final int detail_up_small = 2130837634;
    public static final int detail_update = 2130837635;
    public static final int detail_update_pressed = 2130837636;
    public static final int dotline = 2130837637;
    public static final int heart_big = 2130837638;
    public static final int heart_big2 = 2130837639;
    public static final int ic_app_about = 2130837640;
    public static final int ic_app_download = 2130837641;
    public static final int ic_app_pkg_manager = 2130837642;
    public static final int ic_app_setting = 2130837643;
    public static final int ic_app_umeng = 2130837644;
    public static final int ic_app_uninstall = 2130837645;
    public static final int ic_app_update = 2130837646;
    public static final int icon_cancel = 2130837647;
    public static final int icon_del = 2130837648;
    public static final int icon_detail = 2130837649;
    public static final int icon_ignore = 2130837650;
    public static final int icon_open = 2130837651;
    public static final int icon_position = 2130837652;
    public static final int indicator_bg_bottom = 2130837653;
    public static final int indicator_bg_top = 2130837654;
    /**
     * loading (2130837655), loading2 and umeng_xp_loading (2130837758) are separate drawables. The
     * view id umeng_xp_loading has its own number again.
     */
    public static final int loading = 2130837655;
    public static final int loading2 = 2130837656;
    /**
     * more here is 2130837657 while the string more is 2131230797. Passing one where the other is
     * expected still compiles, because both are int.
     */
    public static final int more = 2130837657;
    public static final int more_pressed = 2130837658;
    /**
     * net_err and no_net also exist as strings with other ids (2131230789, 2131230790). Pick the
     * field from the class of the type being loaded.
     */
    public static final int net_err = 2130837659;
    public static final int no_net = 2130837660;
    public static final int off_btn = 2130837661;
    public static final int on_btn = 2130837662;
    public static final int pop_down = 2130837663;
    public static final int pop_down2 = 2130837664;
    public static final int pop_up = 2130837665;
    public static final int pull_arrow_down = 2130837666;
    public static final int pull_arrow_up = 2130837667;
    public static final int security = 2130837668;
    public static final int star1 = 2130837669;
    public static final int star2 = 2130837670;
    public static final int start_page = 2130837671;
    public static final int start_page1 = 2130837672;
    public static final int tips = 2130837673;
    public static final int tips_black = 2130837674;
    public static final int title_bar_bg = 2130837675;
    public static final int topic_frame = 2130837676;
    /**
     * umeng_fb_ drawables fill entries 173 to 194 (2130837677 to 2130837698), and umeng_xp_ ones
     * the rest up to 2130837797. They share one numbering with the other drawables.
     */
    public static final int umeng_fb_bar_bg = 2130837677;
    public static final int umeng_fb_blank_selector = 2130837678;
    public static final int umeng_fb_bottom_banner = 2130837679;
    public static final int umeng_fb_dev_bubble = 2130837680;
    public static final int umeng_fb_gradient_green = 2130837681;
    public static final int umeng_fb_gradient_orange = 2130837682;
    public static final int umeng_fb_gray_frame = 2130837683;
    public static final int umeng_fb_list_item = 2130837684;
    public static final int umeng_fb_list_item_pressed = 2130837685;
    public static final int umeng_fb_list_item_selector = 2130837686;
    public static final int umeng_fb_point_new = 2130837687;
    public static final int umeng_fb_point_normal = 2130837688;
    public static final int umeng_fb_see_list_normal = 2130837689;
    public static final int umeng_fb_see_list_pressed = 2130837690;
    public static final int umeng_fb_see_list_selector = 2130837691;
    public static final int umeng_fb_statusbar_icon = 2130837692;
    public static final int umeng_fb_submit_selector = 2130837693;
    public static final int umeng_fb_top_banner = 2130837694;
    public static final int umeng_fb_user_bubble = 2130837695;
    public static final int umeng_fb_write_normal = 2130837696;
    public static final int umeng_fb_write_pressed = 2130837697;
    public static final int umeng_fb_write_selector = 2130837698;
    /**
     * The plain, _clicked and _selector entries are three consecutive ids, 2130837699 to
     * 2130837701, and each names a separate resource.
     */
    public static final int umeng_xp_ad_action_bg = 2130837699;
    public static final int umeng_xp_ad_action_bg_clicked = 2130837700;
    public static final int umeng_xp_ad_action_bg_selector = 2130837701;
    public static final int umeng_xp_ad_action_browse = 2130837702;
    public static final int umeng_xp_ad_action_browse_clicked = 2130837703;
    public static final int umeng_xp_ad_action_browse_selector = 2130837704;
    public static final int umeng_xp_ad_action_download = 2130837705;
    public static final int umeng_xp_ad_action_download_clicked = 2130837706;
    public static final int umeng_xp_ad_action_download_selector = 2130837707;
    public static final int umeng_xp_ad_action_open = 2130837708;
    public static final int umeng_xp_ad_action_open_clicked = 2130837709;
    public static final int umeng_xp_ad_action_open_selector = 2130837710;
    public static final int umeng_xp_ad_action_phone = 2130837711;
    public static final int umeng_xp_ad_action_phone_clicked = 2130837712;
    public static final int umeng_xp_ad_action_phone_selector = 2130837713;
    /**
     * umeng_xp_back is also a view id (2131099902) and a string (2131230932). The three fields
     * name three unrelated resources.
     */
    public static final int umeng_xp_back = 2130837714;
    public static final int umeng_xp_back_button = 2130837715;
    public static final int umeng_xp_back_button_normal = 2130837716;
    public static final int umeng_xp_back_button_selected = 2130837717;
    public static final int umeng_xp_back_click = 2130837718;
    public static final int umeng_xp_banner_grey = 2130837719;
    public static final int umeng_xp_btn_gradient_dark_grey = 2130837720;
    public static final int umeng_xp_btn_gradient_grey = 2130837721;
    public static final int umeng_xp_button_cancel = 2130837722;
    public static final int umeng_xp_button_cancel_click = 2130837723;
    public static final int umeng_xp_button_cancel_selector = 2130837724;
    public static final int umeng_xp_button_download = 2130837725;
    public static final int umeng_xp_button_download_click = 2130837726;
    public static final int umeng_xp_button_download_selector = 2130837727;
    public static final int umeng_xp_container_banner_background_selector = 2130837728;
    public static final int umeng_xp_darkbg = 2130837729;
    public static final int umeng_xp_detail = 2130837730;
    public static final int umeng_xp_detail365 = 2130837731;
    public static final int umeng_xp_detail_bg = 2130837732;
    public static final int umeng_xp_download_dialog_bg = 2130837733;
    public static final int umeng_xp_download_dialog_close = 2130837734;
    public static final int umeng_xp_download_dialog_close_clicked = 2130837735;
    public static final int umeng_xp_download_dialog_close_selector = 2130837736;
    public static final int umeng_xp_download_gradient_grey = 2130837737;
    public static final int umeng_xp_gradient_grey = 2130837738;
    public static final int umeng_xp_gradient_grey1 = 2130837739;
    public static final int umeng_xp_gradient_grey2 = 2130837740;
    public static final int umeng_xp_handler_rc = 2130837741;
    public static final int umeng_xp_highlight_banner_background_selector = 2130837742;
    public static final int umeng_xp_highlight_banner_bg = 2130837743;
    public static final int umeng_xp_highlight_footview_dashed_line = 2130837744;
    public static final int umeng_xp_highlight_footview_loading = 2130837745;
    public static final int umeng_xp_highlight_item_bg = 2130837746;
    public static final int umeng_xp_highlight_item_bg_clicked = 2130837747;
    public static final int umeng_xp_highlight_item_bg_selector = 2130837748;
    public static final int umeng_xp_horizontal_divider = 2130837749;
    public static final int umeng_xp_icon_background = 2130837750;
    public static final int umeng_xp_icon_background_clicked = 2130837751;
    public static final int umeng_xp_icon_background_selector = 2130837752;
    public static final int umeng_xp_kaijuan_bg = 2130837753;
    public static final int umeng_xp_large_gallery_failed = 2130837754;
    public static final int umeng_xp_large_gallery_item_bg = 2130837755;
    public static final int umeng_xp_link_radius_shape = 2130837756;
    public static final int umeng_xp_list_item_text_selector = 2130837757;
    public static final int umeng_xp_loading = 2130837758;
    public static final int umeng_xp_loading_seek = 2130837759;
    public static final int umeng_xp_more_bottom = 2130837760;
    public static final int umeng_xp_more_top = 2130837761;
    public static final int umeng_xp_new_tip = 2130837762;
    public static final int umeng_xp_new_tip_bg = 2130837763;
    public static final int umeng_xp_new_tip_button = 2130837764;
    public static final int umeng_xp_normal_banner_background_selector = 2130837765;
    public static final int umeng_xp_point_normal = 2130837766;
    public static final int umeng_xp_point_selected = 2130837767;
    public static final int umeng_xp_progressbar = 2130837768;
    public static final int umeng_xp_radius_shape = 2130837769;
    public static final int umeng_xp_recommend_titile_bg = 2130837770;
    public static final int umeng_xp_recoright = 2130837771;
    public static final int umeng_xp_seek = 2130837772;
    public static final int umeng_xp_seek_bg = 2130837773;
    public static final int umeng_xp_selector_back = 2130837774;
    public static final int umeng_xp_selector_cancel = 2130837775;
    public static final int umeng_xp_selector_download = 2130837776;
    public static final int umeng_xp_shadow_bg = 2130837777;
    public static final int umeng_xp_shape_gradient_blue = 2130837778;
    public static final int umeng_xp_shape_gradient_blue_container = 2130837779;
    public static final int umeng_xp_shape_gradient_blue_v2 = 2130837780;
    public static final int umeng_xp_shape_gradient_gray_stroke = 2130837781;
    public static final int umeng_xp_shape_gradient_grey_0 = 2130837782;
    public static final int umeng_xp_shape_gradient_grey_1 = 2130837783;
    public static final int umeng_xp_shape_gradient_grey_2 = 2130837784;
    public static final int umeng_xp_shape_gradient_grey_3 = 2130837785;
    public static final int umeng_xp_shape_gradient_grey_4 = 2130837786;
    public static final int umeng_xp_shape_gradient_grey_5 = 2130837787;
    /**
     * The grey_ series has 0 to 5 and 7 but no 6, so the name "umeng_xp_shape_gradient_grey_" + 6
     * passed to getIdentifier returns 0.
     */
    public static final int umeng_xp_shape_gradient_grey_7 = 2130837788;
    public static final int umeng_xp_shape_gradient_grey_list = 2130837789;
    public static final int umeng_xp_shape_grey = 2130837790;
    public static final int umeng_xp_standalone_bg = 2130837791;
    public static final int umeng_xp_strock_bg_1 = 2130837792;
    public static final int umeng_xp_vertical_divider = 2130837793;
    public static final int umeng_xp_x_button = 2130837794;
    public static final int umeng_xp_x_button_clicked = 2130837795;
    public static final int umeng_xp_x_button_selector = 2130837796;
    public static final int umeng_xp_zhanwei = 2130837797;
    public static final int white_btn = 2130837798;
}
