package com.handmark.pulltorefresh.library;

public final class R {
    /**
     * Animation resource IDs, one per entry. The values run without gaps from 2130968576 to
     * 2130968599, in the same order as the names. They have to match the resource table packaged with
     * the app, or a lookup by ID loads another resource or fails.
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
    }
    /**
     * Values follow the order the arrays were declared in, not the alphabetical field order, so
     * locations holds the lowest value.
     */
    public static final class array {
        public static final int UMageList = 2131296260;
        public static final int UMgenderList = 2131296261;
        public static final int cant_install_reason = 2131296259;
        public static final int help = 2131296257;
        public static final int help_title = 2131296258;
        public static final int locations = 2131296256;
    }
    /**
     * Numeric order differs from field order. The values run from ptrAdapterViewBackground at
     * 2130771968 to ptrDrawable at 2130771974.
     */
    public static final class attr {
        public static final int ptrAdapterViewBackground = 2130771968;
        public static final int ptrDrawable = 2130771974;
        public static final int ptrHeaderBackground = 2130771969;
        public static final int ptrHeaderSubTextColor = 2130771971;
        public static final int ptrHeaderTextColor = 2130771970;
        public static final int ptrMode = 2130771972;
        public static final int ptrShowIndicator = 2130771973;
    }
    /**
     * Holds one flag resource, which is read through Resources.getBoolean with this ID.
     */
    public static final class bool {
        public static final int release = 2131427328;
    }
    /**
     * Fifteen color IDs, 2131361792 to 2131361806 without gaps. Numeric order follows declaration, so
     * black_tv is lowest even though the fields sort alphabetically.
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
    }
    /**
     * Twenty-four dimension IDs, 2131165184 to 2131165207 with no gaps. indicator_right_padding holds
     * the lowest value even though the fields sort alphabetically.
     */
    public static final class dimen {
        /**
         * Java copies constant values like these into every class that reads them, so a changed value
         * only takes effect in classes rebuilt against it.
         */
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
    /**
     * Drawable IDs, one per entry, 295 in all. They run from 2130837504 for about_pic to 2130837798
     * for white_btn, each one greater than the entry before. The values must agree with the resource
     * table packaged with the app; a mismatch makes a lookup load another image or throw
     * Resources.NotFoundException.
     */
    public static final class drawable {
        public static final int about_pic = 2130837504;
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
        public static final int loading = 2130837655;
        public static final int loading2 = 2130837656;
        public static final int more = 2130837657;
        public static final int more_pressed = 2130837658;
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
        /**
         * The animations use this same name with a different value (2130968584), so the type class
         * decides which resource is meant.
         */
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
         * This follows grey_5 directly, 2130837788 after 2130837787. Here IDs count entries, not the
         * digits in the names.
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

        /**
         * Instances carry no state. Every member is static, so callers read the fields through the
         * class name.
         */
        public static final int default_ptr_flip = 2130837799;
        public static final int default_ptr_rotate = 2130837800;
        public static final int indicator_arrow = 2130837801;
    }
    /**
     * Holds view ID constants. Each value packs three fields into one int as 0xPPTTEEEE: package byte,
     * type byte, entry index. For example, about_container is 2131099677, which is 0x7F06001D: package
     * 0x7F, type 0x06, entry 0x1D (29). Every field here carries the 0x7F06 prefix. The values run
     * from 2131099648 (entry 0, pullDownFromTop) to 2131099954 (entry 306, umeng_xp_footer), and there
     * are 307 fields. Views are matched by this number, not by field name, so two fields with one
     * value would select the same view.
     */
    public static final class id {
      /**
       * These are static final int compile-time constants, so javac copies each value into every class
       * that reads it. A changed value reaches those classes only when they are recompiled as well;
       * otherwise they keep looking up the old number.
       */
      public static final int about_container = 2131099677;
      public static final int ad = 2131099860;
      public static final int app_intro_container = 2131099753;
      public static final int audio_container = 2131099808;
      public static final int autodown_container = 2131099807;
      public static final int both = 2131099650;
      public static final int bottom_container = 2131099737;
      public static final int btm_top = 2131099806;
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
      public static final int container1 = 2131099722;
      public static final int container2 = 2131099725;
      public static final int def_location_container = 2131099816;
      public static final int delete_container = 2131099815;
      public static final int detail_container = 2131099738;
      public static final int detail_subline2 = 2131099763;
      public static final int detail_subline3 = 2131099764;
      public static final int detail_subline_tab = 2131099744;
      public static final int divider = 2131099904;
      public static final int dot_indicator = 2131099759;
      public static final int down_btn_container = 2131099726;
      public static final int down_cnt_view = 2131099671;
      public static final int down_container = 2131099670;
      public static final int down_container1 = 2131099727;
      public static final int down_container2 = 2131099730;


