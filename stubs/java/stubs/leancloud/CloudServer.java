// Stand-in for the LeanCloud cloud service (REST API 1.1, as called by cn.leancloud:storage-core):
// it stores and queries objects in memory, per class, for runs and tests on this machine. It also
// answers GET on any other path with a short text and a Date header, for the app's server-time check.
package stubs.leancloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudServer {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new Gson();

    private static CloudServer shared;

    private final int requestedPort;
    /** class name -> objectId -> stored object (with objectId, createdAt, updatedAt). */
    private final Map<String, Map<String, JsonObject>> classes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private volatile boolean log = Boolean.getBoolean("cloudserver.log");

    public CloudServer(int port) {
        this.requestedPort = port;
    }

    public static void main(String[] args) throws IOException {
        CloudServer s = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        s.log = true;
        s.start();
        System.out.println("LeanCloud stand-in listening on " + s.getUrl());
    }

    /**
     * One running server per class loader, on the port of the app's setting leancloud.url when it
     * names one, else on a free port. storage-core builds its HTTP client once, at the first
     * request, and keeps that serverURL for good; later LeanCloud.initialize calls with another URL
     * are ignored, so tests sharing a JVM (or Robolectric sandbox) should share this.
     */
    public static synchronized CloudServer shared() throws IOException {
        if (shared == null) {
            String url = System.getProperty("leancloud.url");
            shared = new CloudServer(url == null ? 0 : java.net.URI.create(url).getPort()).start();
        }
        return shared;
    }

    public synchronized CloudServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL to hand to LeanCloud.initialize as serverURL, e.g. http://127.0.0.1:8787 */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void setLogging(boolean on) {
        log = on;
    }

    /** Stores an object directly (e.g. seeding a config class); returns it with objectId and dates. */
    public synchronized JsonObject put(String className, JsonObject fields) {
        return create(className, fields);
    }

    /** Copies of every stored object of a class, in creation order. */
    public synchronized List<JsonObject> objects(String className) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(className).values()) out.add(o.deepCopy());
        return out;
    }

    public synchronized void clear() {
        classes.clear();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (log) {
                System.err.println("[cloud-server] " + method + " " + ex.getRequestURI()
                        + (body.isEmpty() ? "" : " " + body));
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            if (parts.length >= 1 && parts[0].equals("1.1")) {
                Object[] r = api(method, parts, query, body);
                send(ex, (Integer) r[0], GSON.toJson((JsonElement) r[1]), "application/json; charset=utf-8");
            } else if (method.equals("GET") || method.equals("HEAD")) {
                send(ex, 200, "ok\n", "text/plain; charset=utf-8");
            } else {
                send(ex, 404, GSON.toJson(error(404, "Not found: " + path)), "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            send(ex, 400, GSON.toJson(error(107, "Bad request: " + e)), "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Date",
                DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    // ---- REST 1.1 ----

    /** parts[0] is "1.1"; returns {status, json}. */
    private synchronized Object[] api(String method, String[] parts, Map<String, String> query, String body) {
        String what = parts.length > 1 ? parts[1] : "";
        if (what.equals("date") && method.equals("GET")) {
            return ok(date(Instant.now()));
        }
        if (what.equals("batch") && method.equals("POST")) {
            return ok(batch(JsonParser.parseString(body).getAsJsonObject()));
        }
        if (what.equals("classes") && parts.length == 3) {
            String cls = parts[2];
            if (method.equals("POST")) {
                return new Object[] {201, reply(create(cls, parseBody(body)), query, "createdAt")};
            }
            if (method.equals("GET")) {
                return ok(find(cls, query));
            }
        }
        if (what.equals("classes") && parts.length == 4) {
            String cls = parts[2];
            String id = parts[3];
            JsonObject existing = table(cls).get(id);
            if (method.equals("DELETE")) {
                table(cls).remove(id);
                return ok(new JsonObject());
            }
            if (existing == null) {
                return new Object[] {404, error(101, "Object not found.")};
            }
            if (method.equals("GET")) {
                return ok(existing.deepCopy());
            }
            if (method.equals("PUT")) {
                return ok(reply(update(existing, parseBody(body)), query, "updatedAt"));
            }
        }
        return new Object[] {404, error(404, "Unsupported: " + method + " " + String.join("/", parts))};
    }

    /** Like the real service: the whole object only with fetchWhenSave=true, else id and one date. */
    private static JsonObject reply(JsonObject saved, Map<String, String> query, String dateKey) {
        if ("true".equals(query.get("fetchWhenSave"))) return saved;
        JsonObject r = new JsonObject();
        r.add("objectId", saved.get("objectId"));
        r.add(dateKey, saved.get(dateKey));
        return r;
    }

    private static Object[] ok(JsonElement json) {
        return new Object[] {200, json};
    }

    private static JsonObject parseBody(String body) {
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("error", message);
        return e;
    }

    private static JsonObject date(Instant t) {
        JsonObject d = new JsonObject();
        d.addProperty("__type", "Date");
        d.addProperty("iso", ISO.format(t));
        return d;
    }

    private Map<String, JsonObject> table(String cls) {
        return classes.computeIfAbsent(cls, k -> new LinkedHashMap<>());
    }

    private JsonObject create(String cls, JsonObject fields) {
        JsonObject o = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        String now = ISO.format(Instant.now());
        o.addProperty("objectId", id);
        o.addProperty("createdAt", now);
        o.addProperty("updatedAt", now);
        apply(o, fields);
        table(cls).put(id, o);
        return o.deepCopy();
    }

    private JsonObject update(JsonObject o, JsonObject fields) {
        apply(o, fields);
        o.addProperty("updatedAt", ISO.format(Instant.now()));
        return o.deepCopy();
    }

    /** Applies plain values and the field operations (__op) that LCObject sends. */
    private static void apply(JsonObject o, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            String key = f.getKey();
            if (key.equals("objectId") || key.equals("createdAt") || key.equals("updatedAt")) continue;
            applyOne(o, key, f.getValue());
        }
    }

    private static void applyOne(JsonObject o, String key, JsonElement v) {
        JsonObject op = v.isJsonObject() && v.getAsJsonObject().has("__op") ? v.getAsJsonObject() : null;
        if (op == null) {
            o.add(key, v);
            return;
        }
        switch (op.get("__op").getAsString()) {
            case "Delete":
                o.remove(key);
                break;
            case "Increment":
            case "Decrement": {
                double amount = op.has("amount") ? op.get("amount").getAsDouble() : 1;
                if (op.get("__op").getAsString().equals("Decrement")) amount = -amount;
                JsonElement cur = o.get(key);
                double base = cur != null && cur.isJsonPrimitive() && cur.getAsJsonPrimitive().isNumber()
                        ? cur.getAsDouble() : 0;
                double sum = base + amount;
                o.add(key, sum == Math.rint(sum) ? new JsonPrimitive((long) sum) : new JsonPrimitive(sum));
                break;
            }
            case "Add":
            case "AddUnique":
            case "Remove": {
                JsonArray arr = o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
                for (JsonElement item : op.getAsJsonArray("objects")) {
                    String kind = op.get("__op").getAsString();
                    if (kind.equals("Remove")) {
                        while (arr.remove(item)) { }
                    } else if (kind.equals("Add") || !arr.contains(item)) {
                        arr.add(item);
                    }
                }
                o.add(key, arr);
                break;
            }
            case "Batch":
                for (JsonElement sub : op.getAsJsonArray("ops")) applyOne(o, key, sub);
                break;
            default: // relations and other ops are not needed here: store the value as sent
                o.add(key, v);
        }
    }

    private JsonArray batch(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement r : req.getAsJsonArray("requests")) {
            JsonObject one = r.getAsJsonObject();
            String path = one.get("path").getAsString();
            String body = one.has("body") ? GSON.toJson(one.get("body")) : "";
            Object[] res = api(one.get("method").getAsString(),
                    path.replaceAll("^/+|/+$", "").split("/"), new LinkedHashMap<>(), body);
            JsonObject item = new JsonObject();
            item.add((Integer) res[0] < 300 ? "success" : "error", (JsonElement) res[1]);
            out.add(item);
        }
        return out;
    }

    // ---- queries ----

    private JsonObject find(String cls, Map<String, String> q) {
        JsonObject where = q.containsKey("where") && !q.get("where").isBlank()
                ? JsonParser.parseString(q.get("where")).getAsJsonObject() : new JsonObject();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table(cls).values()) {
            if (matches(o, where)) hits.add(o);
        }
        if (q.containsKey("order") && !q.get("order").isBlank()) {
            Comparator<JsonObject> cmp = null;
            for (String k : q.get("order").split(",")) {
                boolean desc = k.startsWith("-");
                String key = desc ? k.substring(1) : k;
                Comparator<JsonObject> c = (a, b) -> compare(a.get(key), b.get(key));
                if (desc) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            hits.sort(cmp);
        }
        int skip = q.containsKey("skip") ? Integer.parseInt(q.get("skip")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 100;
        JsonArray results = new JsonArray();
        for (int i = Math.max(skip, 0); i < hits.size() && results.size() < limit; i++) {
            results.add(project(hits.get(i), q.get("keys")));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        if ("1".equals(q.get("count")) || "true".equals(q.get("count"))) out.addProperty("count", hits.size());
        return out;
    }

    private static JsonObject project(JsonObject o, String keys) {
        if (keys == null || keys.isBlank()) return o.deepCopy();
        JsonObject p = new JsonObject();
        for (String k : ("objectId,createdAt,updatedAt," + keys).split(",")) {
            if (o.has(k)) p.add(k, o.get(k).deepCopy());
        }
        return p;
    }

    private static boolean matches(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> c : where.entrySet()) {
            String key = c.getKey();
            JsonElement cond = c.getValue();
            if (key.equals("$or") || key.equals("$and")) {
                boolean any = false, all = true;
                for (JsonElement sub : cond.getAsJsonArray()) {
                    boolean m = matches(o, sub.getAsJsonObject());
                    any |= m;
                    all &= m;
                }
                if (key.equals("$or") ? !any : !all) return false;
                continue;
            }
            JsonElement value = o.get(key);
            boolean isOps = cond.isJsonObject() && !cond.getAsJsonObject().entrySet().isEmpty()
                    && cond.getAsJsonObject().keySet().iterator().next().startsWith("$");
            if (!isOps) {
                if (!equalOrContains(value, cond)) return false;
                continue;
            }
            for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) {
                if (!test(op.getKey(), value, op.getValue())) return false;
            }
        }
        return true;
    }

    private static boolean test(String op, JsonElement value, JsonElement arg) {
        switch (op) {
            case "$ne": return !equalOrContains(value, arg);
            case "$gt": return value != null && compare(value, arg) > 0;
            case "$gte": return value != null && compare(value, arg) >= 0;
            case "$lt": return value != null && compare(value, arg) < 0;
            case "$lte": return value != null && compare(value, arg) <= 0;
            case "$exists": return (value != null && !value.isJsonNull()) == arg.getAsBoolean();
            case "$in":
            case "$nin": {
                boolean in = false;
                for (JsonElement a : arg.getAsJsonArray()) in |= equalOrContains(value, a);
                return op.equals("$in") == in;
            }
            case "$all": {
                for (JsonElement a : arg.getAsJsonArray()) if (!equalOrContains(value, a)) return false;
                return true;
            }
            case "$regex":
                return value != null && value.isJsonPrimitive()
                        && java.util.regex.Pattern.compile(arg.getAsString()).matcher(value.getAsString()).find();
            case "$options":
                // Regex options are ignored here, so an "i" option does not make the match
                // case-insensitive as it does on the real service.
                return true;
            default:
                // Operators the real service supports, such as $inQuery, $select or $relatedTo,
                // end up here, and handle turns the exception into a 400 reply with code 107.
                throw new IllegalArgumentException("unsupported query operator " + op);
        }
    }

    /** Equality as LeanCloud does it: an array field matches if it contains the value. */
    private static boolean equalOrContains(JsonElement value, JsonElement arg) {
        if (value == null || value.isJsonNull()) return arg == null || arg.isJsonNull();
        if (value.isJsonArray() && !arg.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) if (compare(e, arg) == 0) return true;
            return false;
        }
        return compare(value, arg) == 0;
    }

    /** Orders numbers numerically, dates by ISO string, strings and booleans naturally; null first. */
    private static int compare(JsonElement a, JsonElement b) {
        Object x = plain(a), y = plain(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x instanceof Double && y instanceof Double) return Double.compare((Double) x, (Double) y);
        if (x instanceof Boolean && y instanceof Boolean) return Boolean.compare((Boolean) x, (Boolean) y);
        if (x instanceof String && y instanceof String) return ((String) x).compareTo((String) y);
        return x.getClass() == y.getClass() && x.equals(y) ? 0 : x.toString().compareTo(y.toString());
    }

    private static Object plain(JsonElement e) {
        if (e == null || e instanceof JsonNull) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) return p.getAsDouble();
            if (p.isBoolean()) return p.getAsBoolean();
            return p.getAsString();
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("iso")) return o.get("iso").getAsString();          // {"__type":"Date"}
            // A pointer compares by objectId alone, so pointers to different classes with the same
            // id count as equal here, while the real service also matches the class.
            if (o.has("objectId")) return o.get("objectId").getAsString(); // {"__type":"Pointer"}
        }
        return e.toString();
    }
}
