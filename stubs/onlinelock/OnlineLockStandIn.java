/*
 * Stand-in for the online locks: lock devices that the app reaches over the internet at the URL of
 * a key's internet transport, written for this build because no such device is here. It runs on
 * com.sun.net.httpserver on 127.0.0.1 (port: system property onlinelock.port, else env
 * ONLINELOCK_PORT, else any free port) and serves each lock of the key-server seed
 * (stubs/keyserver/seed.json) whose key has an access token. A request must carry that token as
 * the session cookie access_token (the cookie LockAuth.createClient makes), else it is refused
 * with 401; an unknown lock gets 404.
 *   GET /open?lock=<id>&ms=<n>   opens the lock, which closes again n milliseconds later;
 *   GET /lockstate?lock=<id>     streams the lock's state as server-sent events: its whole state
 *                                now ({"LockID", "Connected", "Status", "LockOpen"}), then each
 *                                change of its open state ({"LockID", "LockOpen"}).
 * A run puts baseUrl() in the system property onlinelock.url, which the seed's ${onlinelock.url}
 * names. linkDown() drops the lock's link, as a network loss does (every connection closes and no
 * new one is taken); linkUp() brings it back on the same port.
 */
package onlinelock;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import keyserver.KeyServerStandIn;

public final class OnlineLockStandIn {
    private final int port;
    private HttpServer server;
    // lock id -> the access token the lock takes as its session cookie
    private final Map<String, String> tokens = new HashMap<>();
    // lock id -> when (epoch ms) its door closes again; absent: closed
    private final Map<String, Long> openTill = new HashMap<>();
    // lock id -> the open state streams
    private final Map<String, List<OutputStream>> streams = new HashMap<>();
    // every request taken: "<path> <lock id>"
    private final List<String> requests = new ArrayList<>();
    private final ScheduledExecutorService closer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "onlinelock-closer");
        thread.setDaemon(true);
        return thread;
    });

    private OnlineLockStandIn(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(
                Files.readAllBytes(KeyServerStandIn.configuredSeed()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement key : seed.getAsJsonArray("keys")) {
            for (JsonElement crypto : key.getAsJsonObject().getAsJsonArray("cryptoKeys")) {
                JsonObject c = crypto.getAsJsonObject();
                if (c.has("accessTokenV3") && c.has("lock")) {
                    tokens.put(c.getAsJsonObject("lock").get("id").getAsString(), c.get("accessTokenV3").getAsString());
                }
            }
        }
        this.port = listen(port);
    }

    /** Starts on the configured port (else any free port). */
    public static OnlineLockStandIn start() throws IOException {
        String value = System.getProperty("onlinelock.port", System.getenv("ONLINELOCK_PORT"));
        return new OnlineLockStandIn(value == null || value.isEmpty() ? 0 : Integer.parseInt(value));
    }

    private int listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    /** The value for the system property onlinelock.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** Every request taken so far, as "<path> <lock id>". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized boolean isOpen(String lock) {
        return openTill.containsKey(lock);
    }

    public synchronized void linkDown() {
        server.stop(0);
        streams.clear();
    }

    public synchronized void linkUp() throws IOException {
        listen(port);
    }

    public synchronized void stop() {
        server.stop(0);
        closer.shutdownNow();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String lock = "";
        long ms = 0;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("lock")) lock = value;
            if (kv[0].equals("ms")) ms = Long.parseLong(value);
        }
        requests.add(path + " " + lock);
        if (!tokens.containsKey(lock)) {
            reply(exchange, 404, "{\"error\":\"No such lock\"}");
        } else if (!tokens.get(lock).equals(cookie(exchange, "access_token"))) {
            reply(exchange, 401, "{\"error\":\"Unauthorized\"}");
        } else if (path.equals("/open")) {
            open(lock, ms);
            reply(exchange, 200, "{}");
        } else if (path.equals("/lockstate")) {
            exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            streams.computeIfAbsent(lock, k -> new ArrayList<>()).add(out);
            send(lock, out, true); // the exchange stays open: the stream goes on
        } else {
            reply(exchange, 404, "{\"error\":\"Not found\"}");
        }
    }

    private void open(String lock, long ms) {
        long till = System.currentTimeMillis() + ms;
        openTill.put(lock, till);
        broadcast(lock);
        closer.schedule(() -> {
            synchronized (this) {
                if (openTill.getOrDefault(lock, Long.MAX_VALUE) <= till) {
                    openTill.remove(lock);
                    broadcast(lock);
                }
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    private void broadcast(String lock) {
        streams.getOrDefault(lock, new ArrayList<>()).removeIf(out -> !send(lock, out, false));
    }

    /** One event with the lock's open state (and its status when whole); false when the stream is gone. */
    private boolean send(String lock, OutputStream out, boolean whole) {
        JsonObject state = new JsonObject();
        state.addProperty("LockID", lock);
        if (whole) {
            state.addProperty("Connected", true);
            state.addProperty("Status", "Online");
        }
        state.addProperty("LockOpen", openTill.containsKey(lock));
        try {
            out.write(("data: " + state + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
