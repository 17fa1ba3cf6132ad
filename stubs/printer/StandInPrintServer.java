/*
 * Stand-in for the restaurant's print server, which can't be had here: it takes POST
 * /print/commonticket (JSON {uuid, newTicketList:[{printerIp, ticketName, contentBytes, ...}]}, as
 * the print library sends it) and answers {"code":0}, or the code it was started with. It keeps every
 * body it received, and from the command line shows each ticket's printer, name and text.
 *
 * Command line: java printer.StandInPrintServer [port=8080] [code=0]
 * Point the app at it with a SERVER printer whose address is this machine, e.g. 127.0.0.1 (port 8080)
 * or 127.0.0.1:PORT.
 */
package printer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StandInPrintServer implements Closeable {
    private final HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    private volatile int code;
    private volatile boolean verbose;

    public StandInPrintServer(int port, int code) throws IOException {
        this.code = code;
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/print/commonticket", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The code the next answers carry (0 and -3 mean accepted to the library). */
    public void setCode(int code) {
        this.code = code;
    }

    /** Whether each body's tickets are shown on the console as they come in. */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** The bodies received so far, in order. */
    public synchronized List<String> bodies() {
        return new ArrayList<>(bodies);
    }

    /** The texts of the tickets in a body: each ticket's contentBytes read as GBK. */
    public static List<String> ticketTexts(String body) {
        List<String> texts = new ArrayList<>();
        JsonElement list = JsonParser.parseString(body).getAsJsonObject().get("newTicketList");
        if (list == null || !list.isJsonArray()) {
            return texts;
        }
        for (JsonElement ticket : list.getAsJsonArray()) {
            JsonElement content = ticket.getAsJsonObject().get("contentBytes");
            if (content == null || !content.isJsonArray()) {
                texts.add("");
                continue;
            }
            JsonArray array = content.getAsJsonArray();
            byte[] bytes = new byte[array.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = array.get(i).getAsByte();
            }
            texts.add(StandInPrinter.text(bytes));
        }
        return texts;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
        }
        String text = body.toString(StandardCharsets.UTF_8.name());
        synchronized (this) {
            bodies.add(text);
        }
        if (verbose) {
            show(text);
        }
        byte[] answer = ("{\"code\":" + code + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void show(String body) {
        JsonObject content = JsonParser.parseString(body).getAsJsonObject();
        JsonArray list = content.getAsJsonArray("newTicketList");
        List<String> texts = ticketTexts(body);
        System.out.println("[stand-in print server] uuid " + content.get("uuid") + ", "
                + texts.size() + " ticket(s)");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject ticket = list.get(i).getAsJsonObject();
            System.out.println("  printer " + ticket.get("printerIp") + ", " + ticket.get("ticketName") + ":\n"
                    + texts.get(i).replaceAll("[\\x00-\\x09\\x0b-\\x1f]", ""));
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int code = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StandInPrintServer server = new StandInPrintServer(port, code);
        server.setVerbose(true);
        System.out.println("[stand-in print server] listening on port " + server.getPort()
                + ", POST /print/commonticket answers code " + code);
        Thread.currentThread().join();
    }
}
