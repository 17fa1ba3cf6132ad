/*
 * Stand-in for the cloud's push server (the TCP channel of sync/PushClient), part of the cloud
 * stand-in CloudServer. Frames both ways: int32 total length (4 + header + body), int32 header
 * length, header "k=v&k=v", body. A client says "buss=kdsClientInit" with its shopID and deviceID
 * (its MAC) and pings with "buss=ping"; the server pushes "api=/kds/notify" with {"modules":[...]}
 * when the cloud's state changes, "api=/device/delete" to a cleared device, and whatever
 * /admin/push asks for. A frame to the client is at most 1024 bytes (the client's frame decoder).
 */
package cloud;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushServer {

    private static final int MAX_FRAME = 1024;

    /** One connected KDS. */
    public static class Client {
        final Socket socket;
        final DataOutputStream out;
        volatile String shopId;
        volatile String deviceId;
        volatile int pings;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public String deviceId() {
            return deviceId;
        }

        public int pings() {
            return pings;
        }

        synchronized boolean send(byte[] frame) {
            try {
                out.write(frame);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    PushServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "push-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The clients that have sent their init. */
    public List<Client> clients() {
        List<Client> list = new CopyOnWriteArrayList<>();
        for (Client c : clients) {
            if (c.deviceId != null) {
                list.add(c);
            }
        }
        return list;
    }

    void close() {
        try {
            serverSocket.close();
            for (Client c : clients) {
                c.socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Client client = new Client(socket);
                clients.add(client);
                Thread reader = new Thread(() -> readLoop(client), "push-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void readLoop(Client client) {
        try (DataInputStream in = new DataInputStream(client.socket.getInputStream())) {
            while (true) {
                int total = in.readInt();
                int headerLen = in.readInt();
                byte[] header = new byte[headerLen];
                in.readFully(header);
                in.readFully(new byte[total - 4 - headerLen]);
                Map<String, String> h = header(new String(header, StandardCharsets.UTF_8));
                if ("kdsClientInit".equals(h.get("buss"))) {
                    client.shopId = h.get("shopID");
                    client.deviceId = h.get("deviceID");
                } else if ("ping".equals(h.get("buss"))) {
                    client.pings++;
                }
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private static Map<String, String> header(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                map.put(kv.substring(0, i), kv.substring(i + 1));
            }
        }
        return map;
    }

    static byte[] frame(String header, byte[] body) {
        byte[] h = header.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[8 + h.length + body.length];
        int total = 4 + h.length + body.length;
        frame[0] = (byte) (total >>> 24);
        frame[1] = (byte) (total >>> 16);
        frame[2] = (byte) (total >>> 8);
        frame[3] = (byte) total;
        frame[4] = (byte) (h.length >>> 24);
        frame[5] = (byte) (h.length >>> 16);
        frame[6] = (byte) (h.length >>> 8);
        frame[7] = (byte) h.length;
        System.arraycopy(h, 0, frame, 8, h.length);
        System.arraycopy(body, 0, frame, 8 + h.length, body.length);
        return frame;
    }

    /** /kds/notify with the changed modules; an empty set (or a list too long for a frame) means all. */
    void notifyModules(Set<String> modules) {
        StringBuilder body = new StringBuilder("{\"modules\":[");
        String sep = "";
        for (String m : modules) {
            body.append(sep).append('"').append(m).append('"');
            sep = ",";
        }
        body.append("]}");
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        if (frame("api=/kds/notify", bytes).length > MAX_FRAME) {
            bytes = "{\"modules\":[]}".getBytes(StandardCharsets.UTF_8);
        }
        send("/kds/notify", bytes);
    }

    /** Sends to every initialised client; returns how many got it. */
    public int send(String api, byte[] body) {
        return send(null, api, body);
    }

    /** Sends to the clients of one device (MAC), or all when deviceId is null. */
    public int send(String deviceId, String api, byte[] body) {
        byte[] frame = frame("api=" + api, body);
        int n = 0;
        for (Client c : clients()) {
            if ((deviceId == null || deviceId.equals(c.deviceId)) && c.send(frame)) {
                n++;
            }
        }
        return n;
    }
}
