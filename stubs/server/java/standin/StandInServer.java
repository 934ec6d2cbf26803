// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on loopback: the REST endpoints registered by the area classes, the OSS-style
 * object store (PUT/GET of any non-API path) and 404 for the rest. Handlers run one at a time
 * (under the store's lock), so area code needs no locking of its own.
 */
public final class StandInServer {
    public static final boolean LOGIN = true;   // endpoint needs a valid Authorization token
    public static final boolean OPEN = false;   // endpoint answers without a token

    /** Computes the reply for one matched request. */
    public interface Handler { Reply handle(Req r) throws Exception; }

    /** Each app area adds its endpoints in its own class. */
    public interface Routes { void register(StandInServer s); }

    /** The app areas; add new ones here. */
    private static Routes[] areas() {
        QaRoutes qa = new QaRoutes();
        CourseRoutes courses = new CourseRoutes();
        return new Routes[] { new LoginRoutes(), qa, new AskRoutes(qa), new RegionRoutes(), new ProfileRoutes(), new HomeRoutes(), courses, new MyAreaRoutes(courses), new PressRoutes() };
    }

    private static final class Route {
        final String method; final String[] parts; final boolean login; final Handler handler;
        Route(String method, String pattern, boolean login, Handler handler) {
            this.method = method; this.parts = split(pattern); this.login = login; this.handler = handler;
        }
        /** Path parameters if the path fits this route's pattern, else null. */
        Map<String, String> match(String[] segs) {
            if (segs.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segs[i]);
                else if (!p.equals(segs[i])) return null;
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final ObjectStore objects = new ObjectStore();
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(System.getProperty("standin.seed", "stubs/server/seed.json"), baseUrl());
        objects.seed(store.seed().getAsJsonObject("objects"));
        for (Routes area : areas()) area.register(this);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts a server on loopback; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public Store store() { return store; }

    /** The last verification code issued for this phone (any type), or null. */
    public String lastCode(String phone) { synchronized (store) { return store.lastCode(phone); } }

    /** Bytes kept for an uploaded object path (e.g. "/bucket/key"), or null. */
    public byte[] object(String path) { return objects.bytes(path); }

    /** Registers an endpoint; pattern may hold path parameters, e.g. /miniapp/school/getChildren/{parentId}. */
    public void route(String method, String pattern, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, pattern, needsLogin, handler));
    }

    static boolean isApiPath(String path) {
        return path.startsWith("/professorApp/") || path.startsWith("/miniapp/");
    }

    static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    private void dispatch(HttpExchange ex) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            reply = answer(ex, method, path);
        } catch (Req.BadRequest e) {
            reply = Reply.status(400, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        System.out.println("[standin] " + method + " " + ex.getRequestURI() + " -> " + reply.status
                + (reply.code != 0 ? " code " + reply.code : ""));
        try {
            send(ex, reply, "HEAD".equals(method));
        } catch (IOException e) {
            System.out.println("[standin] reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    private Reply answer(HttpExchange ex, String method, String path) throws Exception {
        String[] segs = split(path);
        boolean pathKnown = false;
        for (Route rt : routes) {
            Map<String, String> params = rt.match(segs);
            if (params == null) continue;
            pathKnown = true;
            if (!rt.method.equals(method)) continue;
            byte[] body = Req.readAll(ex.getRequestBody());
            synchronized (store) {
                Req r = new Req(ex, params, body, store);
                if (rt.login && r.expert() == null) return Reply.fail(Reply.AUTH_EXCEPTION, "登录已过期,请重新登录");
                return rt.handler.handle(r);
            }
        }
        if (pathKnown) return Reply.status(405, "method not allowed");
        if (!isApiPath(path)) {
            if ("PUT".equals(method)) {
                return objects.put(path, Req.readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"));
            }
            if ("GET".equals(method) || "HEAD".equals(method)) {
                Reply r = objects.get(path);
                if (r != null) return r;
            }
        }
        return Reply.status(404, "not found");
    }

    private static void send(HttpExchange ex, Reply reply, boolean head) throws IOException {
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (head || reply.body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
            return;
        }
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(Integer.getInteger("standin.port", 8080));
        System.out.println("[standin] listening on " + s.baseUrl() + "/ (REST API, OSS uploads, /protocol.html)");
    }
}
