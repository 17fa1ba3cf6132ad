/*
 * Maps five integer resource names to identifiers copied from appcompat's R class, except the
 * notification limit, which comes from androidx.media and needs its full name because R is bound
 * to appcompat.
 */
package com.eldalin.kds;

import androidx.appcompat.R;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;
    public static final int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;
    public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;
    public static final int config_tooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static final int status_bar_notification_info_maxnum = androidx.media.R.integer.status_bar_notification_info_maxnum;
}
