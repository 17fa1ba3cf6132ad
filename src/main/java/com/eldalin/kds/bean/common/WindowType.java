package com.eldalin.kds.bean.common;

import com.eldalin.kds.db.entity.enums.MakeStatus;

/**
 * One state tab of a produce window: the state it lists, its title and the text shown when empty.
 */
public class WindowType {
    public MakeStatus makeStatus;
    public String name;
    public String emptyMsg;
}
