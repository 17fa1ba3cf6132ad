/*
 * Represents a message as ordered string headers plus an optional byte body, and converts it to
 * and from a length-prefixed binary frame. encode writes total length, header length, header text
 * as key=value pairs joined by &, then the body. decode takes the frame without its leading total
 * length and rebuilds headers and body. Subclasses fill both through the protected setters.
 */
package com.eldalin.kds.sync.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class PushPacket {
    /**
     * Insertion order fixes the key order in the encoded header text; setting a key again replaces
     * its value but keeps its position.
     */
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] body;

    protected void setHeader(String key, String value) {
        headers.put(key, value);
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public byte[] getBody() {
        return body;
    }

    protected void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * Substring match rather than equality, so a value "ping" matches "in"; a missing header gives
     * false.
     */
    public boolean containsByHeaderValue(String header, String value) {
        String headerValue = headers.get(header);
        if (headerValue != null) {
            return headerValue.contains(value);
        } else {
            return false;
        }
    }

    public boolean startsWithByHeaderValue(String header, String value) {
        String headerValue = headers.get(header);
        if (headerValue != null) {
            return headerValue.startsWith(value);
        } else {
            return false;
        }
    }

    /**
     * Layout: total length (int), header length (int), header bytes ("k=v&k=v"), body bytes.
     */
    byte[] toByteArray() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // Drops the trailing &, so headers a=1 and b=2 become "a=1&b=2".
        int len = builder.length();
        if (len > 0) {
            builder.setLength(len - 1);
        }
        byte[] headerBytes = builder.toString().getBytes();
        int headerLen = headerBytes.length;
        int bodyLen = 0;
        if (body == null) {

        } else {
            bodyLen = body.length;
        }

        ByteArrayOutputStream ops = new ByteArrayOutputStream();
        try {
            DataOutputStream dops = new DataOutputStream(ops);
            // Total length counts the header-length int, header and body but not itself: a 7-byte
            // header and 3-byte body give 4+7+3 = 14 in an 18-byte array.
            dops.writeInt(4 + headerLen + bodyLen);
            dops.writeInt(headerLen);
            dops.write(headerBytes);
            if (body == null) {

            } else {
                dops.write(body);
            }
            dops.flush();
            return ops.toByteArray();
        } catch (IOException e) {
            //我怎么会得到这个异常？？？
        }
        return ops.toByteArray();
    }

    /**
     * Parsed pairs are merged into the existing headers, overwriting any keys already present.
     */
    protected void decodeHeader(byte[] header) {
        String headerString;
        try {
            headerString = new String(header, "UTF-8");
        } catch (Exception e) {
            headerString = new String(header);
        }
        Map<String, String> map = decodeUrlParameters(headerString);
        headers.putAll(map);
    }

    @Override
    public String toString() {
        return "header: " + headers + ", body: " + body;
    }

    /**
     * Splits at the first =, so "a=1&b=x=y&c" gives a=1 and b=x=y; items without = are dropped and
     * a repeated key keeps its last value.
     */
    private static Map<String, String> decodeUrlParameters(String params) {
        String[] items = params.split("[&]");
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String item : items) {
            int i = item.indexOf('=');
            if (i == -1) {

            } else {
                String key, value;
                key = item.substring(0, i);
                value = item.substring(i + 1);
                map.put(key, value);
            }
        }
        return map;
    }

    public static byte[] encode(PushPacket packet) {
        return packet.toByteArray();
    }

    /**
     * Expects the packet without the leading total-length field.
     */
    public static PushPacket decode(byte[] content) throws IOException {
        DataInputStream ips = new DataInputStream(new ByteArrayInputStream(content));
        PushPacket packet = new PushPacket();

        int headerLen = ips.readInt();
        // The header must fit after the 4-byte length field; otherwise IOException is thrown
        // before allocating.
        if (headerLen < 0 || headerLen > content.length - 4) {
            throw new IOException("Invalid header length: " + headerLen);
        }
        byte[] header = new byte[headerLen];
        ips.readFully(header);
        packet.decodeHeader(header);
        // The body is what remains after the length field and header: 14 bytes with header length
        // 7 leave 3 body bytes, while nothing left keeps the body null.
        int bodyLen = content.length - headerLen - 4;
        if (bodyLen <= 0) {

        } else {
            byte[] body = new byte[bodyLen];
            ips.readFully(body);
            packet.setBody(body);
        }

        return packet;
    }
}
