/*
 * Holds one document template: its name, type, content, enabled flag and url; isSame returns false
 * for any argument.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

/**
 * 单据模板
 *
 */
public class PRTDocTemplate extends AbsPRTBaseBean<PRTDocTemplate> {
    public String name;
    public Long documentType;
    public String content;
    public Integer enableFlag;
    public String url;

    @Override
    public boolean isSame(PRTDocTemplate PRTDocTemplet) {
        return false;
    }
}
