// Stands in for the app's own server at the literal URLs in the code (hosts backend.example,
// app.example, api.example, app-server.example, images.example, foodapp.example). stubs/hosts points
// those names at 127.0.0.1 (-Djdk.net.hosts.file); this server listens there on port 80 (http) and
// 443 (https, self-signed certificate stubs/server/server.p12, trusted through
// stubs/server/truststore.p12). Posted values are kept in memory; answers are built from what is
// stored and from the data files in stubs/server.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /** Stores kept by the endpoints, one list of posted records each. */
    public static final String PROFILE = "profile";
    public static final String REGIME = "regime";
    public static final String ATTRIBUTION = "attribution";
    public static final String FCM_TOKEN = "fcmToken";

    // Test classes may run in more than one class loader (Robolectric sandboxes), so the running
    // servers and the stored records are kept in the JVM's system properties, in JDK types only.
    private static final String RUNNING_KEY = "stubs.server.StandInServer.running";
    private static final String STORE_KEY = "stubs.server.StandInServer.store";
    private static final String PASSWORD = "standin";
    private static final long BIND_WAIT_MS = 180_000;

    private final HttpServer http;
    private final HttpsServer https;

    private StandInServer(HttpServer http, HttpsServer https) {
        this.http = http;
        this.https = https;
    }

    /** Starts the server once per JVM and returns the running one. */
    public static StandInServer start() {
        synchronized (System.class) {
            Object[] running = (Object[]) System.getProperties().get(RUNNING_KEY);
            if (running != null) {
                return new StandInServer((HttpServer) running[0], (HttpsServer) running[1]);
            }
            try {
                Dispatcher dispatcher = new Dispatcher(stubsDir());
                SSLContext ssl = sslContext(new File(stubsDir(), "server/server.p12"));
                long deadline = System.currentTimeMillis() + BIND_WAIT_MS;
                HttpServer http = null;
                HttpsServer https = null;
                // Another test JVM on the same machine may hold the ports for a while: wait for it.
                while (true) {
                    try {
                        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
                        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
                        break;
                    } catch (BindException e) {
                        if (http != null) http.stop(0);
                        http = null;
                        if (System.currentTimeMillis() > deadline) throw e;
                        Thread.sleep(500);
                    }
                }
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                ExecutorService executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stand-in-server");
                    t.setDaemon(true);
                    return t;
                });
                for (HttpServer server : new HttpServer[]{http, https}) {
                    server.createContext("/", dispatcher);
                    server.setExecutor(executor);
                }
                startDaemon(http);
                startDaemon(https);
                System.getProperties().put(RUNNING_KEY, new Object[]{http, https, executor});
                return new StandInServer(http, https);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
    }

    /** Stops the running server, if any, and frees its ports. Stored records are kept. */
    public static void stop() {
        synchronized (System.class) {
            Object[] running = (Object[]) System.getProperties().remove(RUNNING_KEY);
            if (running != null) {
                ((HttpServer) running[0]).stop(0);
                ((HttpServer) running[1]).stop(0);
                ((ExecutorService) running[2]).shutdownNow();
            }
        }
    }

    /** The records posted to one endpoint so far (PROFILE, REGIME, ATTRIBUTION, FCM_TOKEN), oldest first. */
    public static List<Map<String, String>> posted(String store) {
        List<Map<String, String>> list = records(store);
        synchronized (list) {
            List<Map<String, String>> copy = new ArrayList<>();
            for (Map<String, String> record : list) copy.add(Collections.unmodifiableMap(new LinkedHashMap<>(record)));
            return copy;
        }
    }

    /** Forgets every stored record. */
    public static void clear() {
        store().clear();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    @SuppressWarnings("unchecked")
    static Map<String, List<Map<String, String>>> store() {
        synchronized (System.class) {
            Object store = System.getProperties().get(STORE_KEY);
            if (store == null) {
                store = new ConcurrentHashMap<String, List<Map<String, String>>>();
                System.getProperties().put(STORE_KEY, store);
            }
            return (Map<String, List<Map<String, String>>>) store;
        }
    }

    static List<Map<String, String>> records(String name) {
        return store().computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The stubs folder: -Dzen.stubs.dir, or stubs/ under the working folder (the project). */
    static File stubsDir() {
        return new File(System.getProperty("zen.stubs.dir", "stubs")).getAbsoluteFile();
    }

    private static SSLContext sslContext(File keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        // The JDK's own provider, whatever providers a test framework has put first.
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    // HttpServer's dispatcher thread takes its daemon state from the thread that starts it, so it
    // is started from a daemon thread and never keeps the JVM alive.
    private static void startDaemon(HttpServer server) throws InterruptedException {
        Thread starter = new Thread(server::start, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /** Form and query parameters of a request, decoded as UTF-8. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        decode(body.toString(StandardCharsets.UTF_8), params);
        return params;
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void replyJson(HttpExchange exchange, Json json) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
