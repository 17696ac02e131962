package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's back end (stubs/server), which can't be had: a small HTTP server on the
 * loopback address (JDK com.sun.net.httpserver) answering the app's API paths from the data under
 * stubs/server/data and the state it keeps in memory. Every answer is the envelope the app's
 * network layer parses, {"code":200,"msg":"success","data":...}; an error is another code with a
 * msg. Every host of the app points here through the system property app.server.url.
 *
 * Run alone: java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar
 * stubserver.StubServer [port]  (after mvn test-compile; port 8080 by default).
 */
public final class StubServer {
    /**
     * The parts of the API, one handler file each. A part adds its file (a class implementing Part,
     * registering its paths in routes(Routes)) and one line here.
     */
    static List<Part> parts() {
        return Arrays.asList(
                new StartPart(),      // start (config, domains, version), user, wallet, messages
                new ScorePart(),      // score lists, follows, filters, search
                new DetailPart(),     // match detail: events, stats, line-ups, odds, analysis
                new InfoPart(),       // news, comments, posts, circles, short videos
                new LibraryPart(),    // data library, expert picks, e-sports
                new LivePart(),       // live rooms, anchors, gifts, ranks, bets
                new stubs.server.chat.ChatHandler()   // chat (IM) behind the IM stand-ins, IM tokens, push ids
        );
    }

    private static HttpServer server;
    private static ExecutorService pool;
    private static Store store;
    private static Routes routes;
    private static String url;

    private StubServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port) and returns its URL, e.g. http://127.0.0.1:18080. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return url;
        }
        Routes r = new Routes();
        Media.routes(r);
        for (Part p : parts()) {
            p.routes(r);
        }
        routes = r;
        store = new Store(Store.findDataDir());
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.createContext("/", StubServer::serve);
        s.start();
        server = s;
        url = "http://127.0.0.1:" + s.getAddress().getPort();
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
            store = null;
        }
    }

    /** The running server's URL, or null. */
    public static synchronized String url() {
        return server == null ? null : url;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The running server's store (tests may read the state). */
    public static synchronized Store store() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String u = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + u + " (" + routes.size() + " paths); run the app with -Dapp.server.url=" + u);
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                    ex.getRequestBody(), store, url);
            Map<String, String> vars = new HashMap<>();
            Handler h = find(path, vars);
            Object data;
            String code = "200";
            String msg = "success";
            if (h == null) {
                status = 404;
                code = "404";
                msg = "no such path: " + path;
                data = null;
            } else {
                req.putVars(vars);
                try {
                    synchronized (store) {
                        data = h.handle(req);
                    }
                } catch (Fail f) {
                    code = String.valueOf(f.code);
                    msg = f.getMessage();
                    data = null;
                }
            }
            if (data instanceof Raw) {
                type = ((Raw) data).contentType;
                out = ((Raw) data).body;
            } else {
                JsonElement env = J.obj("code", Integer.parseInt(code), "msg", msg, "data", data);
                // pictures and streams in the data name this server as {host}
                out = J.GSON.toJson(env).replace("{host}", url).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = J.GSON.toJson(J.obj("code", 500, "msg", String.valueOf(e), "data", null)).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // the domain ping (HttpUtils.checkApiStatus) takes only an answer from the origin
        ex.getResponseHeaders().set("x-hit-server", "origin");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The handler for a path. The live host's paths may come with or without the "/live-product"
     * prefix (the app joins some of them to the live host, others to the main host), and a path may
     * come with a trailing slash.
     */
    private static Handler find(String path, Map<String, String> vars) {
        Handler h = routes.find(path, vars);
        if (h == null && path.length() > 1 && path.endsWith("/")) {
            h = routes.find(path.substring(0, path.length() - 1), vars);
        }
        if (h == null && path.startsWith("/live-product/")) {
            h = routes.find(path.substring("/live-product".length()), vars);
        } else if (h == null) {
            h = routes.find("/live-product" + path, vars);
        }
        return h;
    }
}
