/*
 * Stand-in for the vendor serial port library's com.android.serialport.a (its obfuscated port
 * opener), which no registry serves. Only the members the app calls: a(path, baudrate) opens the
 * port, a() closes it. The port is the in-memory line of the SerialPort stand-in; the ports that
 * exist are the tty device nodes (/dev/tty...), as on the devices the app names in Values.
 */
package com.android.serialport;

import java.io.IOException;
import java.security.InvalidParameterException;

public class a {
    private SerialPort port;

    public a() {
    }

    /**
     * Opens the port on path; a path that is empty or already open, or a baud rate <= 0, is refused,
     * and a path that names no tty device (such as "unknown") fails with an IOException.
     */
    public SerialPort a(String path, int baudrate) throws SecurityException, IOException, InvalidParameterException {
        if (path == null || path.isEmpty() || baudrate <= 0) {
            throw new InvalidParameterException("path or baudrate");
        }
        if (!path.startsWith("/dev/tty")) {
            throw new IOException(path + ": no such port");
        }
        if (SerialPort.find(path) != null) {
            throw new IOException(path + " is busy");
        }
        a();
        port = new SerialPort(path, baudrate);
        return port;
    }

    /** Closes the port opened last. */
    public void a() {
        if (port != null) {
            port.close();
            port = null;
        }
    }
}
