/*
 * Mutable holder for one user grid entry: the user id and name, a selected flag that
 * UserGridAdapter flips on each tap, the sortLetters string shown as header text, and the section
 * number used as the header id.
 */
package com.eldalin.kds.launcher.adapter;

import com.eldalin.kds.operates.response.GetAccountInfoResp;

public class UserGridItem {

    private Long userId;
    private String userName;
    /**
     * Starts false. The adapter reads it to choose the cell style.
     */
    private boolean selected;

    /**
     * 排序及分组标题用的字母
     */
    private String sortLetters;
    /**
     * Used by the adapter as the header id. It is independent of sortLetters, which
     * getPositionForSection uses instead.
     */
    private int section;

    public UserGridItem() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void bindAccount(GetAccountInfoResp user){

    }

}
