/*
 * Parses a Config value of the form "style:order", for example "2:1", into the integers passStyle
 * and orderDes. A null or empty value gives 0 for both, and every change of config parses the
 * value again.
 */
package com.eldalin.kds.bean.common;

import com.eldalin.kds.db.entity.Config;

import java.io.Serializable;

public class PassConfig implements Serializable {

    private int passStyle;

    private int orderDes;

    /**
     * 具体配置
     */
    private Config config;

    public PassConfig(Config config) {
        super();
        // Going through setConfig fills passStyle and orderDes at construction.
        this.setConfig(config);
    }

    /**
     * Leaves config null and both integers at 0.
     */
    public PassConfig() {

    }

    /**
     * @return the style
     */
    public int getPassStyle() {
        return passStyle;
    }

    /**
     * @return the orderDes
     */
    public int getOrderDes() {
        return orderDes;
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
        String configValues = config.getConfigValue();
        if (configValues == null || configValues.isEmpty()) {
            this.passStyle = 0;
            this.orderDes = 0;
        } else {
            String[] values = configValues.split(":");
            this.passStyle = Integer.valueOf(values[0]);
            // A value without a second part, such as "2", throws ArrayIndexOutOfBoundsException
            // here.
            this.orderDes = Integer.valueOf(values[1]);
        }
    }

}
