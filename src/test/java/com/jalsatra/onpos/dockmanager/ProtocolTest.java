package com.jalsatra.onpos.dockmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The dock UART packet: encode, check (SLB/ELB, CRC8 over the header, CRC16 over the content) and decode. */
public class ProtocolTest {

    private static byte[] wifiProbeStatusPacket() {
        byte[] content = {Protocol.PROTOCOL_WIFIPROBE_STATUS_CONTENT_OPEN, 0};
        return Protocol.protocolEncode(Protocol.generateProtocolItem(7, Protocol.PROTOCOL_FID_WIFI_PROBE,
                content, Protocol.PROTOCOL_FLAG_WIFI_PROBE_SET_STATUS));
    }

    @Test
    public void packetRoundTripsWithItsCrc() {
        byte[] packet = wifiProbeStatusPacket();
        assertEquals(19, packet.length);
        assertTrue(Protocol.isLegalPackge(packet));

        Protocol.ProtocolItem item = Protocol.protocolDecode(packet);
        assertEquals(Protocol.PROTOCOL_SLB, item.slb);
        assertEquals(7, item.pid);
        assertEquals(Protocol.PROTOCOL_FID_WIFI_PROBE, item.fid);
        assertEquals(Protocol.PROTOCOL_FLAG_WIFI_PROBE_SET_STATUS, item.flag);
        assertArrayEquals(new byte[]{1, 0}, item.content);
        assertEquals(Protocol.generateCRC16(item.content), item.crc16);
        assertEquals(Protocol.generateCRC8(7, Protocol.PROTOCOL_FID_WIFI_PROBE, 19, Protocol.PROTOCOL_FLAG_WIFI_PROBE_SET_STATUS), item.crc8);
        assertEquals(Protocol.PROTOCOL_ELB, item.elb);
        // The hand-built version request is a legal packet too.
        assertTrue(Protocol.isLegalPackge(Protocol.generateVersionRequestBytes()));
    }

    @Test
    public void corruptedContentOrHeaderIsRejected() {
        byte[] content = wifiProbeStatusPacket();
        content[Protocol.PROTOCOL_CONTENT_BASE] ^= 0x01;
        assertFalse(Protocol.isLegalPackge(content));

        byte[] header = wifiProbeStatusPacket();
        header[Protocol.PROTOCOL_FLAG_BASE] = Protocol.PROTOCOL_FLAG_WIFI_PROBE_GET_STATUS;
        assertFalse(Protocol.isLegalPackge(header));
    }
}
