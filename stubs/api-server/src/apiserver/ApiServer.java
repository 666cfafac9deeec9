package apiserver;

/*
 * Stand-in for the app's REST API server (Network/RetrofitApiInterface), which can't be had.
 * It answers the endpoints that the app's jobs call, by path and HTTP method relative to
 * baseUrl(), with JSON in the shape of the app's Ser_* / Obj_* models, from an in-memory store
 * seeded from stubs/api-server/seed.json. Writes change the store, so later reads show them.
 * Verification codes are random and only written to this server's log (System.out).
 * Payment is billing: prepare, prepare-gift, wallet/buy and the gateway answer unpaid; only free
 * items (price "0") can be taken through payment/buy-free-product.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ApiServer {

    static final int PER_PAGE = 10;
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final String baseUrl;
    final JsonObject db;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Reply>> routes = new HashMap<>();
    private volatile boolean filesIgnoreRange, filesChunked;

    /** One request: its path, its query/form/multipart values and the logged-in user if any. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject user;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** HTTP code + JSON body (or raw bytes for files). */
    static final class Reply {
        final int code;
        final JsonElement body;
        final byte[] raw;
        final String type;

        Reply(int code, JsonElement body) {
            this(code, body, null, "application/json; charset=utf-8");
        }

        Reply(int code, JsonElement body, byte[] raw, String type) {
            this.code = code;
            this.body = body;
            this.raw = raw;
            this.type = type;
        }
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        db = JsonParser.parseString(readSeed().replace("{base}", baseUrl)).getAsJsonObject();
        Routes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.out.println("[api-server] listening at " + baseUrl);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in can't start", e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Files then come as from a server that ignores Range (200, whole file) and/or sends no length (chunked). */
    public void serveFiles(boolean ignoreRange, boolean chunked) {
        filesIgnoreRange = ignoreRange;
        filesChunked = chunked;
    }

    /** The last verification code made for this mobile (as the app sends it), or null. */
    public String lastVerificationCode(String mobile) {
        return codes.get(normMobile(mobile));
    }

    /** The push token the app last uploaded for this mobile's user ("" if none), or null. */
    public String pushToken(String mobile) {
        JsonObject u = userByMobile(mobile);
        return u == null ? null : str(u, "push_token");
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    /** seed.json: the file named by -Dapi.seed, else stubs/api-server/seed.json from the working dir upwards. */
    private static String readSeed() throws IOException {
        String named = System.getProperty("api.seed");
        if (named != null) return new String(Files.readAllBytes(Paths.get(named)), StandardCharsets.UTF_8);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/api-server/seed.json");
            if (Files.isRegularFile(f)) return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        }
        throw new IOException("stubs/api-server/seed.json not found");
    }

    void route(String methodAndPath, Function<Req, Reply> handler) {
        routes.put(methodAndPath, handler);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String rel = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Req r = new Req();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("multipart/")) parseMultipart(body, ctype, r);
            else if (body.length > 0) parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.p);
            r.user = userByToken(r.s("api_token"));
            System.out.println("[api-server] " + ex.getRequestMethod() + " " + rel);
            Function<Req, Reply> h = routes.get(ex.getRequestMethod() + " " + rel);
            if (h == null && "GET".equals(ex.getRequestMethod()) && rel.startsWith("files/")) {
                reply = file(rel.substring(6), ex.getRequestHeaders().getFirst("Range"));
            } else if (h == null) {
                reply = err(404, "not found: " + rel);
            } else {
                synchronized (db) {
                    reply = h.apply(r);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = err(500, String.valueOf(e));
        }
        byte[] out = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean chunked = filesChunked && ex.getRequestURI().getPath().startsWith("/api/files/");
        ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : chunked ? 0 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Retrofit's @Part values: RequestBody as is, other types Gson-encoded (a String arrives quoted). */
    private static void parseMultipart(byte[] body, String ctype, Req r) {
        String boundary = "--" + ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                r.files.put(fn.isEmpty() ? name : fn, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                String v = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                r.p.put(name, v);
            }
        }
    }

    /** Serves an uploaded file, or small generated bytes for a seeded path. */
    private Reply file(String name, String range) {
        byte[] b = uploads.get(name);
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") || lower.endsWith(".jpg") ? "image/png"
                : lower.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        if (b == null && type.equals("image/png")) b = png(name.hashCode());
        else if (b == null && type.equals("application/pdf")) // 2048 bytes, the size seed.json gives (a comment fills it)
            b = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n%"
                    + " ".repeat(1921) + "\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
        else if (b == null) {
            b = new byte[2048];
            new java.util.Random(name.hashCode()).nextBytes(b);
        }
        // A download resumed with "Range: bytes=N-" (DlResumService) gets the rest of the file.
        if (range != null && !filesIgnoreRange && range.matches("bytes=\\d+-"))
            return new Reply(206, null, java.util.Arrays.copyOfRange(b, Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), b.length), b.length), type);
        return new Reply(200, null, b, type);
    }

    private static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- store helpers

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply err(int code, String message) {
        return new Reply(code, o("status", false, "message", message, "msg", message));
    }

    /** 401 as the app expects when the session token is missing or unknown. */
    static Reply unauthorized() {
        return err(401, "Unauthenticated.");
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonObject find(String coll, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : coll(coll)) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** Items of in whose key equals value; an empty value keeps all. */
    JsonArray where(JsonArray in, String key, String value) {
        if (value == null || value.isEmpty()) return in;
        JsonArray out = new JsonArray();
        for (JsonElement e : in) if (value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        return out;
    }

    /** Items of in whose key equals value exactly (an empty value keeps the items without one). */
    JsonArray eq(JsonArray in, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) if (value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        return out;
    }

    /** Items whose given keys contain the text (case-insensitive); an empty text keeps all. */
    static JsonArray search(JsonArray in, String text, String... keys) {
        if (text == null || text.trim().isEmpty()) return in;
        String t = text.trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            for (String k : keys) {
                if (str(e.getAsJsonObject(), k).toLowerCase().contains(t)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** The page of the list that the request's "page" asks for (1-based) and its meta. */
    static JsonArray page(JsonArray all, Req r) {
        int page = Math.max(1, r.i("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) out.add(all.get(i));
        return out;
    }

    static JsonObject meta(JsonArray all, Req r) {
        int page = Math.max(1, r.i("page", 1));
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        return o("total", all.size(), "per_page", PER_PAGE, "current_page", page, "last_page", last,
                "count", Math.max(0, Math.min(PER_PAGE, all.size() - (page - 1) * PER_PAGE)));
    }

    /** {data: page, meta} as the app's list models read it. */
    static JsonObject paged(JsonArray all, Req r) {
        JsonObject j = new JsonObject();
        j.add("data", page(all, r));
        j.add("meta", meta(all, r));
        j.addProperty("status", true);
        return j;
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    static String normMobile(String m) {
        String d = m == null ? "" : m.replaceAll("[^0-9]", "");
        return d.startsWith("0") ? d.substring(1) : d;
    }

    JsonObject userByToken(String token) {
        return find("users", "api_token", token);
    }

    JsonObject userByMobile(String mobile) {
        String m = normMobile(mobile);
        if (m.isEmpty()) return null;
        for (JsonElement e : coll("users")) if (m.equals(normMobile(str(e.getAsJsonObject(), "mobile")))) return e.getAsJsonObject();
        return null;
    }

    /** Makes a random code for the mobile and writes it to the log; nothing is sent anywhere. */
    String sendCode(String mobile) {
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(normMobile(mobile), code);
        System.out.println("[api-server] verification code for " + normMobile(mobile) + ": " + code);
        return code;
    }

    boolean checkCode(String mobile, String code) {
        String want = codes.get(normMobile(mobile));
        return want != null && want.equals(code == null ? "" : code.trim());
    }

    void dropCode(String mobile) {
        codes.remove(normMobile(mobile));
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Keeps an upload in memory and returns its path under file_url. */
    String keep(String name, byte[] bytes) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = "up-" + newId() + ext;
        uploads.put(key, bytes);
        return key;
    }
}
