/*
 * Stand-in for a customer-display TV box (a device on the shop's network, not to be had here). It
 * answers the two calls that miracast/TVClient makes on loopback:
 *   GET /devinfo   -> the box's JSON (deviceName, macAddress, version, ipAddress, port)
 *   GET /kds/call?callNo=..&callTime=..&voicePrefix=..&voiceSpeed=..&voiceType=..[&orderNo=..]&windowName=..
 *                  -> records the call (what the TV would show and say) and answers {}
 * Command line: java tv.TvBoxServer [port=9966] [deviceName=TV-1] [mac=02:00:00:00:99:66]
 */
package tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TvBoxServer {
    private final HttpServer server;
    private final String deviceName;
    private final String mac;
    private final List<Map<String, String>> calls = new ArrayList<>();

    public static TvBoxServer start(int port, String deviceName, String mac) throws IOException {
        return new TvBoxServer(port, deviceName, mac);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 9966, args.length > 1 ? args[1] : "TV-1",
                args.length > 2 ? args[2] : "02:00:00:00:99:66");
    }

    private TvBoxServer(int port, String deviceName, String mac) throws IOException {
        this.deviceName = deviceName;
        this.mac = mac;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/devinfo", ex -> answer(ex, 200, "{\"deviceName\":\"" + deviceName + "\",\"macAddress\":\""
                + mac + "\",\"version\":\"1.0\",\"ipAddress\":\""
                + server.getAddress().getAddress().getHostAddress() + "\",\"port\":" + port() + "}"));
        server.createContext("/kds/call", ex -> {
            Map<String, String> call = query(ex.getRequestURI().getRawQuery());
            if (!call.containsKey("callNo")) {
                answer(ex, 400, "{\"message\":\"callNo missing\"}");
                return;
            }
            synchronized (calls) {
                calls.add(call);
            }
            answer(ex, 200, "{}");
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The calls received so far, oldest first, each as its query parameters. */
    public List<Map<String, String>> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void answer(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
