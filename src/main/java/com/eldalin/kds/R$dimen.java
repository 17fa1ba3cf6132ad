/*
 * Defines int resource identifiers for dimension entries, so that layout and code can look up
 * sizes, margins and text sizes by a named constant. Each field either copies its value from
 * another library's R.dimen class (AppCompat through the imported R, androidx.core, androidx.media
 * or the tinker library) or is set to an int literal that belongs to this app. The fields only
 * hold identifiers and are never read inside this class. The constructor and the private helper at
 * the end exist only to record JaCoCo coverage: the constructor fetches the shared probe array and
 * marks its single slot.
 */
package com.eldalin.kds;

import androidx.appcompat.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Holds no instance state; every field is static, so the identifiers are read through the class
 * and never through an instance.
 */
public final class R$dimen {

	/**
	 * Building an instance only marks the coverage probe. Reading any of the constants does not
	 * touch the probe array, because this constructor is the only caller of $jacocoInit.
	 */
	public R$dimen() {
        // Gets the probe array shared by the whole class; the first call creates and caches it
        // through the JaCoCo runtime.
        boolean[] zArr = $jacocoInit();
        // Index 0 is the only slot, because $jacocoInit asks for an array of one probe. Setting it
        // records that this constructor ran at least once.
        zArr[0] = true;
    }

