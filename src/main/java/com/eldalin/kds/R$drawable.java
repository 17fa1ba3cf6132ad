/*
 * Maps drawable resource names to int IDs that other code can read as static fields. Each field
 * gets its value in one of two ways: it is assigned an int literal, or it copies the matching
 * field from another library's drawable table. Those tables are androidx.appcompat, androidx.core,
 * androidx.media, and the class imported as R below. The fields share no mutable state, and there
 * is no required call order, because everything is a static final int fixed when the class is
 * initialized or compiled. Each literal equals the first literal, 2131099652, plus the number of
 * fields declared after it.
 */
package com.eldalin.kds;

import com.tencent.tinker.lib.R;

/**
 * The class is final and holds only static int constants, so callers read values as
 * R$drawable.name without needing an instance. The dollar sign is a legal part of a Java
 * identifier here, not a nested-class separator, because the class is declared at top level under
 * exactly this name.
 */
public final class R$drawable {

    /**
     * The value is copied from the imported library class at initialization. If that source field
     * is itself a constant variable, the Java language folds its value in instead. Whether it is
     * one cannot be told from this line, so code here should not rely on it being usable as a
     * switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    /**
     * This line is fully qualified, so it reads androidx.appcompat.R and not the imported R used
     * on the line above. Similar abc_ names are split between the two sources line by line. Moving
     * a name to the other qualifier can change its value or break compilation if that class lacks
     * the name.
     */
    public static final int abc_action_bar_item_background_material = androidx.appcompat.R.drawable.abc_action_bar_item_background_material;
    /**
     * Uses the unqualified, imported R, like every other line written as "R.drawable".
     */
    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
    /**
     * This is the first literal field. Because it is a static final int set from a literal, it is
     * a compile-time constant. Code that reads it gets the number copied in when that code is
     * compiled, so changing it here has no effect on callers until they are recompiled. All later
     * literals follow from it: value = 2131099652 + (number of fields declared after this one).
     */
    public static final int abc_btn_check_material_anim = 2131099652;
    public static final int abc_btn_check_to_on_mtrl_000 = androidx.appcompat.R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = androidx.appcompat.R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    /**
     * Worked check of the numbering rule: this field sits six declarations after
     * abc_btn_check_material_anim, so 2131099652 + 6 = 2131099658. The five fields between them
     * count toward the six, even though they take their values from other classes rather than
     * literals.
     */
    public static final int abc_btn_radio_material_anim = 2131099658;
    public static final int abc_btn_radio_to_on_mtrl_000 = androidx.appcompat.R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = androidx.appcompat.R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = androidx.appcompat.R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = androidx.appcompat.R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = androidx.appcompat.R.drawable.abc_control_background_material;
    /**
     * 2131099652 + 15 = 2131099667, since fifteen declarations separate this field from
     * abc_btn_check_material_anim. The aliased appcompat and imported-R fields in between still
     * occupy positions in the count.
     */
    public static final int abc_dialog_material_background = 2131099667;
    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
    /**
     * 2131099669 is two more than abc_dialog_material_background, matching the two declarations
     * between them. The one in the middle, abc_edit_text_material, is an alias.
     */
    public static final int abc_ic_ab_back_material = 2131099669;
    /**
     * This begins a run of appcompat-qualified fields whose values are taken from
     * androidx.appcompat.R. The run is interrupted only where a line names the imported R instead.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = androidx.appcompat.R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = androidx.appcompat.R.drawable.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = androidx.appcompat.R.drawable.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = androidx.appcompat.R.drawable.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = androidx.appcompat.R.drawable.abc_ic_search_api_material;
    public static final int abc_ic_star_black_16dp = androidx.appcompat.R.drawable.abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp = androidx.appcompat.R.drawable.abc_ic_star_black_36dp;
    public static final int abc_ic_star_black_48dp = androidx.appcompat.R.drawable.abc_ic_star_black_48dp;
    public static final int abc_ic_star_half_black_16dp = androidx.appcompat.R.drawable.abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp = androidx.appcompat.R.drawable.abc_ic_star_half_black_36dp;
    public static final int abc_ic_star_half_black_48dp = androidx.appcompat.R.drawable.abc_ic_star_half_black_48dp;
    public static final int abc_ic_voice_search_api_material = androidx.appcompat.R.drawable.abc_ic_voice_search_api_material;
    public static final int abc_item_background_holo_dark = androidx.appcompat.R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = androidx.appcompat.R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_material = androidx.appcompat.R.drawable.abc_list_divider_material;
    /**
     * Among its neighbours this is the one line that reads the imported R. The fields around it
     * read androidx.appcompat.R, so the qualifier must be checked line by line before any of them
     * is edited.
     */
    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = androidx.appcompat.R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = androidx.appcompat.R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = androidx.appcompat.R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = androidx.appcompat.R.drawable.abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark = androidx.appcompat.R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = androidx.appcompat.R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = androidx.appcompat.R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = androidx.appcompat.R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    /**
     * Three consecutive literals start here. 2131099704 = 2131099652 + 52, and the next two lines
     * add one each, giving 2131099705 and 2131099706.
     */
    public static final int abc_ratingbar_indicator_material = 2131099704;
    public static final int abc_ratingbar_material = 2131099705;
    public static final int abc_ratingbar_small_material = 2131099706;
    /**
     * Another appcompat run. These five fields are still counted by the literal sequence, which is
     * why abc_seekbar_thumb_material below is 2131099712 and not 2131099707.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = androidx.appcompat.R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = androidx.appcompat.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = androidx.appcompat.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = androidx.appcompat.R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = androidx.appcompat.R.drawable.abc_scrubber_track_mtrl_alpha;
    /**
     * 2131099712 = 2131099652 + 60. The seekbar trio runs to 2131099714, one per line.
     */
    public static final int abc_seekbar_thumb_material = 2131099712;
    public static final int abc_seekbar_tick_mark_material = 2131099713;
    public static final int abc_seekbar_track_material = 2131099714;
    /**
     * Seven fields from the imported R and appcompat sit between the seekbar and
     * text-select-handle literals. They occupy 2131099715 to 2131099721 in the count.
     */
    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = androidx.appcompat.R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    /**
     * Six consecutive literals, 2131099722 to 2131099727. Each is one greater than the line above,
     * giving 2131099652 + 70 for the first.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099722;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099723;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099724;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099725;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099726;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099727;
    /**
     * Five consecutive fields read from the imported R. Their names pair with appcompat-style
     * names, but their values come only from the class bound by the import.
     */
    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    /**
     * This is the last aliased field before a long block of literals. Its position is the 82nd
     * declaration after abc_btn_check_material_anim, counting itself as 81, which is why the next
     * literal is +82.
     */
    public static final int abc_vector_test = androidx.appcompat.R.drawable.abc_vector_test;
    /**
     * An unbroken run of literal fields starts here and lasts until border_dish_style. Within it
     * each value is exactly one more than the one on the line before. Here the value is 2131099652
     * + 82 = 2131099734.
     */
    public static final int anchor_left_default = 2131099734;
    public static final int anchor_left_pressed = 2131099735;
    public static final int anchor_left_selector = 2131099736;
    public static final int anchor_right_default = 2131099737;
    public static final int anchor_right_pressed = 2131099738;
    public static final int anchor_right_selector = 2131099739;
    public static final int bg_btn_multiple_normal = 2131099740;
    public static final int bg_btn_multiple_selected = 2131099741;
    public static final int bg_btn_next_operation_selector = 2131099742;
    public static final int bg_btn_pass_table = 2131099743;
    public static final int bg_btn_pass_table_baidu = 2131099744;
    public static final int bg_btn_pass_table_eleme = 2131099745;
    public static final int bg_btn_pass_table_group_meal = 2131099746;
    public static final int bg_btn_pass_table_jd = 2131099747;
    public static final int bg_btn_pass_table_make_complete = 2131099748;
    public static final int bg_btn_pass_table_meituan = 2131099749;
    public static final int bg_btn_pass_table_timeout = 2131099750;
    public static final int bg_btn_pass_timout_table = 2131099751;
    public static final int bg_btn_pass_trade_nor = 2131099752;
    public static final int bg_btn_pass_trade_sel = 2131099753;
    public static final int bg_btn_pass_trade_selector = 2131099754;
    public static final int bg_btn_pick_up_selector = 2131099755;
    public static final int bg_btn_single_normal = 2131099756;
    public static final int bg_btn_single_selected = 2131099757;
    public static final int bg_btn_sort_normal = 2131099758;
    public static final int bg_btn_sort_selected = 2131099759;
    /**
     * The spelling "cancle" is part of the field name. Code that refers to this field must use it
     * exactly as written.
     */
    public static final int bg_btn_sure_cancle_selector = 2131099760;
    public static final int bg_call_setting_first = 2131099761;
    public static final int bg_cancel_pass_btn = 2131099762;
    public static final int bg_count_spliter_confirmation = 2131099763;
    public static final int bg_count_spliter_item_normal = 2131099764;
    public static final int bg_count_spliter_item_selected = 2131099765;
    public static final int bg_delete_button = 2131099766;
    public static final int bg_dinner_discount_normal = 2131099767;
    public static final int bg_dinner_discount_pressed = 2131099768;
    public static final int bg_dish_type_normal = 2131099769;
    public static final int bg_dish_type_select_selector = 2131099770;
    public static final int bg_dish_type_selected = 2131099771;
    public static final int bg_dotted_line = 2131099772;
    public static final int bg_left_radius_6dp_normal = 2131099773;
    public static final int bg_left_radius_6dp_selected = 2131099774;
    public static final int bg_middle_normal = 2131099775;
    public static final int bg_middle_selected = 2131099776;
    public static final int bg_nav_expand = 2131099777;
    public static final int bg_next_operation_btn = 2131099778;
    public static final int bg_no_trade = 2131099779;
    public static final int bg_out_store_dish_type_normal = 2131099780;
    public static final int bg_out_store_dish_type_pressed = 2131099781;
    public static final int bg_out_store_dish_type_selected = 2131099782;
    public static final int bg_out_store_dish_type_selector = 2131099783;
    public static final int bg_out_store_normal = 2131099784;
    public static final int bg_out_store_select = 2131099785;
    public static final int bg_page_btn_disable = 2131099786;
    public static final int bg_page_btn_normal = 2131099787;
    public static final int bg_page_btn_out_store_disable = 2131099788;
    public static final int bg_page_btn_out_store_selector = 2131099789;
    public static final int bg_page_btn_selector = 2131099790;
    public static final int bg_page_next_btn_selector = 2131099791;
    public static final int bg_part_count_select_dlg = 2131099792;
    public static final int bg_part_pass_keyboard_count_edittext = 2131099793;
    public static final int bg_part_pass_keyboard_count_edittext_disable = 2131099794;
    public static final int bg_part_pass_keyboard_count_edittext_normal = 2131099795;
    public static final int bg_part_pass_keyboard_sure_button = 2131099796;
    public static final int bg_part_pass_keyboard_sure_button_disable = 2131099797;
    public static final int bg_part_pass_keyboard_sure_button_normal = 2131099798;
    public static final int bg_pass_dish_item_left = 2131099799;
    public static final int bg_pass_dish_item_left_make_complete = 2131099800;
    public static final int bg_pass_dish_item_left_timeout = 2131099801;
    public static final int bg_pass_dish_item_right = 2131099802;
    public static final int bg_pass_dish_item_right_timeout = 2131099803;
    public static final int bg_pass_dish_pass = 2131099804;
    public static final int bg_pass_dish_revoke_pass = 2131099805;
    public static final int bg_pass_dish_some_pass = 2131099806;
    public static final int bg_pass_table_select_area = 2131099807;
    public static final int bg_pass_title_center_checked = 2131099808;
    public static final int bg_pass_title_center_selector = 2131099809;
    public static final int bg_pass_title_center_unchecked = 2131099810;
    public static final int bg_pass_title_left_checked = 2131099811;
    public static final int bg_pass_title_left_selector = 2131099812;
    public static final int bg_pass_title_left_unchecked = 2131099813;
    public static final int bg_pass_title_right_checked = 2131099814;
    public static final int bg_pass_title_right_selector = 2131099815;
    public static final int bg_pass_title_right_unchecked = 2131099816;
    public static final int bg_popwindow_left_top = 2131099817;
    public static final int bg_popwindow_right_top = 2131099818;
    public static final int bg_produce_order_flat_adapter_make_status = 2131099819;
    public static final int bg_produce_order_flat_filter_extra = 2131099820;
    public static final int bg_produce_order_flat_filter_normal = 2131099821;
    public static final int bg_produce_order_flat_filter_press = 2131099822;
    /**
     * Although the name contains "text_color", the field is declared in this drawable table with a
     * literal value like its neighbours. Where it lives is set by this declaration, not by its
     * name.
     */
    public static final int bg_produce_order_flat_filter_text_color = 2131099823;
    public static final int bg_produce_order_flat_fitler_forground = 2131099824;
    public static final int bg_produce_order_flat_fitler_selector = 2131099825;
    public static final int bg_produce_order_flat_item = 2131099826;
    public static final int bg_produce_order_flat_order_state_normal = 2131099827;
    public static final int bg_produce_order_flat_order_state_time_out = 2131099828;
    public static final int bg_produce_order_flat_revert_dialog_btn_normal = 2131099829;
    public static final int bg_produce_order_flat_revert_dialog_btn_selected = 2131099830;
    public static final int bg_produce_order_flat_revert_dialog_btn_selector = 2131099831;
    public static final int bg_produce_order_flat_revert_dialog_text_color = 2131099832;
    public static final int bg_produce_order_flat_timeout_item = 2131099833;
    public static final int bg_produce_right_empty = 2131099834;
    public static final int bg_produce_right_item = 2131099835;
    public static final int bg_produce_right_timeout_item = 2131099836;
    public static final int bg_produce_taocan_name = 2131099837;
    public static final int bg_produce_update = 2131099838;
    public static final int bg_right_radius_6dp_normal = 2131099839;
    public static final int bg_right_radius_6dp_selected = 2131099840;
    /**
     * 2131099841 = 2131099652 + 189, consistent with the one-per-field rule over an all-literal
     * stretch.
     */
    public static final int bg_round_rectangle = 2131099841;
    public static final int bg_search_edittext = 2131099842;
    public static final int bg_search_edittext_dish = 2131099843;
    public static final int bg_search_ok = 2131099844;
    public static final int bg_select_dish_type = 2131099845;
    public static final int bg_settings_btn_normal = 2131099846;
    public static final int bg_settings_btn_select = 2131099847;
    public static final int bg_settings_item = 2131099848;
    public static final int bg_settings_left_item_selected = 2131099849;
    public static final int bg_settings_left_item_selector = 2131099850;
    public static final int bg_settings_page_btn_selector = 2131099851;
    public static final int bg_settings_round_blue_nor = 2131099852;
    public static final int bg_settings_round_blue_sel = 2131099853;
    public static final int bg_settings_round_blue_selector = 2131099854;
    public static final int bg_settings_title_bar_back_selector = 2131099855;
    public static final int bg_settings_title_bar_save_selector = 2131099856;
    public static final int bg_shape_8dp_selector = 2131099857;
    public static final int bg_shape_8dp_white = 2131099858;
    public static final int bg_shape_8dp_white_pressed = 2131099859;
    public static final int bg_spliter_main = 2131099860;
    public static final int bg_sure_cancle_btn = 2131099861;
    public static final int bg_this_kds_tag = 2131099862;
    public static final int bg_transparent_blue_selector = 2131099863;
    public static final int blue_rounded_button = 2131099864;
    public static final int blue_tooth = 2131099865;
    /**
     * The last literal before four appcompat checkbox fields, at 2131099866. Those four aliases
     * take the next four positions in the count.
     */
    public static final int border_dish_style = 2131099866;
    /**
     * These four lines are appcompat-qualified. They are counted in the sequence even though their
     * values come from androidx.appcompat.R, so the next literal is 2131099866 + 5 = 2131099871.
     */
    public static final int btn_checkbox_checked_mtrl = androidx.appcompat.R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = androidx.appcompat.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = androidx.appcompat.R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = androidx.appcompat.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    /**
     * The literal run resumes at 2131099871. That is five more than border_dish_style, one for
     * each declaration in between and one for this line.
     */
    public static final int btn_corner_bg_add_sell = 2131099871;
    public static final int btn_corner_bg_red = 2131099872;
    public static final int btn_corner_bg_save = 2131099873;
    public static final int btn_corner_bg_saved = 2131099874;
    public static final int btn_dishes_list_normal_bg = 2131099875;
    public static final int btn_dishes_list_normal_timeout_bg = 2131099876;
    public static final int btn_dishes_list_selected_bg = 2131099877;
    /**
     * Four appcompat radio-button fields. They are skipped over in the literal numbering, so
     * btn_search_bg is 2131099877 + 5 = 2131099882.
     */
    public static final int btn_radio_off_mtrl = androidx.appcompat.R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = androidx.appcompat.R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = androidx.appcompat.R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = androidx.appcompat.R.drawable.btn_radio_on_to_off_mtrl_animation;
    /**
     * The literals resume at 2131099882, matching 2131099652 + 230 for its position in the list.
     */
    public static final int btn_search_bg = 2131099882;
    /**
     * The field name is kept exactly as spelled. Lookups by name must match it character for
     * character.
     */
    public static final int bule_but_text_color = 2131099883;
    public static final int button_minus_drawable = 2131099884;
    public static final int button_minus_normal = 2131099885;
    public static final int button_minus_pressed = 2131099886;
    public static final int button_plus_drawable = 2131099887;
    public static final int button_plus_normal = 2131099888;
    public static final int button_plus_pressed = 2131099889;
    public static final int calm_loading_animation = 2131099890;
    public static final int cancel_rise_dish_full_lable = 2131099891;
    public static final int cancel_rise_dish_label = 2131099892;
    public static final int cancel_wait_dish_full_lable = 2131099893;
    public static final int cancel_wait_dish_label = 2131099894;
    public static final int cashier_order_dish_coupon_unenabled_icon = 2131099895;
    public static final int check_back_icon = 2131099896;
    public static final int check_btn_bg = 2131099897;
    public static final int check_but_nomal = 2131099898;
    public static final int check_but_onclick = 2131099899;
    public static final int check_but_press = 2131099900;
    public static final int check_close = 2131099901;
    public static final int check_finish_e_bg = 2131099902;
    public static final int check_finish_n_bg = 2131099903;
    public static final int check_fix_btn_bg = 2131099904;
    public static final int check_fix_c = 2131099905;
    public static final int check_fix_n = 2131099906;
    public static final int check_loading = 2131099907;
    public static final int check_netinfo_top_bg = 2131099908;
    public static final int check_normal_icon = 2131099909;
    public static final int check_pass_checked = 2131099910;
    public static final int checkbox_circle_gray = 2131099911;
    public static final int checkbox_circle_normal = 2131099912;
    public static final int checkbox_circle_selected = 2131099913;
    public static final int checkbox_style_circle_blue = 2131099914;
    public static final int checkbox_style_circle_blue_open_close_btn = 2131099915;
    public static final int checkbox_style_square_blue = 2131099916;
    public static final int checkbox_style_switch = 2131099917;
    public static final int choose_printer_checked = 2131099918;
    public static final int close_btn_normal = 2131099919;
    public static final int close_btn_press = 2131099920;
    public static final int close_btn_selector = 2131099921;
    public static final int close_but_onclick = 2131099922;
    public static final int close_nomail = 2131099923;
    public static final int close_press = 2131099924;
    public static final int common_dialog_background = 2131099925;
    public static final int common_dialog_icon_error = 2131099926;
    public static final int common_dialog_icon_hint = 2131099927;
    public static final int common_dialog_icon_makesure = 2131099928;
    public static final int common_dialog_icon_warning = 2131099929;
    public static final int common_dialog_nagetive = 2131099930;
    public static final int common_dialog_positive = 2131099931;
    public static final int customer_empty_icon = 2131099932;
    public static final int customer_login_num2_bg = 2131099933;
    public static final int customer_login_numdel_bg = 2131099934;
    public static final int customer_login_numdot_bg = 2131099935;
    public static final int delete_icon = 2131099936;
    public static final int delete_icon_large = 2131099937;
    public static final int device_connect_offline = 2131099938;
    public static final int device_connect_online = 2131099939;
    /**
     * 2131099940 = 2131099652 + 288. The device_connect trio runs 2131099938, 2131099939,
     * 2131099940 in line order.
     */
    public static final int device_connect_unknown = 2131099940;
    public static final int device_init_number_bg = 2131099941;
    public static final int dinner_close = 2131099942;
    public static final int dinner_close_blue = 2131099943;
    public static final int dinner_close_gray = 2131099944;
    public static final int dinner_item_selected = 2131099945;
    public static final int dish_pass_nor = 2131099946;
    public static final int dish_pass_sel = 2131099947;
    public static final int dish_pass_selector = 2131099948;
    public static final int dish_pick_up_nor = 2131099949;
    public static final int dish_pick_up_sel = 2131099950;
    public static final int dish_pick_up_selector = 2131099951;
    public static final int dish_unpass_nor = 2131099952;
    public static final int dish_unpass_sel = 2131099953;
    public static final int dish_unpass_selector = 2131099954;
    public static final int gray_round_bg = 2131099955;
    public static final int gray_stroke_blue_solid_bg = 2131099956;
    public static final int gray_stroke_transparent_solid_bg = 2131099957;
    public static final int group_meal_more_table_blue = 2131099958;
    public static final int group_meal_more_table_white = 2131099959;
    public static final int group_meal_tip_bg = 2131099960;
    public static final int guide_config_checked = 2131099961;
    public static final int guide_config_checked_bg = 2131099962;
    public static final int guide_config_pass_dish_type = 2131099963;
    public static final int guide_config_pass_order_type = 2131099964;
    public static final int guide_config_produce_dish_type = 2131099965;
    public static final int guide_config_produce_order_type = 2131099966;
    public static final int handover_date_circle = 2131099967;
    public static final int ic_arrow_left_gray = 2131099968;
    public static final int ic_arrow_left_white = 2131099969;
    public static final int ic_arrow_right_gray = 2131099970;
    public static final int ic_business_setting = 2131099971;
    public static final int ic_call_setting = 2131099972;
    public static final int ic_circle_blue_chechbox_checked = 2131099973;
    public static final int ic_circle_blue_chechbox_un_checked = 2131099974;
    public static final int ic_close = 2131099975;
    public static final int ic_close_back = 2131099976;
    public static final int ic_count_spliter_check = 2131099977;
    public static final int ic_delete = 2131099978;
    public static final int ic_edit_clear = 2131099979;
    public static final int ic_enter_right = 2131099980;
    /**
     * The _cn and _en variants are separate fields with distinct literals. Any choice between them
     * has to be made by the caller, because this table holds no locale logic.
     */
    public static final int ic_guide_view_need_config_cn = 2131099981;
    public static final int ic_guide_view_need_config_cn_new = 2131099982;
    public static final int ic_guide_view_need_config_en = 2131099983;
    public static final int ic_guide_view_pass_kds_need_kitchen_cn = 2131099984;
    public static final int ic_guide_view_pass_kds_need_kitchen_en = 2131099985;
    public static final int ic_guide_view_produce_kds_need_cell_cn = 2131099986;
    public static final int ic_guide_view_produce_kds_need_cell_en = 2131099987;
    public static final int ic_guide_view_understood_cn = 2131099988;
    public static final int ic_help_pass_kds_tech = 2131099989;
    public static final int ic_help_tech_doc = 2131099990;
    public static final int ic_invalid = 2131099991;
    public static final int ic_kds_equip_settings = 2131099992;
    public static final int ic_launcher_corner_white_bg = 2131099993;
    public static final int ic_left = 2131099994;
    public static final int ic_lock = 2131099995;
    public static final int ic_need_config = 2131099996;
    public static final int ic_next_negative = 2131099997;
    public static final int ic_next_normal = 2131099998;
    /**
     * ic_on is 2131099999 and ic_open is 2131100000. These are ordinary consecutive ints, and the
     * change in digit count has no special meaning for the +1 rule.
     */
    public static final int ic_on = 2131099999;
    public static final int ic_open = 2131100000;
    public static final int ic_pass_dish_equip_settings = 2131100001;
    public static final int ic_pre_negative = 2131100002;
    public static final int ic_pre_normal = 2131100003;
    public static final int ic_privacy_arrow_down = 2131100004;
    public static final int ic_privacy_arrow_right = 2131100005;
    public static final int ic_privacy_checked = 2131100006;
    public static final int ic_privacy_unchecked = 2131100007;
    public static final int ic_produce_equip_settings = 2131100008;
    public static final int ic_right = 2131100009;
    public static final int ic_search = 2131100010;
    public static final int ic_search_clear = 2131100011;
    public static final int ic_sort_nor = 2131100012;
    public static final int ic_square_blue_chechbox_checked = 2131100013;
    public static final int ic_square_blue_chechbox_unchecked = 2131100014;
    public static final int ic_time_out = 2131100015;
    public static final int ico_down = 2131100016;
    public static final int ico_nav_choice = 2131100017;
    public static final int ico_update = 2131100018;
    public static final int icon_arrow_down = 2131100019;
    public static final int icon_check_device = 2131100020;
    public static final int icon_close = 2131100021;
    public static final int icon_dining_area = 2131100022;
    public static final int icon_out_store = 2131100023;
    public static final int icon_out_store_dialog_select = 2131100024;
    public static final int icon_out_store_dish_bg_nor = 2131100025;
    public static final int icon_out_store_dish_bg_outstore = 2131100026;
    public static final int icon_pass_dish = 2131100027;
    public static final int icon_pass_take_out = 2131100028;
    public static final int icon_pass_trade_memo = 2131100029;
    public static final int icon_popwindow_setting = 2131100030;
    public static final int icon_produce_status_invalid = 2131100031;
    public static final int icon_remind = 2131100032;
    public static final int icon_setting = 2131100033;
    public static final int icon_setting_blue = 2131100034;
    public static final int icon_switch_off = 2131100035;
    public static final int icon_switch_on = 2131100036;
    public static final int icon_table_time_out = 2131100037;
    public static final int icon_upload_log = 2131100038;
    public static final int icon_using = 2131100039;
    /**
     * 2131100040 = 2131099652 + 388, still one per declaration since abc_btn_check_material_anim.
     */
    public static final int init_progress_drawable = 2131100040;
    public static final int input_password_dot_input = 2131100041;
    public static final int input_password_dot_normal = 2131100042;
    /**
     * Four jalsatra_ fields with consecutive literals, 2131100043 through 2131100046.
     */
    public static final int jalsatra_help = 2131100043;
    public static final int jalsatra_kitchen_report = 2131100044;
    public static final int jalsatra_logo = 2131100045;
    public static final int jalsatra_setting = 2131100046;
    public static final int kry_service = 2131100047;
    public static final int lanucher_user_change = 2131100048;
    public static final int lanucher_user_change_pressed = 2131100049;
    public static final int lanucher_user_default = 2131100050;
    public static final int lanucher_user_login = 2131100051;
    public static final int list_cache_icon = 2131100052;
    /**
     * loading, loading_bg, loading_bg1 and loading_bg2 are distinct fields. Each has its own
     * literal, 2131100053 to 2131100056, so they cannot be swapped without changing which ID a
     * caller receives.
     */
    public static final int loading = 2131100053;
    public static final int loading_bg = 2131100054;
    public static final int loading_bg1 = 2131100055;
    public static final int loading_bg2 = 2131100056;
    public static final int login_button_selector = 2131100057;
    public static final int login_icon_1 = 2131100058;
    public static final int login_icon_2 = 2131100059;
    public static final int login_icon_3 = 2131100060;
    public static final int login_icon_4 = 2131100061;
    public static final int login_icon_5 = 2131100062;
    public static final int login_pass_btn_default = 2131100063;
    public static final int login_pass_btn_pressed = 2131100064;
    public static final int login_user = 2131100065;
    public static final int login_user_pwd = 2131100066;
    public static final int negative_normal = 2131100067;
    public static final int negative_press = 2131100068;
    public static final int next = 2131100069;
    public static final int notice_arrow = 2131100070;
    public static final int notice_item_bg = 2131100071;
    /**
     * Twelve aliases follow, and their sources alternate between androidx.core.R and
     * androidx.media.R. Each line's value comes from whichever class that line names. Swapping the
     * qualifier on a line changes which library table it reads from.
     */
    public static final int notification_action_background = androidx.core.R.drawable.notification_action_background;
    /**
     * Reads androidx.media.R, unlike notification_action_background on the line above, which reads
     * androidx.core.R.
     */
    public static final int notification_bg = androidx.media.R.drawable.notification_bg;
    public static final int notification_bg_low = androidx.media.R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = androidx.core.R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = androidx.core.R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = androidx.core.R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = androidx.core.R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = androidx.media.R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = androidx.media.R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = androidx.media.R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = androidx.core.R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = androidx.core.R.drawable.notify_panel_notification_icon_bg;
    /**
     * The literal run resumes at 2131100084, which is 2131100071 + 13. That gap accounts for the
     * twelve notification aliases plus this line.
     */
    public static final int out_store_settings = 2131100084;
    public static final int packet_dish_full_label = 2131100085;
    public static final int packet_dish_label = 2131100086;
    public static final int pass_menu_select_bottom_bg = 2131100087;
    public static final int pass_menu_select_top_bg = 2131100088;
    public static final int password_dot_error = 2131100089;
    public static final int password_dot_normal = 2131100090;
    public static final int pay_num_poin_bt = 2131100091;
    public static final int pick_up_btn_nor = 2131100092;
    public static final int pick_up_btn_sel = 2131100093;
    public static final int positive_normal = 2131100094;
    public static final int positive_press = 2131100095;
    public static final int produce_checkbox_style = 2131100096;
    public static final int produce_dish_sort_by_name = 2131100097;
    public static final int produce_dish_sort_default = 2131100098;
    public static final int production_system = 2131100099;
    /**
     * push_dish and rise_dish each come as a full_label and a label field, numbered consecutively
     * from 2131100100 to 2131100103.
     */
    public static final int push_dish_full_label = 2131100100;
    public static final int push_dish_label = 2131100101;
    public static final int rise_dish_full_label = 2131100102;
    public static final int rise_dish_label = 2131100103;
    public static final int selfcheck_bg = 2131100104;
    public static final int selfcheck_loading = 2131100105;
    public static final int selfcheck_top_c = 2131100106;
    public static final int selfck_top_cpro = 2131100107;
    public static final int setting_button_drawable = 2131100108;
    public static final int setting_button_normal = 2131100109;
    public static final int setting_button_pressed = 2131100110;
    public static final int setting_item_circle_drawable = 2131100111;
    public static final int setting_item_circle_normal = 2131100112;
    public static final int setting_item_circle_select = 2131100113;
    public static final int setting_item_square_drawable = 2131100114;
    public static final int setting_on_of_item_bg = 2131100115;
    public static final int setting_queue_spinner_down = 2131100116;
    /**
     * The name's spelling "selctor" is part of the identifier as declared.
     */
    public static final int setting_restore_text_selctor = 2131100117;
    public static final int settings_fragment_background = 2131100118;
    public static final int text_color_pass_title_selector = 2131100119;
    /**
     * The spelling "toogle" is shared by three consecutive fields, 2131100120 to 2131100122.
     * References must use that spelling.
     */
    public static final int toogle_bg = 2131100120;
    public static final int toogle_switch_off = 2131100121;
    public static final int toogle_switch_on = 2131100122;
    /**
     * Two appcompat tooltip aliases take positions 2131100123 and 2131100124 in the count, so
     * transfer_system below is 2131100125.
     */
    public static final int tooltip_frame_dark = androidx.appcompat.R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = androidx.appcompat.R.drawable.tooltip_frame_light;
    /**
     * 2131100125 = 2131100122 + 3, skipping the two tooltip aliases between toogle_switch_on and
     * this field.
     */
    public static final int transfer_system = 2131100125;
    public static final int transparent_blue_bg = 2131100126;
    public static final int tv_color_selector = 2131100127;
    public static final int wait_dish_full_label = 2131100128;
    public static final int wait_dish_label = 2131100129;
    /**
     * This is the last field. 2131100130 = 2131099652 + 478, and 478 is the number of declarations
     * after abc_btn_check_material_anim, which confirms the one-per-field rule holds to the end of
     * the list.
     */
    public static final int wifi_icon = 2131100130;

    /**
     * Public no-argument constructor with an empty body. Every field is static, so an instance
     * created here holds no state of its own, and callers normally reach the fields through the
     * class name instead.
     */
    public R$drawable() {
    }
}
