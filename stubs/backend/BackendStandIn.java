// Stand-in for the app's backend servers (translator, account, IM, report, and the pre-signed
// upload/download URLs), used by tests and the start command; not the real service.
// This file: lifecycle (start/stop/main), HTTP plumbing, auth, and the few test hooks.
// The endpoints themselves are in Routes.java, the state in State.java.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile String baseUrl;
    private static volatile boolean verbose;
    static State state;   // guarded by LOCK; replaced on every start
    static final Object LOCK = new Object();

    // Latest app version announced by public/ext/app.version.check; null = no update. Survives stop().
    static volatile Integer latestVersionId;
    static volatile String latestVersionName;
    static volatile boolean latestForce;

    private BackendStandIn() {}

    /** Starts on 127.0.0.1 on a free port and returns e.g. "http://127.0.0.1:PORT/"; if already running, returns its URL. */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", BackendStandIn::handle);
            executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
            s.setExecutor(executor);
            synchronized (LOCK) { state = new State(); }
            // Started from a daemon thread so the server's dispatcher thread is a daemon too and a
            // test that forgets stop() does not keep the JVM alive.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** Same as {@link #start()}, and registers a reward code redeemable once per user via DELETE api/reward/{code}. */
    public static synchronized String start(String rewardCode, int rewardMinutes) {
        String url = start();
        synchronized (LOCK) { state.rewardCodes.put(rewardCode, rewardMinutes); }
        return url;
    }

    /** Stops the server; all state (users, tokens, segments, files, ...) is dropped. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        baseUrl = null;
    }

    /** Runs it alone: {@code java backend.BackendStandIn [rewardCode [rewardMinutes]]}. */
    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        String url = args.length > 0 ? start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 60) : start();
        System.out.println(url);
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(BackendStandIn::stop));
        new CountDownLatch(1).await();
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** Reports received on POST api/data/report, oldest first (copies). */
    public static List<JsonObject> reports() { synchronized (LOCK) { return copies(running().reports); } }

    /** Feedback received on POST api/user/feedback/create, oldest first (copies; "uid" added). */
    public static List<JsonObject> feedback() { synchronized (LOCK) { return copies(running().feedback); } }

    /** All segments of the user with that email, any status, newest first, as served by the API. */
    public static List<JsonObject> segmentsOf(String email) {
        synchronized (LOCK) {
            State.User u = running().usersByEmail.get(email.trim().toLowerCase());
            List<JsonObject> out = new ArrayList<>();
            if (u != null) for (State.Segment s : Routes.segmentsOf(state, u, false)) out.add(GSON.toJsonTree(Routes.segmentJson(s, baseUrl)).getAsJsonObject());
            return out;
        }
    }

    /** Makes every token of the user with that email expire now (next call with it gets 401). False if no such user. */
    public static boolean expireTokens(String email) {
        synchronized (LOCK) {
            State.User u = running().usersByEmail.get(email.trim().toLowerCase());
            if (u == null) return false;
            for (State.Token t : state.tokens.values()) if (t.uid.equals(u.uid)) t.expiresAt = 0;
            return true;
        }
    }

    /** Ids of the checkouts (POST api/checkout/create2) of the user with that email, in no order. */
    public static List<String> checkoutsOf(String email) {
        synchronized (LOCK) {
            State.User u = running().usersByEmail.get(email.trim().toLowerCase());
            List<String> out = new ArrayList<>();
            if (u != null) for (State.Checkout c : state.checkouts.values()) if (c.uid.equals(u.uid)) out.add(c.id);
            return out;
        }
    }

    /** ONLY for tests: marks a checkout paid, so its next PUT api/checkout/{id} succeeds. Otherwise checkouts stay unpaid. */
    public static boolean markCheckoutPaid(String checkoutId) {
        synchronized (LOCK) {
            State.Checkout c = running().checkouts.get(checkoutId);
            if (c == null) return false;
            c.paid = true;
            return true;
        }
    }

    /** Announces a newer app version; versionId null means no update (the default). */
    public static void setLatestVersion(Integer versionId, String versionName, boolean force) {
        latestVersionId = versionId; latestVersionName = versionName; latestForce = force;
    }

    /** Adds a notice returned by GET api/ops/inf/notice/list for that lang (the list starts empty). */
    public static void addNotice(String lang, String text) { synchronized (LOCK) { running().notices.add(new String[]{lang, text}); } }

    private static State running() {
        if (state == null || server == null) throw new IllegalStateException("backend stand-in is not running");
        return state;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ---- HTTP plumbing ----------------------------------------------------------------------

    /** One parsed request. path has no leading slash, e.g. "api/user/sign.in". */
    record Req(String method, String path, Map<String, String> query, byte[] body, String token, String base) {
        String q(String name) { return query.getOrDefault(name, ""); }
    }

    record Resp(int status, byte[] body, String contentType) {}

    private static void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
            Req req = new Req(ex.getRequestMethod().toUpperCase(), path, parseQuery(ex.getRequestURI().getRawQuery()),
                    in.readAllBytes(), auth == null ? "" : auth.trim(), baseUrl);
            synchronized (LOCK) {
                resp = Routes.route(state, req);
            }
        } catch (RuntimeException e) {
            resp = fail(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        if (verbose) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.status());
        ex.getResponseHeaders().set("Content-Type", resp.contentType());
        boolean empty = resp.body().length == 0;
        ex.sendResponseHeaders(resp.status(), empty ? -1 : resp.body().length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(resp.body()); }
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- JSON envelope ----------------------------------------------------------------------

    /** Ordered map from key/value pairs, e.g. m("a", 1, "b", "x"). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Resp json(int status, Object body) {
        return new Resp(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Success envelope: HTTP 200, {"code":"OK","data":...,"message":"success","status":200}. */
    static Resp ok(Object data) { return json(200, m("code", "OK", "data", data, "message", "success", "status", 200)); }

    /** Failure envelope: HTTP status, {"code":code,"data":null,"message":message,"status":status}. */
    static Resp fail(int status, String code, String message) {
        return json(status, m("code", code, "data", null, "message", message, "status", status));
    }
}
