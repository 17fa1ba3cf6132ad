/*
 * Event that carries a single Integer fragment id, which may be null.
 */
package com.eldalin.kds.settings.event;

public class FragmentIdEvent {

    /**
     * 项的id
     */
    public Integer fragmentId;

    public FragmentIdEvent(Integer fragmentId) {
        this.fragmentId = fragmentId;
    }

}
