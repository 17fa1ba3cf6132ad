/*
 * Event that carries a single Integer table position, which may be null.
 */
package com.eldalin.kds.settings.event;

public class TablePositionEvent {

    public Integer position;

    public TablePositionEvent(Integer position) {
        this.position = position;
    }
}
