/*
 * Accumulates byte arrays in a growable buffer that starts at 1024 bytes, skipping null or empty
 * input; toByteArray returns everything appended so far.
 */
package com.jalsatra.print.driver;

import java.io.IOException;

import org.apache.http.util.ByteArrayBuffer;

/**
 * 输出流
 */
public class BufferOutPutStream {

    ByteArrayBuffer arrayBuffer = new ByteArrayBuffer(1024);

    public BufferOutPutStream() {

    }

    public void write(byte[] buffer) throws IOException {
        if(buffer != null && buffer.length > 0){
            arrayBuffer.append(buffer, 0, buffer.length);
        }
    }

    public byte[] toByteArray(){
        return this.arrayBuffer.toByteArray();
    }
}
