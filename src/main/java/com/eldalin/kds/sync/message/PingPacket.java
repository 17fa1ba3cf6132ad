/*
 * Packet with no body whose headers mark it a timestamped ping.
 */
package com.eldalin.kds.sync.message;

public class PingPacket extends PushPacket {

    public PingPacket(){
        setHeader("time", String.valueOf(System.currentTimeMillis()));
        setHeader("buss", "ping");
    }
}
