/*
 * Maps three boolean resource names to identifiers: the first is read through the imported R
 * class, and the other two through appcompat's R class named in full.
 */
package com.eldalin.kds;

import com.tencent.tinker.lib.R;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = androidx.appcompat.R.bool.abc_allow_stacked_button_bar;
    public static final int abc_config_actionMenuItemAllCaps = androidx.appcompat.R.bool.abc_config_actionMenuItemAllCaps;
}
