package com.norteren.app;

public final class R {
    /**
     * Animation resource ids, type byte 0x04: slide_in_from_bottom is 2130968576 = 0x7f040000, and
     * entries run 0 to 23 in field order, so zoom_out is 0x7f040017.
     */
    public static final class anim {
        public static final int slide_in_from_bottom = 2130968576;
        public static final int slide_in_from_top = 2130968577;
        public static final int slide_in_right = 2130968578;
        public static final int slide_out_to_bottom = 2130968579;
        public static final int slide_out_to_top = 2130968580;
        public static final int umeng_xp_fade_in = 2130968581;
        public static final int umeng_xp_fade_out = 2130968582;
        public static final int umeng_xp_large_gallery_in = 2130968583;
        /**
         * Not the same resource as the drawable umeng_xp_progressbar (2130837768). The holding class
         * decides the type, and both are plain ints.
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
    }
    /**
     * Array ids, type 0x09, entries 0 to 5. locations is entry 0 although it sorts last.
     */
    public static final class array {
        public static final int UMageList = 2131296260;
        public static final int UMgenderList = 2131296261;
        public static final int cant_install_reason = 2131296259;
        public static final int help = 2131296257;
        public static final int help_title = 2131296258;
        public static final int locations = 2131296256;
        public static final int about_content = 2131296262;
        public static final int about_title = 2131296263;
        public static final int storageoptions = 2131296264;
    }
    /**
     * Attribute ids 0x7f010000 to 0x7f010006, listed in ascending order inside the PullToRefresh
     * styleable array.
     */
    public static final class attr {
        public static final int ptrAdapterViewBackground = 2130771968;
        public static final int ptrDrawable = 2130771974;
        public static final int ptrHeaderBackground = 2130771969;
        public static final int ptrHeaderSubTextColor = 2130771971;
        public static final int ptrHeaderTextColor = 2130771970;
        public static final int ptrMode = 2130771972;
        public static final int ptrShowIndicator = 2130771973;
        public static final int ptrRefreshableViewBackground = 2130771975;
        public static final int ptrDrawableStart = 2130771976;
        public static final int ptrDrawableEnd = 2130771977;
        public static final int ptrOverScroll = 2130771978;
        public static final int ptrHeaderTextAppearance = 2130771979;
        public static final int ptrSubHeaderTextAppearance = 2130771980;
        public static final int ptrAnimationStyle = 2130771981;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130771982;
        public static final int ptrListViewExtrasEnabled = 2130771983;
        public static final int ptrRotateDrawableWhilePulling = 2130771984;
        public static final int ptrDrawableTop = 2130771985;
        public static final int ptrDrawableBottom = 2130771986;
    }
    public static final class bool {
        /**
         * This is resource id 0x7f0b0000, not the flag itself; read the value with getBoolean.
         */
        public static final int release = 2131427328;
        public static final int is_large_screen = 2131427329;
        public static final int is_production = 2131427330;
    }
    /**
     * Color ids, type 0x0a, entries 0 (black_tv) to 14. These are ids, not ARGB values; resolve them
     * with getColor before painting.
     */
    public static final class color {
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
        public static final int black = 2131361807;
        public static final int tab_selected = 2131361808;
    }
    /**
     * Dimension ids, type 0x07: indicator_right_padding is 2131165184 = 0x7f070000 and
     * actionbar_item_width is entry 23. The int is never a size; resolve it with getDimension or
     * getDimensionPixelSize.
     */
    public static final class dimen {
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
        public static final int header_footer_left_right_padding = 2131165208;
        public static final int header_footer_top_bottom_padding = 2131165209;
        public static final int home_popmenu_offsetx = 2131165210;
        public static final int popup_arrow_height = 2131165211;
        public static final int shadow_width = 2131165212;
        public static final int title_bar_height = 2131165213;
    }
    /**
     * Drawable ids, type 0x02: about_pic is 2130837504 = 0x7f020000 and white_btn is entry 294
     * (0x7f020126). These are static final int constants, so the Java compiler copies each value into
     * every class that uses it. A class built against an older table keeps the old numbers until it is
     * recompiled. The numbers only hold for this table, so never store them in preferences or files.
     */
    public static final class drawable {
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
        public static final int default_ptr_flip = 2130837799;
        public static final int default_ptr_rotate = 2130837800;
        public static final int indicator_arrow = 2130837801;
        public static final int app_delete_icon = 2130837802;
        public static final int arrow_down = 2130837803;
        public static final int arrow_down_down = 2130837804;
        public static final int arrow_left = 2130837805;
        public static final int arrow_up = 2130837806;
        public static final int bg_popup_bottom = 2130837807;
        public static final int bg_popup_top = 2130837808;
        public static final int bg_popup_view = 2130837809;
        public static final int bg_shortcut_bar_item_current = 2130837810;
        public static final int btn_app_downing_paused = 2130837811;
        public static final int btn_app_downing_paused_down = 2130837812;
        public static final int btn_app_downloading = 2130837813;
        public static final int btn_app_downloading_down = 2130837814;
        public static final int btn_app_downloading_paused_failed = 2130837815;
        public static final int btn_app_downloading_paused_failed_down = 2130837816;
        public static final int btn_app_downloading_to_install = 2130837817;
        public static final int btn_app_downloading_to_install_down = 2130837818;
        public static final int btn_app_open = 2130837819;
        public static final int btn_app_open_down = 2130837820;
        public static final int btn_app_upgrade = 2130837821;
        public static final int btn_app_upgrade_down = 2130837822;
        public static final int btn_appdownload = 2130837823;
        public static final int btn_appdownload_down = 2130837824;
        public static final int btn_bg = 2130837825;
        public static final int btn_bg_cancel = 2130837826;
        public static final int btn_bg_cancel_focus = 2130837827;
        public static final int btn_bg_download = 2130837828;
        public static final int btn_bg_download_focus = 2130837829;
        public static final int btn_bg_focus = 2130837830;
        public static final int btn_bg_now = 2130837831;
        public static final int btn_bg_now_focus = 2130837832;
        public static final int btn_bg_up = 2130837833;
        public static final int btn_bg_up_focus = 2130837834;
        public static final int btn_common_click = 2130837835;
        public static final int btn_download_resume = 2130837836;
        public static final int btn_download_resume_click = 2130837837;
        public static final int btn_download_stop = 2130837838;
        public static final int btn_download_stop_click = 2130837839;
        public static final int btn_install = 2130837840;
        public static final int btn_manager_del = 2130837841;
        public static final int btn_manager_del_click = 2130837842;
        public static final int btn_run = 2130837843;
        public static final int btn_run_click = 2130837844;
        public static final int btn_setting_normal = 2130837845;
        public static final int btn_setting_press = 2130837846;
        public static final int btn_shortcut = 2130837847;
        public static final int btn_start_normal = 2130837848;
        public static final int btn_start_press = 2130837849;
        public static final int cancel_normal = 2130837850;
        public static final int cancel_pressed = 2130837851;
        public static final int cancel_relation_icon = 2130837852;
        public static final int cloud_button_download_icon = 2130837853;
        public static final int cloud_button_download_icon_press = 2130837854;
        public static final int cloud_button_show_icon = 2130837855;
        public static final int cloud_button_show_icon_press = 2130837856;
        public static final int cpoot_large_app = 2130837857;
        public static final int def_screen_icon = 2130837858;
        public static final int default_app_icon = 2130837859;
        public static final int default_gallery_pic = 2130837860;
        public static final int default_icon = 2130837861;
        public static final int default_slice_icon = 2130837862;
        public static final int del2_normal = 2130837863;
        public static final int del2_pressed = 2130837864;
        public static final int delete_app_bg_left = 2130837865;
        public static final int delete_app_bg_middle = 2130837866;
        public static final int delete_download_icon = 2130837867;
        public static final int delete_normal = 2130837868;
        public static final int delete_pressed = 2130837869;
        public static final int download_normal = 2130837870;
        public static final int download_other_normal = 2130837871;
        public static final int download_other_pressed = 2130837872;
        public static final int download_pressed = 2130837873;
        public static final int history_download_detail = 2130837874;
        public static final int history_download_install = 2130837875;
        public static final int home_iconbg_selector = 2130837876;
        public static final int ic_app_bottom_more = 2130837877;
        public static final int ic_catalog = 2130837878;
        public static final int ic_catalog_sel = 2130837879;
        public static final int ic_deletepkg = 2130837880;
        public static final int ic_expanddown = 2130837881;
        public static final int ic_expandup = 2130837882;
        public static final int ic_feedback = 2130837883;
        public static final int ic_feedback_sel = 2130837884;
        public static final int ic_file_download = 2130837885;
        public static final int ic_latest = 2130837886;
        public static final int ic_latest_sel = 2130837887;
        public static final int ic_left_tab_pressed = 2130837888;
        public static final int ic_mark = 2130837889;
        public static final int ic_personal = 2130837890;
        public static final int ic_personal_sel = 2130837891;
        public static final int ic_pkg_detail = 2130837892;
        public static final int ic_pkg_launch = 2130837893;
        public static final int ic_pkg_uninstall = 2130837894;
        public static final int ic_recommend = 2130837895;
        public static final int ic_recommend_sel = 2130837896;
        public static final int ic_right_tab = 2130837897;
        public static final int ic_right_tab_pressed = 2130837898;
        public static final int ic_tick = 2130837899;
        public static final int ic_upgrade_ignore = 2130837900;
        public static final int icon_blank = 2130837901;
        public static final int icon_history = 2130837902;
        public static final int install_normal = 2130837903;
        public static final int install_pressed = 2130837904;
        public static final int item_background = 2130837905;
        public static final int item_icon_ph = 2130837906;
        public static final int launch_normal = 2130837907;
        public static final int launch_pressed = 2130837908;
        public static final int list_gap = 2130837909;
        public static final int list_menu_selector_pressed = 2130837910;
        public static final int list_selector_holo_light = 2130837911;
        public static final int load_fail = 2130837912;
        public static final int pinned_header_bkg = 2130837913;
        public static final int popmenu_action_down = 2130837914;
        public static final int popmenu_down = 2130837915;
        public static final int popmenu_up = 2130837916;
        public static final int popup_bg = 2130837917;
        public static final int popup_detail = 2130837918;
        public static final int popup_down = 2130837919;
        public static final int popup_more = 2130837920;
        public static final int popup_run = 2130837921;
        public static final int popup_up = 2130837922;
        public static final int red_dot_bg = 2130837923;
        public static final int related = 2130837924;
        public static final int related_press = 2130837925;
        public static final int retry_normal = 2130837926;
        public static final int retry_pressed = 2130837927;
        public static final int round_corners_text_bg = 2130837928;
        public static final int select_normal = 2130837929;
        public static final int select_normal_unchecked = 2130837930;
        public static final int selected = 2130837931;
        public static final int share = 2130837932;
        public static final int show_detail_icon = 2130837933;
        public static final int small_icon = 2130837934;
        public static final int star_big_off = 2130837935;
        public static final int star_big_on = 2130837936;
        public static final int stat_sys_download_done = 2130837937;
        public static final int thumb = 2130837938;
        public static final int tick = 2130837939;
        public static final int tip_shadow_bottom = 2130837940;
        public static final int tip_shadow_top = 2130837941;
        public static final int topic_like_icon_liked = 2130837942;
        public static final int topic_like_icon_not_like = 2130837943;
        public static final int triangle_down = 2130837944;
        public static final int triangle_right = 2130837945;
        public static final int unselected = 2130837946;
        public static final int update_container_bg = 2130837947;
        public static final int update_normal = 2130837948;
        public static final int update_pressed = 2130837949;
        public static final int layout_detail_security = 2130837950;
        public static final int layout_detail_press_bg = 2130837951;
        public static final int layout_detail_action_bg = 2130837952;
        public static final int layout_detail_cancel_bg = 2130837953;
        public static final int layout_detail_bullet = 2130837954;
        public static final int layout_tab4_back = 2130837955;
        public static final int layout_tab4_badge = 2130837956;
        public static final int layout_tab4_row = 2130837957;
        public static final int layout_tab4_button = 2130837958;
        public static final int layout_tab4_dialog = 2130837959;
        public static final int layout_home_back = 2130837960;
        public static final int layout_home_clear = 2130837961;
        public static final int layout_home_edit = 2130837962;
        public static final int layout_home_row = 2130837963;
        public static final int layout_home_button = 2130837964;
        public static final int layout_home_bar_button = 2130837965;
        public static final int layout_home_dialog = 2130837966;
        public static final int layout_home_banner = 2130837967;
        public static final int layout_home_button2 = 2130837968;
    }
    /**
     * View ids, type 0x06: pullDownFromTop is 2131099648 = 0x7f060000, and umeng_xp_footer is the
     * highest, entry 306 (0x7f060132). Unlike drawables and layouts, these values do not follow the
     * name order of the fields. Neighbouring names say nothing about neighbouring ids.
     */
    public static final class id {
        /**
         * HorizontalScrollView01 (2131099951) and horizontalScrolView_list_id (2131099952) are
         * different ids. Names are matched exactly, capitals included.
         */
        public static final int HorizontalScrollView01 = 2131099951;
        public static final int about_container = 2131099677;
        public static final int ad = 2131099860;
        public static final int app_intro_container = 2131099753;
        public static final int audio_container = 2131099808;
        public static final int autodown_container = 2131099807;
        /**
         * both holds entry 2, right after pullDownFromTop (0) and pullUpFromBottom (1), although it
         * sorts near the top here.
         */
        public static final int both = 2131099650;
        public static final int bottom_container = 2131099737;
        public static final int btm_top = 2131099806;
        /**
         * btn1 to btn3 are consecutive (2131099684 to 2131099686), but numbered series in this class
         * are not consistently so. Look each one up by its field.
         */
        public static final int btn1 = 2131099684;
        public static final int btn2 = 2131099685;
        public static final int btn3 = 2131099686;
        public static final int btn_app = 2131099662;
        public static final int btn_app_intro = 2131099746;
        public static final int btn_byname = 2131099801;
        public static final int btn_bysize = 2131099800;
        public static final int btn_bytime = 2131099799;
        public static final int btn_cancel = 2131099720;
        public static final int btn_clear = 2131099852;
        public static final int btn_container = 2131099719;
        public static final int btn_guess_you_like = 2131099747;
        public static final int btn_guesslike = 2131099773;
        public static final int btn_like = 2131099710;
        public static final int btn_permission = 2131099765;
        public static final int btn_rate = 2131099762;
        public static final int btn_refetch = 2131099798;
        public static final int btn_resotre_ignored = 2131099653;
        public static final int btn_sort_name = 2131099844;
        public static final int btn_sort_size = 2131099846;
        public static final int btn_sort_time = 2131099845;
        public static final int btn_to_search = 2131099843;
        public static final int btn_update = 2131099721;
        public static final int cata_container1 = 2131099706;
        public static final int cata_container2 = 2131099707;
        public static final int ck_app = 2131099660;
        public static final int click2more_container = 2131099755;
        public static final int container = 2131099681;
        /**
         * container1 is 2131099722 and container2 is 2131099725, three apart. Likewise cata_container1
         * and cata_container2 happen to be adjacent only.
         */
        public static final int container1 = 2131099722;
        public static final int container2 = 2131099725;
        public static final int def_location_container = 2131099816;
        public static final int delete_container = 2131099815;
        public static final int detail_container = 2131099738;
        public static final int detail_subline2 = 2131099763;
        public static final int detail_subline3 = 2131099764;
        public static final int detail_subline_tab = 2131099744;
        public static final int divider = 2131099904;
        /**
         * dlCon (2131099916) and umeng_xp_dlCon (2131099928) are separate ids. Looking up one never
         * finds the view that carries the other.
         */
        public static final int dlCon = 2131099916;
        public static final int dot_indicator = 2131099759;
        public static final int down_btn_container = 2131099726;
        public static final int down_cnt_view = 2131099671;
        public static final int down_container = 2131099670;
        public static final int down_container1 = 2131099727;
        public static final int down_container2 = 2131099730;
        public static final int gridview = 2131099651;
        public static final int guess_like_container = 2131099751;
        public static final int guess_like_layout = 2131099752;
        public static final int gv_notfound = 2131099840;
        public static final int horizontalScrolView_list_id = 2131099952;
        public static final int ignore_container = 2131099814;
        public static final int img_container = 2131099790;
        public static final int install_devider = 2131099810;
        /**
         * item1 to item9 are consecutive, 2131099778 to 2131099786. This is not a rule for other
         * series here.
         */
        public static final int item1 = 2131099778;
        public static final int item2 = 2131099779;
        public static final int item3 = 2131099780;
        public static final int item4 = 2131099781;
        public static final int item5 = 2131099782;
        public static final int item6 = 2131099783;
        public static final int item7 = 2131099784;
        public static final int item8 = 2131099785;
        public static final int item9 = 2131099786;
        public static final int iv = 2131099818;
        public static final int iv_app = 2131099704;
        /**
         * The bottom bar series interleave: tv_btm1, iv_btm1 and ttv_btm1 are 2131099687, 2131099688
         * and 2131099689, then tv_btm2 is 2131099690. So iv_btm2 is 2131099691, not iv_btm1 + 1.
         */
        public static final int iv_btm1 = 2131099688;
        public static final int iv_btm2 = 2131099691;
        public static final int iv_btm3 = 2131099694;
        public static final int iv_btm4 = 2131099697;
        public static final int iv_btm5 = 2131099700;
        /**
         * iv_btn_down1 and iv_btn_down2 are 2131099728 and 2131099731, and tv_btn_down1 to
         * tv_btn_down3 are 2131099729, 2131099732 and 2131099734. There is no fixed stride.
         */
        public static final int iv_btn_down1 = 2131099728;
        public static final int iv_btn_down2 = 2131099731;
        public static final int iv_ckbox = 2131099680;
        public static final int iv_container = 2131099679;
        public static final int iv_from = 2131099742;
        public static final int iv_group = 2131099771;
        public static final int iv_guesslike = 2131099774;
        public static final int iv_icon = 2131099661;
        public static final int iv_like = 2131099711;
        /**
         * iv_loading is 2131099789, and iv_loading1 to iv_loading6 start at 2131099791 because
         * img_container takes 2131099790.
         */
        public static final int iv_loading = 2131099789;
        public static final int iv_loading1 = 2131099791;
        public static final int iv_loading2 = 2131099792;
        public static final int iv_loading3 = 2131099793;
        public static final int iv_loading4 = 2131099794;
        public static final int iv_loading5 = 2131099795;
        public static final int iv_loading6 = 2131099796;
        public static final int iv_pem_indicator = 2131099766;
        public static final int iv_popup = 2131099820;
        public static final int iv_screenshoot = 2131099834;
        public static final int iv_security = 2131099739;
        public static final int line = 2131099657;
        public static final int listview = 2131099708;
        public static final int ll_permission = 2131099767;
        public static final int loading_view = 2131099788;
        public static final int main_view = 2131099713;
        public static final int new_version_container = 2131099658;
        public static final int not_found_divider = 2131099839;
        public static final int notfound_container = 2131099768;
        /**
         * pic_gallery is also a layout (2130903072). This field is the view id; the layout field is
         * the one for inflating.
         */
        public static final int pic_gallery = 2131099787;
        public static final int pkg_container = 2131099675;
        public static final int progress = 2131099664;
        public static final int progress_container2 = 2131099733;
        public static final int pullDownFromTop = 2131099648;
        public static final int pullUpFromBottom = 2131099649;
        public static final int pull_to_refresh_arrow_image = 2131099825;
        public static final int pull_to_refresh_image = 2131099826;
        public static final int pull_to_refresh_sub_text = 2131099824;
        public static final int pull_to_refresh_text = 2131099823;
        public static final int pull_to_refresh_text_container = 2131099822;
        public static final int push_container = 2131099813;
        public static final int quick_install_container = 2131099809;
        public static final int rateview = 2131099761;
        public static final int rb = 2131099723;
        public static final int result_container = 2131099841;
        public static final int root = 2131099716;
        public static final int root_container = 2131099811;
        public static final int root_install_container = 2131099812;
        public static final int screenshoot_gallery = 2131099758;
        public static final int screenshot_container = 2131099757;
        public static final int setting_container = 2131099676;
        public static final int starview = 2131099682;
        public static final int sug_container = 2131099836;
        public static final int sug_listview = 2131099837;
        /**
         * The items are suprise1 to suprise4 (2131099828 to 2131099831) while their neighbour is
         * surprise_container (2131099827). Names built in code must use each spelling as written, or
         * getIdentifier returns 0.
         */
        public static final int suprise1 = 2131099828;
        public static final int suprise2 = 2131099829;
        public static final int suprise3 = 2131099830;
        public static final int suprise4 = 2131099831;
        public static final int surprise_container = 2131099827;
        public static final int tab_container = 2131099745;
        public static final int tab_container2 = 2131099750;
        public static final int tab_guess_indicator = 2131099749;
        public static final int tab_intro_indicator = 2131099748;
        public static final int title_container = 2131099805;
        public static final int top_ban = 2131099893;
        public static final int top_top = 2131099804;
        public static final int ttv_btm1 = 2131099689;
        public static final int ttv_btm2 = 2131099692;
        public static final int ttv_btm3 = 2131099695;
        public static final int ttv_btm4 = 2131099698;
        public static final int ttv_btm5 = 2131099701;
        public static final int tv = 2131099819;
        public static final int tv1 = 2131099724;
        public static final int tv1_container = 2131099769;
        /**
         * tv2 is 2131099777 and tv3 is 2131099776, one below tv2.
         */
        public static final int tv2 = 2131099777;
        public static final int tv2_container = 2131099770;
        public static final int tv3 = 2131099776;
        public static final int tv_app = 2131099705;
        public static final int tv_app_intro = 2131099754;
        public static final int tv_bottom = 2131099683;
        public static final int tv_btm1 = 2131099687;
        public static final int tv_btm2 = 2131099690;
        public static final int tv_btm3 = 2131099693;
        public static final int tv_btm4 = 2131099696;
        public static final int tv_btm5 = 2131099699;
        public static final int tv_btm_batch = 2131099703;
        public static final int tv_btm_sort = 2131099702;
        public static final int tv_btn_down1 = 2131099729;
        public static final int tv_btn_down2 = 2131099732;
        public static final int tv_btn_down3 = 2131099734;
        public static final int tv_click2more = 2131099756;
        public static final int tv_date = 2131099743;
        public static final int tv_def_location = 2131099817;
        public static final int tv_desp = 2131099833;
        public static final int tv_down_cnt = 2131099740;
        public static final int tv_feedback = 2131099656;
        public static final int tv_from = 2131099741;
        public static final int tv_group = 2131099772;
        public static final int tv_guesslike = 2131099775;
        public static final int tv_help = 2131099655;
        public static final int tv_input = 2131099851;
        public static final int tv_left = 2131099666;
        public static final int tv_left2 = 2131099668;
        public static final int tv_like = 2131099712;
        public static final int tv_loading = 2131099797;
        public static final int tv_more = 2131099832;
        public static final int tv_name = 2131099663;
        public static final int tv_new_version = 2131099659;
        public static final int tv_nosys = 2131099802;
        public static final int tv_popup = 2131099821;
        public static final int tv_progress = 2131099736;
        public static final int tv_progress2 = 2131099735;
        public static final int tv_rate = 2131099760;
        public static final int tv_result = 2131099842;
        public static final int tv_right = 2131099665;
        public static final int tv_right2 = 2131099667;
        public static final int tv_search = 2131099850;
        public static final int tv_space = 2131099669;
        public static final int tv_sys = 2131099803;
        public static final int tv_tab1 = 2131099714;
        public static final int tv_tab2 = 2131099715;
        public static final int tv_tip = 2131099838;
        public static final int tv_title = 2131099717;
        public static final int tv_title_left = 2131099848;
        public static final int tv_title_middle = 2131099849;
        public static final int tv_title_right = 2131099847;
        public static final int tv_topic = 2131099709;
        public static final int tv_updatelog = 2131099718;
        public static final int tv_version = 2131099654;
        public static final int umeng_common_app = 2131099853;
        public static final int umeng_common_appIcon = 2131099854;
        public static final int umeng_common_description = 2131099858;
        public static final int umeng_common_notification = 2131099856;
        public static final int umeng_common_progress_bar = 2131099859;
        public static final int umeng_common_progress_text = 2131099855;
        public static final int umeng_common_title = 2131099857;
        public static final int umeng_container = 2131099678;
        public static final int umeng_fb_age_spinner = 2131099885;
        public static final int umeng_fb_atomLinearLayout = 2131099861;
        public static final int umeng_fb_atom_left_margin = 2131099862;
        public static final int umeng_fb_atom_right_margin = 2131099866;
        public static final int umeng_fb_atomtxt = 2131099864;
        public static final int umeng_fb_bottom_sub = 2131099868;
        public static final int umeng_fb_btnSendFb = 2131099870;
        public static final int umeng_fb_bubble = 2131099863;
        public static final int umeng_fb_content = 2131099883;
        public static final int umeng_fb_conversation_title = 2131099867;
        public static final int umeng_fb_dev_reply = 2131099874;
        public static final int umeng_fb_editTxtFb = 2131099869;
        public static final int umeng_fb_exitBtn = 2131099878;
        public static final int umeng_fb_feedbackpreview = 2131099873;
        public static final int umeng_fb_gender_spinner = 2131099886;
        public static final int umeng_fb_goback_btn = 2131099881;
        public static final int umeng_fb_imgBtn_submitFb = 2131099871;
        public static final int umeng_fb_new_dev_reply_box = 2131099877;
        public static final int umeng_fb_new_reply_alert_title = 2131099876;
        public static final int umeng_fb_new_reply_notifier = 2131099872;
        public static final int umeng_fb_rootId = 2131099880;
        public static final int umeng_fb_see_detail_btn = 2131099879;
        public static final int umeng_fb_see_list_btn = 2131099882;
        public static final int umeng_fb_stateOrTime = 2131099865;
        public static final int umeng_fb_state_or_date = 2131099875;
        public static final int umeng_fb_submit = 2131099884;
        public static final int umeng_xp_ScrollView = 2131099914;
        public static final int umeng_xp_actionBar = 2131099895;
        public static final int umeng_xp_ad_action_btn = 2131099923;
        public static final int umeng_xp_appIcon0 = 2131099890;
        public static final int umeng_xp_appname = 2131099912;
        public static final int umeng_xp_back = 2131099902;
        /**
         * umeng_xp_banner is also a layout (2130903100) with a different id.
         */
        public static final int umeng_xp_banner = 2131099909;
        public static final int umeng_xp_banner_bg = 2131099889;
        public static final int umeng_xp_banner_more_txt = 2131099925;
        public static final int umeng_xp_bottom = 2131099901;
        public static final int umeng_xp_cancel = 2131099896;
        public static final int umeng_xp_content = 2131099924;
        public static final int umeng_xp_content0 = 2131099908;
        public static final int umeng_xp_des = 2131099922;
        public static final int umeng_xp_des0 = 2131099915;
        public static final int umeng_xp_detail0 = 2131099910;
        public static final int umeng_xp_dev = 2131099913;
        public static final int umeng_xp_display_first = 2131099888;
        public static final int umeng_xp_display_second = 2131099892;
        public static final int umeng_xp_display_switch = 2131099887;
        public static final int umeng_xp_dlCon = 2131099928;
        public static final int umeng_xp_download = 2131099911;
        public static final int umeng_xp_download_popup_title = 2131099932;
        public static final int umeng_xp_flipper = 2131099891;
        public static final int umeng_xp_float_dialog_close = 2131099934;
        public static final int umeng_xp_float_dialog_root = 2131099933;
        /**
         * This is the highest view id, entry 306. The umeng_xp_ ids fill most of the upper part of the
         * range.
         */
        public static final int umeng_xp_footer = 2131099954;
        public static final int umeng_xp_gallery = 2131099938;
        public static final int umeng_xp_gallery_entity = 2131099943;
        public static final int umeng_xp_gallery_errorpage = 2131099946;
        public static final int umeng_xp_gallery_page_pointer = 2131099939;
        public static final int umeng_xp_gallery_pointer = 2131099944;
        public static final int umeng_xp_gallery_progress = 2131099945;
        public static final int umeng_xp_handler_grid_item_icon = 2131099940;
        public static final int umeng_xp_handler_grid_item_tv = 2131099941;
        public static final int umeng_xp_icon = 2131099919;
        public static final int umeng_xp_icon_area = 2131099918;
        public static final int umeng_xp_large_gallery_item_imv = 2131099947;
        public static final int umeng_xp_large_gallery_item_progressbar = 2131099948;
        public static final int umeng_xp_list = 2131099936;
        public static final int umeng_xp_loading = 2131099899;
        public static final int umeng_xp_loading_progress = 2131099900;
        public static final int umeng_xp_loading_view = 2131099898;
        public static final int umeng_xp_message = 2131099927;
        public static final int umeng_xp_more = 2131099903;
        public static final int umeng_xp_name = 2131099921;
        public static final int umeng_xp_name0 = 2131099906;
        public static final int umeng_xp_new_tip = 2131099920;
        public static final int umeng_xp_ok = 2131099931;
        public static final int umeng_xp_open_type = 2131099942;
        public static final int umeng_xp_panelHeight = 2131099926;
        public static final int umeng_xp_pb = 2131099917;
        public static final int umeng_xp_photo = 2131099929;
        public static final int umeng_xp_recom = 2131099950;
        public static final int umeng_xp_rootId = 2131099935;
        public static final int umeng_xp_scroll_view_item_id = 2131099949;
        public static final int umeng_xp_size = 2131099930;
        public static final int umeng_xp_size0 = 2131099907;
        public static final int umeng_xp_template_content = 2131099937;
        public static final int umeng_xp_titleContainer = 2131099905;
        public static final int umeng_xp_web_main = 2131099894;
        public static final int umeng_xp_webview = 2131099953;
        public static final int uninstall_container = 2131099674;
        public static final int update_container = 2131099672;
        public static final int upgrade_cnt_view = 2131099673;
        public static final int view_hotwords = 2131099835;
        /**
         * webView (2131099897) and webview (2131099652) differ only in case and are different ids.
         * findViewById with the wrong one finds a different view or returns null.
         */
        public static final int webView = 2131099897;
        public static final int webview = 2131099652;
        public static final int fl_inner = 2131099955;
        public static final int pull_to_refresh_progress = 2131099956;
        public static final int scrollview = 2131099957;
        public static final int about_item1 = 2131099958;
        public static final int about_item2 = 2131099959;
        public static final int about_item3 = 2131099960;
        public static final int about_item4 = 2131099961;
        public static final int about_item5 = 2131099962;
        public static final int about_item6 = 2131099963;
        public static final int about_item7 = 2131099964;
        public static final int about_item8 = 2131099965;
        public static final int about_item9 = 2131099966;
        public static final int about_item_content = 2131099967;
        public static final int about_item_number = 2131099968;
        public static final int about_item_title = 2131099969;
        public static final int about_local_store = 2131099970;
        public static final int actionPanel = 2131099971;
        public static final int actionPrimaryTv = 2131099972;
        public static final int actionSecondaryTv = 2131099973;
        public static final int adsBar = 2131099975;
        public static final int all_apps = 2131099976;
        public static final int appList = 2131099977;
        public static final int appName = 2131099978;
        public static final int app_add = 2131099979;
        public static final int app_detail_layout = 2131099980;
        public static final int app_download_info = 2131099981;
        public static final int app_icon = 2131099982;
        public static final int app_item2_layout = 2131099983;
        public static final int app_item_btn = 2131099984;
        public static final int app_item_btn_text = 2131099985;
        public static final int app_item_button_panel = 2131099986;
        public static final int app_item_detail = 2131099987;
        public static final int app_item_icon = 2131099988;
        public static final int app_item_layout = 2131099989;
        public static final int app_item_name = 2131099990;
        public static final int app_item_no_button_ok = 2131099991;
        public static final int app_item_percet = 2131099992;
        public static final int app_item_progress_bar = 2131099993;
        public static final int app_item_size = 2131099994;
        public static final int app_item_status = 2131099995;
        public static final int app_list = 2131099996;
        public static final int app_name = 2131099997;
        public static final int app_rating = 2131099998;
        public static final int app_view = 2131099999;
        public static final int bottom_left = 2131100000;
        public static final int bottom_middle = 2131100001;
        public static final int bottom_right = 2131100002;
        public static final int btnDownload = 2131100003;
        public static final int btnText = 2131100005;
        public static final int btn_edit = 2131100006;
        public static final int btn_more_topics = 2131100008;
        public static final int btn_next = 2131100009;
        public static final int btn_prev = 2131100010;
        public static final int btn_retry = 2131100011;
        public static final int btn_right = 2131100012;
        public static final int btn_text = 2131100013;
        public static final int btn_user_application = 2131100014;
        public static final int buttonArea = 2131100015;
        public static final int button_icon = 2131100016;
        public static final int button_label = 2131100017;
        public static final int catalog_list = 2131100019;
        public static final int catalog_loading_layout = 2131100020;
        public static final int checkbox = 2131100021;
        public static final int clear = 2131100022;
        public static final int clickbackground = 2131100023;
        public static final int content_container = 2131100024;
        public static final int cut_off = 2131100025;
        public static final int dialogGallery = 2131100026;
        public static final int down_progress = 2131100028;
        public static final int down_text = 2131100029;
        public static final int download_btn_layout = 2131100030;
        public static final int download_btn_text = 2131100031;
        public static final int download_item_action = 2131100032;
        public static final int download_listview = 2131100033;
        public static final int download_popmenu_icon = 2131100034;
        public static final int download_popmenu_text = 2131100035;
        public static final int download_title = 2131100036;
        public static final int emptyView = 2131100037;
        public static final int expand_group_icon = 2131100038;
        public static final int expand_group_title = 2131100039;
        public static final int expand_system_title = 2131100040;
        public static final int first_rating = 2131100041;
        public static final int flag = 2131100042;
        public static final int footer_tip = 2131100043;
        public static final int gallery = 2131100044;
        public static final int guessLike = 2131100046;
        public static final int guessLikeList = 2131100047;
        public static final int guessicon = 2131100048;
        public static final int guessname = 2131100049;
        public static final int headerIcon = 2131100050;
        public static final int headerText = 2131100051;
        public static final int header_text = 2131100052;
        public static final int home_app_local_manager = 2131100053;
        public static final int home_app_manager = 2131100054;
        public static final int home_download_config = 2131100055;
        public static final int home_download_manager = 2131100056;
        public static final int home_download_manager_ic = 2131100057;
        public static final int home_more_setting = 2131100058;
        public static final int home_operation = 2131100059;
        public static final int home_upgrade = 2131100060;
        public static final int home_upgrade_ic = 2131100061;
        public static final int hot_pic_dot = 2131100062;
        public static final int hot_pic_gallery = 2131100063;
        public static final int icon = 2131100064;
        public static final int image = 2131100065;
        public static final int imageIcon = 2131100066;
        public static final int image_like = 2131100067;
        public static final int imgAppIcon = 2131100068;
        public static final int imgCheckmark = 2131100069;
        public static final int indiactor = 2131100070;
        public static final int info = 2131100071;
        public static final int introBox = 2131100072;
        public static final int itemCloseTv = 2131100073;
        public static final int itemProgress = 2131100074;
        public static final int itemProgressTv = 2131100075;
        public static final int itemRemainingTime = 2131100076;
        public static final int item_desc = 2131100077;
        public static final int item_history_action = 2131100078;
        public static final int item_icon = 2131100079;
        public static final int item_iconurl = 2131100080;
        public static final int item_pubdate = 2131100081;
        public static final int item_sort_name = 2131100082;
        public static final int item_sort_size = 2131100083;
        public static final int item_sort_time = 2131100084;
        public static final int item_text = 2131100085;
        public static final int item_version = 2131100086;
        public static final int label = 2131100087;
        public static final int layout1 = 2131100088;
        public static final int layout2 = 2131100089;
        public static final int layoutLike = 2131100090;
        public static final int layout_popup = 2131100091;
        public static final int left_tab = 2131100092;
        public static final int list = 2131100093;
        public static final int list_container = 2131100094;
        public static final int loadingLayout = 2131100097;
        public static final int loading_container = 2131100098;
        public static final int loading_layout = 2131100099;
        public static final int loading_page = 2131100100;
        public static final int loc_sign = 2131100101;
        public static final int more_version = 2131100102;
        public static final int name = 2131100103;
        public static final int notFoundText = 2131100104;
        public static final int not_found = 2131100105;
        public static final int notification_progress = 2131100106;
        public static final int op_left = 2131100108;
        public static final int permissionsBox = 2131100111;
        public static final int permissionsHeader = 2131100112;
        public static final int popup_icon = 2131100114;
        public static final int popup_text = 2131100115;
        public static final int popup_text1 = 2131100116;
        public static final int premessionCheckedIcon = 2131100117;
        public static final int premessionItemName = 2131100118;
        public static final int primaryAction = 2131100119;
        public static final int pro_autodel = 2131100120;
        public static final int pro_autopd = 2131100121;
        public static final int pro_ignoreskip = 2131100122;
        public static final int pro_pushnoti = 2131100123;
        public static final int pro_quickinstall = 2131100124;
        public static final int pro_rootinstall = 2131100125;
        public static final int pro_togglemute = 2131100126;
        public static final int prog = 2131100127;
        public static final int progressPanel = 2131100128;
        public static final int pull_refresh_list = 2131100129;
        public static final int rateDisBtn = 2131100130;
        public static final int rateHint = 2131100131;
        public static final int ratingBar = 2131100132;
        public static final int refetch_button = 2131100133;
        public static final int relatedBox = 2131100135;
        public static final int retryBtn = 2131100136;
        public static final int retryText = 2131100137;
        public static final int right_tab = 2131100138;
        public static final int screen_1 = 2131100140;
        public static final int screen_2 = 2131100141;
        public static final int screen_3 = 2131100142;
        public static final int screen_4 = 2131100143;
        public static final int screen_shadow_container = 2131100144;
        public static final int screenshot = 2131100145;
        public static final int screenshotsBox = 2131100146;
        public static final int screenshotsLayout = 2131100147;
        public static final int scrollApp = 2131100148;
        public static final int search_btn = 2131100149;
        public static final int search_divider = 2131100150;
        public static final int search_hot_words = 2131100151;
        public static final int search_input = 2131100152;
        public static final int search_list_list = 2131100153;
        public static final int search_recommend_grid = 2131100154;
        public static final int search_sug = 2131100155;
        public static final int search_sug_item = 2131100156;
        public static final int search_sug_list = 2131100157;
        public static final int secondaryAction = 2131100158;
        public static final int security = 2131100159;
        public static final int selectBox = 2131100160;
        public static final int select_bar_action = 2131100161;
        public static final int select_bar_edit = 2131100162;
        public static final int select_bar_select_all = 2131100163;
        public static final int setting_storage = 2131100164;
        public static final int setting_storage_sub = 2131100165;
        public static final int showHideMore = 2131100166;
        public static final int showHideMoreIcon = 2131100167;
        public static final int sort_center = 2131100171;
        public static final int sort_left = 2131100172;
        public static final int sort_right = 2131100173;
        public static final int starViewR = 2131100174;
        public static final int statusPercents = 2131100175;
        public static final int statusProg = 2131100176;
        public static final int sug_first_button_icon = 2131100179;
        public static final int sug_first_button_text = 2131100180;
        public static final int sug_first_icon = 2131100181;
        public static final int sug_first_item = 2131100182;
        public static final int sug_first_tat = 2131100183;
        public static final int sug_first_title = 2131100184;
        public static final int sug_input = 2131100185;
        public static final int sug_search = 2131100186;
        public static final int summary = 2131100187;
        public static final int summaryToggle = 2131100188;
        public static final int summaryToggleTv = 2131100189;
        public static final int tab4Background = 2131100191;
        public static final int tab4MoreAPKVersion = 2131100192;
        public static final int tab4MoreBox = 2131100193;
        public static final int tab4MoreDownCount = 2131100194;
        public static final int tab4MoreGuessItemIcon = 2131100195;
        public static final int tab4MoreGuessItemName = 2131100196;
        public static final int tab4MoreUpdateTime = 2131100197;
        public static final int tab4RelatedBox = 2131100198;
        public static final int tab4RelatedBoxShowToggle = 2131100199;
        public static final int tab4Title = 2131100200;
        public static final int tab4TitleContainer = 2131100201;
        public static final int tab5MoreBoxMain = 2131100202;
        public static final int tab5Title = 2131100203;
        public static final int tab5TitleContainer = 2131100204;
        public static final int tab_1_icon = 2131100205;
        public static final int tab_1_icon_label = 2131100206;
        public static final int tab_2_icon = 2131100208;
        public static final int tab_2_icon_label = 2131100209;
        public static final int tab_3_icon = 2131100211;
        public static final int tab_3_icon_label = 2131100212;
        public static final int tab_4_icon = 2131100214;
        public static final int tab_4_icon_label = 2131100215;
        public static final int tab_5_icon = 2131100217;
        public static final int tab_5_icon_label = 2131100218;
        public static final int tab_catalog = 2131100220;
        public static final int tab_home = 2131100221;
        public static final int tab_more = 2131100222;
        public static final int tab_recommend = 2131100223;
        public static final int tab_search = 2131100224;
        public static final int textAppSize = 2131100225;
        public static final int textDescription = 2131100226;
        public static final int textTitle = 2131100227;
        public static final int textTopicDescription = 2131100228;
        public static final int text_like_count = 2131100229;
        public static final int title = 2131100231;
        public static final int title_bar_left_icon = 2131100232;
        public static final int title_bar_right_icon = 2131100233;
        public static final int title_content = 2131100234;
        public static final int title_text = 2131100235;
        public static final int toast_cancel = 2131100236;
        public static final int top_label = 2131100237;
        public static final int tv_description = 2131100238;
        public static final int tv_notification_message = 2131100239;
        public static final int underline = 2131100240;
        public static final int update_action_text = 2131100241;
        public static final int update_available = 2131100242;
        public static final int update_badge = 2131100243;
        public static final int update_top_text = 2131100244;
        public static final int upgrade_animation_layer = 2131100245;
        public static final int upgrade_count_badge = 2131100246;
        public static final int upgrade_list = 2131100247;
        public static final int upgrade_message = 2131100248;
        public static final int upgrade_negative_button = 2131100249;
        public static final int upgrade_positive_button = 2131100250;
        public static final int upgrade_title = 2131100251;
        public static final int view_pager = 2131100252;
        public static final int disabled = 2131100253;
        public static final int manualOnly = 2131100254;
        public static final int pullFromEnd = 2131100255;
        public static final int pullFromStart = 2131100256;
        public static final int flip = 2131100257;
        public static final int rotate = 2131100258;
    }
    /**
     * Layout ids, type 0x03: about_layout is 2130903040 = 0x7f030000 and upgrade_layout is entry 88
     * (0x7f030058). Here the values follow name order. Pass them to setContentView or
     * LayoutInflater.inflate; findViewById takes the view ids instead.
     */
    public static final class layout {
        public static final int about_layout = 2130903040;
        public static final int app_item_layout = 2130903041;
        public static final int app_space_layout = 2130903042;
        public static final int appmanager_layout = 2130903043;
        public static final int batchapp_item_layout = 2130903044;
        public static final int bottom_batch_layout = 2130903045;
        public static final int bottom_layout = 2130903046;
        public static final int bottom_sort_layout = 2130903047;
        public static final int btn_app_layout = 2130903048;
        public static final int cata_item_layout = 2130903049;
        public static final int catalog_detail_layout = 2130903050;
        public static final int catalog_detail_top_layout = 2130903051;
        public static final int catalog_layout = 2130903052;
        public static final int def_dialog_layout = 2130903053;
        public static final int def_location_layout = 2130903054;
        public static final int detail_bottom_layout = 2130903055;
        public static final int detail_layout = 2130903056;
        public static final int download_down_item_layout = 2130903057;
        public static final int download_layout = 2130903058;
        public static final int group_view_layout = 2130903059;
        public static final int guess_like_item_layout = 2130903060;
        public static final int help_item_layout = 2130903061;
        public static final int help_layout = 2130903062;
        public static final int hot_layout = 2130903063;
        public static final int hot_pic_gallery = 2130903064;
        public static final int hotapp_item_layout = 2130903065;
        public static final int loading_layout = 2130903066;
        /**
         * local_view1_layout and local_view2_layout are two distinct layouts, 2130903067 and
         * 2130903068, not variants of one.
         */
        public static final int local_view1_layout = 2130903067;
        public static final int local_view2_layout = 2130903068;
        public static final int main_layout = 2130903069;
        public static final int more_layout = 2130903070;
        public static final int permission_item_layout = 2130903071;
        /**
         * pic_gallery is also a view id (2131099787). hot_pic_gallery (2130903064) is a different
         * layout.
         */
        public static final int pic_gallery = 2130903072;
        public static final int pkg_layout = 2130903073;
        public static final int popup_item_layout = 2130903074;
        public static final int popup_top_item_layout = 2130903075;
        public static final int pull_to_refresh_header = 2130903076;
        public static final int recomm_layout = 2130903077;
        public static final int recomm_top_layout = 2130903078;
        public static final int recomm_topic_item_layout = 2130903079;
        public static final int remote_progress_layout = 2130903080;
        public static final int screenshoot_item_layout = 2130903081;
        public static final int search_layout = 2130903082;
        public static final int search_not_found_layout = 2130903083;
        public static final int search_result_item_layout = 2130903084;
        public static final int sort_installed_layout = 2130903085;
        public static final int startup_layout = 2130903086;
        public static final int title_common_layout = 2130903087;
        public static final int title_search_layout = 2130903088;
        public static final int topic_layout = 2130903089;
        public static final int umeng_common_download_notification = 2130903090;
        public static final int umeng_exchange_layout = 2130903091;
        public static final int umeng_fb_atom = 2130903092;
        public static final int umeng_fb_conversation = 2130903093;
        public static final int umeng_fb_conversation_item = 2130903094;
        public static final int umeng_fb_conversations = 2130903095;
        public static final int umeng_fb_conversations_item = 2130903096;
        public static final int umeng_fb_list_item = 2130903097;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903098;
        public static final int umeng_fb_send_feedback = 2130903099;
        /**
         * umeng_xp_banner is both this layout and a view id (2131099909). The class the field comes
         * from decides which.
         */
        public static final int umeng_xp_banner = 2130903100;
        public static final int umeng_xp_clould_dialog = 2130903101;
        public static final int umeng_xp_component_back_bottom = 2130903102;
        public static final int umeng_xp_component_back_top = 2130903103;
        public static final int umeng_xp_component_flipper_content = 2130903104;
        public static final int umeng_xp_component_focus_banner = 2130903105;
        public static final int umeng_xp_component_foucused_app = 2130903106;
        public static final int umeng_xp_container_banner = 2130903107;
        public static final int umeng_xp_container_banner_more = 2130903108;
        /**
         * umeng_xp_download_dialog and umeng_xp_download_dialog_landscape are two separate layouts.
         * The platform selects alternative resources by folder qualifier, never by a name suffix, so
         * choosing the landscape one falls to the caller.
         */
        public static final int umeng_xp_download_dialog = 2130903109;
        public static final int umeng_xp_download_dialog_landscape = 2130903110;
        public static final int umeng_xp_floatdialog_content = 2130903111;
        public static final int umeng_xp_full_screen_focus = 2130903112;
        public static final int umeng_xp_full_screen_list = 2130903113;
        public static final int umeng_xp_full_screen_list_layout = 2130903114;
        public static final int umeng_xp_handler_gallery = 2130903115;
        public static final int umeng_xp_handler_grid_item = 2130903116;
        public static final int umeng_xp_handler_template = 2130903117;
        public static final int umeng_xp_highlight_banner = 2130903118;
        public static final int umeng_xp_highlight_banner_more = 2130903119;
        public static final int umeng_xp_large_gallery = 2130903120;
        public static final int umeng_xp_large_gallery_item = 2130903121;
        public static final int umeng_xp_normal_banner = 2130903122;
        public static final int umeng_xp_partners_banner = 2130903123;
        public static final int umeng_xp_partners_banner_grid_item = 2130903124;
        public static final int umeng_xp_recom_header = 2130903125;
        public static final int umeng_xp_scroll_view_list = 2130903126;
        public static final int umeng_xp_webview_landing_page = 2130903127;
        public static final int upgrade_layout = 2130903128;
        public static final int pull_to_refresh_header_horizontal = 2130903129;
        public static final int pull_to_refresh_header_vertical = 2130903130;
        public static final int about_page = 2130903131;
        public static final int account_member = 2130903132;
        public static final int app_group = 2130903133;
        public static final int app_item = 2130903134;
        public static final int app_item2 = 2130903135;
        public static final int app_manage = 2130903136;
        public static final int app_managerview = 2130903137;
        public static final int base_search = 2130903138;
        public static final int base_title = 2130903139;
        public static final int basesort = 2130903140;
        public static final int catalog_list_layout = 2130903141;
        public static final int copoot_notification_download = 2130903142;
        public static final int detail2 = 2130903143;
        public static final int detail_title = 2130903144;
        public static final int expand_group = 2130903145;
        public static final int expand_sort_bar = 2130903146;
        public static final int expand_sys_apps = 2130903147;
        public static final int frame_rec = 2130903148;
        public static final int frame_rec_list = 2130903149;
        public static final int group_header = 2130903150;
        public static final int home_bottom_bar_select = 2130903151;
        public static final int home_griditem = 2130903152;
        public static final int home_lv_layout = 2130903153;
        public static final int id_label_icon_button = 2130903154;
        public static final int item_app = 2130903155;
        public static final int item_history_action = 2130903156;
        public static final int item_history_popmenu = 2130903157;
        public static final int item_sug = 2130903158;
        public static final int like_item = 2130903159;
        public static final int list_diff_app = 2130903160;
        public static final int list_item_app = 2130903161;
        public static final int list_page_view = 2130903162;
        public static final int list_upgrade_header = 2130903163;
        public static final int list_upgrade_item = 2130903164;
        public static final int lv_app_item = 2130903165;
        public static final int page_catalog = 2130903166;
        public static final int page_download = 2130903167;
        public static final int page_more = 2130903168;
        public static final int page_upgrade = 2130903169;
        public static final int popup_item = 2130903170;
        public static final int premession_item = 2130903171;
        public static final int recommend_app_list_item = 2130903172;
        public static final int recommend_header = 2130903173;
        public static final int recommend_item = 2130903174;
        public static final int recommend_list_header = 2130903175;
        public static final int recommend_page = 2130903176;
        public static final int recomment_toolbar1 = 2130903177;
        public static final int screenshot = 2130903178;
        public static final int search = 2130903179;
        public static final int search_sug_item = 2130903180;
        public static final int simple_list_view = 2130903181;
        public static final int start_up = 2130903182;
        public static final int sure_dialog = 2130903183;
        public static final int title_bar = 2130903184;
        public static final int topic_item = 2130903185;
        public static final int topic_page_group = 2130903186;
        public static final int tr_bottom = 2130903187;
        public static final int tr_default_title = 2130903188;
        public static final int tr_popup = 2130903189;
        public static final int tr_popup_with_icon = 2130903190;
        public static final int upgrade_update = 2130903191;
    }
    public static final class raw {
        /**
         * Raw resource id 0x7f050000; read the bytes through openRawResource.
         */
        public static final int blossom = 2131034112;
        public static final int coins = 2131034113;
    }
    /**
     * String ids, type 0x08: pull_to_refresh_pull_label is 2131230720 = 0x7f080000, and
     * umeng_xp_no_browser_tips is the highest, entry 218. Fields sort capitals first, so the UM
     * entries open the class although their ids are among the last (2131230896 to 2131230923).
     */
    public static final class string {
        public static final int UMContentTooLong = 2131230897;
        public static final int UMDeleteFeedback = 2131230918;
        public static final int UMDeleteMsg = 2131230920;
        public static final int UMDeleteThread = 2131230916;
        public static final int UMEmptyFbNotAllowed = 2131230896;
        public static final int UMFbList_ListItem_State_Fail = 2131230901;
        public static final int UMFbList_ListItem_State_ReSend = 2131230898;
        public static final int UMFbList_ListItem_State_Resending = 2131230900;
        public static final int UMFbList_ListItem_State_Sending = 2131230899;
        public static final int UMFb_Atom_State_Fail = 2131230902;
        public static final int UMFb_Atom_State_Resending = 2131230904;
        public static final int UMFb_Atom_State_Sending = 2131230903;
        public static final int UMFeedbackContent = 2131230909;
        public static final int UMFeedbackConversationTitle = 2131230907;
        public static final int UMFeedbackGoBack = 2131230911;
        public static final int UMFeedbackGotIt = 2131230912;
        public static final int UMFeedbackListTitle = 2131230906;
        public static final int UMFeedbackSeeDetail = 2131230913;
        public static final int UMFeedbackSummit = 2131230910;
        public static final int UMFeedbackTitle = 2131230908;
        public static final int UMFeedbackUmengTitle = 2131230905;
        public static final int UMNewReplyAlertTitle = 2131230915;
        public static final int UMNewReplyFlick = 2131230921;
        public static final int UMNewReplyHint = 2131230923;
        public static final int UMNewReplyTitle = 2131230922;
        public static final int UMResendFeedback = 2131230919;
        public static final int UMViewFeedback = 2131230917;
        public static final int UMViewThread = 2131230914;
        /**
         * These ints are ids, not text. Concatenating one into a message yields its digits, such as
         * 2131230791 for about; resolve it with getString first.
         */
        public static final int about = 2131230791;
        public static final int already_rated = 2131230855;
        public static final int app_intro = 2131230846;
        public static final int app_name = 2131230814;
        public static final int app_uninstall = 2131230820;
        public static final int app_update = 2131230821;
        public static final int appmanager = 2131230841;
        public static final int appmanager2 = 2131230842;
        public static final int back = 2131230867;
        /**
         * bad_apk (2131230782) and bad_app (2131230872) are separate strings despite the
         * near-identical names.
         */
        public static final int bad_apk = 2131230782;
        public static final int bad_app = 2131230872;
        public static final int basic_setting = 2131230798;
        public static final int cancel_down = 2131230744;
        public static final int cant_install = 2131230749;
        public static final int cant_open = 2131230748;
        public static final int cant_show_pic = 2131230854;
        public static final int cant_uninstall = 2131230750;
        public static final int cat_get_detail = 2131230870;
        /**
         * Paired names like catalog and catalog2, hotest and hotest2, appmanager and appmanager2 are
         * separate strings. The digit does not select a variant.
         */
        public static final int catalog = 2131230836;
        public static final int catalog2 = 2131230837;
        public static final int check_update = 2131230810;
        public static final int checking_version = 2131230883;
        public static final int clear_cache = 2131230809;
        public static final int click2less = 2131230848;
        public static final int click2more = 2131230847;
        public static final int click2rate = 2131230849;
        public static final int comm_err = 2131230828;
        public static final int copyright = 2131230892;
        public static final int def_loc_title = 2131230813;
        public static final int delete = 2131230738;
        public static final int delete_all = 2131230753;
        public static final int dialog_title = 2131230882;
        public static final int downing = 2131230795;
        public static final int download = 2131230769;
        public static final int download_later = 2131230770;
        public static final int download_manager = 2131230819;
        public static final int dup_apk = 2131230784;
        public static final int failed_new_version = 2131230863;
        public static final int feedback = 2131230807;
        public static final int fmt_click_number = 2131230895;
        public static final int fmt_cur_version = 2131230878;
        public static final int fmt_detail_bottom = 2131230832;
        public static final int fmt_detail_down = 2131230833;
        public static final int fmt_dowing_cnt = 2131230727;
        public static final int fmt_downing = 2131230726;
        public static final int fmt_from = 2131230852;
        public static final int fmt_hot_bottom = 2131230831;
        public static final int fmt_ignore = 2131230775;
        public static final int fmt_installed = 2131230729;
        public static final int fmt_installed_nosys = 2131230731;
        public static final int fmt_installed_sys = 2131230730;
        public static final int fmt_not_installed = 2131230728;
        public static final int fmt_publish_date = 2131230879;
        public static final int fmt_space = 2131230871;
        public static final int fmt_tip_upgrade = 2131230880;
        public static final int game = 2131230885;
        public static final int getting_data = 2131230787;
        public static final int getting_data_failed = 2131230788;
        public static final int good_apk = 2131230783;
        public static final int guess_you_like = 2131230845;
        public static final int has_got_all_data = 2131230887;
        public static final int has_new_version = 2131230859;
        /**
         * help is 2131230808 here but 2131296257 as an array. The holding class decides which one is
         * loaded.
         */
        public static final int help = 2131230808;
        public static final int hotest = 2131230834;
        public static final int hotest2 = 2131230835;
        public static final int ignore_all = 2131230774;
        public static final int ignored = 2131230776;
        public static final int install = 2131230739;
        public static final int installed = 2131230752;
        public static final int installing = 2131230746;
        public static final int low_mem = 2131230785;
        public static final int more = 2131230797;
        /**
         * net_err and no_net are also drawables. Passing the drawable field to getString is not caught
         * by the compiler, since both are int.
         */
        public static final int net_err = 2131230789;
        public static final int network_unavailable = 2131230786;
        public static final int no_enough_space = 2131230873;
        public static final int no_net = 2131230790;
        public static final int no_new_version = 2131230862;
        public static final int no_packages = 2131230891;
        public static final int no_permission = 2131230893;
        public static final int no_sdcard = 2131230865;
        public static final int no_sdcard2 = 2131230866;
        public static final int no_selection = 2131230823;
        public static final int no_upgrade = 2131230890;
        public static final int not_found_tip = 2131230869;
        public static final int not_installed = 2131230751;
        public static final int old_apk = 2131230781;
        public static final int on_phone = 2131230736;
        public static final int on_sdcard = 2131230735;
        public static final int op_all = 2131230757;
        public static final int op_batch = 2131230754;
        public static final int op_cancel_all = 2131230758;
        public static final int op_cancel_batch = 2131230765;
        public static final int op_del_all = 2131230759;
        public static final int op_down_selected = 2131230761;
        public static final int op_ignore = 2131230762;
        public static final int op_ignore_selected = 2131230763;
        public static final int op_install_all = 2131230760;
        public static final int op_manager = 2131230779;
        public static final int op_next = 2131230756;
        public static final int op_prev = 2131230755;
        public static final int op_restore = 2131230778;
        public static final int op_update_selected = 2131230764;
        public static final int open = 2131230743;
        public static final int others = 2131230806;
        public static final int parsing_pkg = 2131230894;
        public static final int pause = 2131230737;
        public static final int pausing = 2131230830;
        public static final int pending = 2131230829;
        public static final int permissions = 2131230851;
        public static final int pkg_manager = 2131230822;
        public static final int publish_date = 2131230793;
        public static final int pull_refreshing = 2131230818;
        /**
         * The six pull_to_refresh_ labels hold entries 0 to 5. release_to_refresh (2131230817) and
         * pull_refreshing (2131230818) are separate strings with other ids.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230725;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230724;
        public static final int pull_to_refresh_pull_label = 2131230720;
        public static final int pull_to_refresh_refreshing_label = 2131230722;
        public static final int pull_to_refresh_release_label = 2131230721;
        public static final int pull_up_to_more = 2131230816;
        public static final int rate_failed = 2131230857;
        public static final int refetch_data = 2131230877;
        public static final int release_to_refresh = 2131230817;
        public static final int restore_all = 2131230777;
        public static final int resume_down = 2131230745;
        public static final int root_install_failed = 2131230864;
        public static final int root_install_ok = 2131230772;
        public static final int search = 2131230844;
        public static final int see_detail = 2131230747;
        public static final int see_more = 2131230843;
        public static final int select_all = 2131230766;
        public static final int set_audio = 2131230800;
        public static final int set_autodown = 2131230799;
        public static final int set_def_location = 2131230802;
        public static final int set_delete = 2131230805;
        public static final int set_ignore_skiped = 2131230804;
        public static final int set_push_notify = 2131230803;
        public static final int set_quick_install = 2131230812;
        public static final int set_root_install = 2131230801;
        public static final int setting = 2131230811;
        public static final int software = 2131230886;
        public static final int sort_byname = 2131230734;
        public static final int sort_bysize = 2131230733;
        public static final int sort_bytime = 2131230732;
        public static final int still_install = 2131230742;
        public static final int submit = 2131230850;
        /**
         * suprise and suprise2 are spelled this way here, while the view id is surprise_container.
         * Names are matched exactly as written.
         */
        public static final int suprise = 2131230838;
        public static final int suprise2 = 2131230839;
        public static final int sure_cancel_down = 2131230767;
        public static final int sure_del_all = 2131230796;
        public static final int sure_del_down = 2131230768;
        public static final int sure_delete = 2131230824;
        public static final int sure_quit = 2131230815;
        public static final int sys_info_tip = 2131230868;
        public static final int test_root_failed = 2131230876;
        public static final int test_root_ok = 2131230875;
        public static final int test_root_tip = 2131230874;
        public static final int thank_rated = 2131230856;
        public static final int tip_begin_down = 2131230826;
        public static final int tip_down_done = 2131230827;
        public static final int tip_downing = 2131230825;
        public static final int tip_shake = 2131230881;
        public static final int tip_updateall = 2131230884;
        public static final int topic_list = 2131230840;
        public static final int umeng_channel = 2131230794;
        public static final int umeng_recomm = 2131230888;
        /**
         * umeng_xp_ strings fill entries 204 to 218, 2131230924 to 2131230938.
         */
        public static final int umeng_xp_action_browse = 2131230926;
        public static final int umeng_xp_action_callphone = 2131230928;
        public static final int umeng_xp_action_download = 2131230927;
        public static final int umeng_xp_action_open = 2131230925;
        public static final int umeng_xp_back = 2131230932;
        public static final int umeng_xp_back_to_top = 2131230931;
        public static final int umeng_xp_dowloadOrNot = 2131230933;
        public static final int umeng_xp_dowload_dialog_cinfo = 2131230936;
        public static final int umeng_xp_dowload_dialog_dinfo = 2131230935;
        public static final int umeng_xp_failed_loading = 2131230937;
        public static final int umeng_xp_more = 2131230930;
        public static final int umeng_xp_network_break_alert = 2131230929;
        public static final int umeng_xp_no_browser_tips = 2131230938;
        public static final int umeng_xp_size = 2131230924;
        public static final int umeng_xp_title_info = 2131230934;
        public static final int uninstall = 2131230740;
        public static final int uninstall_install = 2131230741;
        public static final int update = 2131230853;
        public static final int update_later = 2131230861;
        public static final int update_now = 2131230860;
        public static final int upgrade = 2131230771;
        public static final int upgrade_all = 2131230773;
        public static final int upgrade_apk = 2131230780;
        /**
         * version, version_1 and version_string are three unrelated ids: 2131230858, 2131230889 and
         * 2131230792.
         */
        public static final int version = 2131230858;
        public static final int version_1 = 2131230889;
        public static final int version_string = 2131230792;
        public static final int I_delete_History = 2131230939;
        public static final int about_feedback = 2131230940;
        public static final int action_delete_apk = 2131230941;
        public static final int action_ignore = 2131230942;
        public static final int action_install_all_done = 2131230943;
        public static final int already_install = 2131230944;
        public static final int app_cancel_downloading = 2131230945;
        public static final int app_cancel_downloading_confirm = 2131230946;
        public static final int app_cancel_relation = 2131230947;
        public static final int app_delete_downloaded = 2131230948;
        public static final int app_delete_downloaded_confirm = 2131230949;
        public static final int app_download_desc = 2131230950;
        public static final int app_not_upgrades_fmt = 2131230951;
        public static final int app_show_detail = 2131230952;
        public static final int app_topics = 2131230953;
        public static final int app_upgrades_fmt = 2131230954;
        public static final int btn_app_download = 2131230955;
        public static final int btn_app_download_open = 2131230956;
        public static final int btn_app_downloading = 2131230957;
        public static final int btn_app_downloading_install = 2131230958;
        public static final int btn_app_downloading_installing = 2131230959;
        public static final int btn_app_downloading_paushed = 2131230960;
        public static final int btn_app_downloading_resume = 2131230961;
        public static final int btn_app_upgrade = 2131230962;
        public static final int btn_cancel = 2131230963;
        public static final int btn_delete = 2131230964;
        public static final int btn_download_resume = 2131230965;
        public static final int btn_download_stop = 2131230966;
        public static final int btn_install = 2131230967;
        public static final int btn_installing = 2131230968;
        public static final int btn_resume = 2131230969;
        public static final int btn_run = 2131230970;
        public static final int btn_show_update = 2131230971;
        public static final int btn_skip_update = 2131230972;
        public static final int button_install = 2131230973;
        public static final int button_install_all = 2131230974;
        public static final int button_no_app_download = 2131230975;
        public static final int button_select_mode = 2131230976;
        public static final int cancel = 2131230977;
        public static final int cancel_install_tip = 2131230978;
        public static final int channel = 2131230979;
        public static final int check_at_least_one_app = 2131230980;
        public static final int clear_all = 2131230981;
        public static final int confirm_delete_selective_file = 2131230982;
        public static final int cpoot_begin_download_app = 2131230983;
        public static final int cpoot_cant_launch = 2131230984;
        public static final int cpoot_cant_open_apk = 2131230985;
        public static final int cpoot_cant_open_settings = 2131230986;
        public static final int cpoot_cant_uninstall = 2131230987;
        public static final int cpoot_installing_app = 2131230988;
        public static final int cpoot_notification_downing = 2131230989;
        public static final int delete_apk = 2131230990;
        public static final int delete_app = 2131230991;
        public static final int delete_selected = 2131230992;
        public static final int detail = 2131230993;
        public static final int device = 2131230994;
        public static final int down_apk_error = 2131230995;
        public static final int download_app_already_installed = 2131230996;
        public static final int download_app_base_ver = 2131230997;
        public static final int download_app_not_install = 2131230998;
        public static final int download_app_old_ver = 2131230999;
        public static final int download_apps = 2131231000;
        public static final int download_apps_count = 2131231001;
        public static final int download_size_tip = 2131231002;
        public static final int empty = 2131231003;
        public static final int expand_all_apps = 2131231004;
        public static final int expand_installed = 2131231005;
        public static final int expand_on_pending = 2131231006;
        public static final int expand_on_succ = 2131231007;
        public static final int expand_system_apps = 2131231008;
        public static final int format_group_title_app = 2131231009;
        public static final int format_group_title_sys = 2131231010;
        public static final int history_not_found = 2131231011;
        public static final int home = 2131231012;
        public static final int home_mem = 2131231013;
        public static final int home_select_all = 2131231014;
        public static final int in_phone = 2131231015;
        public static final int in_sdcard = 2131231016;
        public static final int install_selected = 2131231017;
        public static final int install_text = 2131231018;
        public static final int intro_expand_tip = 2131231019;
        public static final int intro_zip_tip = 2131231020;
        public static final int item_delete = 2131231021;
        public static final int item_more = 2131231022;
        public static final int item_remove = 2131231023;
        public static final int item_run = 2131231024;
        public static final int item_type_on_rom = 2131231025;
        public static final int item_type_on_sd = 2131231026;
        public static final int item_view_detail = 2131231027;
        public static final int label_bottom_recs = 2131231028;
        public static final int label_no_more_data = 2131231029;
        public static final int label_pull_to_refresh = 2131231030;
        public static final int label_refreshing = 2131231031;
        public static final int label_release_to_refresh = 2131231032;
        public static final int last_update_time = 2131231033;
        public static final int launch = 2131231034;
        public static final int list_item_detail_tat = 2131231035;
        public static final int low_memory_decode = 2131231036;
        public static final int low_space = 2131231037;
        public static final int msg_double_back_exit = 2131231038;
        public static final int msg_insufficient_storage = 2131231039;
        public static final int msg_upgrade_prompt = 2131231040;
        public static final int msg_version = 2131231041;
        public static final int new_app_down_count = 2131231042;
        public static final int nextpage = 2131231043;
        public static final int no_app_selected = 2131231044;
        public static final int no_permission_tip = 2131231045;
        public static final int noexist_delete = 2131231046;
        public static final int not_download = 2131231047;
        public static final int not_find_related_apps = 2131231048;
        public static final int notify_upgrade_app = 2131231049;
        public static final int page_about = 2131231050;
        public static final int page_recom = 2131231051;
        public static final int permission_setting = 2131231052;
        public static final int popup_app_detail = 2131231053;
        public static final int popup_delete = 2131231054;
        public static final int popup_launch_app = 2131231055;
        public static final int popup_uninstall = 2131231056;
        public static final int prepage = 2131231057;
        public static final int rate_submitted = 2131231058;
        public static final int rate_success = 2131231059;
        public static final int related = 2131231060;
        public static final int related_apps_tip = 2131231061;
        public static final int s_install_failed = 2131231062;
        public static final int s_install_ok = 2131231063;
        public static final int search_result_not_found = 2131231064;
        public static final int select = 2131231065;
        public static final int setting_rootInstall = 2131231066;
        public static final int setting_rootInstallFailed = 2131231067;
        public static final int setting_rootInstallWarn = 2131231068;
        public static final int setting_storageWarn = 2131231069;
        public static final int size_and_downloads = 2131231070;
        public static final int sure_remove_app = 2131231071;
        public static final int sure_remove_down = 2131231072;
        public static final int tab_home = 2131231073;
        public static final int tab_manage = 2131231074;
        public static final int text_label_update = 2131231075;
        public static final int text_rate_error = 2131231076;
        public static final int text_status_install = 2131231077;
        public static final int text_status_installing = 2131231078;
        public static final int text_status_pause = 2131231079;
        public static final int text_status_pausing = 2131231080;
        public static final int text_status_resume = 2131231081;
        public static final int tip_no_sd_card = 2131231082;
        public static final int title_app_exchange = 2131231083;
        public static final int title_catalog = 2131231084;
        public static final int title_catalog_all = 2131231085;
        public static final int title_category = 2131231086;
        public static final int title_more = 2131231087;
        public static final int title_tab_app_catalog = 2131231088;
        public static final int title_tab_manage = 2131231089;
        public static final int update_current = 2131231090;
        public static final int upgrade_batch = 2131231091;
        public static final int upgrade_cancel_ignore = 2131231092;
        public static final int upgrade_delete_apk = 2131231093;
        public static final int upgrade_deselect_all = 2131231094;
        public static final int upgrade_download_all = 2131231095;
        public static final int upgrade_download_all_hint = 2131231096;
        public static final int upgrade_ignore = 2131231097;
        public static final int upgrade_ignore_all = 2131231098;
        public static final int upgrade_ignore_clear = 2131231099;
        public static final int upgrade_ignore_count = 2131231100;
        public static final int upgrade_select_all = 2131231101;
        public static final int upgrade_select_none = 2131231102;
        public static final int upgrade_title = 2131231103;
        public static final int user_rate_tip = 2131231104;
        public static final int ver_pattern = 2131231105;
        public static final int view_count = 2131231106;
        public static final int detail_tab_info = 2131231107;
        public static final int detail_your_rating = 2131231108;
        public static final int detail_rate_submit = 2131231109;
        public static final int detail_load_failed = 2131231110;
        public static final int detail_retry = 2131231111;
        public static final int detail_screenshots = 2131231112;
        public static final int manager_sort_by_name = 2131231113;
        public static final int manager_sort_by_date = 2131231114;
        public static final int manager_sort_by_size = 2131231115;
        public static final int tab4_badge_new = 2131231116;
        public static final int search_hint = 2131231117;
        public static final int tab4_update_available = 2131231118;
    }
    /**
     * Style ids, type 0x0c: ActionBarItem is entry 0 (0x7f0c0000) and umeng_xp_dialog_animations is
     * entry 11.
     */
    public static final class style {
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
    public static final class styleable {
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
}