    /**
     * Cached probe array, null until the first $jacocoInit call and reused after that. Marking a
     * static field transient has no effect on serialization, since static fields are not
     * serialized in any case.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Resolves to androidx.appcompat.R.dimen through the import above, not to a class of this
     * package. The value is whatever AppCompat assigns, so nothing here pins it to a number.
     */
    public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;
    public static final int abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav;
    public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;
    public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;
    public static final int abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material;
    public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;
    /**
     * Fully qualified because the simple name R is already bound to AppCompat. This entry and the
     * few like it read the tinker library's R.dimen, while the names around them read AppCompat's.
     */
    public static final int abc_action_bar_stacked_max_height = com.tencent.tinker.lib.R.dimen.abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width = com.tencent.tinker.lib.R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;
    public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;
    public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;
    public static final int abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen;
    public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;
    public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;
    public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;
    public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;
    /**
     * First of the app's own literal identifiers. A static final int with a literal initializer is
     * a compile-time constant, so Java copies the number into every class that reads it; changing
     * it here reaches those classes only when they are recompiled.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131034134;
    public static final int abc_config_prefDialogWidth = com.tencent.tinker.lib.R.dimen.abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;
    public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;
    public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;
    public static final int abc_dialog_corner_radius_material = R.dimen.abc_dialog_corner_radius_material;
    public static final int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;
    public static final int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;
    public static final int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;
    public static final int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;
    public static final int abc_dialog_list_padding_bottom_no_buttons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
    public static final int abc_dialog_list_padding_top_no_title = R.dimen.abc_dialog_list_padding_top_no_title;
    public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;
    public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;
    public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;
    public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;
    public static final int abc_dialog_title_divider_material = R.dimen.abc_dialog_title_divider_material;
    public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;
    public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;
    public static final int abc_dropdownitem_icon_width = com.tencent.tinker.lib.R.dimen.abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left = com.tencent.tinker.lib.R.dimen.abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;
    public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;
    public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;
    public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;
    public static final int abc_list_item_height_large_material = R.dimen.abc_list_item_height_large_material;
    public static final int abc_list_item_height_material = R.dimen.abc_list_item_height_material;
    public static final int abc_list_item_height_small_material = R.dimen.abc_list_item_height_small_material;
    public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;
    public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public static final int abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material;
    /**
     * The literals step by exactly the number of entries between them in this alphabetical list.
     * This one is 32 entries after abc_cascading_menus_min_smallest_width, and its value
     * 2131034166 is 2131034134 plus 32.
     */
    public static final int abc_search_view_preferred_height = 2131034166;
    /**
     * Back to a tinker library reference between AppCompat ones; which library supplies each entry
     * changes per field and is not grouped.
     */
    public static final int abc_search_view_preferred_width = com.tencent.tinker.lib.R.dimen.abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;
    public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;
    public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;
    public static final int abc_switch_padding = R.dimen.abc_switch_padding;
    public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;
    public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;
    public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;
    public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;
    public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;
    public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;
    public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;
    public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;
    public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;
    public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;
    public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;
    public static final int abc_text_size_menu_header_material = R.dimen.abc_text_size_menu_header_material;
    public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;
    public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;
    public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;
    public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;
    public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;
    /**
     * Start of a block of literals. The pattern continues from the last literal: 24 entries after
     * abc_search_view_preferred_height, so 2131034166 plus 24 gives 2131034190. The next two names
     * add one each, giving 2131034191 and 2131034192.
     */
    public static final int activity_horizontal_margin = 2131034190;
    public static final int activity_vertical_margin = 2131034191;
    public static final int bottom_height = 2131034192;
    /**
     * Reads androidx.core's R.dimen by full name, since an unqualified R would mean AppCompat.
     */
    public static final int compat_button_inset_horizontal_material = androidx.core.R.dimen.compat_button_inset_horizontal_material;
    public static final int compat_button_inset_vertical_material = androidx.core.R.dimen.compat_button_inset_vertical_material;
    public static final int compat_button_padding_horizontal_material = androidx.core.R.dimen.compat_button_padding_horizontal_material;
    public static final int compat_button_padding_vertical_material = androidx.core.R.dimen.compat_button_padding_vertical_material;
    public static final int compat_control_corner_material = androidx.core.R.dimen.compat_control_corner_material;
    /**
     * The compat_notification pair reads androidx.media's R.dimen, unlike the compat_ entries just
     * above, which read androidx.core.
     */
    public static final int compat_notification_large_icon_max_height = androidx.media.R.dimen.compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width = androidx.media.R.dimen.compat_notification_large_icon_max_width;
    /**
     * Back to AppCompat through the imported R.
     */
    public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;
    public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;
    /**
     * 12 entries after bottom_height, so its value is 2131034192 plus 12, which is 2131034202.
     * From here the literals run without a break for a long stretch, rising by one per line.
     */
    public static final int dishes_grid_item_margin = 2131034202;
    public static final int dishes_selection_detail_item_margin_top_bottom = 2131034203;
    /**
     * The dp_ names are ordered as text and not by number, and the values follow that order. So
     * dp_1 is 2131034207, dp_10 is 2131034208 and dp_100 is 2131034209, while dp_2 comes much
     * later. Nothing in this file gives the size any entry stands for; only the identifier is
     * here.
     */
    public static final int dp_0 = 2131034204;
    public static final int dp_0_1 = 2131034205;
    public static final int dp_0_5 = 2131034206;
    public static final int dp_1 = 2131034207;
    public static final int dp_10 = 2131034208;
    public static final int dp_100 = 2131034209;
    public static final int dp_101 = 2131034210;
    public static final int dp_102 = 2131034211;
    public static final int dp_103 = 2131034212;
    public static final int dp_104 = 2131034213;
    public static final int dp_105 = 2131034214;
    public static final int dp_106 = 2131034215;
    public static final int dp_107 = 2131034216;
    public static final int dp_108 = 2131034217;
    public static final int dp_109 = 2131034218;
    /**
     * dp_11 follows dp_109 in the text order and takes the next value, 2131034219. Each dp_N with
     * a single leading digit is followed by its hundred-series block in the same way.
     */
    public static final int dp_11 = 2131034219;
    public static final int dp_110 = 2131034220;
    public static final int dp_111 = 2131034221;
    public static final int dp_112 = 2131034222;
    public static final int dp_113 = 2131034223;
    public static final int dp_114 = 2131034224;
    public static final int dp_115 = 2131034225;
    public static final int dp_116 = 2131034226;
    public static final int dp_117 = 2131034227;
    public static final int dp_118 = 2131034228;
    public static final int dp_119 = 2131034229;
    public static final int dp_12 = 2131034230;
    public static final int dp_120 = 2131034231;
    public static final int dp_121 = 2131034232;
    public static final int dp_122 = 2131034233;
    public static final int dp_123 = 2131034234;
    public static final int dp_124 = 2131034235;
    public static final int dp_125 = 2131034236;
    public static final int dp_126 = 2131034237;
    public static final int dp_127 = 2131034238;
    public static final int dp_128 = 2131034239;
    public static final int dp_129 = 2131034240;
    public static final int dp_13 = 2131034241;
    public static final int dp_130 = 2131034242;
    public static final int dp_131 = 2131034243;
    public static final int dp_132 = 2131034244;
    public static final int dp_133 = 2131034245;
    public static final int dp_134 = 2131034246;
    public static final int dp_135 = 2131034247;
    public static final int dp_136 = 2131034248;
    public static final int dp_137 = 2131034249;
    public static final int dp_138 = 2131034250;
    public static final int dp_139 = 2131034251;
    public static final int dp_14 = 2131034252;
    public static final int dp_140 = 2131034253;
    public static final int dp_141 = 2131034254;
    public static final int dp_142 = 2131034255;
    public static final int dp_143 = 2131034256;
    public static final int dp_144 = 2131034257;
    public static final int dp_145 = 2131034258;
    public static final int dp_146 = 2131034259;
    public static final int dp_147 = 2131034260;
    public static final int dp_148 = 2131034261;
    public static final int dp_149 = 2131034262;
    public static final int dp_15 = 2131034263;
    public static final int dp_150 = 2131034264;
    public static final int dp_151 = 2131034265;
    public static final int dp_152 = 2131034266;
    public static final int dp_153 = 2131034267;
    public static final int dp_154 = 2131034268;
    public static final int dp_155 = 2131034269;
    public static final int dp_156 = 2131034270;
    public static final int dp_157 = 2131034271;
    public static final int dp_158 = 2131034272;
    public static final int dp_159 = 2131034273;
    public static final int dp_16 = 2131034274;
    public static final int dp_160 = 2131034275;
    public static final int dp_161 = 2131034276;
    public static final int dp_162 = 2131034277;
    public static final int dp_163 = 2131034278;
    public static final int dp_164 = 2131034279;
    public static final int dp_165 = 2131034280;
    public static final int dp_166 = 2131034281;
    public static final int dp_167 = 2131034282;
    public static final int dp_168 = 2131034283;
    public static final int dp_169 = 2131034284;
    public static final int dp_17 = 2131034285;
    public static final int dp_170 = 2131034286;
    public static final int dp_171 = 2131034287;
    public static final int dp_172 = 2131034288;
    public static final int dp_173 = 2131034289;
    public static final int dp_174 = 2131034290;
    public static final int dp_175 = 2131034291;
    public static final int dp_176 = 2131034292;
    public static final int dp_177 = 2131034293;
    public static final int dp_178 = 2131034294;
    public static final int dp_179 = 2131034295;
    public static final int dp_18 = 2131034296;
    public static final int dp_180 = 2131034297;
    public static final int dp_181 = 2131034298;
    public static final int dp_182 = 2131034299;
    public static final int dp_183 = 2131034300;
    public static final int dp_184 = 2131034301;
    public static final int dp_185 = 2131034302;
    public static final int dp_186 = 2131034303;
    public static final int dp_187 = 2131034304;
    public static final int dp_188 = 2131034305;
    public static final int dp_189 = 2131034306;
    public static final int dp_19 = 2131034307;
    public static final int dp_190 = 2131034308;
    public static final int dp_191 = 2131034309;
    public static final int dp_192 = 2131034310;
    public static final int dp_193 = 2131034311;
    public static final int dp_194 = 2131034312;
    public static final int dp_195 = 2131034313;
    public static final int dp_196 = 2131034314;
    public static final int dp_197 = 2131034315;
    public static final int dp_198 = 2131034316;
    public static final int dp_199 = 2131034317;
    /**
     * dp_1_5 falls after dp_199 and before dp_2 in this order. It takes 2131034318, one more than
     * dp_199 at 2131034317, so a name with an underscore fits into the same sequence without a
     * gap.
     */
    public static final int dp_1_5 = 2131034318;
    /**
     * dp_2 is 2131034319, so the whole run from dp_10 up to dp_1_5 sits between dp_1 and dp_2.
     */
    public static final int dp_2 = 2131034319;
    public static final int dp_20 = 2131034320;
    public static final int dp_200 = 2131034321;
    public static final int dp_201 = 2131034322;
    public static final int dp_202 = 2131034323;
    public static final int dp_203 = 2131034324;
    public static final int dp_204 = 2131034325;
    public static final int dp_205 = 2131034326;
    public static final int dp_206 = 2131034327;
    public static final int dp_207 = 2131034328;
    public static final int dp_208 = 2131034329;
    public static final int dp_209 = 2131034330;
    public static final int dp_21 = 2131034331;
    public static final int dp_210 = 2131034332;
    public static final int dp_211 = 2131034333;
    public static final int dp_212 = 2131034334;
    public static final int dp_213 = 2131034335;
    public static final int dp_214 = 2131034336;
    public static final int dp_215 = 2131034337;
    public static final int dp_216 = 2131034338;
    public static final int dp_217 = 2131034339;
    public static final int dp_218 = 2131034340;
    public static final int dp_219 = 2131034341;
    public static final int dp_22 = 2131034342;
    public static final int dp_220 = 2131034343;
    public static final int dp_221 = 2131034344;
    public static final int dp_222 = 2131034345;
    public static final int dp_223 = 2131034346;
    public static final int dp_224 = 2131034347;
    public static final int dp_225 = 2131034348;
    public static final int dp_226 = 2131034349;
    public static final int dp_227 = 2131034350;
    public static final int dp_228 = 2131034351;
    public static final int dp_229 = 2131034352;
    public static final int dp_23 = 2131034353;
    public static final int dp_230 = 2131034354;
    public static final int dp_231 = 2131034355;
    public static final int dp_232 = 2131034356;
    public static final int dp_233 = 2131034357;
    public static final int dp_234 = 2131034358;
    public static final int dp_235 = 2131034359;
    public static final int dp_236 = 2131034360;
    public static final int dp_237 = 2131034361;
    public static final int dp_238 = 2131034362;
    public static final int dp_239 = 2131034363;
    public static final int dp_24 = 2131034364;
    public static final int dp_240 = 2131034365;
    public static final int dp_241 = 2131034366;
    public static final int dp_242 = 2131034367;
    public static final int dp_243 = 2131034368;
    public static final int dp_244 = 2131034369;
    public static final int dp_245 = 2131034370;
    public static final int dp_246 = 2131034371;
    public static final int dp_247 = 2131034372;
    public static final int dp_248 = 2131034373;
    public static final int dp_249 = 2131034374;
    public static final int dp_25 = 2131034375;
    public static final int dp_250 = 2131034376;
    public static final int dp_251 = 2131034377;
    public static final int dp_252 = 2131034378;
    public static final int dp_253 = 2131034379;
    public static final int dp_254 = 2131034380;
    public static final int dp_255 = 2131034381;
    public static final int dp_256 = 2131034382;
    public static final int dp_257 = 2131034383;
    public static final int dp_258 = 2131034384;
    public static final int dp_259 = 2131034385;
    public static final int dp_26 = 2131034386;
    public static final int dp_260 = 2131034387;
    public static final int dp_261 = 2131034388;
    public static final int dp_262 = 2131034389;
    public static final int dp_263 = 2131034390;
    public static final int dp_264 = 2131034391;
    public static final int dp_265 = 2131034392;
    public static final int dp_266 = 2131034393;
    public static final int dp_267 = 2131034394;
    public static final int dp_268 = 2131034395;
    public static final int dp_269 = 2131034396;
    public static final int dp_27 = 2131034397;
    public static final int dp_270 = 2131034398;
    public static final int dp_271 = 2131034399;
    public static final int dp_272 = 2131034400;
    public static final int dp_273 = 2131034401;
    public static final int dp_274 = 2131034402;
    public static final int dp_275 = 2131034403;
    public static final int dp_276 = 2131034404;
    public static final int dp_277 = 2131034405;
    public static final int dp_278 = 2131034406;
    public static final int dp_279 = 2131034407;
    public static final int dp_28 = 2131034408;
    public static final int dp_280 = 2131034409;
    public static final int dp_281 = 2131034410;
    public static final int dp_282 = 2131034411;
    public static final int dp_283 = 2131034412;
    public static final int dp_284 = 2131034413;
    public static final int dp_285 = 2131034414;
    public static final int dp_286 = 2131034415;
    public static final int dp_287 = 2131034416;
    public static final int dp_288 = 2131034417;
    public static final int dp_289 = 2131034418;
    public static final int dp_29 = 2131034419;
    public static final int dp_290 = 2131034420;
    public static final int dp_291 = 2131034421;
    public static final int dp_292 = 2131034422;
    public static final int dp_293 = 2131034423;
    public static final int dp_294 = 2131034424;
    public static final int dp_295 = 2131034425;
    public static final int dp_296 = 2131034426;
    public static final int dp_297 = 2131034427;
    public static final int dp_298 = 2131034428;
    public static final int dp_299 = 2131034429;
    /**
     * dp_2_5 sits between dp_299 and dp_3 in the same way dp_1_5 sits between dp_199 and dp_2,
     * taking 2131034430.
     */
    public static final int dp_2_5 = 2131034430;
    public static final int dp_3 = 2131034431;
    public static final int dp_30 = 2131034432;
    public static final int dp_300 = 2131034433;
    public static final int dp_301 = 2131034434;
    public static final int dp_302 = 2131034435;
    public static final int dp_303 = 2131034436;
    public static final int dp_304 = 2131034437;
    public static final int dp_305 = 2131034438;
    public static final int dp_306 = 2131034439;
    public static final int dp_307 = 2131034440;
    public static final int dp_308 = 2131034441;
    public static final int dp_309 = 2131034442;
    public static final int dp_31 = 2131034443;
    public static final int dp_310 = 2131034444;
    public static final int dp_311 = 2131034445;
    public static final int dp_312 = 2131034446;
    public static final int dp_313 = 2131034447;
    public static final int dp_314 = 2131034448;
    public static final int dp_315 = 2131034449;
    public static final int dp_316 = 2131034450;
    public static final int dp_317 = 2131034451;
    public static final int dp_318 = 2131034452;
    public static final int dp_319 = 2131034453;
    public static final int dp_32 = 2131034454;
    public static final int dp_320 = 2131034455;
    public static final int dp_321 = 2131034456;
    public static final int dp_322 = 2131034457;
    public static final int dp_323 = 2131034458;
    public static final int dp_324 = 2131034459;
    public static final int dp_325 = 2131034460;
    public static final int dp_326 = 2131034461;
    public static final int dp_327 = 2131034462;
    public static final int dp_328 = 2131034463;
    public static final int dp_329 = 2131034464;
    public static final int dp_33 = 2131034465;
    public static final int dp_330 = 2131034466;
    public static final int dp_331 = 2131034467;
    public static final int dp_332 = 2131034468;
    public static final int dp_333 = 2131034469;
    public static final int dp_334 = 2131034470;
    public static final int dp_335 = 2131034471;
    public static final int dp_336 = 2131034472;
    public static final int dp_337 = 2131034473;
    public static final int dp_338 = 2131034474;
    public static final int dp_339 = 2131034475;
    public static final int dp_34 = 2131034476;
    public static final int dp_340 = 2131034477;
    public static final int dp_341 = 2131034478;
    public static final int dp_342 = 2131034479;
    public static final int dp_343 = 2131034480;
    public static final int dp_344 = 2131034481;
    public static final int dp_345 = 2131034482;
    public static final int dp_346 = 2131034483;
    public static final int dp_347 = 2131034484;
    public static final int dp_348 = 2131034485;
    public static final int dp_349 = 2131034486;
    public static final int dp_35 = 2131034487;
    public static final int dp_350 = 2131034488;
    public static final int dp_351 = 2131034489;
    public static final int dp_352 = 2131034490;
    public static final int dp_353 = 2131034491;
    public static final int dp_354 = 2131034492;
    public static final int dp_355 = 2131034493;
    public static final int dp_356 = 2131034494;
    public static final int dp_357 = 2131034495;
    public static final int dp_358 = 2131034496;
    public static final int dp_359 = 2131034497;
    public static final int dp_36 = 2131034498;
    /**
     * After dp_360 the names skip numbers (dp_365, dp_370, then dp_400 and up), but the
     * identifiers stay consecutive: dp_360 is 2131034499 and dp_365 is 2131034500. The number in a
     * name has no part in its identifier.
     */
    public static final int dp_360 = 2131034499;
    public static final int dp_365 = 2131034500;
    public static final int dp_37 = 2131034501;
    public static final int dp_370 = 2131034502;
    public static final int dp_38 = 2131034503;
    public static final int dp_39 = 2131034504;
    /**
     * dp_3_5 lands after dp_39 here, and not after a dp_399, because no dp_399 entry exists. It
     * takes 2131034505.
     */
    public static final int dp_3_5 = 2131034505;
    public static final int dp_4 = 2131034506;
    public static final int dp_40 = 2131034507;
    /**
     * dp_400 sorts directly after dp_40 and before dp_41, since only the listed names exist. The
     * values run 2131034507, 2131034508, 2131034509.
     */
    public static final int dp_400 = 2131034508;
    public static final int dp_41 = 2131034509;
    public static final int dp_410 = 2131034510;
    public static final int dp_42 = 2131034511;
    public static final int dp_422 = 2131034512;
    public static final int dp_43 = 2131034513;
    public static final int dp_44 = 2131034514;
    public static final int dp_45 = 2131034515;
    public static final int dp_46 = 2131034516;
    public static final int dp_47 = 2131034517;
    public static final int dp_472 = 2131034518;
    public static final int dp_48 = 2131034519;
    public static final int dp_49 = 2131034520;
    /**
     * dp_4_5 follows dp_49 and precedes dp_5, at 2131034521.
     */
    public static final int dp_4_5 = 2131034521;
    public static final int dp_5 = 2131034522;
    public static final int dp_50 = 2131034523;
    public static final int dp_500 = 2131034524;
    public static final int dp_51 = 2131034525;
    public static final int dp_52 = 2131034526;
    public static final int dp_53 = 2131034527;
    public static final int dp_54 = 2131034528;
    public static final int dp_55 = 2131034529;
    public static final int dp_56 = 2131034530;
    public static final int dp_57 = 2131034531;
    public static final int dp_58 = 2131034532;
    public static final int dp_59 = 2131034533;
    public static final int dp_6 = 2131034534;
    public static final int dp_60 = 2131034535;
    public static final int dp_600 = 2131034536;
    public static final int dp_61 = 2131034537;
    public static final int dp_62 = 2131034538;
    public static final int dp_63 = 2131034539;
    public static final int dp_64 = 2131034540;
    public static final int dp_640 = 2131034541;
    public static final int dp_65 = 2131034542;
    public static final int dp_66 = 2131034543;
    public static final int dp_67 = 2131034544;
    public static final int dp_68 = 2131034545;
    public static final int dp_69 = 2131034546;
    public static final int dp_7 = 2131034547;
    public static final int dp_70 = 2131034548;
    public static final int dp_71 = 2131034549;
    public static final int dp_72 = 2131034550;
    public static final int dp_720 = 2131034551;
    public static final int dp_73 = 2131034552;
    public static final int dp_74 = 2131034553;
    public static final int dp_75 = 2131034554;
    public static final int dp_76 = 2131034555;
    public static final int dp_77 = 2131034556;
    public static final int dp_78 = 2131034557;
    public static final int dp_79 = 2131034558;
    public static final int dp_8 = 2131034559;
    public static final int dp_80 = 2131034560;
    public static final int dp_81 = 2131034561;
    public static final int dp_82 = 2131034562;
    public static final int dp_83 = 2131034563;
    public static final int dp_84 = 2131034564;
    public static final int dp_85 = 2131034565;
    public static final int dp_86 = 2131034566;
    public static final int dp_87 = 2131034567;
    public static final int dp_88 = 2131034568;
    public static final int dp_89 = 2131034569;
    public static final int dp_9 = 2131034570;
    public static final int dp_90 = 2131034571;
    public static final int dp_91 = 2131034572;
    public static final int dp_92 = 2131034573;
    public static final int dp_93 = 2131034574;
    public static final int dp_94 = 2131034575;
    public static final int dp_95 = 2131034576;
    public static final int dp_96 = 2131034577;
    public static final int dp_97 = 2131034578;
    public static final int dp_98 = 2131034579;
    public static final int dp_99 = 2131034580;
    /**
     * The dp_m_ names sort after every dp_ name that starts with a digit, so they close the dp_
     * block. dp_m_1 is 2131034581, one past dp_99 at 2131034580. Within the block, dp_m_10 and
     * dp_m_12 come before dp_m_2 by the same text order.
     */
    public static final int dp_m_1 = 2131034581;
    public static final int dp_m_10 = 2131034582;
    public static final int dp_m_12 = 2131034583;
    public static final int dp_m_2 = 2131034584;
    public static final int dp_m_20 = 2131034585;
    public static final int dp_m_30 = 2131034586;
    public static final int dp_m_5 = 2131034587;
    public static final int dp_m_60 = 2131034588;
    /**
     * Last dp_ entry, 2131034589. The fastscroll_ literals that follow continue at 2131034590.
     */
    public static final int dp_m_8 = 2131034589;
    /**
     * These are literals in the app's own sequence even though neighbouring entries come from
     * libraries. A name is read from a library only where the code writes an R.dimen reference.
     */
    public static final int fastscroll_default_thickness = 2131034590;
    public static final int fastscroll_margin = 2131034591;
    public static final int fastscroll_minimum_range = 2131034592;
    /**
     * The AppCompat alpha-related entries reuse the imported R. The next literal, 2131034600, lies
     * 10 entries after fastscroll_minimum_range at 2131034592, yet only 7 references come between
     * them. So this gap does not follow the line count; it is a plain difference in values.
     */
    public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;
    public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;
    public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;
    public static final int hint_alpha_material_dark = R.dimen.hint_alpha_material_dark;
    public static final int hint_alpha_material_light = R.dimen.hint_alpha_material_light;
    public static final int hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark;
    public static final int hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light;
    /**
     * 2131034600 for the first item_touch_helper entry; the three entries are consecutive up to
     * 2131034602.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034600;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131034601;
    public static final int item_touch_helper_swipe_escape_velocity = 2131034602;
    /**
     * margin_padding_ names also sort as text: 14dp at 2131034603, 16dp at 2131034604, then 1dp at
     * 2131034605, and 4dp and 8dp near the end of the run.
     */
    public static final int margin_padding_14dp = 2131034603;
    public static final int margin_padding_16dp = 2131034604;
    public static final int margin_padding_1dp = 2131034605;
    public static final int margin_padding_20dp = 2131034606;
    public static final int margin_padding_24dp = 2131034607;
    public static final int margin_padding_32dp = 2131034608;
    public static final int margin_padding_36dp = 2131034609;
    public static final int margin_padding_48dp = 2131034610;
    public static final int margin_padding_4dp = 2131034611;
    public static final int margin_padding_60dp = 2131034612;
    public static final int margin_padding_80dp = 2131034613;
    public static final int margin_padding_8dp = 2131034614;
    /**
     * The notification_ entries alternate between androidx.core and androidx.media from one name
     * to the next. Each must be read from the library named on its line, because a single R class
     * cannot serve them all under the import.
     */
    public static final int notification_action_icon_size = androidx.core.R.dimen.notification_action_icon_size;
    public static final int notification_action_text_size = androidx.core.R.dimen.notification_action_text_size;
    public static final int notification_big_circle_margin = androidx.media.R.dimen.notification_big_circle_margin;
    public static final int notification_content_margin_start = androidx.core.R.dimen.notification_content_margin_start;
    public static final int notification_large_icon_height = androidx.core.R.dimen.notification_large_icon_height;
    public static final int notification_large_icon_width = androidx.media.R.dimen.notification_large_icon_width;
    public static final int notification_main_column_padding_top = androidx.core.R.dimen.notification_main_column_padding_top;
    public static final int notification_media_narrow_margin = androidx.core.R.dimen.notification_media_narrow_margin;
    public static final int notification_right_icon_size = androidx.media.R.dimen.notification_right_icon_size;
    public static final int notification_right_side_padding_top = androidx.core.R.dimen.notification_right_side_padding_top;
    public static final int notification_small_icon_background_padding = androidx.media.R.dimen.notification_small_icon_background_padding;
    public static final int notification_small_icon_size_as_large = androidx.media.R.dimen.notification_small_icon_size_as_large;
    public static final int notification_subtext_size = androidx.media.R.dimen.notification_subtext_size;
    public static final int notification_top_pad = androidx.media.R.dimen.notification_top_pad;
    public static final int notification_top_pad_large_text = androidx.media.R.dimen.notification_top_pad_large_text;
    /**
     * First literal after the notification references, 2131034630. The app's entries from here to
     * settings_right_grid_item_margin_top_bottom run consecutively up to 2131034643.
     */
    public static final int one_dp = 2131034630;
    public static final int pass_dish_count = 2131034631;
    public static final int pass_dish_name_size = 2131034632;
    public static final int pass_dish_table_name_size = 2131034633;
    public static final int produce_item_memo_size = 2131034634;
    public static final int produce_item_name_quantity_size = 2131034635;
    public static final int produce_left_text_size = 2131034636;
    public static final int produce_order_left_count = 2131034637;
    public static final int produce_pass_left_count_size = 2131034638;
    public static final int produce_right_name_text_size = 2131034639;
    public static final int settings_dish_type_item_margin_right_left = 2131034640;
    public static final int settings_dish_type_item_margin_top_bottom = 2131034641;
    public static final int settings_right_grid_item_margin_right_left = 2131034642;
    public static final int settings_right_grid_item_margin_top_bottom = 2131034643;
    /**
     * sp_ names follow the same text order: sp_10 to sp_48 run from 2131034644 to 2131034668, and
     * sp_6 to sp_9 follow at 2131034669 to 2131034672.
     */
    public static final int sp_10 = 2131034644;
    public static final int sp_11 = 2131034645;
    public static final int sp_12 = 2131034646;
    public static final int sp_13 = 2131034647;
    public static final int sp_14 = 2131034648;
    public static final int sp_15 = 2131034649;
    public static final int sp_16 = 2131034650;
    public static final int sp_17 = 2131034651;
    public static final int sp_18 = 2131034652;
    public static final int sp_19 = 2131034653;
    public static final int sp_20 = 2131034654;
    public static final int sp_21 = 2131034655;
    public static final int sp_22 = 2131034656;
    public static final int sp_23 = 2131034657;
    public static final int sp_24 = 2131034658;
    public static final int sp_25 = 2131034659;
    public static final int sp_28 = 2131034660;
    public static final int sp_30 = 2131034661;
    public static final int sp_32 = 2131034662;
    public static final int sp_34 = 2131034663;
    public static final int sp_36 = 2131034664;
    public static final int sp_38 = 2131034665;
    public static final int sp_40 = 2131034666;
    public static final int sp_42 = 2131034667;
    public static final int sp_48 = 2131034668;
    public static final int sp_6 = 2131034669;
    public static final int sp_7 = 2131034670;
    public static final int sp_8 = 2131034671;
    public static final int sp_9 = 2131034672;
    /**
     * The four subtitle_ entries come from androidx.media. The literals resume at text_size_16sp
     * with 2131034677, which is 2131034672 plus 5, and so leaves room for these four in the count.
     */
    public static final int subtitle_corner_radius = androidx.media.R.dimen.subtitle_corner_radius;
    public static final int subtitle_outline_width = androidx.media.R.dimen.subtitle_outline_width;
    public static final int subtitle_shadow_offset = androidx.media.R.dimen.subtitle_shadow_offset;
    public static final int subtitle_shadow_radius = androidx.media.R.dimen.subtitle_shadow_radius;
    /**
     * The text_size_ entries run from 2131034677 for 16sp to 2131034682 for 26sp, and
     * title_bar_height takes 2131034683 after them.
     */
    public static final int text_size_16sp = 2131034677;
    public static final int text_size_18sp = 2131034678;
    public static final int text_size_20sp = 2131034679;
    public static final int text_size_22sp = 2131034680;
    public static final int text_size_24sp = 2131034681;
    public static final int text_size_26sp = 2131034682;
    public static final int title_bar_height = 2131034683;
    /**
     * The tooltip_ group mixes sources: the corner radius, horizontal padding, margin and vertical
     * padding come from AppCompat, and the others are literals.
     */
    public static final int tooltip_corner_radius = R.dimen.tooltip_corner_radius;
    public static final int tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding;
    public static final int tooltip_margin = R.dimen.tooltip_margin;
    /**
     * 2131034687 sits four past title_bar_height's 2131034683, matching the three AppCompat
     * tooltip references placed between them.
     */
    public static final int tooltip_precise_anchor_extra_offset = 2131034687;
    public static final int tooltip_precise_anchor_threshold = 2131034688;
    public static final int tooltip_vertical_padding = R.dimen.tooltip_vertical_padding;
    /**
     * 2131034690 is two past tooltip_precise_anchor_threshold's 2131034688, with the one reference
     * tooltip_vertical_padding placed between them.
     */
    public static final int tooltip_y_offset_non_touch = 2131034690;
    public static final int tooltip_y_offset_touch = 2131034691;
    /**
     * Last block, sorted as text, so 110dp comes before 64dp and 78dp. The values are 2131034692
     * to 2131034694, the highest in the file.
     */
    public static final int view_height_width_110dp = 2131034692;
    public static final int view_height_width_64dp = 2131034693;
    public static final int view_height_width_78dp = 2131034694;

    // Coverage probes for offline JaCoCo instrumentation
    private static boolean[] $jacocoInit() {
        // Reads the cached array; it stays null only until the first call stores it.
        boolean[] zArr = $jacocoData;
        // Only the first call reaches the runtime lookup; later calls return the cached array.
        if (zArr == null) {
            // Asks the JaCoCo offline runtime for this class's probe array, passing a fixed class
            // id, the class name in slash form and a probe count of 1. The count of 1 is what
            // makes index 0 the constructor's only slot.
            zArr = Offline.getProbes(-6708622473100740815L, "com/eldalin/kds/R$dimen", 1);
            // Stores the array so that later calls and later constructions share the same probes
            // instead of fetching them again.
            $jacocoData = zArr;
        }
        // Returns the same array the constructor marks, so a set slot stays recorded for the whole
        // class.
        return zArr;
    }

}
