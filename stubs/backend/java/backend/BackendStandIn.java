// Stand-in for the app's commerce backend (the "readyrefresh" REST API behind api_url, with its oauth/token
// log-in), for Paymetric's card and bank tokenization endpoints, for the Friendbuy referral API, and for
// the analytics collector: one small HTTP server on the loopback interface that answers the endpoints the
// app's Retrofit interfaces declare, from in-memory state seeded by stubs/backend/seed.json. It takes no
// payment and sends no mail. Not the real service: see stubs/backend/ENDPOINTS.txt for the endpoint list.
//
// Start: new BackendStandIn(0).start() in a test (0 = a free port), or
//        java -cp <test class path> backend.BackendStandIn <port> [seed.json] from the command line.
// The URL to give the app as api_url (PreferenceStore key "api_url", read by NestleApplication and the DI's
// Retrofit factories) is baseUrl(), "http://127.0.0.1:<port>/api/prx-saphybris/1/"; the interfaces'
// relative paths ("readyrefresh/...", "oauth/token") are resolved against it. The server ignores whatever
// prefix comes before an endpoint's own path, so the Paymetric base ("Paymetric" server override, e.g.
// baseUrl() + "XiIntercept3/api/ajax/"), the Paymetric validation base and the Friendbuy bases may all be
// pointed at this same server. Analytics events go to POST <api_url>analytics/events (a JSON object, or an
// array of them), and the device token to PATCH readyrefresh/users/{userId}/deviceToken?token=...
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** One request, as a handler sees it. */
    static final class Req {
        String method;
        String path;
        Matcher m;
        Map<String, String> q = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String body = "";
        /** The signed-in user (from the Bearer token) and, for account paths, the account. */
        JsonObject user;
        JsonObject account;

        /** Path value i, decoded. */
        String g(int i) {
            return decode(m.group(i));
        }

        JsonElement json() {
            return Json.parse(body);
        }
    }

    /** A reply other than 200 with a JSON body. */
    static final class Resp {
        final int status;
        final String body;
        final String contentType;

        Resp(int status, Object body) {
            this(status, body == null ? "" : Json.el(body).toString(), "application/json;charset=UTF-8");
        }

        Resp(int status, String raw, String contentType) {
            this.status = status;
            this.body = raw;
            this.contentType = contentType;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String template;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.template = template;
            // A path value is one segment; an encoded slash (%2F) is not part of it.
            String re = template.replaceAll("\\{[^}]+\\}", "((?:[^/%]|%(?!2[Ff]))+)");
            this.pattern = Pattern.compile("^/(?:.*/)?" + re + "/?$");
            this.handler = handler;
        }
    }

    final Store st;
    private final int requestedPort;
    private final List<Route> routes = new ArrayList<>();
    private final List<JsonObject> analytics = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> deviceTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpServer server;
    private ExecutorService executor;

    public BackendStandIn(int port) {
        this(port, null);
    }

    /** seed: a reader of a seed file like stubs/backend/seed.json, or null for the one on the class path. */
    public BackendStandIn(int port, Reader seed) {
        this.requestedPort = port;
        try {
            if (seed == null) {
                InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream("seed.json");
                if (in == null) throw new IllegalStateException("seed.json is not on the class path");
                seed = new InputStreamReader(in, StandardCharsets.UTF_8);
            }
            this.st = new Store(Json.parse(readAll(seed)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        DeliveryRoutes.register(this);
        PaymentRoutes.register(this);
        route("POST", "analytics/events", r -> {
            JsonElement e = r.json();
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) analytics.add(x.getAsJsonObject());
            else if (e.isJsonObject()) analytics.add(e.getAsJsonObject());
            else return bad("An event object is required");
            return new Resp(204, null);
        });
    }

    void route(String method, String template, Handler h) {
        routes.add(new Route(method, template, h));
    }

    public synchronized BackendStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL to give the app as api_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/prx-saphybris/1/";
    }

    /** Analytics events received so far, in arrival order. */
    public List<JsonObject> analyticsEvents() {
        synchronized (analytics) {
            return new ArrayList<>(analytics);
        }
    }

    /** Device tokens received so far, by user id. */
    public Map<String, String> deviceTokens() {
        synchronized (deviceTokens) {
            return new LinkedHashMap<>(deviceTokens);
        }
    }

    /** A copy of the stand-in's state of an account (what the app has sent to it so far), or null. */
    public JsonObject account(String id) {
        synchronized (st) {
            JsonObject a = st.account(id);
            return a == null ? null : a.deepCopy();
        }
    }

    /** Copies of the stand-in's open carts of an account (what the app has put in them so far). */
    public List<JsonObject> carts(String accountId) {
        synchronized (st) {
            List<JsonObject> carts = new ArrayList<>();
            for (JsonObject c : st.carts.values()) if (accountId.equals(Json.s(c, "accountId"))) carts.add(c.deepCopy());
            return carts;
        }
    }

    /** Online-registration links "mailed" so far: e-mail address to registration token. */
    public Map<String, String> registrationTokens() {
        synchronized (st) {
            return new LinkedHashMap<>(st.registrations);
        }
    }

    void keepDeviceToken(String userId, String token) {
        deviceTokens.put(userId, token);
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (Exception e) {
            resp = err(500, "ServerError", String.valueOf(e));
        }
        byte[] bytes = resp.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        boolean empty = resp.status == 204 || bytes.length == 0;
        ex.sendResponseHeaders(resp.status, empty ? -1 : bytes.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath();
        parseQuery(ex.getRequestURI().getRawQuery(), r.q);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        try (InputStream in = ex.getRequestBody()) {
            r.body = readAll(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        if (r.headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) {
            parseQuery(r.body, r.form);
        }
        boolean pathKnown = false;
        // Retrofit encodes a slash inside a path value as %2F unless the value is marked encoded;
        // when nothing matches the path as sent, it is tried with those slashes restored.
        String restored = r.path.replaceAll("%2[Ff]", "/");
        List<Route> tried = new ArrayList<>(routes);
        for (Route route : routes) if (!route.pattern.matcher(r.path).matches()) tried.remove(route);
        String path = tried.isEmpty() ? restored : r.path;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.m = m;
            synchronized (st) {
                Resp denied = authorize(route, r);
                if (denied != null) return denied;
                Object out = route.handler.handle(r);
                return out instanceof Resp ? (Resp) out : new Resp(200, out);
            }
        }
        return pathKnown ? err(405, "MethodNotAllowedError", "Method not allowed")
                : err(404, "UnknownResourceError", "No endpoint " + r.path);
    }

    /** Account paths need a valid Bearer token of a user who holds the account; user paths that user. */
    private Resp authorize(Route route, Req r) {
        String t = route.template;
        boolean accountPath = t.startsWith("readyrefresh/accounts/");
        boolean userPath = t.startsWith("readyrefresh/users/");
        if (!accountPath && !userPath && !t.startsWith("readyrefresh/options/")) return null;
        String auth = r.headers.getOrDefault("authorization", "");
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
        r.user = st.userForToken(token);
        if (r.user == null) return err(401, "InvalidTokenError", "Invalid access token: " + token);
        String id = accountPath || userPath ? r.g(1) : null;
        if (accountPath) {
            r.account = st.account(id);
            if (r.account == null || !st.holds(r.user, id)) {
                return err(403, "InvalidTokenError", "Access is denied to account " + id);
            }
        } else if (userPath && !id.equalsIgnoreCase(Json.s(r.user, "username"))) {
            return err(403, "InvalidTokenError", "Access is denied to user " + id);
        }
        return null;
    }

    /** An error as the app's ApiFailure reads it: {"errors":[{"type", "message"}]}. */
    static Resp err(int status, String type, String message) {
        return new Resp(status, Json.o("errors", Json.a(Json.o("type", type, "message", message))));
    }

    static Resp bad(String message) {
        return err(400, "ValidationError", message);
    }

    static String decode(String s) {
        try {
            return s == null ? null : URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String readAll(Reader in) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = in.read(buf)) > 0; ) sb.append(buf, 0, n);
        return sb.toString();
    }

    /** Command line: BackendStandIn <port> [seed.json]; serves until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Reader seed = args.length > 1 ? Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8) : null;
        BackendStandIn s = new BackendStandIn(port, seed).start();
        System.out.println("Backend stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
