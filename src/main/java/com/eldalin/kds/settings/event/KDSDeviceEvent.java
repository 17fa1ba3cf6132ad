/*
 * Event that pairs a Device with an integer event type.
 */
package com.eldalin.kds.settings.event;

import com.eldalin.kds.db.entity.Device;

public class KDSDeviceEvent {

    public int eventType;

    public Device device;

    /**
     * The first argument, named printStatus, is stored as eventType.
     */
    public KDSDeviceEvent(int printStatus, Device device) {
        this.eventType = printStatus;
        this.device = device;
    }

}
