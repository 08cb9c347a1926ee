package com.norteren.app;

/**
 * View ids, type 0x06: pullDownFromTop is 2131099648 = 0x7f060000, and umeng_xp_footer is the
 * highest, entry 306 (0x7f060132). Unlike drawables and layouts, these values do not follow the
 * name order of the fields. Neighbouring names say nothing about neighbouring ids.
 */
public final class R$id {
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
}
