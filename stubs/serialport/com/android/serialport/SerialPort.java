/*
 * Stand-in for the vendor serial port library's com.android.serialport.SerialPort (a tty opened
 * through its own native code), which no registry serves. Only the members the app calls:
 * a() gives the bytes coming from the device, b() takes the bytes sent to it.
 *
 * There is no tty here: a port is an in-memory line. Whoever plays the device (a test, or a
 * feeder on this machine) finds the open port by its path with find(path) and writes the
 * device's bytes with receive(bytes); what the app sent is read back with sent().
 */
package com.android.serialport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SerialPort {
    private static final Map<String, SerialPort> OPEN = new ConcurrentHashMap<>();

    private final String path;
    private final int baudrate;
    private final Line in = new Line();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final OutputStream outStream = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            if (in.closed) throw new IOException("port closed");
            synchronized (out) { out.write(b); }
        }
    };

    SerialPort(String path, int baudrate) {
        this.path = path;
        this.baudrate = baudrate;
        OPEN.put(path, this);
    }

    /** The port open on this path, or null. */
    public static SerialPort find(String path) {
        return OPEN.get(path);
    }

    public int getBaudrate() {
        return baudrate;
    }

    /** Bytes arriving from the device. */
    public void receive(byte[] data) {
        in.add(data);
    }

    /** Everything the app has written so far. */
    public byte[] sent() {
        synchronized (out) { return out.toByteArray(); }
    }

    /** The input stream (from the device). */
    public InputStream a() {
        return in;
    }

    /** The output stream (to the device). */
    public OutputStream b() {
        return outStream;
    }

    void close() {
        in.close();
        OPEN.remove(path, this);
    }

    /** A byte queue: read() waits for bytes, available() counts them, close() ends it. */
    private static class Line extends InputStream {
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        private int pos;
        private byte[] buf = new byte[0];
        volatile boolean closed;

        synchronized void add(byte[] data) {
            pending.write(data, 0, data.length);
            notifyAll();
        }

        private void take() {
            if (pos == buf.length && pending.size() > 0) {
                buf = pending.toByteArray();
                pending.reset();
                pos = 0;
            }
        }

        @Override
        public synchronized int available() {
            return buf.length - pos + pending.size();
        }

        @Override
        public synchronized int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            while (available() == 0) {
                if (closed) return -1;
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
            take();
            int n = Math.min(len, buf.length - pos);
            System.arraycopy(buf, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public synchronized void close() {
            closed = true;
            notifyAll();
        }
    }
}
