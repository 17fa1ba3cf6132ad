/*
 * Row model for the self-check adapters. The id, icon resource, name and arrow flag are fixed when
 * the item is built, and only the status can change later. The status starts empty and error
 * starts false unless the five-argument constructor sets it.
 */
package com.eldalin.kds.launcher.adapter;

public class SelfCheckItem {

    private int id; //唯一id
    private int icon; //显示的icon
    private String name;
    /**
     * Starting empty makes the adapters show a blank status line until setStatus is called; a
     * later null is shown blank as well.
     */
    private String status = "";
    private boolean showArrow;
    private boolean error = false;

    public SelfCheckItem(int id, int icon, String name, boolean showArrow) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.showArrow = showArrow;
    }

    public SelfCheckItem(int id, int icon, String name, boolean showArrow, boolean error) {
        // Delegating means the shared fields are set in only one place.
        this(id, icon, name, showArrow);
        this.error = error;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public boolean isShowArrow() {
        return showArrow;
    }


    public boolean isError() {
        return error;
    }
}