      public static final int guess_like_container = 2131099751;
      public static final int guess_like_layout = 2131099752;
      public static final int gv_notfound = 2131099840;
      public static final int ignore_container = 2131099814;
      public static final int img_container = 2131099790;
      public static final int install_devider = 2131099810;
      /**
       * item1 through item9 do form an unbroken run, 2131099778 to 2131099786. The same holds for
       * iv_btm1 to iv_btm5 together with their tv_btm and ttv_btm partners, which interleave from
       * 2131099687 to 2131099701.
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
      public static final int iv_btm1 = 2131099688;
      public static final int iv_btm2 = 2131099691;
      public static final int iv_btm3 = 2131099694;
      public static final int iv_btm4 = 2131099697;
      public static final int iv_btm5 = 2131099700;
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
       * iv_loading is 2131099789, but iv_loading1 through iv_loading6 run from 2131099791 to
       * 2131099796, because img_container takes 2131099790. So iv_loading3 is iv_loading plus 4, not
       * plus 3. Do not derive these values by adding the name's suffix.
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
       * A field named pic_gallery also exists in R$layout, with value 2130903072. The type byte keeps
       * the two apart: 0x06 here, 0x03 there. They are different resources and are not
       * interchangeable, even though the names match.
       */
      public static final int pic_gallery = 2131099787;
      public static final int pkg_container = 2131099675;
      public static final int progress = 2131099664;
      public static final int progress_container2 = 2131099733;
      /**
       * pullDownFromTop, pullUpFromBottom and both hold entries 0, 1 and 2: 2131099648, 2131099649 and
       * 2131099650. Where a field sits in the source has no bearing on its value. Fields are roughly
       * alphabetical by name, while the numbers follow a different order.
       */
      public static final int pullDownFromTop = 2131099648;
      public static final int pullUpFromBottom = 2131099649;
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

      public static final int suprise1 =  2131099828;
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
       * tv2 is 2131099777 while tv3 is 2131099776. A numeric suffix in a name says nothing about the
       * order of the values.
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
      /**
       * The umeng_common_ fields occupy 2131099853 to 2131099859. The umeng_fb_ fields occupy
       * 2131099861 to 2131099886.
       */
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
      /**
       * Most umeng_xp_ values lie between 2131099887 and 2131099954. Other names are mixed into that
       * span, for example top_ban 2131099893, webView 2131099897, divider 2131099904, dlCon 2131099916
       * and HorizontalScrollView01 2131099951. The span is not reserved for one prefix.
       */
      public static final int umeng_xp_ScrollView = 2131099914;
      public static final int umeng_xp_actionBar = 2131099895;
      public static final int umeng_xp_ad_action_btn = 2131099923;
      public static final int umeng_xp_appIcon0 = 2131099890;
      public static final int umeng_xp_appname = 2131099912;
      public static final int umeng_xp_back = 2131099902;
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
       * webView and webview are two separate fields, because Java names are case sensitive. Their
       * values differ, 2131099897 here and 2131099652 below, and umeng_xp_webview is a third value,
       * 2131099953. Swapping one spelling for another selects a different view without any compile
       * error.
       */
      public static final int webView = 2131099897;
      /**
       * The pull_to_refresh_ fields form one run of five values: text container 2131099822, text
       * 2131099823, sub text 2131099824, arrow image 2131099825 and image 2131099826. Their position
       * at the end of the class does not reflect that.
       */
      public static final int pull_to_refresh_image = 2131099826;
      public static final int pull_to_refresh_arrow_image= 2131099825;
      public static final int pull_to_refresh_sub_text = 2131099824;

