package com.norteren.app;

/**
 * String ids, type 0x08: pull_to_refresh_pull_label is 2131230720 = 0x7f080000, and
 * umeng_xp_no_browser_tips is the highest, entry 218. Fields sort capitals first, so the UM
 * entries open the class although their ids are among the last (2131230896 to 2131230923).
 */
public final class R$string {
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
}
