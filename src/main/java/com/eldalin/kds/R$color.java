/*
 * Maps color resource names used by the app and its libraries to int identifiers. Fields are of
 * two kinds. Aliases copy a same-named field from a library's generated R class: appcompat through
 * the import, plus androidx.core, androidx.media, androidx.legacy.v4 and a separate application
 * package, each written out in full. The other fields are given int literals, and those literals
 * follow one numbering that counts every field in declaration order, so aliases and literals
 * interleave in a single sequence. There are no methods; callers read the constants directly.
 */
package com.eldalin.kds;

import androidx.appcompat.R;

public final class R$color {
    /**
     * The _dark and _light entries here and below are separate identifiers, and nothing in this
     * class picks one by theme, so the caller must choose which to read.
     */
    public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
    public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
    public static final int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;
    public static final int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;
    public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;
    /**
     * Each literal equals 2130968576 plus the field's zero-based position in the class, with
     * aliases counted. This field is at position 5, giving 2130968581, and the _light variant at
     * position 6 gives 2130968582.
     */
    public static final int abc_decor_view_status_guard = 2130968581;
    public static final int abc_decor_view_status_guard_light = 2130968582;
    /**
     * The twelve aliases from here through abc_secondary_text_material_light fill positions 7 to
     * 18. That is why the next literal jumps from 2130968582 to 2130968595 instead of 2130968583.
     */
    public static final int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;
    public static final int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;
    public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
    public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
    public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
    public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
    public static final int abc_search_url_text = R.color.abc_search_url_text;
    public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
    public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
    public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
    public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
    public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
    /**
     * These are six consecutive literals at positions 19 to 24. Their values run 2130968595 to
     * 2130968600 with no gaps because no alias sits between them.
     */
    public static final int abc_tint_btn_checkable = 2130968595;
    public static final int abc_tint_default = 2130968596;
    public static final int abc_tint_edittext = 2130968597;
    public static final int abc_tint_seek_thumb = 2130968598;
    public static final int abc_tint_spinner = 2130968599;
    public static final int abc_tint_switch_track = 2130968600;
    public static final int accent_material_dark = R.color.accent_material_dark;
    public static final int accent_material_light = R.color.accent_material_light;
    /**
     * These two come from androidx.core's R class, named in full because the import binds the
     * simple name R to appcompat's class and shadows any R in this package.
     */
    public static final int androidx_core_ripple_material_light = androidx.core.R.color.androidx_core_ripple_material_light;
    public static final int androidx_core_secondary_text_default_material_light = androidx.core.R.color.androidx_core_secondary_text_default_material_light;
    /**
     * This field sits at position 29, after four aliases at positions 25 to 28, so its value is
     * 2130968576 + 29 = 2130968605.
     */
    public static final int app_background = 2130968605;
    public static final int background_floating_material_dark = R.color.background_floating_material_dark;
    public static final int background_floating_material_light = R.color.background_floating_material_light;
    public static final int background_material_dark = R.color.background_material_dark;
    public static final int background_material_light = R.color.background_material_light;
    /**
     * The bg_ literals fill positions 34 to 38 and run 2130968610 to 2130968614 one apart.
     */
    public static final int bg_blue = 2130968610;
    public static final int bg_gray = 2130968611;
    public static final int bg_page_btn_disable = 2130968612;
    public static final int bg_page_btn_next_operation = 2130968613;
    public static final int bg_page_btn_sure_cancle = 2130968614;
    public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
    public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
    public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
    public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
    public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
    public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
    /**
     * This literal sits at position 45, after six aliases at positions 39 to 44, so its value is
     * 2130968621.
     */
    public static final int btn_sort_color = 2130968621;
    public static final int btn_sort_color_normal = 2130968622;
    public static final int button_material_dark = R.color.button_material_dark;
    public static final int button_material_light = R.color.button_material_light;
    /**
     * These three entries are read from a separate package's R class, so their values follow
     * whatever that class holds. They take positions 49 to 51 in the numbering.
     */
    public static final int colorAccent = com.jalsatra.print.R.color.colorAccent;
    public static final int colorPrimary = com.jalsatra.print.R.color.colorPrimary;
    public static final int colorPrimaryDark = com.jalsatra.print.R.color.colorPrimaryDark;
    /**
     * A run of 59 literals begins here, at positions 52 to 110, so values climb one apart from
     * 2130968628 to 2130968686. The text after color_ in each name plays no part in its value,
     * which comes only from the numbering.
     */
    public static final int color_000000 = 2130968628;
    public static final int color_00AAFF = 2130968629;
    public static final int color_00a1ea = 2130968630;
    public static final int color_00a8ff = 2130968631;
    public static final int color_0fcca5 = 2130968632;
    public static final int color_108fdc = 2130968633;
    public static final int color_2196F3 = 2130968634;
    public static final int color_242424 = 2130968635;
    public static final int color_25a1ec = 2130968636;
    public static final int color_27acf9 = 2130968637;
    public static final int color_32adf6 = 2130968638;
    public static final int color_333333 = 2130968639;
    public static final int color_33adf6 = 2130968640;
    public static final int color_3fd0ac = 2130968641;
    public static final int color_40D0AE = 2130968642;
    public static final int color_427df7 = 2130968643;
    public static final int color_666666 = 2130968644;
    public static final int color_707070 = 2130968645;
    /**
     * Suffixes mix digits, uppercase and lowercase and are sorted by character code. So
     * color_80000000 precedes color_999999, and color_FF00AAFF precedes color_b0b8c7, because
     * digits sort below uppercase letters and uppercase below lowercase.
     */
    public static final int color_80000000 = 2130968646;
    public static final int color_999999 = 2130968647;
    public static final int color_F15E5E = 2130968648;
    public static final int color_FEB731 = 2130968649;
    public static final int color_FF00AAFF = 2130968650;
    public static final int color_b0b8c7 = 2130968651;
    public static final int color_b8b8b8 = 2130968652;
    public static final int color_bb3e35 = 2130968653;
    public static final int color_bcbcbc = 2130968654;
    public static final int color_bdc2c9 = 2130968655;
    public static final int color_c3c8ce = 2130968656;
    public static final int color_c7d6de = 2130968657;
    public static final int color_cccccc = 2130968658;
    public static final int color_cecece = 2130968659;
    public static final int color_dbe0e7 = 2130968660;
    public static final int color_dbe0e8 = 2130968661;
    public static final int color_dfe4e9 = 2130968662;
    public static final int color_e0e0e0 = 2130968663;
    public static final int color_e0e2e3 = 2130968664;
    public static final int color_e2e6ec = 2130968665;
    public static final int color_e2f4ff = 2130968666;
    public static final int color_e61b4a = 2130968667;
    public static final int color_e9ebec = 2130968668;
    public static final int color_eaeef2 = 2130968669;
    public static final int color_ebf8ff = 2130968670;
    public static final int color_f0f3f6 = 2130968671;
    public static final int color_f3f7fa = 2130968672;
    public static final int color_f4f4f4 = 2130968673;
    public static final int color_f6f6f6 = 2130968674;
    public static final int color_f9fafb = 2130968675;
    public static final int color_fa7272 = 2130968676;
    public static final int color_ff634d = 2130968677;
    public static final int color_ff7901 = 2130968678;
    public static final int color_ffa000 = 2130968679;
    public static final int color_fff1f1f1 = 2130968680;
    public static final int color_ffffe5e3 = 2130968681;
    public static final int color_ffffff = 2130968682;
    public static final int color_launcher_bg = 2130968683;
    public static final int color_launcher_device_info = 2130968684;
    public static final int color_launcher_type = 2130968685;
    public static final int color_version = 2130968686;
    /**
     * Four aliases at positions 111 to 114 separate color_version from dish_item_selected, which
     * is why 2130968686 is followed by 2130968691.
     */
    public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
    public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
    public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
    public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
    public static final int dish_item_selected = 2130968691;
    public static final int dish_passed_bg = 2130968692;
    public static final int error_color_material_dark = R.color.error_color_material_dark;
    public static final int error_color_material_light = R.color.error_color_material_light;
    public static final int foreground_material_dark = R.color.foreground_material_dark;
    public static final int foreground_material_light = R.color.foreground_material_light;
    /**
     * This field is at position 121, after four aliases at 117 to 120, so its value is 2130968576
     * + 121 = 2130968697.
     */
    public static final int gray_blue_text_color_selector = 2130968697;
    public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
    public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
    public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
    public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
    public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
    public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
    public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
    public static final int material_grey_100 = R.color.material_grey_100;
    public static final int material_grey_300 = R.color.material_grey_300;
    public static final int material_grey_50 = R.color.material_grey_50;
    public static final int material_grey_600 = R.color.material_grey_600;
    public static final int material_grey_800 = R.color.material_grey_800;
    public static final int material_grey_850 = R.color.material_grey_850;
    public static final int material_grey_900 = R.color.material_grey_900;
    public static final int notice_bg_cl = 2130968712;
    /**
     * The three notification entries come from three different libraries, androidx.media,
     * androidx.core and androidx.legacy.v4, and each is named in full.
     */
    public static final int notification_action_color_filter = androidx.media.R.color.notification_action_color_filter;
    public static final int notification_icon_bg_color = androidx.core.R.color.notification_icon_bg_color;
    public static final int notification_material_background_media_default_color = androidx.legacy.v4.R.color.notification_material_background_media_default_color;
    /**
     * These two literals are adjacent at positions 140 and 141, so their values differ by one:
     * 2130968716 and 2130968717.
     */
    public static final int nva_text_chose = 2130968716;
    public static final int preduce_left_title_bg = 2130968717;
    public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;
    public static final int primary_dark_material_light = R.color.primary_dark_material_light;
    public static final int primary_material_dark = R.color.primary_material_dark;
    public static final int primary_material_light = R.color.primary_material_light;
    /**
     * The two primary_text_default entries do not share a library: the _dark entry comes from
     * androidx.media, but its _light partner comes from appcompat.
     */
    public static final int primary_text_default_material_dark = androidx.media.R.color.primary_text_default_material_dark;
    public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;
    public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;
    public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;
    /**
     * These four literals sit at positions 150 to 153, after eight aliases at 142 to 149, giving
     * 2130968726 to 2130968729.
     */
    public static final int print_font_color = 2130968726;
    public static final int print_line = 2130968727;
    public static final int print_line_gray = 2130968728;
    public static final int print_text_gray = 2130968729;
    /**
     * ripple_material_dark comes from appcompat, while ripple_material_light and both
     * secondary_text_default entries come from androidx.media.
     */
    public static final int ripple_material_dark = R.color.ripple_material_dark;
    public static final int ripple_material_light = androidx.media.R.color.ripple_material_light;
    public static final int secondary_text_default_material_dark = androidx.media.R.color.secondary_text_default_material_dark;
    public static final int secondary_text_default_material_light = androidx.media.R.color.secondary_text_default_material_light;
    public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
    public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
    /**
     * Positions 160 to 165 hold six literals in a row, valued 2130968736 to 2130968741.
     */
    public static final int settings_blueback = 2130968736;
    public static final int settings_grayback = 2130968737;
    public static final int settings_grayword = 2130968738;
    public static final int settings_normalword = 2130968739;
    public static final int settings_text = 2130968740;
    public static final int split_line_color = 2130968741;
    public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;
    public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;
    public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;
    public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;
    public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
    public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
    /**
     * After the six switch_thumb aliases at positions 166 to 171, literals resume at position 172
     * with 2130968748. They continue unbroken to text_white at position 179, valued 2130968755.
     */
    public static final int sync_fail = 2130968748;
    public static final int sync_ok = 2130968749;
    public static final int text_black = 2130968750;
    public static final int text_blue = 2130968751;
    public static final int text_discart_bg = 2130968752;
    public static final int text_gray = 2130968753;
    public static final int text_time_out_bg = 2130968754;
    public static final int text_white = 2130968755;
    /**
     * These are the last two aliases, at positions 180 and 181. The literals after them end at
     * white, position 185, so the class holds 186 fields in all.
     */
    public static final int tooltip_background_dark = R.color.tooltip_background_dark;
    public static final int tooltip_background_light = R.color.tooltip_background_light;
    public static final int transparent = 2130968758;
    public static final int type_select_bg_color = 2130968759;
    public static final int type_select_color = 2130968760;
    public static final int white = 2130968761;
}
