/*
 * Holds one int constant per layout name, for code that looks layouts up by a fixed identifier.
 * Some fields copy the value of the same-named field reached through an imported library package
 * (tinker, androidx appcompat, core, media and legacy v4), and the rest are literal numbers. A
 * boolean probe array comes once from JaCoCo's Offline runtime through $jacocoInit and is then
 * cached in a static field. The constructor is the only code here that marks a probe.
 */
package com.eldalin.kds;

import com.tencent.tinker.lib.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R$layout {
    /**
     * Null until the first $jacocoInit call stores the probe array here, so later calls reuse it
     * instead of asking Offline again.
     */
    private static transient /* synthetic */ boolean[] $jacocoData = null;
    /**
     * The value comes from the field of the same name under com.tencent.tinker.lib rather than
     * from a number written here; several abc_ fields and support_simple_spinner_dropdown_item
     * follow the same pattern.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    /**
     * Unlike its neighbours, this entry is copied from androidx.appcompat rather than the tinker
     * import, so the two sources are mixed within the abc_ group and each line must keep its own
     * qualifier.
     */
    public static final int abc_action_bar_up_container = androidx.appcompat.R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = androidx.appcompat.R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = androidx.appcompat.R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = androidx.appcompat.R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = androidx.appcompat.R.layout.abc_alert_dialog_title_material;
    /**
     * First literal value. The literals rise by one per field in declaration order, counting
     * aliased fields, so 2131361803 sits eleven places after the first field, and
     * abc_popup_menu_header_item_layout, seven places further on, is 2131361810.
     */
    public static final int abc_cascading_menu_item_layout = 2131361803;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = androidx.appcompat.R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = androidx.appcompat.R.layout.abc_select_dialog_material;
    /**
     * abc_tooltip at 2131361819 is the last abc_ literal, and activity_device_init on the next
     * line continues at 2131361820 with no gap.
     */
    public static final int abc_tooltip = 2131361819;
    public static final int activity_device_init = 2131361820;
    public static final int activity_guide_config_step_one = 2131361821;
    public static final int activity_guide_config_step_two = 2131361822;
    public static final int activity_help_webview = 2131361823;
    public static final int activity_init = 2131361824;
    public static final int activity_kitchen_report = 2131361825;
    public static final int activity_login = 2131361826;
    public static final int activity_main = 2131361827;
    public static final int activity_pass_dish_main = 2131361828;
    public static final int activity_pass_main = 2131361829;
    public static final int activity_produce_dish_main = 2131361830;
    public static final int activity_produce_main = 2131361831;
    public static final int activity_settings_main = 2131361832;
    public static final int activity_splash = 2131361833;
    public static final int commom_sync_view_layout = 2131361834;
    public static final int count_spliter = 2131361835;
    public static final int count_spliter_buttom_item = 2131361836;
    public static final int count_spliter_nav_item = 2131361837;
    /**
     * custom_dialog is taken from androidx.core, and the literals before it (2131361837) and after
     * it (2131361839) leave exactly one step for this position in the sequence.
     */
    public static final int custom_dialog = androidx.core.R.layout.custom_dialog;
    public static final int dialog_check_netinfo_layout = 2131361839;
    public static final int dialog_checkfinish_layout = 2131361840;
    public static final int dialog_init_error = 2131361841;
    public static final int dialog_privacy_detail = 2131361842;
    public static final int dialog_privacy_remind = 2131361843;
    public static final int dialog_selfcheck_layout = 2131361844;
    /**
     * The fragment_ entries run from 2131361845 here to 2131361868 at
     * fragment_takeout_show_time_setting, twenty-four consecutive values for twenty-four fields.
     */
    public static final int fragment_add_timeout_warn = 2131361845;
    public static final int fragment_add_tv_device = 2131361846;
    public static final int fragment_all_kds_edit = 2131361847;
    public static final int fragment_all_kds_list = 2131361848;
    public static final int fragment_call_setting = 2131361849;
    public static final int fragment_cds_setting = 2131361850;
    public static final int fragment_cds_show_window_name_setting = 2131361851;
    public static final int fragment_choose_printer_device = 2131361852;
    public static final int fragment_goods_setting_time = 2131361853;
    public static final int fragment_manage_list = 2131361854;
    public static final int fragment_operation = 2131361855;
    public static final int fragment_out_store_setting = 2131361856;
    public static final int fragment_pass_edit = 2131361857;
    public static final int fragment_pass_kds = 2131361858;
    public static final int fragment_pick_up_tv_setting = 2131361859;
    public static final int fragment_produce_dish_right = 2131361860;
    public static final int fragment_produce_kds = 2131361861;
    public static final int fragment_produce_kds_sell_window = 2131361862;
    public static final int fragment_produce_left = 2131361863;
    public static final int fragment_produce_order_left = 2131361864;
    public static final int fragment_produce_order_right = 2131361865;
    public static final int fragment_setting_time = 2131361866;
    public static final int fragment_system_manage = 2131361867;
    public static final int fragment_takeout_show_time_setting = 2131361868;
    public static final int group_meal_pop_window = 2131361869;
    public static final int group_meal_pop_window_item = 2131361870;
    public static final int indicator_tap = 2131361871;
    public static final int item_order_pass_dish_layout = 2131361872;
    public static final int item_produce_dish_layout = 2131361873;
    /**
     * The layout_ entries, from layout_commom_dialog at 2131361874 to layout_settings_title_bar at
     * 2131361917, are all literals, so no field in this group depends on a library import.
     */
    public static final int layout_commom_dialog = 2131361874;
    public static final int layout_dish_menu_popupwindow = 2131361875;
    public static final int layout_dish_search_popupwindow = 2131361876;
    public static final int layout_dish_sort_popupwindow = 2131361877;
    public static final int layout_dish_type_select_popupwindow = 2131361878;
    public static final int layout_guide_view = 2131361879;
    public static final int layout_item_area_room = 2131361880;
    public static final int layout_item_area_table = 2131361881;
    public static final int layout_item_choose_printer = 2131361882;
    public static final int layout_item_dish_list = 2131361883;
    public static final int layout_item_dish_search = 2131361884;
    public static final int layout_item_equipment = 2131361885;
    public static final int layout_item_goods_timeout = 2131361886;
    public static final int layout_item_goods_type = 2131361887;
    public static final int layout_item_out_store_setting_dish = 2131361888;
    public static final int layout_item_out_store_setting_dish_type = 2131361889;
    public static final int layout_item_pass_dish_card = 2131361890;
    public static final int layout_item_pass_dish_type_select = 2131361891;
    public static final int layout_item_pass_main_child_dish_type = 2131361892;
    public static final int layout_item_pass_main_dish_title = 2131361893;
    public static final int layout_item_pass_main_order = 2131361894;
    public static final int layout_item_pass_main_table = 2131361895;
    public static final int layout_item_produce_dish_right = 2131361896;
    public static final int layout_item_produce_left = 2131361897;
    public static final int layout_item_produce_order_flat_child_dish_type = 2131361898;
    public static final int layout_item_produce_order_flat_dish_title = 2131361899;
    public static final int layout_item_produce_order_flat_order_list = 2131361900;
    public static final int layout_item_produce_order_flat_trade_item_child_dish_type = 2131361901;
    public static final int layout_item_produce_order_flat_trade_item_dish_type = 2131361902;
    public static final int layout_item_produce_order_flat_trade_item_vo_list = 2131361903;
    public static final int layout_item_produce_order_left = 2131361904;
    public static final int layout_item_produce_order_right = 2131361905;
    public static final int layout_item_selfcheck = 2131361906;
    public static final int layout_item_settings_cell = 2131361907;
    public static final int layout_item_settings_right = 2131361908;
    public static final int layout_loading_dialog = 2131361909;
    public static final int layout_menu_select_popupwindow = 2131361910;
    public static final int layout_nav_popupwindow = 2131361911;
    public static final int layout_order_menu_popupwindow = 2131361912;
    public static final int layout_order_type_popupwindow = 2131361913;
    public static final int layout_out_store_dialog = 2131361914;
    public static final int layout_page_list_view = 2131361915;
    public static final int layout_pass_by_dish_type = 2131361916;
    public static final int layout_settings_title_bar = 2131361917;
    public static final int login_number_keyboard_layout = 2131361918;
    public static final int login_user_item_layout = 2131361919;
    /**
     * Each notification_ entry takes its value from androidx.media, androidx.legacy.v4 or
     * androidx.core, chosen per field. None of them is a literal, and the literal sequence resumes
     * at part_make_keyboard_layout.
     */
    public static final int notification_action = androidx.media.R.layout.notification_action;
    public static final int notification_action_tombstone = androidx.media.R.layout.notification_action_tombstone;
    public static final int notification_media_action = androidx.legacy.v4.R.layout.notification_media_action;
    public static final int notification_media_cancel_action = androidx.media.R.layout.notification_media_cancel_action;
    public static final int notification_template_big_media = androidx.legacy.v4.R.layout.notification_template_big_media;
    public static final int notification_template_big_media_custom = androidx.legacy.v4.R.layout.notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow = androidx.legacy.v4.R.layout.notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom = androidx.legacy.v4.R.layout.notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big = androidx.media.R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = androidx.core.R.layout.notification_template_icon_group;
    public static final int notification_template_lines_media = androidx.media.R.layout.notification_template_lines_media;
    public static final int notification_template_media = androidx.legacy.v4.R.layout.notification_template_media;
    public static final int notification_template_media_custom = androidx.legacy.v4.R.layout.notification_template_media_custom;
    public static final int notification_template_part_chronometer = androidx.core.R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = androidx.core.R.layout.notification_template_part_time;
    /**
     * The jump of sixteen from login_user_item_layout's 2131361919 to 2131361935 here matches the
     * fifteen aliased notification_ fields declared in between, plus one.
     */
    public static final int part_make_keyboard_layout = 2131361935;
    public static final int part_pass_keyboard_layout = 2131361936;
    public static final int pick_up_num_keyboard_layout = 2131361937;
    /**
     * The produce_ entries continue consecutively, from 2131361938 here to 2131361945 at
     * produce_rever_dish_dialog.
     */
    public static final int produce_dining_type_filter_layout = 2131361938;
    public static final int produce_makestatus_indicator = 2131361939;
    public static final int produce_makestatus_indicator2 = 2131361940;
    public static final int produce_order_flat_activity = 2131361941;
    public static final int produce_order_flat_fragment = 2131361942;
    public static final int produce_popwindow_layout = 2131361943;
    public static final int produce_progress_filter_layout = 2131361944;
    public static final int produce_rever_dish_dialog = 2131361945;
    /**
     * The three select_dialog_ fields come from androidx.appcompat, and the three positions they
     * take match the jump from 2131361945 to 2131361949 at serach_edittext.
     */
    public static final int select_dialog_item_material = androidx.appcompat.R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = androidx.appcompat.R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public static final int serach_edittext = 2131361949;
    public static final int settings_pass_goods = 2131361950;
    /**
     * The last field read through the tinker import; its position matches the step from
     * settings_pass_goods at 2131361950 to switch_view_layout at 2131361952.
     */
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static final int switch_view_layout = 2131361952;
    public static final int update_layout = 2131361953;
    public static final int user_dialog_layout = 2131361954;
    public static final int user_grid_header = 2131361955;
    public static final int user_grid_item = 2131361956;
    public static final int view_pass_kds_footer = 2131361957;
    public static final int view_pass_kds_header = 2131361958;
    /**
     * Last layout constant and the 168th field. The first literal minus its offset (2131361803
     * minus 11, that is 2131361792) plus 167 gives exactly 2131361959.
     */
    public static final int widget_produce_order_flat_filter_button = 2131361959;

    /**
     * Uses none of the layout constants. Building an instance only marks probe 0 in the shared
     * array, and the first such call also triggers the fetch from Offline.
     */
    public R$layout() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns the cached probe array when one exists; otherwise it asks Offline for the array and
     * caches it. Every later call, from any constructor, gets the same array back.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The long constant identifies the class to Offline together with its slash-separated
        // internal name. The final 1 requests a single probe, which is why the constructor touches
        // only index 0.
        boolean[] probes = Offline.getProbes(3773371835099902510L, "com/eldalin/kds/R$layout", 1);
        // Storing the array means the lookup runs only until the first store; without it, each
        // constructor call would request the array again.
        $jacocoData = probes;
        return probes;
    }
}
