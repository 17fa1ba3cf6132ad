/*
 * Wraps a Config whose value string has the form "enable:time", for example "1:30", and exposes
 * the first part as a Boolean and the second as an Integer. Each setter writes both parts back
 * into the wrapped Config, so its value stays in step with the fields. For the
 * TRADE_ITEM_ITEM_TIMEOUT and SHOP_PASS_MODE types the constructor reads only the enable part.
 */
package com.eldalin.kds.bean.common;

import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.enums.ConfigType;

import java.io.Serializable;

public class ConfigInfo implements Serializable {

    /**
     * 配置VO
     */
    private Config config;

    private Boolean isEnable;

    private Integer timeValue;

    public ConfigInfo(Config config) {
        this.config = config;
        this.isEnable = convertConfigEnable(config);
        // For those two types timeValue stays null after construction, because only the enable
        // part is parsed.
        if (!config.getConfigType().equals(ConfigType.TRADE_ITEM_ITEM_TIMEOUT)
                && !config.getConfigType().equals(ConfigType.SHOP_PASS_MODE)) {
            this.timeValue = convertConfigValue(config);
        }
    }

    /**
     * Encodes true as 1 and false as 2 in the value string.
     */
    private int enableToValue(boolean isEnable) {
        if (isEnable) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Only 1 reads as enabled; 2, 0 or any other number reads as disabled.
     */
    private Boolean valueToEnable(int value) {
        if (value == 1) {
            return true;
        } else {
            return false;
        }
    }

    private boolean convertConfigEnable(Config config) {
        // A null value counts as disabled.
        if (config.getConfigValue() == null) {
            return false;
        }
        String[] values = config.getConfigValue().split(":");
        // For "1:30", values[0] is "1", which gives true; a non-numeric first part throws
        // NumberFormatException.
        return valueToEnable(Integer.valueOf(values[0]));
    }

    private Integer convertConfigValue(Config config) {
        if (config.getConfigValue() == null) {
            return null;
        }
        String[] values = config.getConfigValue().split(":");
        // For "1:30" this gives 30; a value with no colon has no values[1] and throws
        // ArrayIndexOutOfBoundsException.
        return new Integer(values[1]);
    }

    /**
     * @return the isEnable
     */
    public Boolean isEnable() {
        return isEnable;
    }

    /**
     * @param isEnable the isEnable to set
     */
    public void setEnable(Boolean isEnable) {
        this.isEnable = isEnable;
        // With timeValue 30, setEnable(false) writes "2:30".
        config.setConfigValue(enableToValue(isEnable) + ":" + this.timeValue);
    }

    /**
     * @return the timeValue
     */
    public Integer getTimeValue() {
        return timeValue;
    }

    /**
     * @param timeValue the timeValue to set
     */
    public void setTimeValue(Integer timeValue) {
        this.timeValue = timeValue;
        // With isEnable true, setTimeValue(45) writes "1:45".
        config.setConfigValue(enableToValue(this.isEnable) + ":" + timeValue);
    }

    /**
     * @return the config
     */
    public Config getConfig() {
        return config;
    }

    /**
     * @param config the config to set
     */
    public void setConfig(Config config) {
        this.config = config;
        this.isEnable = convertConfigEnable(config);
        // Parses the time part for every config type, with no check on the type.
        this.timeValue = convertConfigValue(config);
    }

}