      public static final int pull_to_refresh_text = 2131099823;

      public static final int webview = 2131099652;

      public static final int gridview = 2131099651;

      public static final int HorizontalScrollView01 = 2131099951;
      public static final int horizontalScrolView_list_id = 2131099952;
      public static final int dlCon = 2131099916;
        public static final int fl_inner = 2131099955;
        public static final int pull_to_refresh_progress = 2131099956;
        public static final int scrollview = 2131099957;
    }
    /**
     * Holds layout resource IDs. They use the same 0xPPTTEEEE packing as view IDs, with type byte
     * 0x03. about_layout is 2130903040, which is 0x7F030000, entry 0. The 89 fields cover entries 0
     * through 88, and the last is upgrade_layout at 2130903128 (2130903128 minus 2130903040 gives 88).
     * As in R$id, these are compile-time constants that get copied into readers. A changed number
     * therefore only takes effect in classes rebuilt against it.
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
      public static final int local_view1_layout = 2130903067;
      public static final int local_view2_layout = 2130903068;
      public static final int main_layout = 2130903069;
      public static final int more_layout = 2130903070;
      public static final int permission_item_layout = 2130903071;
      /**
       * The name pic_gallery also appears in R$id as 2131099787. The two values differ in their type
       * byte, so they name different resources.
       */
      public static final int pic_gallery = 2130903072;
      public static final int pkg_layout = 2130903073;
      public static final int popup_item_layout = 2130903074;
      public static final int popup_top_item_layout = 2130903075;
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
      public static final int umeng_xp_banner = 2130903100;
      public static final int umeng_xp_clould_dialog = 2130903101;
      public static final int umeng_xp_component_back_bottom = 2130903102;
      public static final int umeng_xp_component_back_top = 2130903103;
      public static final int umeng_xp_component_flipper_content = 2130903104;
      public static final int umeng_xp_component_focus_banner = 2130903105;
      public static final int umeng_xp_component_foucused_app = 2130903106;
      public static final int umeng_xp_container_banner = 2130903107;
      public static final int umeng_xp_container_banner_more = 2130903108;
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
      /**
       * Declared last, yet 2130903076 is entry 36. It fills the slot between popup_top_item_layout
       * (2130903075, entry 35) and recomm_layout (2130903077, entry 37). Value order follows the entry
       * index, not the order of the fields in this class.
       */
      public static final int pull_to_refresh_header = 2130903076;
        public static final int pull_to_refresh_header_horizontal = 2130903129;
        public static final int pull_to_refresh_header_vertical = 2130903130;
    }
    public static final class raw {
      /**
       * Only raw resource: 2131034112 is 0x7F050000, entry 0.
       */
      public static final int blossom = 2131034112;
    }
    public static final class string {
        public static final int pull_to_refresh_pull_label = 2131230720;
        public static final int pull_to_refresh_release_label = 2131230721;
        public static final int pull_to_refresh_refreshing_label = 2131230722;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230724;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230725;
    }
    public static final class styleable {
        public static final int[] PullToRefresh = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986};
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrAnimationStyle = 13;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 9;
        public static final int PullToRefresh_ptrDrawableStart = 8;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 15;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 10;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 7;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 16;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 14;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 12;
    }
}
