/*
 * Maps string resource names to the int ids that Android lookups such as Context.getString take,
 * with one public static final int per name and no method that reads or changes them. Most fields
 * hold an int literal. 23 of them instead copy the same-named field of androidx.appcompat.R,
 * com.tencent.tinker.lib.R, com.jalsatra.print.R or androidx.media.R, so those values are set by
 * that class. The only other state is a JaCoCo probe array. $jacocoInit fetches it the first time
 * the constructor runs, and no field initializer touches it.
 */
package com.eldalin.kds;

import androidx.appcompat.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * The class is declared top-level in package com.eldalin.kds and its name contains a dollar sign,
 * which Java accepts in identifiers. Callers must therefore write R$string, not a nested R.string.
 * Its one constructor only marks a coverage probe, since all data here is static.
 */
public final class R$string {
    /**
     * Holds JaCoCo's coverage probes for this class and stays null until $jacocoInit stores the
     * array. transient has no effect on a static field, because Java serialization writes only
     * instance state.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * A bare R here is androidx.appcompat.R, so this field holds whatever value that class's field
     * has. If the source is a compile-time constant, javac copies its number in. Otherwise the
     * value is read when R$string is initialized, which first initializes the AppCompat R class if
     * that has not happened yet.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    /**
     * Unlike the line before, this value is read from com.tencent.tinker.lib.R. The source class
     * is chosen field by field among the abc_ names, so changing the prefix on one line changes
     * which library's value the field copies, while its name stays the same.
     */
    public static final int abc_action_bar_up_description = com.tencent.tinker.lib.R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = com.tencent.tinker.lib.R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = com.tencent.tinker.lib.R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * This is the first int literal in the class. From here, each literal field is one more than
     * the literal field before it: the ten fields from abc_menu_alt_shortcut_label to
     * abc_prepend_shortcut_label hold 2131558408 to 2131558417. If two fields held one number,
     * both names would fetch the same resource.
     */
    public static final int abc_menu_alt_shortcut_label = 2131558408;
    public static final int abc_menu_ctrl_shortcut_label = 2131558409;
    public static final int abc_menu_delete_shortcut_label = 2131558410;
    public static final int abc_menu_enter_shortcut_label = 2131558411;
    public static final int abc_menu_function_shortcut_label = 2131558412;
    public static final int abc_menu_meta_shortcut_label = 2131558413;
    public static final int abc_menu_shift_shortcut_label = 2131558414;
    public static final int abc_menu_space_shortcut_label = 2131558415;
    public static final int abc_menu_sym_shortcut_label = 2131558416;
    /**
     * This is the last literal before the nine aliased abc_ fields that follow. Any field added
     * between here and about_kds must take its value from a library R class or a number that no
     * other field uses.
     */
    public static final int abc_prepend_shortcut_label = 2131558417;
    /**
     * The source switches back to androidx.appcompat.R through the import. In this stretch,
     * abc_search_hint and three of the searchview descriptions read from AppCompat, while
     * abc_searchview_description_search reads from Tinker. The two sources must be kept as written
     * when editing.
     */
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = com.tencent.tinker.lib.R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = com.tencent.tinker.lib.R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = com.tencent.tinker.lib.R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * The literal run restarts here. The last literal before this is 2131558417 and this one is
     * 2131558427, so the nine numbers 2131558418 to 2131558426 are held by no literal in this
     * class. There are exactly nine aliased fields in between, from abc_search_hint to
     * abc_toolbar_collapse_description.
     */
    public static final int about_kds = 2131558427;
    public static final int account_list = 2131558428;
    public static final int account_login = 2131558429;
    /**
     * Literal fields like this one are compile-time constants, so javac copies 2131558430 into
     * every class that reads add. If the number changes here, classes that read it keep the old
     * value until they are recompiled.
     */
    public static final int add = 2131558430;
    public static final int add_dining_window_name = 2131558431;
    public static final int add_dish = 2131558432;
    public static final int add_dish_count = 2131558433;
    public static final int add_drop_window_name = 2131558434;
    public static final int add_new_dining_window = 2131558435;
    public static final int add_new_drop_window = 2131558436;
    public static final int add_new_pass_window = 2131558437;
    public static final int add_new_sell_window = 2131558438;
    public static final int add_pass_window_name = 2131558439;
    public static final int add_sell_window_name = 2131558440;
    public static final int add_tv_device = 2131558441;
    public static final int address = 2131558442;
    /**
     * agree_and_go_app is 2131558443 and agree_and_go_on is 2131558444. These are two separate
     * ids, so code that looks up one of them never gets the other's entry.
     */
    public static final int agree_and_go_app = 2131558443;
    public static final int agree_and_go_on = 2131558444;
    public static final int all = 2131558445;
    public static final int all_config_not_perfect = 2131558446;
    public static final int all_count = 2131558447;
    public static final int all_order = 2131558448;
    public static final int app_help = 2131558449;
    /**
     * This is the last literal before the aliased app_name. Its value, 2131558450, is 23 more than
     * about_kds at 2131558427, because the 24 fields from about_kds to here follow each other
     * without a skip.
     */
    public static final int app_kitchen_report = 2131558450;
    /**
     * This value comes from com.jalsatra.print.R, not a literal. The literal sequence jumps from
     * 2131558450 to 2131558452 around this name, so 2131558451 is not used by any literal here.
     */
    public static final int app_name = com.jalsatra.print.R.string.app_name;
    /**
     * Literal counting resumes here. Each literal from here to print_store_time_colon equals
     * 2131558452 plus the number of fields since this one, so print_store_time_colon, 519 fields
     * on, holds 2131558971.
     */
    public static final int app_production_system = 2131558452;
    public static final int app_setting = 2131558453;
    public static final int app_transfer_system = 2131558454;
    public static final int app_version = 2131558455;
    public static final int area = 2131558456;
    public static final int area_setting_closed = 2131558457;
    public static final int area_switch = 2131558458;
    public static final int arrival = 2131558459;
    public static final int auto_pass_dish = 2131558460;
    /**
     * be_cancled (2131558461), cancel (2131558464), cancle (2131558468) and cancled (2131558469)
     * are four fields with four ids. Swapping one of these names for another in calling code
     * changes which string resource is fetched.
     */
    public static final int be_cancled = 2131558461;
    public static final int before_delivery_time = 2131558462;
    public static final int can_be_sold = 2131558463;
    public static final int cancel = 2131558464;
    /**
     * cancel_reason (2131558465) and cancel_reason_no_colon (2131558466) are separate entries one
     * apart, so code must pick the variant it means by name.
     */
    public static final int cancel_reason = 2131558465;
    public static final int cancel_reason_no_colon = 2131558466;
    public static final int cancel_selected_all = 2131558467;
    public static final int cancle = 2131558468;
    public static final int cancled = 2131558469;
    public static final int cds_show_window_name = 2131558470;
    public static final int cds_show_window_name_title = 2131558471;
    public static final int cell_config_not_perfect = 2131558472;
    public static final int change_all_state_info = 2131558473;
    public static final int change_all_state_info_all = 2131558474;
    public static final int change_pass_mode_tip = 2131558475;
    public static final int chao = 2131558476;
    public static final int check = 2131558477;
    public static final int check_network = 2131558478;
    public static final int checking_new_version = 2131558479;
    public static final int checking_zone_info = 2131558480;
    public static final int choose = 2131558481;
    public static final int choose_printer_device = 2131558482;
    public static final int choose_table = 2131558483;
    public static final int clear = 2131558484;
    public static final int clear_all_data = 2131558485;
    public static final int clear_selection = 2131558486;
    public static final int click_to_manager_more = 2131558487;
    public static final int close = 2131558488;
    public static final int combine_other_order_dish = 2131558489;
    /**
     * The combo_ names, from combo at 2131558490 to combo_ticket at 2131558493, are four
     * consecutive ids. Their numbers follow the alphabetical order of the names, not any grouping
     * by use.
     */
    public static final int combo = 2131558490;
    public static final int combo_no_colon = 2131558491;
    public static final int combo_note = 2131558492;
    public static final int combo_ticket = 2131558493;
    public static final int come_get = 2131558494;
    public static final int common_pass_mode = 2131558495;
    public static final int common_pass_mode_tip = 2131558496;
    public static final int completed_order = 2131558497;
    public static final int config_not_perfect = 2131558498;
    public static final int config_printer_device = 2131558499;
    public static final int config_timeout_warn_goods = 2131558500;
    public static final int configured_kds = 2131558501;
    public static final int confirm_bind_success = 2131558502;
    public static final int confirm_change_pass_mode = 2131558503;
    public static final int confirm_clear_all_data = 2131558504;
    public static final int confirm_pass_order = 2131558505;
    public static final int confirm_update_un_pass = 2131558506;
    public static final int connect_fail = 2131558507;
    public static final int cooking_method = 2131558508;
    public static final int count_each_page = 2131558509;
    public static final int count_spliter_title = 2131558510;
    public static final int count_sum = 2131558511;
    public static final int cpu_occupied = 2131558512;
    public static final int data_exception_do_retry = 2131558513;
    public static final int data_exception_try_again = 2131558514;
    public static final int data_updating = 2131558515;
    public static final int deep_testing = 2131558516;
    public static final int default_pass_window = 2131558517;
    public static final int default_produce_window = 2131558518;
    public static final int delete_cell = 2131558519;
    public static final int delete_dining = 2131558520;
    public static final int delete_drop = 2131558521;
    public static final int delete_pass = 2131558522;
    public static final int delete_timeout_config = 2131558523;
    public static final int delivered = 2131558524;
    public static final int device_data_fixed = 2131558525;
    public static final int device_init_step_one = 2131558526;
    public static final int device_init_step_two = 2131558527;
    public static final int device_name_unknown = 2131558528;
    /**
     * device_offline is 2131558529 and device_online is 2131558530. These are separate from
     * tv_device_offline and tv_device_online further down (2131559243 and 2131559244), so each
     * pair must be used by its own names.
     */
    public static final int device_offline = 2131558529;
    public static final int device_online = 2131558530;
    public static final int device_status_abnormal_info = 2131558531;
    public static final int dining_area_mode = 2131558532;
    public static final int dining_area_mode_tip = 2131558533;
    public static final int dining_out_window = 2131558534;
    public static final int dining_window_name_with_semicolon = 2131558535;
    public static final int dinner_count = 2131558536;
    public static final int dinner_eat_count = 2131558537;
    public static final int dinner_no = 2131558538;
    public static final int dinner_type_eat = 2131558539;
    public static final int dinner_type_take_out = 2131558540;
    public static final int dish_count = 2131558541;
    public static final int dish_has_passed = 2131558542;
    public static final int dish_note = 2131558543;
    public static final int dish_pass_config_not_perfect = 2131558544;
    public static final int dishes_select = 2131558545;
    public static final int diy = 2131558546;
    public static final int dns_address = 2131558547;
    public static final int dont_remind_any_more = 2131558548;
    public static final int down_update_packet_faild = 2131558549;
    public static final int download_update_apk = 2131558550;
    public static final int download_update_faild_info = 2131558551;
    public static final int download_update_faild_title = 2131558552;
    public static final int downloading = 2131558553;
    /**
     * drop_window (2131558554), drop_window_name (2131558555) and drop_window_name_with_semicolon
     * (2131558556) are three ids, even though their names differ only by a suffix.
     */
    public static final int drop_window = 2131558554;
    public static final int drop_window_name = 2131558555;
    public static final int drop_window_name_with_semicolon = 2131558556;
    public static final int edit = 2131558557;
    public static final int enter_directly = 2131558558;
    public static final int enter_homepage = 2131558559;
    public static final int equipments = 2131558560;
    public static final int exceeding_sum = 2131558561;
    public static final int exit_immediately = 2131558562;
    public static final int fei = 2131558563;
    public static final int function_has_close = 2131558564;
    public static final int functional_temp_unavailable = 2131558565;
    public static final int gateway_ip_address = 2131558566;
    public static final int general = 2131558567;
    public static final int get_shop_address_fail = 2131558568;
    public static final int get_shop_id_address_fail = 2131558569;
    public static final int getting_server_address = 2131558570;
    public static final int good = 2131558571;
    public static final int goto_setting_text = 2131558572;
    public static final int group = 2131558573;
    public static final int group_meal = 2131558574;
    public static final int guild_config_select_device_type = 2131558575;
    public static final int guild_config_select_pass_show_type = 2131558576;
    public static final int guild_config_select_produce_show_type = 2131558577;
    public static final int had_read = 2131558578;
    public static final int has_passed = 2131558579;
    public static final int have_new_product = 2131558580;
    public static final int home = 2131558581;
    public static final int home_page = 2131558582;
    public static final int hour = 2131558583;
    public static final int info_connection_server_failed = 2131558584;
    public static final int info_network_connection_failed = 2131558585;
    public static final int info_no_dish = 2131558586;
    public static final int info_no_trade = 2131558587;
    public static final int init_fail_tips = 2131558588;
    public static final int input_count_of_can_be_sold = 2131558589;
    public static final int input_count_of_part_of_dishes = 2131558590;
    public static final int input_diy_timeout = 2131558591;
    public static final int input_make_count_of_part_of_dishes = 2131558592;
    public static final int input_part_revert_count = 2131558593;
    public static final int input_pick_up_num = 2131558594;
    public static final int invalid_ip = 2131558595;
    public static final int ip_address = 2131558596;
    public static final int ip_address_connect = 2131558597;
    public static final int ip_address_tips = 2131558598;
    public static final int is_developing = 2131558599;
    public static final int kds_equipment_manager = 2131558600;
    public static final int kds_equipment_name = 2131558601;
    /**
     * kds_equipment_name_with_semicolon (2131558602) is its own id, one past kds_equipment_name
     * (2131558601). Each of the with_semicolon names in this class is a separate entry from its
     * plain partner.
     */
    public static final int kds_equipment_name_with_semicolon = 2131558602;
    public static final int kds_equipment_no_with_semicolon = 2131558603;
    public static final int kds_settings_start_config = 2131558604;
    public static final int kds_status_normal = 2131558605;
    public static final int kds_status_unconnected = 2131558606;
    public static final int kds_status_used = 2131558607;
    public static final int kds_tech_book_pass = 2131558608;
    public static final int kds_tech_book_produce = 2131558609;
    public static final int kds_type = 2131558610;
    public static final int kds_type_pass_dish_system = 2131558611;
    public static final int kds_type_produce = 2131558612;
    public static final int kds_type_produce_system = 2131558613;
    /**
     * jalsatra_privacy and the two names after it break the alphabetical order of the names,
     * because they come after kds_type_produce_system. Their literals still simply continue the
     * count: 2131558613 here, then 2131558614. A field's number follows its position in this
     * class, not where its name would sort.
     */
    public static final int jalsatra_privacy = 2131558614;
    public static final int jalsatra_privacy_and_protocol = 2131558615;
    public static final int jalsatra_protocol = 2131558616;
    /**
     * Alphabetical order resumes at the ke names. keyboard_clear holds 2131558617, the next number
     * after jalsatra_protocol's 2131558616.
     */
    public static final int keyboard_clear = 2131558617;
    public static final int last_page = 2131558618;
    public static final int loading_data = 2131558619;
    public static final int local_ip_address = 2131558620;
    public static final int login_enter = 2131558621;
    public static final int login_logining = 2131558622;
    public static final int login_password_error = 2131558623;
    public static final int login_switch_account = 2131558624;
    public static final int login_user_null_hint = 2131558625;
    public static final int login_user_null_label = 2131558626;
    public static final int mac_address = 2131558627;
    public static final int make_status_to_do_invalid = 2131558628;
    public static final int make_status_to_done = 2131558629;
    public static final int make_status_to_preparation = 2131558630;
    public static final int make_status_to_produce = 2131558631;
    public static final int make_sure_logout = 2131558632;
    public static final int memo = 2131558633;
    public static final int minute = 2131558634;
    public static final int modify_can_be_sold_quantity = 2131558635;
    public static final int multiple = 2131558636;
    public static final int necessary = 2131558637;
    public static final int need_permission = 2131558638;
    public static final int need_repair_count = 2131558639;
    public static final int need_update = 2131558640;
    public static final int net_delay_test_fail = 2131558641;
    public static final int net_delay_test_time = 2131558642;
    public static final int net_delay_testing = 2131558643;
    public static final int net_dish = 2131558644;
    public static final int net_packet_lost_bad = 2131558645;
    public static final int net_packet_lost_result = 2131558646;
    public static final int net_packet_lost_test_fail = 2131558647;
    public static final int net_packet_lost_testing = 2131558648;
    public static final int net_status_result = 2131558649;
    public static final int net_status_test_fail = 2131558650;
    public static final int net_status_testing = 2131558651;
    public static final int net_type_ethernet = 2131558652;
    public static final int network_quality = 2131558653;
    public static final int network_request_timed_out = 2131558654;
    public static final int network_status = 2131558655;
    public static final int new_equipment = 2131558656;
    public static final int next = 2131558657;
    public static final int next_operation = 2131558658;
    public static final int next_page = 2131558659;
    public static final int no_cancel_dish_tem = 2131558660;
    public static final int no_dish_under_combo = 2131558661;
    public static final int no_done_dish_temp = 2131558662;
    public static final int no_make_dish_temp = 2131558663;
    public static final int no_order_temp = 2131558664;
    public static final int no_prepare_dish_temp = 2131558665;
    public static final int no_waiting_dish_temp = 2131558666;
    public static final int not_configured = 2131558667;
    public static final int not_name_device = 2131558668;
    public static final int not_setting = 2131558669;
    public static final int not_valid_data = 2131558670;
    public static final int notify_pass_add_order = 2131558671;
    public static final int noting = 2131558672;
    public static final int num_desc_sort = 2131558673;
    public static final int num_of_selected_items = 2131558674;
    public static final int number_plate = 2131558675;
    public static final int offline_tv_device = 2131558676;
    public static final int ok = 2131558677;
    public static final int open = 2131558678;
    public static final int open_print_switch = 2131558679;
    public static final int operation = 2131558680;
    public static final int order_count = 2131558681;
    public static final int order_received = 2131558682;
    public static final int order_show_count = 2131558683;
    public static final int order_time = 2131558684;
    public static final int order_time_first = 2131558685;
    public static final int order_type_carry = 2131558686;
    public static final int order_type_send = 2131558687;
    public static final int order_type_take = 2131558688;
    public static final int order_unreceive = 2131558689;
    public static final int other_food_tip = 2131558690;
    public static final int other_info = 2131558691;
    public static final int out_of_time = 2131558692;
    public static final int out_store_all = 2131558693;
    public static final int out_store_settings = 2131558694;
    public static final int overtime_count = 2131558695;
    public static final int overtime_first = 2131558696;
    public static final int pack = 2131558697;
    public static final int page_count = 2131558698;
    public static final int page_default = 2131558699;
    public static final int part_dish_has_passed = 2131558700;
    public static final int pass_code_model = 2131558701;
    public static final int pass_code_switch_closed = 2131558702;
    public static final int pass_device = 2131558703;
    public static final int pass_dish = 2131558704;
    public static final int pass_dish_status = 2131558705;
    public static final int pass_dish_ticket_time = 2131558706;
    public static final int pass_dish_time = 2131558707;
    public static final int pass_main_title = 2131558708;
    public static final int pass_mode_desc = 2131558709;
    public static final int pass_order = 2131558710;
    public static final int pass_print_switch = 2131558711;
    public static final int pass_ticket = 2131558712;
    public static final int pass_ticket_switch = 2131558713;
    public static final int pass_window = 2131558714;
    public static final int pass_window_name_with_semicolon = 2131558715;
    public static final int passed = 2131558716;
    public static final int passed_dish = 2131558717;
    public static final int passed_dish_colon = 2131558718;
    public static final int pending_minute = 2131558719;
    public static final int people_count = 2131558720;
    public static final int pick_up_choose_tv = 2131558721;
    public static final int pick_up_number = 2131558722;
    public static final int pick_up_tv_setting_switch = 2131558723;
    public static final int pick_up_tv_setting_title = 2131558724;
    public static final int pick_up_tv_settings = 2131558725;
    public static final int please_agree_protocol = 2131558726;
    public static final int please_choose_del_time = 2131558727;
    public static final int please_config_cell_printer = 2131558728;
    public static final int please_enter_dining_window_name = 2131558729;
    public static final int please_enter_drop_window_name = 2131558730;
    public static final int please_enter_kds_name = 2131558731;
    public static final int please_enter_pass_window_name = 2131558732;
    public static final int please_enter_sell_window_name = 2131558733;
    public static final int please_input_password = 2131558734;
    public static final int please_login = 2131558735;
    public static final int please_select_delete_item = 2131558736;
    public static final int please_select_kds_type = 2131558737;
    /**
     * pre_page (2131558738) and previous_page (2131558739) are two different ids that sit next to
     * each other. Code that uses one does not fetch the other's text.
     */
    public static final int pre_page = 2131558738;
    public static final int previous_page = 2131558739;
    /**
     * The print_ names start here and run to print_year at 2131559014. Four of them take their
     * value from com.jalsatra.print.R rather than from a number written here, so those four are
     * set by that class.
     */
    public static final int print_acq_no = 2131558740;
    public static final int print_actual_collect_detail = 2131558741;
    public static final int print_addition = 2131558742;
    public static final int print_address = 2131558743;
    public static final int print_all_discount = 2131558744;
    public static final int print_amount = 2131558745;
    public static final int print_anonymous_refund_ticket = 2131558746;
    public static final int print_anonymous_store_ticket = 2131558747;
    public static final int print_balance = 2131558748;
    public static final int print_begin_time = 2131558749;
    public static final int print_bill_amount = 2131558750;
    public static final int print_bill_count = 2131558751;
    public static final int print_birthday = 2131558752;
    public static final int print_biz_member_amount = 2131558753;
    public static final int print_book_cancel = 2131558754;
    public static final int print_book_count = 2131558755;
    public static final int print_book_customer_name = 2131558756;
    public static final int print_book_dish = 2131558757;
    public static final int print_book_list = 2131558758;
    public static final int print_book_list_count = 2131558759;
    public static final int print_book_list_source = 2131558760;
    public static final int print_book_list_status = 2131558761;
    public static final int print_book_list_table = 2131558762;
    public static final int print_book_list_time = 2131558763;
    public static final int print_book_member = 2131558764;
    public static final int print_book_qty = 2131558765;
    public static final int print_book_record = 2131558766;
    public static final int print_booking_arrived = 2131558767;
    public static final int print_booking_cancel = 2131558768;
    public static final int print_booking_leave = 2131558769;
    public static final int print_booking_refused = 2131558770;
    public static final int print_booking_timeout = 2131558771;
    public static final int print_booking_unarrived = 2131558772;
    public static final int print_booking_unprocess = 2131558773;
    public static final int print_business_overview = 2131558774;
    public static final int print_but_no_valid_dish = 2131558775;
    /**
     * The seventeen print_callback_ fields hold the consecutive ids 2131558776 to 2131558792, in
     * the alphabetical order of their names. Code that maps a print result to text must name the
     * field it wants.
     */
    public static final int print_callback_all_failed = 2131558776;
    public static final int print_callback_all_success = 2131558777;
    public static final int print_callback_config_error = 2131558778;
    public static final int print_callback_data_error = 2131558779;
    public static final int print_callback_no_choose_area = 2131558780;
    public static final int print_callback_no_choose_delivery_type = 2131558781;
    public static final int print_callback_no_choose_device = 2131558782;
    public static final int print_callback_no_choose_goods = 2131558783;
    public static final int print_callback_no_ticket_type = 2131558784;
    public static final int print_callback_no_valid_goods = 2131558785;
    public static final int print_callback_normal = 2131558786;
    public static final int print_callback_package_error = 2131558787;
    public static final int print_callback_part_success = 2131558788;
    public static final int print_callback_send_error = 2131558789;
    public static final int print_callback_send_success = 2131558790;
    public static final int print_callback_templet_error = 2131558791;
    public static final int print_callback_unknown_error = 2131558792;
    public static final int print_card_no = 2131558793;
    public static final int print_card_owner_sign = 2131558794;
    public static final int print_cash = 2131558795;
    public static final int print_cash_box_amount = 2131558796;
    public static final int print_cashier = 2131558797;
    public static final int print_charge_offs_amount = 2131558798;
    public static final int print_close_sale_big_type_statistical = 2131558799;
    public static final int print_close_sale_type_statistical = 2131558800;
    public static final int print_close_total_amount = 2131558801;
    public static final int print_closing_audit = 2131558802;
    public static final int print_closing_people = 2131558803;
    public static final int print_collect_pay_detail = 2131558804;
    public static final int print_consumer_standard = 2131558805;
    public static final int print_create_time = 2131558806;
    public static final int print_customer_card_no = 2131558807;
    public static final int print_customer_phone = 2131558808;
    public static final int print_dan = 2131558809;
    public static final int print_day = 2131558810;
    public static final int print_default_unit = 2131558811;
    public static final int print_delivery_carry = 2131558812;
    public static final int print_delivery_here = 2131558813;
    public static final int print_delivery_send = 2131558814;
    public static final int print_delivery_take = 2131558815;
    public static final int print_deposit = 2131558816;
    public static final int print_deposit_amount = 2131558817;
    public static final int print_deposit_refund = 2131558818;
    public static final int print_desk = 2131558819;
    public static final int print_desk_or_take_no = 2131558820;
    public static final int print_device_num = 2131558821;
    public static final int print_different_amount = 2131558822;
    public static final int print_end_time = 2131558823;
    public static final int print_env_favorite = 2131558824;
    public static final int print_exempt = 2131558825;
    public static final int print_exp_date = 2131558826;
    public static final int print_expend_account = 2131558827;
    public static final int print_extra_amount = 2131558828;
    public static final int print_fail_retry = 2131558829;
    public static final int print_female = 2131558830;
    public static final int print_gong = 2131558831;
    public static final int print_goods = 2131558832;
    public static final int print_goods_big_type_name = 2131558833;
    public static final int print_goods_name = 2131558834;
    public static final int print_goods_total_amount = 2131558835;
    public static final int print_goods_type_name = 2131558836;
    public static final int print_handler = 2131558837;
    public static final int print_handover_amount = 2131558838;
    public static final int print_handover_people = 2131558839;
    public static final int print_hang_account_amount = 2131558840;
    public static final int print_hang_account_total = 2131558841;
    public static final int print_has_error = 2131558842;
    public static final int print_innerOrder_person = 2131558843;
    public static final int print_invoice_amount = 2131558844;
    public static final int print_invoice_memo = 2131558845;
    public static final int print_invoice_title = 2131558846;
    public static final int print_iss = 2131558847;
    public static final int print_late_show = 2131558848;
    public static final int print_male = 2131558849;
    public static final int print_mantissa_processing = 2131558850;
    public static final int print_member = 2131558851;
    public static final int print_member_coupons = 2131558852;
    public static final int print_member_short = 2131558853;
    public static final int print_memo = 2131558854;
    public static final int print_merchant_name = 2131558855;
    public static final int print_month = 2131558856;
    public static final int print_network_product = 2131558857;
    public static final int print_odd_change = 2131558858;
    public static final int print_open_money_box = 2131558859;
    public static final int print_operate = 2131558860;
    public static final int print_operator = 2131558861;
    public static final int print_operator_name = 2131558862;
    public static final int print_order_amount = 2131558863;
    public static final int print_order_no = 2131558864;
    public static final int print_order_sale_amount = 2131558865;
    public static final int print_order_type = 2131558866;
    public static final int print_original_no = 2131558867;
    public static final int print_other_account = 2131558868;
    public static final int print_pay_mode = 2131558869;
    public static final int print_pay_mode_name = 2131558870;
    public static final int print_payed = 2131558871;
    public static final int print_payments = 2131558872;
    /**
     * The fourteen print_payway_ fields run from 2131558873 to 2131558886. Each is a separate
     * resource id, with no shared base id to add an offset to.
     */
    public static final int print_payway_alipay = 2131558873;
    public static final int print_payway_back_card = 2131558874;
    public static final int print_payway_baidu_direct = 2131558875;
    public static final int print_payway_baidu_map = 2131558876;
    public static final int print_payway_baidu_takeaway = 2131558877;
    public static final int print_payway_baidupay = 2131558878;
    public static final int print_payway_cash = 2131558879;
    public static final int print_payway_coupon = 2131558880;
    public static final int print_payway_elem = 2131558881;
    public static final int print_payway_member = 2131558882;
    public static final int print_payway_member_card = 2131558883;
    public static final int print_payway_points_discount = 2131558884;
    public static final int print_payway_unionpay_card = 2131558885;
    public static final int print_payway_wechat = 2131558886;
    public static final int print_people = 2131558887;
    public static final int print_people_count = 2131558888;
    public static final int print_pos_agreement = 2131558889;
    public static final int print_pos_amount = 2131558890;
    public static final int print_pos_batch_no = 2131558891;
    public static final int print_pos_consume = 2131558892;
    public static final int print_pos_date_time = 2131558893;
    public static final int print_pos_merchant = 2131558894;
    public static final int print_pos_ref_no = 2131558895;
    public static final int print_pos_return_money = 2131558896;
    public static final int print_pos_ticket = 2131558897;
    public static final int print_pos_trade_type = 2131558898;
    public static final int print_pos_use = 2131558899;
    public static final int print_price = 2131558900;
    public static final int print_privilege_details = 2131558901;
    public static final int print_qty = 2131558902;
    public static final int print_queue_foot = 2131558903;
    public static final int print_real_amount = 2131558904;
    public static final int print_real_cash = 2131558905;
    public static final int print_real_paid = 2131558906;
    public static final int print_real_refund = 2131558907;
    public static final int print_reference = 2131558908;
    public static final int print_refund_amount_after = 2131558909;
    public static final int print_refund_amount_valid_after = 2131558910;
    public static final int print_refund_count = 2131558911;
    public static final int print_refund_deposit = 2131558912;
    public static final int print_refund_pay_card_cost = 2131558913;
    public static final int print_refund_pay_total = 2131558914;
    public static final int print_refund_product = 2131558915;
    public static final int print_refund_reason = 2131558916;
    public static final int print_refund_repeated_receipt = 2131558917;
    public static final int print_refund_time_colon = 2131558918;
    public static final int print_refund_total = 2131558919;
    public static final int print_refund_valued_count = 2131558920;
    public static final int print_remaining_amount = 2131558921;
    public static final int print_ren_min_bi = 2131558922;
    public static final int print_sale_amount = 2131558923;
    public static final int print_sale_big_type_statistical = 2131558924;
    public static final int print_sale_count = 2131558925;
    public static final int print_sale_qty = 2131558926;
    public static final int print_sale_statistical = 2131558927;
    public static final int print_sale_total = 2131558928;
    public static final int print_sale_type_statistical = 2131558929;
    public static final int print_sale_valued_count = 2131558930;
    public static final int print_selected_cashier = 2131558931;
    public static final int print_selected_kind = 2131558932;
    public static final int print_serial_no = 2131558933;
    public static final int print_serial_no_colon = 2131558934;
    public static final int print_shop_identity = 2131558935;
    public static final int print_shop_name = 2131558936;
    public static final int print_should_pay_card_cost = 2131558937;
    public static final int print_should_pay_total = 2131558938;
    public static final int print_signature_area = 2131558939;
    /**
     * The print_source_ fields, including this one with its double underscore, run from 2131558940
     * to 2131558956. They are a separate set from the trade_source_ fields further down.
     */
    public static final int print_source__quick = 2131558940;
    public static final int print_source_baidu_map = 2131558941;
    public static final int print_source_baidu_nuomi = 2131558942;
    public static final int print_source_baidu_takout = 2131558943;
    public static final int print_source_baidu_zhida = 2131558944;
    public static final int print_source_call_center = 2131558945;
    public static final int print_source_dianping = 2131558946;
    public static final int print_source_eleme = 2131558947;
    public static final int print_source_familiar = 2131558948;
    public static final int print_source_kiosk = 2131558949;
    public static final int print_source_loyal_backstage = 2131558950;
    public static final int print_source_meituan = 2131558951;
    public static final int print_source_merchant_home = 2131558952;
    public static final int print_source_on_mobile = 2131558953;
    public static final int print_source_pos = 2131558954;
    public static final int print_source_weixin = 2131558955;
    public static final int print_source_xinmeida = 2131558956;
    public static final int print_start_end_time = 2131558957;
    /**
     * The eleven print_store_amount_ fields hold 2131558958 to 2131558968.
     * print_store_amount_before_xaiaofei and print_store_amount_xiaofei are spelled differently
     * and are two ids, so each must be referred to exactly as written here.
     */
    public static final int print_store_amount = 2131558958;
    public static final int print_store_amount_after = 2131558959;
    public static final int print_store_amount_before = 2131558960;
    public static final int print_store_amount_before_xaiaofei = 2131558961;
    public static final int print_store_amount_benci = 2131558962;
    public static final int print_store_amount_benci_after = 2131558963;
    public static final int print_store_amount_benjin = 2131558964;
    public static final int print_store_amount_real = 2131558965;
    public static final int print_store_amount_valid_after = 2131558966;
    public static final int print_store_amount_xiaofei = 2131558967;
    public static final int print_store_amount_zengsong = 2131558968;
    public static final int print_store_out_time = 2131558969;
    public static final int print_store_time = 2131558970;
    public static final int print_store_time_colon = 2131558971;
    /**
     * This value comes from com.jalsatra.print.R. The literals skip 2131558972 here, going from
     * 2131558971 straight to 2131558973.
     */
    public static final int print_table_count = com.jalsatra.print.R.string.print_table_count;
    /**
     * Literal counting resumes after the aliased print_table_count at 2131558973.
     * print_ticket_move_dsih, seventeen fields later, therefore holds 2131558990.
     */
    public static final int print_table_no = 2131558973;
    public static final int print_table_unset = 2131558974;
    public static final int print_take_type_numplate = 2131558975;
    public static final int print_take_type_serial = 2131558976;
    public static final int print_take_type_table_number = 2131558977;
    public static final int print_terminal_no = 2131558978;
    public static final int print_ticket_bank = 2131558979;
    public static final int print_ticket_booking = 2131558980;
    public static final int print_ticket_bu = 2131558981;
    public static final int print_ticket_chuzongdan = 2131558982;
    public static final int print_ticket_closing = 2131558983;
    public static final int print_ticket_deposit = 2131558984;
    public static final int print_ticket_handover = 2131558985;
    public static final int print_ticket_invoice = 2131558986;
    public static final int print_ticket_jiezhangdan = 2131558987;
    public static final int print_ticket_kekandan = 2131558988;
    public static final int print_ticket_merge_table = 2131558989;
    public static final int print_ticket_move_dsih = 2131558990;
    /**
     * This value comes from com.jalsatra.print.R. The literals skip 2131558991 here.
     */
    public static final int print_ticket_no_name = com.jalsatra.print.R.string.print_ticket_no_name;
    /**
     * print_ticket_queue sits between two fields aliased from com.jalsatra.print.R. It is the only
     * literal in the stretch from 2131558991 to 2131558993.
     */
    public static final int print_ticket_queue = 2131558992;
    /**
     * This value comes from com.jalsatra.print.R. The literals skip 2131558993 here.
     */
    public static final int print_ticket_sale_card = com.jalsatra.print.R.string.print_ticket_sale_card;
    /**
     * From 2131558994 here, the literals run without a break except at search_menu_title and
     * status_bar_notification_info_overflow. Each of those takes one field position and leaves one
     * number unused.
     */
    public static final int print_ticket_sale_rank = 2131558994;
    public static final int print_ticket_store = 2131558995;
    public static final int print_ticket_store_out = 2131558996;
    public static final int print_ticket_tangkoudan = 2131558997;
    public static final int print_ticket_transfer_table = 2131558998;
    public static final int print_ticket_tuihuodan = 2131558999;
    public static final int print_ticket_xiaofeiqingdan = 2131559000;
    public static final int print_ticket_xiaofeiqingdan_repeat = 2131559001;
    public static final int print_ticket_yujiedan = 2131559002;
    public static final int print_ticket_zuofeidan = 2131559003;
    public static final int print_time_print = 2131559004;
    public static final int print_total = 2131559005;
    public static final int print_type_cashier_point = 2131559006;
    public static final int print_type_label = 2131559007;
    public static final int print_type_ticket_outlet = 2131559008;
    public static final int print_valued_amount = 2131559009;
    public static final int print_voucher_no = 2131559010;
    public static final int print_waiter = 2131559011;
    public static final int print_welcome_info = 2131559012;
    public static final int print_whole_memo = 2131559013;
    public static final int print_year = 2131559014;
    public static final int problem_default = 2131559015;
    public static final int produce_auto_pass_dish = 2131559016;
    public static final int produce_device = 2131559017;
    public static final int produce_remind = 2131559018;
    /**
     * The four produce_status_ fields, completed, preparation, producing and wait, hold 2131559019
     * to 2131559022. Their ids follow the alphabetical order of the names, not the order of any
     * workflow.
     */
    public static final int produce_status_completed = 2131559019;
    public static final int produce_status_preparation = 2131559020;
    public static final int produce_status_producing = 2131559021;
    public static final int produce_status_wait = 2131559022;
    public static final int product_attribute = 2131559023;
    public static final int product_finish = 2131559024;
    public static final int product_first = 2131559025;
    public static final int product_name = 2131559026;
    public static final int product_passed = 2131559027;
    public static final int product_waiting_pass = 2131559028;
    public static final int quantity = 2131559029;
    public static final int quantity_default = 2131559030;
    public static final int queue_keyboard_clean = 2131559031;
    public static final int re_store_all = 2131559032;
    public static final int re_store_by_quantity = 2131559033;
    public static final int record_send_immediate = 2131559034;
    public static final int refuse = 2131559035;
    public static final int remind = 2131559036;
    public static final int remind_dish = 2131559037;
    public static final int remind_dish_count = 2131559038;
    public static final int repairing = 2131559039;
    public static final int repeat_check = 2131559040;
    public static final int reprint_pass_ticket = 2131559041;
    public static final int request_fail_do_retry = 2131559042;
    public static final int required_produce_status = 2131559043;
    public static final int response_unkonw_error = 2131559044;
    public static final int retry = 2131559045;
    public static final int return_dish_reason = 2131559046;
    public static final int return_reason = 2131559047;
    public static final int revert = 2131559048;
    public static final int revert_pass_dish = 2131559049;
    public static final int rise_up = 2131559050;
    public static final int rise_up_cancel = 2131559051;
    public static final int save = 2131559052;
    public static final int save_data_fail = 2131559053;
    public static final int scan_right_pass_code = 2131559054;
    public static final int scheduled_order = 2131559055;
    public static final int search_edit_hint = 2131559056;
    /**
     * This value comes from androidx.appcompat.R through the import. The literals on either side
     * are 2131559056 and 2131559058, so 2131559057 is held by no literal in this class.
     */
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int seasoning = 2131559058;
    public static final int second = 2131559059;
    public static final int see_detail = 2131559060;
    public static final int select = 2131559061;
    public static final int select_a_device_type = 2131559062;
    public static final int select_a_show_type = 2131559063;
    public static final int select_pass_mode = 2131559064;
    public static final int select_pass_printer = 2131559065;
    public static final int select_produce_printer = 2131559066;
    public static final int select_waiter_label = 2131559067;
    public static final int selected_all = 2131559068;
    public static final int selected_produce_progress = 2131559069;
    public static final int selected_time_hint = 2131559070;
    public static final int self_check_bluetooth = 2131559071;
    public static final int self_check_catch = 2131559072;
    public static final int self_check_completed = 2131559073;
    public static final int self_check_info = 2131559074;
    public static final int self_check_kds = 2131559075;
    public static final int self_check_network = 2131559076;
    public static final int self_check_normal_button = 2131559077;
    public static final int self_check_normal_desp = 2131559078;
    public static final int self_check_normal_title = 2131559079;
    public static final int self_check_revise = 2131559080;
    public static final int self_check_server = 2131559081;
    public static final int self_check_status = 2131559082;
    public static final int sell_window_name_with_semicolon = 2131559083;
    public static final int send_time_default = 2131559084;
    public static final int send_tv_device_test_cmd = 2131559085;
    public static final int serial_number = 2131559086;
    public static final int serial_number_colon = 2131559087;
    public static final int server = 2131559088;
    public static final int service_area = 2131559089;
    public static final int service_area_switch_tip = 2131559090;
    public static final int set_before_delivery_time = 2131559091;
    public static final int set_cds_setting = 2131559092;
    public static final int set_cds_show_window_name = 2131559093;
    public static final int setting_call_num = 2131559094;
    /**
     * setting_call_num_one (2131559095) and setting_call_num_two (2131559096) come right after
     * setting_call_num (2131559094). All three are separate entries.
     */
    public static final int setting_call_num_one = 2131559095;
    public static final int setting_call_num_two = 2131559096;
    public static final int setting_call_speed = 2131559097;
    public static final int setting_call_speed_fast = 2131559098;
    public static final int setting_call_speed_low = 2131559099;
    public static final int setting_call_speed_normal = 2131559100;
    public static final int setting_call_voice_type = 2131559101;
    public static final int setting_call_voice_type_female = 2131559102;
    public static final int setting_call_voice_type_female_two = 2131559103;
    public static final int setting_call_voice_type_male = 2131559104;
    public static final int setting_call_voice_type_male_two = 2131559105;
    public static final int setting_operation_success = 2131559106;
    public static final int setting_test = 2131559107;
    public static final int setting_voice_text = 2131559108;
    public static final int setting_voice_text_first = 2131559109;
    public static final int setting_voice_text_second = 2131559110;
    public static final int settings = 2131559111;
    public static final int settings_added_timeout_warn = 2131559112;
    public static final int settings_business_settings = 2131559113;
    public static final int settings_call_settings = 2131559114;
    public static final int settings_clean_data = 2131559115;
    public static final int settings_edit_dialog_beyond_the_limit = 2131559116;
    public static final int settings_edit_dialog_illegal = 2131559117;
    public static final int settings_edit_dialog_incomplete = 2131559118;
    public static final int settings_exit_edit_dialog_info = 2131559119;
    public static final int settings_exit_edit_dialog_title = 2131559120;
    public static final int settings_goods_timeout_warn = 2131559121;
    public static final int settings_goods_timeout_warn_des = 2131559122;
    public static final int settings_goods_timeout_warn_setting = 2131559123;
    public static final int settings_goods_unresponse_desc = 2131559124;
    public static final int settings_kds_change_type_dialog_title = 2131559125;
    public static final int settings_kds_clean_dialog_info = 2131559126;
    public static final int settings_kds_clean_dialog_know = 2131559127;
    public static final int settings_kds_clean_dialog_title = 2131559128;
    public static final int settings_kds_delete_cell_title = 2131559129;
    public static final int settings_kds_equip_settings = 2131559130;
    public static final int settings_order_timeout_warn_des = 2131559131;
    public static final int settings_order_timeout_warn_setting = 2131559132;
    public static final int settings_page_manage = 2131559133;
    public static final int settings_pass_settings = 2131559134;
    public static final int settings_pass_show_style = 2131559135;
    public static final int settings_print_ip_service = 2131559136;
    public static final int settings_produce_equip_settings = 2131559137;
    public static final int settings_produce_show_style = 2131559138;
    public static final int settings_restore_defaults = 2131559139;
    public static final int settings_right_item_clean_btn = 2131559140;
    public static final int settings_right_item_equip_no = 2131559141;
    public static final int settings_right_item_equip_status_normal = 2131559142;
    public static final int settings_right_item_equip_status_not_connected = 2131559143;
    public static final int settings_right_item_equip_status_uncompleted_config = 2131559144;
    public static final int settings_right_item_type = 2131559145;
    public static final int settings_right_recycler_tip = 2131559146;
    public static final int settings_show_by_dish_type = 2131559147;
    public static final int settings_show_by_order = 2131559148;
    public static final int settings_show_by_order_tile = 2131559149;
    public static final int settings_show_by_product = 2131559150;
    public static final int settings_show_by_product_and_card = 2131559151;
    public static final int settings_show_by_product_and_list = 2131559152;
    public static final int settings_show_order_des = 2131559153;
    /**
     * settings_single_unresponse, settings_single_unresponse_des and
     * settings_single_unresponse_desc hold 2131559154, 2131559155 and 2131559156. The _des and
     * _desc names are different fields, and so are their whole_unresponse counterparts.
     */
    public static final int settings_single_unresponse = 2131559154;
    public static final int settings_single_unresponse_des = 2131559155;
    public static final int settings_single_unresponse_desc = 2131559156;
    public static final int settings_special_operation = 2131559157;
    public static final int settings_special_operation_des = 2131559158;
    public static final int settings_takeout_show_time_des = 2131559159;
    public static final int settings_takeout_show_time_tips = 2131559160;
    public static final int settings_takeout_show_time_unresponse_desc = 2131559161;
    public static final int settings_time_configure = 2131559162;
    public static final int settings_time_goods_defaults = 2131559163;
    public static final int settings_time_minute = 2131559164;
    public static final int settings_time_setting = 2131559165;
    public static final int settings_time_single_defaults = 2131559166;
    public static final int settings_time_whole_defaults = 2131559167;
    public static final int settings_timeout_minute = 2131559168;
    public static final int settings_timeout_warn = 2131559169;
    public static final int settings_timeout_warn_not_config = 2131559170;
    public static final int settings_timeout_warn_time = 2131559171;
    public static final int settings_title_bar_save_btn = 2131559172;
    public static final int settings_unadd_cell = 2131559173;
    public static final int settings_unadd_dining = 2131559174;
    public static final int settings_unadd_drop = 2131559175;
    public static final int settings_unadd_pass = 2131559176;
    public static final int settings_update_log = 2131559177;
    public static final int settings_warn_timeout_hint = 2131559178;
    public static final int settings_whole_unresponse = 2131559179;
    public static final int settings_whole_unresponse_des = 2131559180;
    public static final int settings_whole_unresponse_desc = 2131559181;
    public static final int shopId_label = 2131559182;
    public static final int show_dish_brand = 2131559183;
    public static final int single = 2131559184;
    public static final int skip = 2131559185;
    public static final int smart_sort = 2131559186;
    public static final int specifications_no_colon = 2131559187;
    /**
     * This is the only field read from androidx.media.R. The literals on either side are
     * 2131559187 and 2131559189, so 2131559188 is held by no literal here.
     */
    public static final int status_bar_notification_info_overflow = androidx.media.R.string.status_bar_notification_info_overflow;
    public static final int status_normal = 2131559189;
    public static final int sum = 2131559190;
    public static final int sure_cancle = 2131559191;
    public static final int sure_pass = 2131559192;
    public static final int sync_error_retry = 2131559193;
    public static final int sync_fail = 2131559194;
    public static final int sync_ok = 2131559195;
    public static final int syncing_dot = 2131559196;
    public static final int system_manage = 2131559197;
    public static final int table = 2131559198;
    public static final int table_num_default = 2131559199;
    public static final int table_num_serial = 2131559200;
    public static final int table_number = 2131559201;
    public static final int table_show_switch = 2131559202;
    public static final int table_unit = 2131559203;
    public static final int take_goods_as_fast = 2131559204;
    public static final int take_out_count = 2131559205;
    public static final int tech_doc = 2131559206;
    public static final int test_tv_device = 2131559207;
    /**
     * text_item_produce_left_dishes_format, _number and _number_int hold 2131559208 to 2131559210
     * and are three distinct entries.
     */
    public static final int text_item_produce_left_dishes_format = 2131559208;
    public static final int text_item_produce_left_dishes_number = 2131559209;
    public static final int text_item_produce_left_dishes_number_int = 2131559210;
    public static final int third_memo = 2131559211;
    public static final int third_party_dish = 2131559212;
    public static final int third_serial_default = 2131559213;
    public static final int third_serial_number = 2131559214;
    public static final int this_kds_tag = 2131559215;
    public static final int time_default = 2131559216;
    public static final int time_not_morethan_300 = 2131559217;
    public static final int time_setting_not_duplicate = 2131559218;
    public static final int timeout = 2131559219;
    public static final int timeout_time_not_setting = 2131559220;
    public static final int timeout_warn_goods = 2131559221;
    public static final int timing_display = 2131559222;
    public static final int title_add_dish = 2131559223;
    public static final int title_remind = 2131559224;
    public static final int title_timeout = 2131559225;
    public static final int total = 2131559226;
    public static final int trade_note = 2131559227;
    /**
     * The fifteen trade_source_ fields run from 2131559228 to 2131559242. As an example,
     * trade_source_eleme here is 2131559234, while print_source_eleme is 2131558947, so the two
     * families never share an id.
     */
    public static final int trade_source_baidu_map = 2131559228;
    public static final int trade_source_baidu_rice = 2131559229;
    public static final int trade_source_baidu_takeout = 2131559230;
    public static final int trade_source_baidu_zhida = 2131559231;
    public static final int trade_source_call_center = 2131559232;
    public static final int trade_source_dianping = 2131559233;
    public static final int trade_source_eleme = 2131559234;
    public static final int trade_source_familiar = 2131559235;
    public static final int trade_source_jd_daojia = 2131559236;
    public static final int trade_source_kiosk = 2131559237;
    public static final int trade_source_meituan_takeout = 2131559238;
    public static final int trade_source_merchant_home = 2131559239;
    public static final int trade_source_on_mobile = 2131559240;
    public static final int trade_source_pos = 2131559241;
    public static final int trade_source_wechat = 2131559242;
    public static final int tv_device_offline = 2131559243;
    public static final int tv_device_online = 2131559244;
    public static final int uncompleted_order = 2131559245;
    public static final int unit_count = 2131559246;
    public static final int unit_count_of_people = 2131559247;
    public static final int unknown_pack_dish = 2131559248;
    public static final int unpass_dish = 2131559249;
    public static final int update_device_data = 2131559250;
    public static final int update_info = 2131559251;
    public static final int upload_fail = 2131559252;
    public static final int upload_log = 2131559253;
    public static final int upload_log_faild = 2131559254;
    public static final int upload_log_success = 2131559255;
    public static final int uploading_log = 2131559256;
    public static final int userlist_label = 2131559257;
    public static final int verify_zone_fail = 2131559258;
    public static final int version = 2131559259;
    public static final int very_bad = 2131559260;
    public static final int very_good = 2131559261;
    public static final int visible_dish_type = 2131559262;
    public static final int voice_is_speaking = 2131559263;
    public static final int voice_notice_switch = 2131559264;
    public static final int voice_pick_up_num = 2131559265;
    public static final int voice_pick_up_switch = 2131559266;
    public static final int waiting = 2131559267;
    public static final int waiting_time = 2131559268;
    public static final int wake_up = 2131559269;
    public static final int wake_up_cancel = 2131559270;
    public static final int whole_order = 2131559271;
    /**
     * The six wifi_ names after wifi hold 2131559273 to 2131559278 in alphabetical order, from
     * wifi_closing to wifi_openning.
     */
    public static final int wifi = 2131559272;
    public static final int wifi_closing = 2131559273;
    public static final int wifi_disable = 2131559274;
    public static final int wifi_not_connect = 2131559275;
    public static final int wifi_off = 2131559276;
    public static final int wifi_openning = 2131559277;
    public static final int your_all_sell_window = 2131559278;
    /**
     * This is the last field and the highest literal. 2131559279 is 2131558408 plus 871, and 15
     * numbers in that span are held by no literal, which leaves 857 literal fields besides the 23
     * aliased ones.
     */
    public static final int zuofei = 2131559279;

    /**
     * The constructor sets no field, because every field is static. Its only effect is to record
     * in the probe array that an instance was created.
     */
    public R$string() {
        // Calling $jacocoInit first guarantees the array exists before it is indexed, even when
        // this constructor is the first code to touch coverage for the class.
        boolean[] probes = $jacocoInit();
        // Index 0 is the only slot, because $jacocoInit asks for a probe count of 1. Writing any
        // higher index here would throw ArrayIndexOutOfBoundsException unless that count were
        // raised.
        probes[0] = true;
    }

    /**
     * Returns the probe array. It fetches the array from Offline.getProbes only while $jacocoData
     * is still null and keeps it in that field, so later calls return the stored array without
     * another fetch.
     */
    private static boolean[] $jacocoInit() {
        // The static is read once into a local, so the null test and the return both work on that
        // same reference.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The call passes a fixed long class key, the slash-separated internal class name and
            // a probe count of 1. The count must stay above the highest index the constructor
            // writes, which is 0.
            probes = Offline.getProbes(-7802421729917077413L, "com/eldalin/kds/R$string", 1);
            // Storing the result here is what makes later calls skip Offline. Without it, each
            // constructor call would fetch the array again.
            $jacocoData = probes;
        }
        return probes;
    }
}
