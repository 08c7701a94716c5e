/*
 * Stand-in for the SwitchBot cloud API (outside code that can't be had here), written for this
 * build: the two calls the app makes (JsonServiceSwitchBot), a device's command
 *   POST <any prefix>/v1.1/devices/<id>/commands   {"commandType":"command","command":"lock"|"unlock"}
 * and a device's status
 *   GET  <any prefix>/v1.1/devices/<id>/status
 * on com.sun.net.httpserver on 127.0.0.1 (port: system property switchbot.port, else env
 * SWITCHBOT_PORT, else any free port). Each call must be signed: Authorization is the device's
 * token, t the time in epoch milliseconds (13 digits) and sign is Base64(HMAC-SHA256(secret,
 * token + t + nonce)) over the t and nonce headers; another is refused with 401. The devices,
 * with their token and secret, are those of the key-server seed (stubs/keyserver/seed.json)
 * whose internet transport carries client_token and client_secret; each starts locked and keeps
 * the state its commands set. Answers follow the API's envelope
 * {"statusCode": 100, "message": "success", "body": ...}; an unknown device gets
 * statusCode 152 and an unknown command 160. A run puts baseUrl() in the system property
 * switchbot.url, which the app's SwitchBot calls and the seed's ${switchbot.url} name.
 */
package switchbot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import keyserver.KeyServerStandIn;

public final class SwitchBotStandIn {
    private static final Pattern CALL = Pattern.compile(".*/v1\\.1/devices/([^/]+)/(commands|status)");

    private final HttpServer server;
    // device id -> {token, secret}
    private final Map<String, String[]> credentials = new HashMap<>();
    // device id -> "locked" / "unlocked"
    private final Map<String, String> states = new HashMap<>();

    private SwitchBotStandIn(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(
                Files.readAllBytes(KeyServerStandIn.configuredSeed()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement key : seed.getAsJsonArray("keys")) {
            for (JsonElement crypto : key.getAsJsonObject().getAsJsonArray("cryptoKeys")) {
                JsonObject lock = crypto.getAsJsonObject().getAsJsonObject("lock");
                for (JsonElement transport : lock == null || !lock.has("transports") ? new JsonArray() : lock.getAsJsonArray("transports")) {
                    JsonObject t = transport.getAsJsonObject();
                    if (t.has("client_token") && t.has("client_secret")) {
                        String id = lock.get("id").getAsString();
                        credentials.put(id, new String[] {t.get("client_token").getAsString(), t.get("client_secret").getAsString()});
                        states.put(id, "locked");
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts on the configured port (else any free port). */
    public static SwitchBotStandIn start() throws IOException {
        String value = System.getProperty("switchbot.port", System.getenv("SWITCHBOT_PORT"));
        return new SwitchBotStandIn(value == null || value.isEmpty() ? 0 : Integer.parseInt(value));
    }

    /** The value for the system property switchbot.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized String state(String device) {
        return states.get(device);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        Matcher call = CALL.matcher(exchange.getRequestURI().getPath());
        if (!call.matches()) {
            reply(exchange, 404, answer(404, "Not found", null));
            return;
        }
        String device = call.group(1);
        if (!states.containsKey(device)) {
            reply(exchange, 200, answer(152, "device not found", null));
        } else if (!signed(exchange, credentials.get(device))) {
            reply(exchange, 401, answer(401, "Unauthorized", null));
        } else if (call.group(2).equals("status")) {
            JsonObject body = new JsonObject();
            body.addProperty("deviceId", device);
            body.addProperty("deviceType", "Smart Lock");
            body.addProperty("lockState", states.get(device));
            reply(exchange, 200, answer(100, "success", body));
        } else {
            String command = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject().get("command").getAsString();
            if (!command.equals("lock") && !command.equals("unlock")) {
                reply(exchange, 200, answer(160, "command is not supported", null));
                return;
            }
            states.put(device, command.equals("lock") ? "locked" : "unlocked");
            JsonObject status = new JsonObject();
            status.addProperty("lockState", states.get(device));
            JsonObject item = new JsonObject();
            item.addProperty("deviceID", device);
            item.addProperty("code", 100);
            item.add("status", status);
            item.addProperty("message", "success");
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject body = new JsonObject();
            body.add("items", items);
            reply(exchange, 200, answer(100, "success", body));
        }
    }

    private static boolean signed(HttpExchange exchange, String[] credentials) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String t = exchange.getRequestHeaders().getFirst("t");
        String nonce = exchange.getRequestHeaders().getFirst("nonce");
        String sign = exchange.getRequestHeaders().getFirst("sign");
        if (!credentials[0].equals(token) || t == null || !t.matches("\\d{13}") || nonce == null || sign == null) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(credentials[1].getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal((token + t + nonce).getBytes(StandardCharsets.UTF_8))).equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    private static String answer(int statusCode, String message, JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        o.add("body", body == null ? new JsonObject() : body);
        return o.toString();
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
