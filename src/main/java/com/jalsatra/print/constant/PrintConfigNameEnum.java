/*
 * Maps three print configuration categories to display names. Each name is read from Android
 * string resources, and a Chinese literal serves as the fallback for any constant the switch does
 * not cover.
 */
package com.jalsatra.print.constant;

import android.content.res.Resources;

import com.jalsatra.print.R;
import com.jalsatra.print.manager.PrintConfigManager;

/**
 * 需要在值的映射的情况下使用枚举
 */

public enum PrintConfigNameEnum {

    CASHIER_POINT_NAME("收银点"),
    TICKET_OUTLET_NAME("出票口"),
    LABEL_NAME("标签"),;
    /**
     * Loaded once when the enum class initializes, so the manager must already hold a context
     * before any constant is first used.
     */
    public static Resources mResources = PrintConfigManager.getInstance().getContext()
            .getResources();
    private String name;

    private PrintConfigNameEnum(String name) {
        this.name = name;
    }

    public String getName() {
        switch (this) {
            case CASHIER_POINT_NAME:
                return mResources.getString(R.string.print_type_cashier_point);
            case TICKET_OUTLET_NAME:
                return mResources.getString(R.string.print_type_ticket_outlet);
            case LABEL_NAME:
                return mResources.getString(R.string.print_type_label);
            default:
                // Only reached by a constant that has no case above.
                return name;
        }
    }
}
