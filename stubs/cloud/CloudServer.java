/*
 * Stand-in for the restaurant's cloud, which can't be had here: the KDS "kpi" server (POST
 * /sync/down, the REST calls of http/ApiService and the kitchen report page GET /kds/kitchenReport),
 * the auth server (OpService), the ERP server (ErpApiService: shop info, version check, zone check)
 * and, through PushServer, the push server.
 *
 * It keeps real state: a shop (shop info, accounts, version) and tables of rows (device, window,
 * windowDevice, windowDish, dish, tables, printerDevice, config, trade, tradeItem, kdsMakeStatus,
 * ...; the module names of sync/message/SyncContent, rows keyed by the entities' field names) loaded
 * from a JSON file (see stubs/cloud/shop.json) or posted to /admin/load. Every change stamps the row's
 * serverUpdateTime from a clock that only goes up, /sync/down answers the rows changed since the
 * client's marks, and each change pushes /kds/notify with the changed modules to the connected KDS.
 *
 * Command line: java cloud.CloudServer [shop.json] [httpPort=8090] [pushPort=8091]
 * (the app reads the addresses from -Dkds.cloud.url=http://127.0.0.1:8090/ and -Dkds.push.port=8091).
 * Admin calls: POST /admin/load (a shop JSON replaces the state), POST /admin/rows ({"trade":[...],
 * ...} adds or changes rows, e.g. a new order), GET /admin/state, POST /admin/push?api=/kds/log
 * (sends a push with the posted body to every client).
 */
package cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class CloudServer {

    /* Wire codes of the app's enums (db/entity/enums) that the server itself sets. */
    static final int VALID = 1;
    static final int INVALID = 2;
    static final int MAKE_COMPLETED = 3;
    static final int PASS = 1;
    static final int UNPASS = 2;
    static final int TOKEN_OK = 1000;
    static final int ZONE_OK = 1000;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Object lock = new Object();
    private HttpServer http;
    private PushServer push;

    /* ---- state ---- */
    private JsonObject shop = new JsonObject();
    private final Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
    private long clock;
    private final Set<String> tokens = new LinkedHashSet<>();
    /** What the KDS reported and uploaded: statistics, data gather, version records, notices, logs. */
    private final List<JsonObject> reports = new ArrayList<>();

    public static CloudServer start(int httpPort, int pushPort, String shopJson) throws IOException {
        CloudServer server = new CloudServer();
        if (shopJson != null) {
            server.load(shopJson);
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        try {
            server.push = new PushServer(pushPort);
        } catch (IOException e) {
            server.http.stop(0);
            throw e;
        }
        return server;
    }

    private static CloudServer shared;

    /**
     * For tests: one server for this class loader, loaded with stubs/cloud/shop.json, with the app's
     * address settings (kds.cloud.url, kds.push.host, kds.push.port) pointed at it. It takes the app's
     * default ports (8090, 8091) when they are free, so an HTTP client the app made before still
     * reaches it, else free ports. The app keeps its HTTP clients once made, so all tests share this
     * one; reset it with load().
     */
    public static synchronized CloudServer shared() throws IOException {
        if (shared == null) {
            try {
                shared = start(8090, 8091, sampleShop());
            } catch (BindException e) {
                shared = start(0, 0, sampleShop());
            }
            System.setProperty("kds.cloud.url", "http://127.0.0.1:" + shared.httpPort() + "/");
            System.setProperty("kds.push.host", "127.0.0.1");
            System.setProperty("kds.push.port", String.valueOf(shared.pushPort()));
        }
        return shared;
    }

    /** The sample shop, stubs/cloud/shop.json (paths relative to the project folder). */
    public static String sampleShop() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/cloud/shop.json")), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        String json = args.length > 0 ? new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8) : null;
        CloudServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8090,
                args.length > 2 ? Integer.parseInt(args[2]) : 8091, json);
        System.out.println("cloud stand-in: http " + server.httpPort() + ", push " + server.pushPort());
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int pushPort() {
        return push.port();
    }

    public PushServer push() {
        return push;
    }

    public void stop() {
        http.stop(0);
        push.close();
    }

    /** Replaces the whole state with a shop JSON: {"shop":{...}, "modules":{"device":[...], ...}}. */
    public void load(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        synchronized (lock) {
            shop = root.has("shop") ? root.getAsJsonObject("shop") : new JsonObject();
            tables.clear();
            reports.clear();
            if (root.has("modules")) {
                putRows(root.getAsJsonObject("modules"));
            }
        }
        if (push != null) {
            push.notifyModules(new LinkedHashSet<>());
        }
    }

    /**
     * Adds or changes rows ({"trade":[...],"tradeItem":[...]}) and pushes the changed modules. A new
     * trade item gets, as the cloud makes them, an unpassed pass status row at the pass level of each
     * window, unless the rows posted with it hold one.
     */
    public Set<String> putRows(JsonObject modules) {
        Set<String> changed = new LinkedHashSet<>();
        synchronized (lock) {
            List<JsonObject> newItems = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : modules.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject r = row.getAsJsonObject();
                    JsonObject old = r.has("id") ? table(e.getKey()).get(r.get("id").getAsLong()) : null;
                    if (old != null) {
                        for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                            old.add(f.getKey(), f.getValue());
                        }
                        r = old;
                    } else if (e.getKey().equals("tradeItem")) {
                        newItems.add(r);
                    }
                    save(e.getKey(), r, changed);
                }
            }
            for (JsonObject item : newItems) {
                for (JsonObject window : find("window", "statusFlag", new JsonPrimitive(VALID))) {
                    JsonObject c = new JsonObject();
                    c.add("windowPlatformType", window.get("platformType"));
                    if (passStatus(item, c) == null) {
                        pass(item, 0, c, passResp(), changed);
                    }
                }
            }
        }
        notifyChanged(changed);
        return changed;
    }

    /** A copy of a row, or null. */
    public JsonObject row(String module, long id) {
        synchronized (lock) {
            JsonObject r = table(module).get(id);
            return r == null ? null : r.deepCopy();
        }
    }

    public List<JsonObject> reports() {
        synchronized (lock) {
            return new ArrayList<>(reports);
        }
    }

    private TreeMap<Long, JsonObject> table(String module) {
        return tables.computeIfAbsent(module, k -> new TreeMap<>());
    }

    private long tick() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    /** Stores a row: gives it an id, shop and brand if it has none, and stamps it as changed now. */
    private JsonObject save(String module, JsonObject r, Set<String> changed) {
        TreeMap<Long, JsonObject> t = table(module);
        if (!r.has("id") || r.get("id").isJsonNull()) {
            r.addProperty("id", t.isEmpty() ? 1 : t.lastKey() + 1);
        }
        long now = tick();
        if (!r.has("serverCreateTime") || r.get("serverCreateTime").isJsonNull()) {
            r.addProperty("serverCreateTime", now);
        }
        if (!r.has("clientCreateTime") || r.get("clientCreateTime").isJsonNull()) {
            r.addProperty("clientCreateTime", now);
        }
        if (!r.has("statusFlag") || r.get("statusFlag").isJsonNull()) {
            r.addProperty("statusFlag", VALID);
        }
        if (!r.has("shopId") && shop.has("shopId")) {
            r.addProperty("shopId", shop.get("shopId").getAsLong());
        }
        if (!r.has("brandId") && shop.has("brandId")) {
            r.addProperty("brandId", shop.get("brandId").getAsLong());
        }
        r.addProperty("serverUpdateTime", now);
        t.put(r.get("id").getAsLong(), r);
        changed.add(module);
        return r;
    }

    private List<JsonObject> find(String module, String field, JsonElement value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : table(module).values()) {
            if (value != null && value.equals(r.get(field)) && isValid(r)) {
                found.add(r);
            }
        }
        return found;
    }

    private static boolean isValid(JsonObject r) {
        return !r.has("statusFlag") || r.get("statusFlag").isJsonNull() || r.get("statusFlag").getAsInt() == VALID;
    }

    private void notifyChanged(Set<String> changed) {
        if (!changed.isEmpty() && push != null) {
            push.notifyModules(changed);
        }
    }

    /* ---- HTTP ---- */

    /** A call answered with status != 0 (or the endpoint's own error code). */
    static class Fault extends Exception {
        final int status;

        Fault(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        if (path.equals("/kds/kitchenReport")) {
            String page;
            synchronized (lock) {
                page = kitchenReport(query.get("shopId"));
            }
            byte[] out = (page == null ? "no such shop " + query.get("shopId") : page)
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            ex.sendResponseHeaders(page == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        JsonElement answer;
        int code = 200;
        try {
            checkSign(ex);
            if (path.startsWith("/admin/") || path.startsWith("/erp/") || path.startsWith("/auth/")
                    || path.equals("/sync/down") || path.equals("/log/upload")) {
                answer = bare(path, query, body);
            } else {
                answer = envelope(path, query, body);
            }
        } catch (Fault f) {
            answer = status(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = status(500, String.valueOf(e));
            code = 500;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A signed call (KryToken header) must carry a token this server issued and
     * kry-api-sign = md5(versionCode + token + timestamp + versionCode).
     */
    private void checkSign(HttpExchange ex) throws Fault {
        String token = ex.getRequestHeaders().getFirst("KryToken");
        if (token == null) {
            return;
        }
        String versionCode = ex.getRequestHeaders().getFirst("kry_version_code");
        String text = versionCode + token + ex.getRequestHeaders().getFirst("kry-api-timestamp") + versionCode;
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                md5.append(String.format("%02x", b & 0xff));
            }
            synchronized (lock) {
                if (!tokens.contains(token) || !md5.toString().equals(ex.getRequestHeaders().getFirst("kry-api-sign"))) {
                    throw new Fault(401, "bad token or sign");
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** Calls that answer their own JSON (not the {status,message,content} envelope). */
    private JsonElement bare(String path, Map<String, String> query, byte[] body) throws Fault {
        String text = new String(body, StandardCharsets.UTF_8);
        switch (path) {
            case "/sync/down":
                return syncDown(JsonParser.parseString(text).getAsJsonObject());
            case "/auth/pos/queryCommercialAndMac": {
                synchronized (lock) {
                    JsonObject device = deviceByMac(query.get("mac"));
                    String commercialId = query.get("commercialId");
                    if (device == null || (commercialId != null && !commercialId.isEmpty()
                            && !commercialId.equals(shop.get("shopId").getAsString()))) {
                        return status(1001, "device " + query.get("mac") + " is not in shop " + commercialId);
                    }
                    JsonObject o = status(TOKEN_OK, "");
                    o.addProperty("token", issueToken());
                    return o;
                }
            }
            case "/erp/shopInfo": {
                synchronized (lock) {
                    if (deviceByMac(query.get("mac")) == null) {
                        return status(1, "device " + query.get("mac") + " is not registered");
                    }
                    JsonObject o = status(0, "");
                    o.addProperty("shopId", shop.get("shopId").getAsString());
                    o.addProperty("commercialGroupId", shop.get("brandId").getAsString());
                    o.addProperty("syncUrl", "http://127.0.0.1:" + httpPort() + "/");
                    for (String k : new String[]{"commercialName", "commercialGroupName", "commercialAddress",
                            "commercialPhone", "areaCode", "tabletNumber"}) {
                        if (shop.has(k)) {
                            o.add(k, shop.get(k));
                        }
                    }
                    return o;
                }
            }
            case "/erp/checkVersion": {
                synchronized (lock) {
                    JsonObject o = status(0, "");
                    o.addProperty("shopId", shop.get("shopId").getAsString());
                    o.addProperty("syncUrl", "http://127.0.0.1:" + httpPort() + "/");
                    JsonObject version = shop.has("version") ? shop.getAsJsonObject("version") : new JsonObject();
                    for (Map.Entry<String, JsonElement> e : version.entrySet()) {
                        o.add(e.getKey(), e.getValue());
                    }
                    return o;
                }
            }
            case "/erp/validateZone": {
                synchronized (lock) {
                    long min = shop.has("minVersionCode") ? shop.get("minVersionCode").getAsLong() : 0;
                    String versionCode = query.get("versionCode");
                    if (deviceByMac(query.get("mac")) == null) {
                        return status(1001, "device " + query.get("mac") + " is not registered");
                    }
                    if (versionCode == null || Long.parseLong(versionCode) < min) {
                        return status(1002, "version " + versionCode + " is below " + min);
                    }
                    return status(ZONE_OK, "");
                }
            }
            case "/log/upload": {
                synchronized (lock) {
                    if (!tokens.contains(query.get("token"))) {
                        throw new Fault(401, "bad token");
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("log", query.get("date"));
                    o.addProperty("mac", query.get("mac"));
                    o.addProperty("bytes", body.length);
                    reports.add(o);
                    return status(0, "");
                }
            }
            case "/admin/load":
                load(text);
                return status(0, "");
            case "/admin/rows": {
                JsonObject o = status(0, "");
                o.add("changed", gson.toJsonTree(putRows(JsonParser.parseString(text).getAsJsonObject())));
                return o;
            }
            case "/admin/state":
                synchronized (lock) {
                    JsonObject o = new JsonObject();
                    o.add("shop", shop.deepCopy());
                    o.add("modules", gson.toJsonTree(tables));
                    return o;
                }
            case "/admin/push": {
                JsonObject o = status(0, "");
                o.addProperty("clients", push.send(query.get("api"), body));
                return o;
            }
            default:
                throw new Fault(404, "no such call " + path);
        }
    }

    /** POST /sync/down: per requested module the rows changed after (lastSyncMarker, lastId). */
    private JsonObject syncDown(JsonObject req) throws Fault {
        synchronized (lock) {
            if (!shop.has("shopId") || req.get("shopID") == null || req.get("shopID").isJsonNull()
                    || req.get("shopID").getAsLong() != shop.get("shopId").getAsLong()) {
                throw new Fault(1001, "unknown shop " + req.get("shopID"));
            }
            // Page size: what the client asks (syncCount), at most the shop's syncPageSize.
            int limit = req.has("syncCount") && req.get("syncCount").getAsInt() > 0 ? req.get("syncCount").getAsInt() : 1000;
            if (shop.has("syncPageSize")) {
                limit = Math.min(limit, shop.get("syncPageSize").getAsInt());
            }
            int count = 0;
            boolean more = false;
            JsonObject content = new JsonObject();
            JsonObject asked = req.has("content") && req.get("content").isJsonObject() ? req.getAsJsonObject("content") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : asked.entrySet()) {
                if (!e.getValue().isJsonObject()) {
                    continue;
                }
                JsonObject item = e.getValue().getAsJsonObject();
                long mark = longOf(item.get("lastSyncMarker"));
                long lastId = longOf(item.get("lastId"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : table(e.getKey()).values()) {
                    long t = longOf(r.get("serverUpdateTime"));
                    if (t > mark || (t == mark && r.get("id").getAsLong() > lastId)) {
                        rows.add(r);
                    }
                }
                rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r.get("serverUpdateTime")))
                        .thenComparingLong(r -> r.get("id").getAsLong()));
                if (rows.size() > limit - count) {
                    rows = rows.subList(0, limit - count);
                    more = true;
                }
                count += rows.size();
                JsonArray datas = new JsonArray();
                for (JsonObject r : rows) {
                    datas.add(r.deepCopy());
                }
                JsonObject out = new JsonObject();
                JsonObject last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
                out.addProperty("lastSyncMarker", last == null ? mark : longOf(last.get("serverUpdateTime")));
                out.addProperty("lastId", last == null ? lastId : last.get("id").getAsLong());
                out.add("datas", datas);
                content.add(e.getKey(), out);
            }
            JsonObject res = status(0, "");
            res.addProperty("lastSyncStatus", more ? 1 : 0);
            res.addProperty("syncCount", count);
            res.add("content", content);
            return res;
        }
    }

    private static long longOf(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private JsonObject deviceByMac(String mac) {
        List<JsonObject> found = find("device", "macAddress", mac == null ? null : new JsonPrimitive(mac));
        return found.isEmpty() ? null : found.get(0);
    }

    private String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    /** Calls with a RequestObject body, answered {status, message, content}. */
    private JsonElement envelope(String path, Map<String, String> query, byte[] body) throws Fault {
        JsonObject req = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement content = req.has("content") ? req.get("content") : JsonNull.INSTANCE;
        Set<String> changed = new LinkedHashSet<>();
        JsonElement result;
        synchronized (lock) {
            result = apply(path, query, req, content, changed);
        }
        notifyChanged(changed);
        JsonObject o = status(0, "");
        o.add("content", result);
        return o;
    }

    private JsonElement apply(String path, Map<String, String> query, JsonObject req, JsonElement content,
                              Set<String> changed) throws Fault {
        switch (path) {
            case "/authority/login": {
                JsonObject account = content.getAsJsonObject().getAsJsonObject("content");
                for (JsonElement a : accounts()) {
                    JsonObject acc = a.getAsJsonObject();
                    if (acc.get("account").equals(account.get("account")) && acc.get("password").equals(account.get("password"))) {
                        return acc.get("id");
                    }
                }
                throw new Fault(300, "wrong account or password");
            }
            case "/authority/getAccountInfo": {
                JsonArray list = new JsonArray();
                for (JsonElement a : accounts()) {
                    JsonObject acc = a.getAsJsonObject().deepCopy();
                    acc.remove("password");
                    list.add(acc);
                }
                return list;
            }
            case "/authority/getToken": {
                JsonObject o = status(TOKEN_OK, "");
                o.addProperty("token", issueToken());
                return o;
            }
            case "/inner/api/mind": {
                JsonObject transfer = content.getAsJsonObject();
                if (!"/log/token".equals(transfer.get("uri").getAsString())) {
                    throw new Fault(1004, "no such inner api " + transfer.get("uri"));
                }
                JsonObject o = new JsonObject();
                o.addProperty("data", issueToken());
                return o;
            }
            case "/hotfix/newest":
                return shop.has("patch") ? shop.get("patch") : JsonNull.INSTANCE;
            case "/statistics/save":
            case "/data/gather":
            case "/notice/weixin":
            case "/version/record": {
                JsonObject o = new JsonObject();
                o.addProperty("call", path);
                o.addProperty("deviceID", req.has("deviceID") ? req.get("deviceID").getAsString() : null);
                o.add("content", content);
                reports.add(o);
                return path.equals("/version/record") ? new JsonPrimitive(String.valueOf(tick())) : new JsonObject();
            }
            case "/device/update": {
                JsonObject c = content.getAsJsonObject();
                JsonObject device = existing("device", c.get("id"));
                for (String k : new String[]{"deviceType", "ipAddress", "deviceName"}) {
                    if (c.has(k) && !c.get(k).isJsonNull()) {
                        device.add(k, c.get(k));
                    }
                }
                return save("device", device, changed);
            }
            case "/device/clear": {
                JsonObject device = existing("device", content.getAsJsonObject().get("id"));
                invalidate("windowDevice", "deviceId", device.get("id"), changed);
                device.addProperty("statusFlag", INVALID);
                save("device", device, changed);
                push.send(device.get("macAddress").getAsString(), "/device/delete",
                        gson.toJson(device).getBytes(StandardCharsets.UTF_8));
                return new JsonObject();
            }
            case "/config/save": {
                JsonObject c = content.getAsJsonObject();
                List<JsonObject> found = find("config", "configType", c.get("configType"));
                JsonObject config = found.isEmpty() ? new JsonObject() : found.get(0);
                for (Map.Entry<String, JsonElement> e : c.entrySet()) {
                    config.add(e.getKey(), e.getValue());
                }
                save("config", config, changed);
                return new JsonObject();
            }
            case "/window/save":
                return saveWindow(content.getAsJsonObject(), changed);
            case "/window/delete": {
                JsonObject resp = windowResp();
                for (JsonElement id : content.getAsJsonObject().getAsJsonArray("ids")) {
                    JsonObject window = existing("window", id);
                    window.addProperty("statusFlag", INVALID);
                    resp.getAsJsonArray("windows").add(save("window", window, changed));
                    for (String[] child : WINDOW_CHILDREN) {
                        resp.getAsJsonArray(child[1]).addAll(invalidate(child[0], "windowId", id, changed));
                    }
                }
                return resp;
            }
            case "/dish/v6/wholeMake":
            case "/dish/v6/wholeRevokeMake":
            case "/dish/makeStatus/update":
                return make(req, content.getAsJsonObject(), changed);
            case "/dish/v4/partMake":
            case "/dish/v6/partMake": {
                JsonArray parts = new JsonArray();
                for (JsonElement e : content.getAsJsonObject().getAsJsonArray("tradeItems")) {
                    JsonObject item = existing("tradeItem", e.getAsJsonObject().get("id"));
                    JsonObject part = new JsonObject();
                    part.add("tradeItemId", item.get("id"));
                    part.add("tradeId", item.get("tradeId"));
                    double q = e.getAsJsonObject().get("quantity").getAsDouble();
                    part.addProperty("quantity", q < 0 ? item.get("quantity").getAsDouble() - made(item) : q);
                    parts.add(save("kdsMakePart", part, changed));
                    // The made parts reach the quantity: the item is done.
                    if (made(item) >= item.get("quantity").getAsDouble()) {
                        makeStatus(req, item, MAKE_COMPLETED, changed);
                    }
                }
                return parts;
            }
            case "/dish/v6/partRevokeMake": {
                JsonArray parts = new JsonArray();
                for (JsonElement e : content.getAsJsonObject().getAsJsonArray("tradeItemPart")) {
                    JsonObject part = existing("kdsMakePart", e.getAsJsonObject().get("id"));
                    part.addProperty("statusFlag", INVALID);
                    parts.add(save("kdsMakePart", part, changed));
                    // A done item goes back to the status the app asks for (the one before done).
                    JsonObject item = existing("tradeItem", part.get("tradeItemId"));
                    if (isDone(item)) {
                        makeStatus(req, item, content.getAsJsonObject().get("dishMakeStatus").getAsInt(), changed);
                    }
                }
                return parts;
            }
            case "/dish/v6/wholePass":
            case "/dish/v6/wholeRevoke": {
                boolean pass = path.endsWith("wholePass");
                JsonObject resp = passResp();
                for (JsonElement e : content.getAsJsonObject().getAsJsonArray("tradeItems")) {
                    JsonObject item = existing("tradeItem", e.getAsJsonObject().get("tradeItemId"));
                    pass(item, pass ? item.get("quantity").getAsDouble() : 0, content.getAsJsonObject(), resp, changed);
                }
                return resp;
            }
            case "/dish/v6/partPass":
            case "/dish/v6/partRevoke": {
                boolean pass = path.endsWith("partPass");
                JsonObject resp = passResp();
                for (JsonElement e : content.getAsJsonObject().getAsJsonArray("tradeItemParts")) {
                    JsonObject p = e.getAsJsonObject();
                    // A revoke names a pass record (tradeItemPart) by its id: it is revoked and its
                    // quantity no longer counts as passed.
                    JsonObject part = pass ? null : existing("tradeItemPart", p.get("id"));
                    if (part != null && !isValid(part)) {
                        throw new Fault(1002, "tradeItemPart " + p.get("id") + " already revoked");
                    }
                    JsonObject item = existing("tradeItem", pass ? p.get("tradeItemId") : part.get("tradeItemId"));
                    JsonObject status = passStatus(item, content.getAsJsonObject());
                    double done = status == null ? 0 : status.get("passQuantity").getAsDouble();
                    if (part != null) {
                        part.addProperty("statusFlag", INVALID);
                        resp.getAsJsonArray("tradeItemParts").add(save("tradeItemPart", part, changed).deepCopy());
                    }
                    pass(item, pass ? done + p.get("quantity").getAsDouble() : done - part.get("quantity").getAsDouble(),
                            content.getAsJsonObject(), resp, changed);
                }
                return resp;
            }
            case "/sale/updateDishClearStatus": {
                for (JsonObject dish : find("dish", "dishShopId", new JsonPrimitive(Long.parseLong(query.get("dishShopId"))))) {
                    dish.addProperty("clearStatus", Integer.parseInt(query.get("clearStatus")));
                    save("dish", dish, changed);
                }
                return new JsonObject();
            }
            case "/sale/updateSaleTotal": {
                for (JsonElement e : content.getAsJsonArray()) {
                    for (JsonObject dish : find("dish", "uuid", e.getAsJsonObject().get("uuid"))) {
                        dish.addProperty("residueTotal", e.getAsJsonObject().get("saleTotal").getAsDouble());
                        save("dish", dish, changed);
                    }
                }
                return new JsonObject();
            }
            case "/dish/dishStrategyOvertime/save": {
                JsonObject c = content.getAsJsonObject();
                JsonObject strategy = c.get("dishStrategy").getAsJsonObject();
                if (strategy.has("id") && !strategy.get("id").isJsonNull()) {
                    JsonObject old = existing("dishStrategy", strategy.get("id"));
                    for (Map.Entry<String, JsonElement> e : strategy.entrySet()) {
                        old.add(e.getKey(), e.getValue());
                    }
                    strategy = old;
                    invalidate("dishStrategyOvertime", "dishStrategyId", strategy.get("id"), changed);
                }
                JsonObject resp = new JsonObject();
                resp.add("dishStrategy", save("dishStrategy", strategy, changed));
                JsonArray overtimes = new JsonArray();
                if (c.has("dishStrategyOvertimes") && c.get("dishStrategyOvertimes").isJsonArray()) {
                    for (JsonElement e : c.getAsJsonArray("dishStrategyOvertimes")) {
                        JsonObject o = e.getAsJsonObject();
                        o.remove("id");
                        o.add("dishStrategyId", strategy.get("id"));
                        overtimes.add(save("dishStrategyOvertime", o, changed));
                    }
                }
                resp.add("dishStrategyOvertimes", overtimes);
                return resp;
            }
            case "/dish/dishStrategyOvertime/delete": {
                JsonArray deleted = new JsonArray();
                for (JsonElement e : content.getAsJsonObject().getAsJsonArray("dishStrategies")) {
                    JsonObject strategy = existing("dishStrategy", e.getAsJsonObject().get("id"));
                    strategy.addProperty("statusFlag", INVALID);
                    JsonObject one = new JsonObject();
                    one.add("dishStrategy", save("dishStrategy", strategy, changed));
                    one.add("dishStrategyOvertimes", invalidate("dishStrategyOvertime", "dishStrategyId", strategy.get("id"), changed));
                    deleted.add(one);
                }
                JsonObject resp = new JsonObject();
                resp.add("dishStrategies", deleted);
                return resp;
            }
            case "/tv/v2/saveAll": {
                JsonObject c = content.getAsJsonObject();
                JsonElement mac = req.get("deviceID");
                invalidate("kdsTvAddress", "kdsDeviceMac", mac, changed);
                for (JsonElement e : c.getAsJsonArray("tvInfos")) {
                    JsonObject tv = new JsonObject();
                    tv.add("kdsDeviceMac", mac);
                    tv.add("tvDeviceMac", e.getAsJsonObject().get("macAddress"));
                    tv.add("tvDeviceIp", e.getAsJsonObject().get("ipAddress"));
                    save("kdsTvAddress", tv, changed);
                }
                JsonObject device = deviceByMac(mac == null || mac.isJsonNull() ? null : mac.getAsString());
                if (device != null && c.has("tvFlag")) {
                    device.add("tvSwitch", c.get("tvFlag"));
                    save("device", device, changed);
                }
                return new JsonObject();
            }
            default:
                throw new Fault(404, "no such call " + path);
        }
    }

    private JsonArray accounts() {
        return shop.has("accounts") ? shop.getAsJsonArray("accounts") : new JsonArray();
    }

    private JsonObject existing(String module, JsonElement id) throws Fault {
        JsonObject r = id == null || id.isJsonNull() ? null : table(module).get(id.getAsLong());
        if (r == null) {
            throw new Fault(1002, module + " " + id + " not found");
        }
        return r;
    }

    private JsonArray invalidate(String module, String field, JsonElement value, Set<String> changed) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : find(module, field, value)) {
            r.addProperty("statusFlag", INVALID);
            rows.add(save(module, r, changed));
        }
        return rows;
    }

    /* window children: module, WindowResp/WindowSaveReq list name */
    private static final String[][] WINDOW_CHILDREN = {
            {"windowDevice", "windowDevices"}, {"windowDish", "windowDishes"},
            {"windowTable", "windowTables"}, {"windowPrinterDevice", "windowPrinterDevice"}};

    private static JsonObject windowResp() {
        JsonObject resp = new JsonObject();
        resp.add("windows", new JsonArray());
        for (String[] child : WINDOW_CHILDREN) {
            resp.add(child[1], new JsonArray());
        }
        return resp;
    }

    /** /window/save: the window with its devices, dishes, tables and printers, which replace the old ones. */
    private JsonObject saveWindow(JsonObject c, Set<String> changed) throws Fault {
        JsonObject window = c.has("id") && !c.get("id").isJsonNull() ? existing("window", c.get("id")) : new JsonObject();
        for (String k : new String[]{"name", "dishMakeStatus", "platformType", "areaSwitch", "netDishSwitch", "autoPassDishSwitch"}) {
            if (c.has(k) && !c.get(k).isJsonNull()) {
                window.add(k, c.get(k));
            }
        }
        if (c.has("windowType") && !c.get("windowType").isJsonNull()) {
            window.add("type", c.get("windowType"));
        }
        JsonObject resp = windowResp();
        resp.getAsJsonArray("windows").add(save("window", window, changed));
        for (String[] child : WINDOW_CHILDREN) {
            JsonArray out = resp.getAsJsonArray(child[1]);
            out.addAll(invalidate(child[0], "windowId", window.get("id"), changed));
            if (c.has(child[1]) && c.get(child[1]).isJsonArray()) {
                for (JsonElement e : c.getAsJsonArray(child[1])) {
                    JsonObject r = e.getAsJsonObject();
                    r.remove("id");
                    r.add("windowId", window.get("id"));
                    r.addProperty("statusFlag", VALID);
                    out.add(save(child[0], r, changed));
                }
            }
        }
        return resp;
    }

    /** Make and revoke-make: each item's make status row gets the asked status. */
    private JsonArray make(JsonObject req, JsonObject c, Set<String> changed) throws Fault {
        JsonArray items = new JsonArray();
        int status = c.get("dishMakeStatus").getAsInt();
        for (JsonElement e : c.getAsJsonArray("tradeItems")) {
            items.add(makeStatus(req, existing("tradeItem", e.getAsJsonObject().get("id")), status, changed).deepCopy());
        }
        return items;
    }

    /** Gives an item's make status row the status (with its end time when done); answers the item. */
    private JsonObject makeStatus(JsonObject req, JsonObject item, int status, Set<String> changed) {
        List<JsonObject> found = find("kdsMakeStatus", "tradeItemId", item.get("id"));
        JsonObject ms = found.isEmpty() ? new JsonObject() : found.get(0);
        ms.add("tradeId", item.get("tradeId"));
        ms.add("tradeItemId", item.get("id"));
        ms.add("deviceId", req.get("deviceID"));
        ms.addProperty("makeStatus", status);
        long now = tick();
        ms.addProperty("makeServerChangeTime", now);
        if (status == MAKE_COMPLETED) {
            ms.addProperty("makeEndTime", now);
        } else {
            ms.remove("makeEndTime");
        }
        save("kdsMakeStatus", ms, changed);
        item.add("makeStatusId", ms.get("id"));
        return save("tradeItem", item, changed);
    }

    /** Whether the item's make status row says done. */
    private boolean isDone(JsonObject item) {
        List<JsonObject> ms = find("kdsMakeStatus", "tradeItemId", item.get("id"));
        return !ms.isEmpty() && ms.get(0).get("makeStatus").getAsInt() == MAKE_COMPLETED;
    }

    private double made(JsonObject item) {
        double q = 0;
        for (JsonObject part : find("kdsMakePart", "tradeItemId", item.get("id"))) {
            q += part.get("quantity").getAsDouble();
        }
        return q;
    }

    private static JsonObject passResp() {
        JsonObject resp = new JsonObject();
        resp.add("kdsPassStatuses", new JsonArray());
        resp.add("tradeItems", new JsonArray());
        resp.add("tradeItemParts", new JsonArray());
        return resp;
    }

    /** The pass level of the calling window: PlatformType DROP (3) passes at level DROP (2), the others at 1. */
    private static JsonPrimitive passLevel(JsonObject c) {
        boolean drop = c.has("windowPlatformType") && !c.get("windowPlatformType").isJsonNull()
                && c.get("windowPlatformType").getAsInt() == 3;
        return new JsonPrimitive(drop ? 2 : 1);
    }

    private JsonObject passStatus(JsonObject item, JsonObject c) {
        for (JsonObject s : find("kdsPassStatus", "tradeItemId", item.get("id"))) {
            if (passLevel(c).equals(s.get("passLevel"))) {
                return s;
            }
        }
        return null;
    }

    /**
     * Sets an item's passed quantity (at the caller window's level) and answers the changed rows. A
     * rise is kept as a pass record (tradeItemPart) of the quantity passed now; a drop to 0 revokes
     * the item's records, so the valid records add up to the passed quantity.
     */
    private void pass(JsonObject item, double passQuantity, JsonObject c, JsonObject resp, Set<String> changed) {
        JsonObject s = passStatus(item, c);
        if (s == null) {
            s = new JsonObject();
            s.add("tradeId", item.get("tradeId"));
            s.add("tradeItemId", item.get("id"));
            s.add("passLevel", passLevel(c));
        }
        double quantity = item.get("quantity").getAsDouble();
        passQuantity = Math.min(passQuantity, quantity);
        double before = s.has("passQuantity") ? s.get("passQuantity").getAsDouble() : 0;
        if (passQuantity > before) {
            JsonObject part = new JsonObject();
            part.add("tradeId", item.get("tradeId"));
            part.add("tradeItemId", item.get("id"));
            part.addProperty("quantity", passQuantity - before);
            part.add("passLevel", passLevel(c));
            resp.getAsJsonArray("tradeItemParts").add(save("tradeItemPart", part, changed).deepCopy());
        } else if (passQuantity <= 0) {
            for (JsonObject part : find("tradeItemPart", "tradeItemId", item.get("id"))) {
                if (passLevel(c).equals(part.get("passLevel"))) {
                    part.addProperty("statusFlag", INVALID);
                    resp.getAsJsonArray("tradeItemParts").add(save("tradeItemPart", part, changed).deepCopy());
                }
            }
        }
        long now = tick();
        s.addProperty("quantity", quantity);
        s.addProperty("passQuantity", passQuantity);
        s.addProperty("passStatus", passQuantity >= quantity ? PASS : UNPASS);
        s.addProperty("lastPassTime", now);
        s.addProperty("dishServerChangeTime", now);
        resp.getAsJsonArray("kdsPassStatuses").add(save("kdsPassStatus", s, changed).deepCopy());
        item.add("passStatusId", s.get("id"));
        item.addProperty("passQuantity", passQuantity);
        resp.getAsJsonArray("tradeItems").add(save("tradeItem", item, changed).deepCopy());
    }

    /**
     * GET /kds/kitchenReport?shopId=...: the shop's kitchen report page, the day's orders (dishes
     * ordered and made) and the dishes made; null for another shop.
     */
    private String kitchenReport(String shopId) {
        if (!shop.has("shopId") || !shop.get("shopId").getAsString().equals(shopId)) {
            return null;
        }
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        StringBuilder orders = new StringBuilder();
        Map<String, Double> dishes = new TreeMap<>();
        for (JsonObject trade : table("trade").values()) {
            if (!isValid(trade) || longOf(trade.get("serverCreateTime")) < dayStart) {
                continue;
            }
            double ordered = 0;
            double done = 0;
            for (JsonObject item : find("tradeItem", "tradeId", trade.get("id"))) {
                double q = item.get("quantity").getAsDouble();
                double m = isDone(item) ? q : made(item);
                ordered += q;
                done += m;
                if (m > 0) {
                    dishes.merge(html(item.get("skuName")), m, Double::sum);
                }
            }
            LocalTime time = LocalTime.ofInstant(Instant.ofEpochMilli(longOf(trade.get("serverCreateTime"))), ZoneId.systemDefault());
            orders.append("<tr><td>").append(html(trade.get("tradeNo"))).append("</td><td>").append(time.withNano(0))
                    .append("</td><td>").append(ordered).append("</td><td>").append(done).append("</td></tr>\n");
        }
        StringBuilder made = new StringBuilder();
        for (Map.Entry<String, Double> e : dishes.entrySet()) {
            made.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue()).append("</td></tr>\n");
        }
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Kitchen report</title></head><body>\n"
                + "<h1>Kitchen report: " + html(shop.get("commercialName")) + "</h1>\n<p>" + LocalDate.now() + "</p>\n"
                + "<h2>Orders</h2>\n<table border=\"1\"><tr><th>Order</th><th>Time</th><th>Dishes</th><th>Made</th></tr>\n" + orders
                + "</table>\n<h2>Dishes made</h2>\n<table border=\"1\"><tr><th>Dish</th><th>Made</th></tr>\n" + made
                + "</table>\n</body></html>\n";
    }

    private static String html(JsonElement text) {
        return text == null || text.isJsonNull() ? ""
                : text.getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /* ---- small helpers ---- */

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
