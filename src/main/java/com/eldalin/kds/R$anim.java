/*
 * Maps animation resource names to int identifiers so code in this package can read them from one
 * class. Nearly every field copies the same-named field of another library's generated R class:
 * the abc_ and btn_ entries come from appcompat, most fragment_ entries from the lifecycle
 * extensions class, and one from the fragment class. check_rotate is the only field given a
 * literal. There are no methods and no shared state; callers read the constants directly.
 */
package com.eldalin.kds;

import androidx.appcompat.R;

public final class R$anim {
    /**
     * Each alias reads the same-named field of the imported appcompat R class. The simple name R
     * means that class everywhere in this file and shadows any R in this package.
     */
    public static final int abc_fade_in = R.anim.abc_fade_in;
    public static final int abc_fade_out = R.anim.abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter = R.anim.abc_popup_enter;
    public static final int abc_popup_exit = R.anim.abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;
    public static final int abc_slide_in_top = R.anim.abc_slide_in_top;
    public static final int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;
    public static final int abc_slide_out_top = R.anim.abc_slide_out_top;
    public static final int abc_tooltip_enter = R.anim.abc_tooltip_enter;
    public static final int abc_tooltip_exit = R.anim.abc_tooltip_exit;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static final int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    /**
     * Unlike its neighbours, this value is written out in source rather than read from a library
     * class, so it stays fixed whatever the linked libraries hold.
     */
    public static final int check_rotate = 2130771992;
    /**
     * Because the import binds R to appcompat's class, entries from other libraries must name
     * their R class in full, as these lifecycle extensions references do.
     */
    public static final int fragment_close_enter = androidx.lifecycle.extensions.R.anim.fragment_close_enter;
    public static final int fragment_close_exit = androidx.lifecycle.extensions.R.anim.fragment_close_exit;
    public static final int fragment_fade_enter = androidx.lifecycle.extensions.R.anim.fragment_fade_enter;
    public static final int fragment_fade_exit = androidx.lifecycle.extensions.R.anim.fragment_fade_exit;
    /**
     * This is the one fragment_ entry read from androidx.fragment rather than the lifecycle
     * extensions class, so it follows a different library from the fragment_ lines around it.
     */
    public static final int fragment_fast_out_extra_slow_in = androidx.fragment.R.anim.fragment_fast_out_extra_slow_in;
    public static final int fragment_open_enter = androidx.lifecycle.extensions.R.anim.fragment_open_enter;
    public static final int fragment_open_exit = androidx.lifecycle.extensions.R.anim.fragment_open_exit;
}
