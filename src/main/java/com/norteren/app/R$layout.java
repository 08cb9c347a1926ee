package com.norteren.app;

/**
 * Layout ids, type 0x03: about_layout is 2130903040 = 0x7f030000 and upgrade_layout is entry 88
 * (0x7f030058). Here the values follow name order. Pass them to setContentView or
 * LayoutInflater.inflate; findViewById takes the view ids instead.
 */
public final class R$layout {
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
}
