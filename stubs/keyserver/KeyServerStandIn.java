/*
 * Stand-in for the vendor key server (the "/mobile?action=..." JSON API the app's KeyServerGateway
 * talks to), written for this build because the real server can't be had. It runs on
 * com.sun.net.httpserver on 127.0.0.1 (port: system property keyserver.port, else env
 * KEYSERVER_PORT, else 8089), keeps accounts, devices, sessions, keys, key requests, sent keys,
 * payments, parkings and uploaded access logs in memory, seeded from stubs/keyserver/seed.json
 * (system property keyserver.seed, else env KEYSERVER_SEED), and computes every answer from the
 * requests it got. The support host's clock path (GET /api/support/app, its Date) is answered on a
 * socket of its own (supportUrl), by the stand-in's clock (setClockAhead). A confirmation code is
 * printed to the log as the SMS it stands for. Keys are sent to a phone encrypted with the
 * X-PublicKey that phone sent, as the app decrypts them.
 * Run alone: java -cp <classes>:<gson.jar> keyserver.KeyServerStandIn [port]
 */
package keyserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class KeyServerStandIn {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private PrintStream log = System.out;
    // the API version this server speaks; a client asking for another one gets 409
    private String apiVersion = "1.0.0";

    // phone -> account object (phone, password, email, displayName, id, devices{deviceId: publicKey})
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    // "apiKeyId:token" -> phone
    private final Map<String, String> sessions = new HashMap<>();
    // phone -> confirmation code last sent by "SMS"
    private final Map<String, String> codes = new HashMap<>();
    // key id -> {owner, key (KeyDto), cryptoKeys [CryptoKeyDto]}
    private final Map<String, JsonObject> keys = new LinkedHashMap<>();
    // request id -> {id, from, to, keyId, title, type, validFrom, validTill, status}
    private final Map<String, JsonObject> keyRequests = new LinkedHashMap<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private final List<JsonObject> paymentRecommendations = new ArrayList<>();
    private final List<JsonObject> parkings = new ArrayList<>();
    // picture id -> JPEG bytes uploaded for a key cover
    private final Map<String, byte[]> pictures = new HashMap<>();
    // payment id -> recharge asked for (its keys and periods); the billing page at its URL is not here, so none is paid
    private final Map<String, JsonObject> pendingPayments = new HashMap<>();
    // switch bot id -> last state set
    private final Map<String, String> botStates = new HashMap<>();
    // application id -> security / online-open application given for a composite key
    private final Map<String, JsonObject> applications = new LinkedHashMap<>();
    // local-server API key -> local server (owner, name, devices {device name: data registered to it})
    private final Map<String, JsonObject> localServers = new LinkedHashMap<>();
    // device (lock) id -> phone of its registered owner (RegisterB2CDeviceOwner)
    private final Map<String, String> deviceOwners = new HashMap<>();
    // phone -> the access log entries its app uploaded (UploadLogs), by event id, each as sent
    private final Map<String, Map<String, JsonObject>> accessLogs = new HashMap<>();
    // com.sun.net.httpserver dates every answer by this machine's clock, so the support path the
    // app reads the server's clock from (GET /api/support/app, its Date header) has a plain socket
    // of its own, answered by the stand-in's clock: this far ahead of the machine's
    private final ServerSocket supportSocket;
    private volatile long clockAheadMillis;

    public KeyServerStandIn(int port, Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        // ${name} in the seed is the system property name: the address of a stand-in a run started
        text = java.util.regex.Pattern.compile("\\$\\{([\\w.]+)}").matcher(text)
                .replaceAll(m -> java.util.regex.Matcher.quoteReplacement(System.getProperty(m.group(1), m.group())));
        load(JsonParser.parseString(text).getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        supportSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts on the configured port with the configured seed file. */
    public static KeyServerStandIn start() throws IOException {
        return start(configuredPort());
    }

    /** Starts on this port (0: any free port) with the configured seed file. */
    public static KeyServerStandIn start(int port) throws IOException {
        KeyServerStandIn standIn = new KeyServerStandIn(port, configuredSeed());
        standIn.server.start();
        Thread support = new Thread(standIn::answerSupport, "keyserver-support");
        support.setDaemon(true);
        support.start();
        standIn.log.println("[keyserver] listening on " + standIn.baseUrl() + ", its clock on " + standIn.supportUrl());
        return standIn;
    }

    public static int configuredPort() {
        String value = System.getProperty("keyserver.port", System.getenv("KEYSERVER_PORT"));
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value);
    }

    public static Path configuredSeed() {
        String value = System.getProperty("keyserver.seed", System.getenv("KEYSERVER_SEED"));
        return Paths.get(value == null || value.isEmpty() ? "stubs/keyserver/seed.json" : value);
    }

    /** The value for the app's serverUrl preference. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Moves the server to another API version, as a server update does. */
    public synchronized void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setLog(PrintStream log) {
        this.log = log;
    }

    public void stop() {
        server.stop(0);
        try {
            supportSocket.close();
        } catch (IOException ignored) {
        }
    }

    /** The value for the system property support.url (the host the app reads the server's clock from). */
    public String supportUrl() {
        return "http://127.0.0.1:" + supportSocket.getLocalPort();
    }

    /** Puts the stand-in's clock this far ahead of the machine's (behind, when negative). */
    public void setClockAhead(Duration ahead) {
        clockAheadMillis = ahead.toMillis();
    }

    private void answerSupport() {
        DateTimeFormatter date = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH)
                .withZone(ZoneOffset.UTC);
        while (!supportSocket.isClosed()) {
            try (Socket socket = supportSocket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String request = String.valueOf(in.readLine());
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // the request's headers: none is read
                }
                log.println("[keyserver] " + request);
                String[] parts = request.split(" ");
                boolean known = parts.length > 1 && parts[0].equals("GET") && parts[1].equals("/api/support/app");
                String body = known ? "{}" : "{\"error\":\"Not found\"}";
                String head = "HTTP/1.1 " + (known ? "200 OK" : "404 Not Found") + "\r\n"
                        + "Date: " + date.format(java.time.Instant.now().plusMillis(clockAheadMillis)) + "\r\n"
                        + "Content-Type: application/json\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n";
                socket.getOutputStream().write((head + body).getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                // the socket closed (stop) or the caller went away
            }
        }
    }

    /** The code last "sent by SMS" to this phone (what the stand-in printed to its log). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The recharge request that the payment URL given to the app names (ConfirmRecharge, ConfirmRechargeV2). */
    public synchronized JsonObject recharge(String paymentUrl) {
        return pendingPayments.get(paymentUrl.substring(paymentUrl.lastIndexOf('/') + 1));
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("keyserver.port", args[0]);
        }
        start();
        Thread.currentThread().join();
    }

    private void load(JsonObject seed) {
        for (JsonElement e : array(seed, "accounts")) {
            JsonObject account = e.getAsJsonObject().deepCopy();
            if (!account.has("id")) account.addProperty("id", UUID.randomUUID().toString());
            if (!account.has("devices")) account.add("devices", new JsonObject());
            accounts.put(str(account, "phone"), account);
        }
        for (JsonElement e : array(seed, "keys")) {
            JsonObject key = e.getAsJsonObject().deepCopy();
            keys.put(str(key.getAsJsonObject("key"), "id"), key);
        }
        for (JsonElement e : array(seed, "keyRequests")) {
            JsonObject request = e.getAsJsonObject().deepCopy();
            if (!request.has("status")) request.addProperty("status", "pending");
            keyRequests.put(str(request, "id"), request);
        }
        for (JsonElement e : array(seed, "payments")) payments.add(e.getAsJsonObject());
        for (JsonElement e : array(seed, "paymentRecommendations")) paymentRecommendations.add(e.getAsJsonObject());
        for (JsonElement e : array(seed, "parkings")) parkings.add(e.getAsJsonObject());
        for (JsonElement e : array(seed, "localServers")) {
            JsonObject server = e.getAsJsonObject().deepCopy();
            if (!server.has("devices")) server.add("devices", new JsonObject());
            localServers.put(str(server, "apiKey"), server);
        }
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    // ---- HTTP ----

    // a null the server holds (a key without a tariff) is sent as null, not left out
    private static final Gson NULLS_KEPT = new com.google.gson.GsonBuilder().serializeNulls().create();

    private static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, Object body) {
            this.code = code;
            this.type = body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8";
            this.body = body instanceof byte[] ? (byte[]) body
                    : (body instanceof String ? (String) body : NULLS_KEPT.toJson(body)).getBytes(StandardCharsets.UTF_8);
        }
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("developerDetails", "");
        return new Reply(code, o);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Exception e) {
            e.printStackTrace(log);
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body;
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Reply route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] raw = readAll(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        String action = query.getOrDefault("action", "");
        log.println("[keyserver] " + method + " " + path + (action.isEmpty() ? "" : " action=" + action));

        if (path.contains("/file/images/binary/")) {
            byte[] picture = pictures.get(path.substring(path.lastIndexOf('/') + 1));
            return picture == null ? error(404, "No such picture") : new Reply(200, picture);
        }
        if (path.contains("/open/")) {
            return openByLink(path.substring(path.lastIndexOf('/') + 1));
        }
        if (!path.endsWith("/mobile") && !path.contains("/mobile/")) {
            return error(404, "Not found: " + path);
        }
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        if (path.endsWith("/mobile") && (accept == null || !accept.contains("version=" + apiVersion))) {
            return error(409, "Client version is not supported");
        }
        if (path.endsWith("/mobile/upload/logs")) {
            String phone = caller(exchange);
            return phone == null ? error(401, "Unauthorized") : new Reply(200, "{}");
        }
        if (path.endsWith("/mobile/UploadBinaryPictureCompositeKey")) {
            String phone = caller(exchange);
            return phone == null ? error(401, "Unauthorized") : uploadPicture(phone, query.get("KeyId"), raw);
        }
        JsonObject body = new JsonObject();
        if ("POST".equals(method) && raw.length > 0) {
            body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!body.has(e.getKey())) body.addProperty(e.getKey(), e.getValue());
        }
        String publicKey = exchange.getRequestHeaders().getFirst("X-PublicKey");
        final JsonObject args = body;

        switch (action) {
            case "LoginInformation":
                return loginInformation(body);
            case "RequestConfirmationCode":
                return requestConfirmationCode(body);
            case "LoginByOTP":
                return loginByOtp(body, publicKey);
            case "Login":
            case "LinkNewDevice":
                return loginWithPassword(body, publicKey);
            case "RestorePassword":
                return restorePassword(body);
            default:
                break;
        }
        String phone = caller(exchange);
        if (phone == null) {
            return error(401, "Unauthorized");
        }
        JsonObject account = accounts.get(phone);
        switch (action) {
            case "ChangePassword":
                return changePassword(account, body);
            case "GetUserProfileV2":
                return new Reply(200, profile(account));
            case "GetApprovedEncryptedKeys":
                return approvedEncryptedKeys(phone, publicKey);
            case "GetIncomingEncryptedKeyRequests":
            case "GetIncomingUserKeyRequests":
                return new Reply(200, items(incomingRequests(phone)));
            case "ApproveEncryptedKey":
            case "KeyRequestApprove":
                return answerRequest(phone, body, true);
            case "RejectEncryptedKey":
            case "KeyRequestReject":
                return answerRequest(phone, body, false);
            case "GetOutgoingUserKeyRequests":
            case "GetOutgoingEncryptedKeyRequests":
                return new Reply(200, sentKeys(phone, "GetOutgoingEncryptedKeyRequests".equals(action)));
            case "RevokeOutgoingKeyRequest":
            case "RevokeOutgoingEncryptedKeyRequest":
                return revoke(phone, body);
            case "RegisterPushNotifications":
                account.addProperty("pushToken", str(body, "token"));
                return new Reply(200, "{}");
            case "GetUserPayments":
                return new Reply(200, userPayments(phone, body));
            case "GetPaymentRecommendations":
                return new Reply(200, named("recommendations", filterOwner(paymentRecommendations, phone)));
            case "GetParkings":
                return new Reply(200, named("parkings", filterOwner(parkings, phone)));
            case "UpdateCompositeKey":
                return updateOwnedKey(phone, str(body, "KeyId"), k -> k.getAsJsonObject("key").addProperty("title", str(args, "Title")));
            case "UpdateEncryptedKey":
                return updateOwnedKey(phone, str(body, "keyId"), k -> {
                    k.addProperty("encryptedBlob", str(args, "key"));
                    k.addProperty("blobPkh", pkhOrEmpty(publicKey));
                });
            case "DeleteKey":
            case "DeleteEncryptedKey":
                return deleteKey(phone, str(body, "KeyId"));
            case "SaveKeySettings":
                return saveSettings(phone, str(body, "encryptedKeyId"), str(body, "cryptoKeyId"), body.get("settings"));
            case "UpdateKeySettings":
                return saveSettings(phone, keyOfCryptoKey(str(body, "cryptoKeyId")), str(body, "cryptoKeyId"), body.get("settings"));
            case "UpdateEncryptedKeySettings":
                return saveSettings(phone, str(body, "EncryptedKeyId"), "", body.get("Settings"));
            case "SubmitDuplicateKeyOrder":
            case "SubmitDuplicateEncryptedKeyOrder":
                return sendKey(phone, str(body, "originalKeyId"), str(body, "recipientPhoneNumber"), str(body, "recipientTitle"),
                        "temporary", str(body, "validFrom"), str(body, "validTill"));
            case "SendFamilyMemberKey":
                return sendKey(phone, str(body, "keyId"), str(body, "recipientPhoneNumber"), str(body, "recipientTitle"),
                        "familyMember", "", "");
            case "DuplicateEncryptedComposite":
                return sendKey(phone, str(body, "CompositeId"), str(body, "PhoneNumber"), "", "duplicate", "", "");
            case "DeactivateDuplicate":
                return deactivateSent(phone, str(body, "compositeId"));
            case "CreatePersonalAdministrativeKey":
                return createPersonalKey(phone, str(body, "title"), str(body, "code"));
            case "ConfirmRecharge":
            case "ConfirmRechargeV2":
                return startPayment(phone, exchange, body);
            case "SetSwitchBotState":
                return setBotState(phone, body);
            case "CreateSecurityApplication":
                return createApplication(phone, body, "security");
            case "CreateOnlineOpenApplication":
                return createApplication(phone, body, "onlineOpen");
            case "GetSecurityApplication":
                return new Reply(200, items(applications(phone, str(body, "CompositeId"), "security")));
            case "GetOnlineOpenApplication":
                return new Reply(200, items(applications(phone, str(body, "CompositeId"), "onlineOpen")));
            case "DeactivateSecurityApplication":
                return deactivateApplication(phone, str(body, "id"));
            case "DeactivateOnlineOpenApplication":
                return deactivateApplication(phone, str(body, "Id"));
            case "ListDuplicates":
                return new Reply(200, items(duplicates(phone, str(body, "CompositeId"))));
            case "RegisterDeviceToLS":
                return registerDeviceToLocalServer(body);
            case "RegisterB2CDeviceOwner":
                return registerDeviceOwner(phone, body);
            case "GetDuplicatesAvailability":
                return duplicatesAvailability(phone, str(body, "compositeId"));
            case "UploadLogs":
                return uploadLogs(phone, body);
            default:
                return error(501, "Action not implemented: " + action);
        }
    }

    private String caller(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("SAS-TOKEN ")) return null;
        return sessions.get(auth.substring("SAS-TOKEN ".length()).trim());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- accounts and sessions ----

    private Reply loginInformation(JsonObject body) {
        String phone = str(body, "phoneNumber");
        if (phone.isEmpty()) return error(400, "Phone number is required");
        JsonObject account = accounts.get(phone);
        JsonObject o = new JsonObject();
        o.addProperty("isActiveUser", account != null);
        o.addProperty("isCorrectDeviceId", account != null && account.getAsJsonObject("devices").has(str(body, "deviceId")));
        o.addProperty("twoFactorIdentificationEnabled", false);
        return new Reply(200, o);
    }

    private Reply requestConfirmationCode(JsonObject body) {
        String phone = str(body, "phoneNumber");
        if (phone.isEmpty()) return error(400, "Phone number is required");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        log.println("[keyserver] SMS to " + phone + " (" + str(body, "authorizationMethod") + "): your code is " + code);
        JsonObject o = new JsonObject();
        o.addProperty("isActiveUser", accounts.containsKey(phone));
        o.addProperty("numberOfDigitsInCode", 4);
        o.addProperty("secondsWaitToAllowedResendSmsWithCode", 30);
        return new Reply(200, o);
    }

    private Reply loginByOtp(JsonObject body, String publicKey) {
        String phone = str(body, "phoneNumber");
        String code = str(body, "phoneNumberConfirmationCode");
        if (phone.isEmpty() || code.isEmpty() || !code.equals(codes.get(phone))) {
            return error(400, "Wrong confirmation code");
        }
        codes.remove(phone);
        JsonObject account = accounts.get(phone);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("password", "");
            account.addProperty("email", "");
            account.addProperty("displayName", phone);
            account.addProperty("id", UUID.randomUUID().toString());
            account.add("devices", new JsonObject());
            accounts.put(phone, account);
            log.println("[keyserver] registered " + phone);
        }
        return loggedIn(account, str(body, "deviceId"), publicKey);
    }

    private Reply loginWithPassword(JsonObject body, String publicKey) {
        JsonObject account = accounts.get(str(body, "phoneNumber"));
        String password = decodePassword(str(body, "password"));
        if (account == null || password.isEmpty() || !password.equals(str(account, "password"))) {
            return error(400, "Wrong phone number or password");
        }
        return loggedIn(account, str(body, "deviceId"), publicKey);
    }

    private Reply loggedIn(JsonObject account, String deviceId, String publicKey) {
        account.getAsJsonObject("devices").addProperty(deviceId, publicKey == null ? "" : publicKey);
        String apiKeyId = UUID.randomUUID().toString();
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(apiKeyId + ":" + token, str(account, "phone"));
        JsonObject credentials = new JsonObject();
        credentials.addProperty("apiKeyId", apiKeyId);
        credentials.addProperty("token", token);
        JsonObject o = new JsonObject();
        o.add("credentials", credentials);
        o.add("profile", profile(account));
        log.println("[keyserver] " + str(account, "phone") + " logged in on device " + deviceId);
        return new Reply(200, o);
    }

    private Reply restorePassword(JsonObject body) {
        JsonObject account = accounts.get(str(body, "phoneNumber"));
        if (account == null) return error(404, "User not found");
        String password = String.format("%08d", random.nextInt(100000000));
        account.addProperty("password", password);
        log.println("[keyserver] mail to " + str(account, "email") + ": your new password is " + password);
        JsonObject o = new JsonObject();
        o.addProperty("email", str(account, "email"));
        return new Reply(200, o);
    }

    private Reply changePassword(JsonObject account, JsonObject body) {
        String oldPassword = decodePassword(str(body, "oldPassword"));
        String newPassword = decodePassword(str(body, "newPassword"));
        if (!oldPassword.equals(str(account, "password"))) return error(400, "Wrong current password");
        if (newPassword.isEmpty()) return error(400, "New password is empty");
        account.addProperty("password", newPassword);
        return new Reply(200, "{}");
    }

    private static String decodePassword(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    // ---- profile and keys ----

    private JsonObject profile(JsonObject account) {
        String phone = str(account, "phone");
        JsonObject user = new JsonObject();
        user.addProperty("id", str(account, "id"));
        user.addProperty("phoneNumber", phone);
        user.addProperty("email", str(account, "email"));
        user.addProperty("displayName", str(account, "displayName"));
        JsonObject o = new JsonObject();
        o.addProperty("hasRestrictedKeys", account.has("hasRestrictedKeys") && account.get("hasRestrictedKeys").getAsBoolean());
        o.add("user", user);
        // keys the server holds in the plain (seed "plain": true) come with the profile itself
        JsonArray plainKeys = new JsonArray();
        JsonArray plainCryptoKeys = new JsonArray();
        for (JsonObject owned : keys.values()) {
            if (!phone.equals(str(owned, "owner")) || !owned.has("plain")) continue;
            plainKeys.add(owned.get("key"));
            plainCryptoKeys.addAll(array(owned, "cryptoKeys"));
        }
        o.add("keys", plainKeys);
        o.add("cryptoKeys", plainCryptoKeys);
        o.add("incomingKeysRequests", new JsonArray());
        o.add("incomingEncryptedKeysRequests", incomingRequests(phone));
        o.addProperty("created", str(account, "created"));
        o.addProperty("modified", str(account, "modified"));
        return o;
    }

    private Reply approvedEncryptedKeys(String phone, String publicKey) throws Exception {
        if (publicKey == null || publicKey.isEmpty()) return error(400, "X-PublicKey is required");
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
        String pkh = sha256Hex(publicKey);
        JsonArray list = new JsonArray();
        for (JsonObject owned : keys.values()) {
            if (!phone.equals(str(owned, "owner")) || owned.has("plain")) continue;
            JsonArray settings = new JsonArray();
            if (owned.has("settings")) {
                for (Map.Entry<String, JsonElement> e : owned.getAsJsonObject("settings").entrySet()) {
                    JsonObject remote = new JsonObject();
                    remote.addProperty("id", e.getKey());
                    remote.add("settings", e.getValue());
                    settings.add(remote);
                }
            }
            if (pkh.equals(str(owned, "blobPkh"))) {
                // the phone re-encrypted this key itself: hand back what it stored
                JsonObject item = new JsonObject();
                item.addProperty("keyId", str(owned.getAsJsonObject("key"), "id"));
                item.addProperty("key", str(owned, "encryptedBlob"));
                item.addProperty("pkh", pkh);
                item.add("cryptoKeySettings", settings);
                list.add(item);
                continue;
            }
            JsonObject decrypted = new JsonObject();
            decrypted.add("key", owned.get("key"));
            decrypted.add("cryptoKeys", owned.has("cryptoKeys") ? owned.get("cryptoKeys") : new JsonArray());
            JsonObject item = new JsonObject();
            item.addProperty("keyId", str(owned.getAsJsonObject("key"), "id"));
            item.addProperty("key", encrypt(gson.toJson(decrypted), key));
            item.addProperty("pkh", pkh);
            item.add("cryptoKeySettings", settings);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", list);
        return new Reply(200, o);
    }

    /** RSA/ECB/PKCS1 in blocks of 245 plaintext bytes (256 cipher bytes each), joined, Base64. */
    static String encrypt(String json, PublicKey key) throws Exception {
        byte[] plain = json.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < plain.length; offset += 245) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            out.write(cipher.doFinal(plain, offset, Math.min(245, plain.length - offset)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String sha256Hex(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private JsonArray incomingRequests(String phone) {
        JsonArray list = new JsonArray();
        for (JsonObject request : keyRequests.values()) {
            if (!phone.equals(str(request, "to")) || !"pending".equals(str(request, "status"))) continue;
            list.add(requestDto(request));
        }
        return list;
    }

    private JsonObject requestDto(JsonObject request) {
        JsonObject from = accounts.get(str(request, "from"));
        JsonObject owner = new JsonObject();
        owner.addProperty("id", from == null ? "" : str(from, "id"));
        owner.addProperty("phoneNumber", str(request, "from"));
        owner.addProperty("displayName", from == null ? str(request, "from") : str(from, "displayName"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(request, "id"));
        o.add("owner", owner);
        o.addProperty("title", str(request, "title"));
        o.addProperty("type", str(request, "type"));
        o.addProperty("validFrom", str(request, "validFrom"));
        o.addProperty("validTill", str(request, "validTill"));
        o.addProperty("created", str(request, "created"));
        o.addProperty("modified", str(request, "modified"));
        o.addProperty("status", str(request, "status"));
        o.addProperty("recipient", str(request, "to"));
        return o;
    }

    private Reply answerRequest(String phone, JsonObject body, boolean approve) {
        String id = str(body, "KeyId");
        if (id.isEmpty()) id = str(body, "requestId");
        JsonObject request = keyRequests.get(id);
        if (request == null || !phone.equals(str(request, "to")) || !"pending".equals(str(request, "status"))) {
            return error(404, "Key request not found");
        }
        request.addProperty("status", approve ? "approved" : "rejected");
        if (approve) {
            JsonObject source = keys.get(str(request, "keyId"));
            JsonObject copy = new JsonObject();
            copy.addProperty("owner", phone);
            JsonObject key = source == null ? new JsonObject() : source.getAsJsonObject("key").deepCopy();
            key.addProperty("id", UUID.randomUUID().toString());
            key.addProperty("title", str(request, "title").isEmpty() ? str(key, "title") : str(request, "title"));
            key.addProperty("type", str(request, "type").isEmpty() ? str(key, "type") : str(request, "type"));
            copy.add("key", key);
            copy.add("cryptoKeys", source != null && source.has("cryptoKeys") ? source.get("cryptoKeys").deepCopy() : new JsonArray());
            keys.put(str(key, "id"), copy);
            request.addProperty("grantedKeyId", str(key, "id"));
        }
        return new Reply(200, "{}");
    }

    /** Keys sent from this account's plain or encrypted keys; duplicates are listed apart (ListDuplicates). */
    private JsonObject sentKeys(String phone, boolean encrypted) {
        JsonArray list = new JsonArray();
        for (JsonObject request : keyRequests.values()) {
            JsonObject source = keys.get(str(request, "keyId"));
            if (!phone.equals(str(request, "from")) || "duplicate".equals(str(request, "type"))
                    || (source != null && source.has("plain")) == encrypted) continue;
            JsonObject to = accounts.get(str(request, "to"));
            JsonObject period = new JsonObject();
            period.addProperty("from", str(request, "validFrom"));
            period.addProperty("till", str(request, "validTill"));
            JsonObject owner = new JsonObject();
            owner.addProperty("keyId", str(request, "keyId"));
            owner.addProperty("description", str(request, "title"));
            JsonObject recipient = new JsonObject();
            recipient.addProperty("displayName", to == null ? str(request, "to") : str(to, "displayName"));
            recipient.addProperty("keyId", str(request, "grantedKeyId"));
            recipient.addProperty("phoneNumber", str(request, "to"));
            recipient.addProperty("userId", to == null ? "" : str(to, "id"));
            JsonObject sent = new JsonObject();
            sent.addProperty("title", str(request, "title"));
            sent.addProperty("type", str(request, "type"));
            sent.addProperty("id", str(request, "id"));
            sent.add("period", period);
            sent.add("payload", new JsonArray());
            sent.addProperty("created", str(request, "created"));
            sent.add("owner", owner);
            sent.add("recipient", recipient);
            sent.addProperty("status", SENT_STATUS.getOrDefault(str(request, "status"), "created"));
            sent.addProperty("isEncrypted", encrypted);
            list.add(sent);
        }
        JsonObject o = new JsonObject();
        o.add("items", list);
        return o;
    }

    /** Request state here -> the sent-key status the app shows. */
    private static final Map<String, String> SENT_STATUS = Map.of(
            "pending", "sent", "approved", "approved", "rejected", "rejected", "revoked", "non_active");

    /** The user's payments, newest first, paged by Take/Skip, and the balance they add up to. */
    private JsonObject userPayments(String phone, JsonObject body) {
        List<JsonObject> mine = filterOwner(payments, phone);
        mine.sort((a, b) -> str(b, "completed").compareTo(str(a, "completed")));
        int skip = body.has("Skip") ? Integer.parseInt(str(body, "Skip")) : 0;
        int take = body.has("Take") ? Integer.parseInt(str(body, "Take")) : mine.size();
        double balance = 0;
        String currency = "";
        JsonArray page = new JsonArray();
        for (int i = 0; i < mine.size(); i++) {
            JsonObject payment = mine.get(i);
            JsonObject amount = payment.getAsJsonObject("amount");
            double value = amount.get("value").getAsDouble();
            balance += "recharge".equals(str(payment, "type")) ? value : -value;
            currency = str(amount, "currency");
            if (i >= skip && page.size() < take) page.add(payment);
        }
        JsonObject balanceDto = new JsonObject();
        balanceDto.addProperty("currency", currency);
        balanceDto.addProperty("value", balance);
        JsonObject o = new JsonObject();
        o.add("payments", page);
        o.add("balance", balanceDto);
        return o;
    }

    private Reply revoke(String phone, JsonObject body) {
        String id = str(body, "KeyId");
        if (id.isEmpty()) id = str(body, "requestId");
        if (id.isEmpty()) id = str(body, "keyRequestId");
        JsonObject request = keyRequests.get(id);
        if (request == null || !phone.equals(str(request, "from"))) return error(404, "Sent key not found");
        request.addProperty("status", "revoked");
        keys.remove(str(request, "grantedKeyId"));
        return new Reply(200, "{}");
    }

    // ---- key management ----

    private Reply updateOwnedKey(String phone, String keyId, java.util.function.Consumer<JsonObject> change) {
        JsonObject owned = keys.get(keyId);
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        change.accept(owned);
        return new Reply(200, "{}");
    }

    private Reply deleteKey(String phone, String keyId) {
        JsonObject owned = keys.get(keyId);
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        keys.remove(keyId);
        return new Reply(200, "{}");
    }

    private String keyOfCryptoKey(String cryptoKeyId) {
        for (Map.Entry<String, JsonObject> e : keys.entrySet()) {
            for (JsonElement crypto : array(e.getValue(), "cryptoKeys")) {
                if (cryptoKeyId.equals(str(crypto.getAsJsonObject(), "id"))) return e.getKey();
            }
        }
        return "";
    }

    /** Keeps settings for a crypto key of an owned key; they come back with the encrypted key. */
    private Reply saveSettings(String phone, String keyId, String cryptoKeyId, JsonElement settings) {
        JsonObject owned = keys.get(keyId);
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        if (!owned.has("settings")) owned.add("settings", new JsonObject());
        owned.getAsJsonObject("settings").add(cryptoKeyId, settings == null ? new JsonObject() : settings);
        return new Reply(200, "{}");
    }

    /** A key the caller sends to another phone: a request that phone sees and may approve. */
    private Reply sendKey(String phone, String keyId, String recipient, String title, String type,
                          String validFrom, String validTill) {
        JsonObject owned = keys.get(keyId);
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        if (recipient.isEmpty()) return error(400, "Recipient phone number is required");
        JsonObject request = new JsonObject();
        String id = UUID.randomUUID().toString();
        request.addProperty("id", id);
        request.addProperty("from", phone);
        request.addProperty("to", recipient);
        request.addProperty("keyId", keyId);
        request.addProperty("title", title.isEmpty() ? str(owned.getAsJsonObject("key"), "title") : title);
        request.addProperty("type", type);
        request.addProperty("validFrom", validFrom);
        request.addProperty("validTill", validTill);
        request.addProperty("created", java.time.Instant.now().toString());
        request.addProperty("modified", java.time.Instant.now().toString());
        request.addProperty("status", "pending");
        keyRequests.put(id, request);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return new Reply(200, o);
    }

    /** Stops the sent key with this id, or every key sent from the composite key with this id. */
    private Reply deactivateSent(String phone, String keyId) {
        int stopped = 0;
        for (JsonObject request : keyRequests.values()) {
            if (phone.equals(str(request, "from")) && (keyId.equals(str(request, "keyId")) || keyId.equals(str(request, "id")))
                    && !"revoked".equals(str(request, "status"))) {
                request.addProperty("status", "revoked");
                keys.remove(str(request, "grantedKeyId"));
                stopped++;
            }
        }
        return stopped == 0 ? error(404, "Nothing sent from this key") : new Reply(200, "{}");
    }

    private Reply createPersonalKey(String phone, String title, String code) {
        if (code.isEmpty()) return error(400, "Controller code is required");
        String id = UUID.randomUUID().toString();
        JsonObject key = new JsonObject();
        key.addProperty("id", id);
        key.addProperty("title", title);
        key.addProperty("type", "personal");
        JsonObject account = accounts.get(phone);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", str(account, "id"));
        owner.addProperty("phoneNumber", phone);
        owner.addProperty("displayName", str(account, "displayName"));
        key.add("owner", owner);
        key.addProperty("created", java.time.Instant.now().toString());
        key.addProperty("modified", java.time.Instant.now().toString());
        JsonObject owned = new JsonObject();
        owned.addProperty("owner", phone);
        owned.add("key", key);
        owned.add("cryptoKeys", new JsonArray());
        keys.put(id, owned);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return new Reply(200, o);
    }

    private Reply uploadPicture(String phone, String keyId, byte[] jpeg) {
        JsonObject owned = keyId == null ? null : keys.get(keyId);
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        if (jpeg.length == 0) return error(400, "Empty picture");
        String pictureId = UUID.randomUUID().toString();
        pictures.put(pictureId, jpeg);
        JsonObject key = owned.getAsJsonObject("key");
        JsonArray payload = key.has("payload") ? key.getAsJsonArray("payload") : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement e : payload) {
            if (!"picture".equals(str(e.getAsJsonObject(), "type"))) kept.add(e);
        }
        JsonObject picture = new JsonObject();
        picture.addProperty("pictureId", pictureId);
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "picture");
        entry.addProperty("value", gson.toJson(picture));
        kept.add(entry);
        key.add("payload", kept);
        return new Reply(200, picture);
    }

    // ---- payments ----

    /** A recharge: the app gets a URL to pay at (a billing service, not stood in for); the request is kept, nothing is paid. */
    private Reply startPayment(String phone, HttpExchange exchange, JsonObject body) {
        double value;
        String currency;
        String title;
        if (body.has("payment")) {
            JsonObject payment = body.getAsJsonObject("payment");
            value = payment.get("value").getAsDouble();
            currency = str(payment, "currency");
            title = "Recharge";
        } else {
            int periods = body.has("periodCount") ? body.get("periodCount").getAsInt() : 1;
            int count = body.has("keyIds") ? body.getAsJsonArray("keyIds").size() : 0;
            value = 0;
            currency = "";
            for (JsonObject recommendation : filterOwner(paymentRecommendations, phone)) {
                value = recommendation.getAsJsonObject("amount").get("value").getAsDouble();
                currency = str(recommendation.getAsJsonObject("amount"), "currency");
            }
            value = value * Math.max(periods, 1) * Math.max(count, 1);
            title = "Maintenance";
        }
        if (value <= 0) return error(400, "Nothing to pay");
        String id = UUID.randomUUID().toString();
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", value);
        JsonObject payment = new JsonObject();
        payment.addProperty("owner", phone);
        payment.add("amount", amount);
        payment.addProperty("title", title);
        payment.addProperty("description", str(body, "paymentSubscriptionType"));
        payment.addProperty("type", body.has("payment") ? "recharge" : "lockMaintenancePerMonth");
        if (body.has("keyIds")) payment.add("keyIds", body.get("keyIds"));
        if (body.has("periodCount")) payment.add("periodCount", body.get("periodCount"));
        pendingPayments.put(id, payment);
        JsonObject o = new JsonObject();
        o.addProperty("processPaymentUrl", baseUrl() + "/pay/" + id);
        return new Reply(200, o);
    }

    private Reply setBotState(String phone, JsonObject body) {
        JsonObject owned = keys.get(str(body, "compositeId"));
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        botStates.put(str(body, "botId"), str(body, "state"));
        JsonObject items = new JsonObject();
        items.add("items", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("body", items);
        o.addProperty("message", "success");
        o.addProperty("statusCode", 100);
        return new Reply(200, o);
    }

    // ---- applications: access given to a composite key without a key (guard list, open link) ----

    private Reply createApplication(String phone, JsonObject body, String kind) {
        JsonObject owned = keys.get(str(body, "CompositeId"));
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        String id = UUID.randomUUID().toString();
        JsonObject account = accounts.get(phone);
        JsonObject application = new JsonObject();
        application.addProperty("kind", kind);
        application.addProperty("owner", phone);
        application.addProperty("compositeId", str(body, "CompositeId"));
        application.addProperty("acquirer_id", str(account, "id"));
        application.addProperty("acquirer_name", str(account, "displayName"));
        application.add("car", null);
        application.addProperty("id", id);
        application.addProperty("is_active", true);
        application.addProperty("name", str(body, "name"));
        application.addProperty("perimeter_id", str(body, "CompositeId"));
        application.addProperty("perimeter_name", str(owned.getAsJsonObject("key"), "title"));
        application.add("device_sid", body.has("DeviceSid") ? body.get("DeviceSid") : new JsonArray());
        application.addProperty("url", "onlineOpen".equals(kind) ? baseUrl() + "/open/" + id : "");
        application.addProperty("phone", "");
        application.addProperty("valid_from", str(body, "validFrom"));
        application.addProperty("valid_to", str(body, "validTo"));
        applications.put(id, application);
        JsonObject o = new JsonObject();
        o.addProperty("url", str(application, "url"));
        o.addProperty("id", id);
        return new Reply(200, o);
    }

    private List<JsonObject> applications(String phone, String compositeId, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : applications.values()) {
            if (phone.equals(str(a, "owner")) && kind.equals(str(a, "kind"))
                    && (compositeId.isEmpty() || compositeId.equals(str(a, "compositeId")))) {
                list.add(a);
            }
        }
        return list;
    }

    private Reply deactivateApplication(String phone, String id) {
        JsonObject application = applications.get(id);
        if (application == null || !phone.equals(str(application, "owner"))) return error(404, "Application not found");
        application.addProperty("is_active", false);
        return new Reply(200, "{}");
    }

    /** Opening a lock by an online-open link: allowed while the link is active. */
    private Reply openByLink(String id) {
        JsonObject application = applications.get(id);
        if (application == null || !"onlineOpen".equals(str(application, "kind"))) return error(404, "No such link");
        if (!application.get("is_active").getAsBoolean()) return error(403, "The link was deactivated");
        log.println("[keyserver] open request for " + str(application, "perimeter_name") + " by link " + id);
        return new Reply(200, "{\"opened\":true}");
    }

    /** Keys sent as duplicates of this composite key, with their state as a number (1 sent, 2 active, 3 rejected). */
    private List<JsonObject> duplicates(String phone, String compositeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject request : keyRequests.values()) {
            if (!phone.equals(str(request, "from")) || !compositeId.equals(str(request, "keyId"))
                    || !"duplicate".equals(str(request, "type"))) continue;
            String status = str(request, "status");
            JsonObject d = new JsonObject();
            d.addProperty("id", str(request, "id"));
            d.addProperty("type", str(request, "type"));
            d.addProperty("perimeter_id", compositeId);
            d.addProperty("perimeter_name", str(request, "title"));
            d.addProperty("name", str(request, "title"));
            d.addProperty("status", "pending".equals(status) ? 1 : "approved".equals(status) ? 2 : "rejected".equals(status) ? 3 : 4);
            d.addProperty("phone", str(request, "to"));
            d.addProperty("valid_from", str(request, "validFrom"));
            d.addProperty("valid_to", str(request, "validTill"));
            list.add(d);
        }
        return list;
    }

    private String pkhOrEmpty(String publicKey) {
        try {
            return publicKey == null ? "" : sha256Hex(publicKey);
        } catch (Exception e) {
            return "";
        }
    }

    private static List<JsonObject> filterOwner(List<JsonObject> list, String phone) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list) {
            if (!o.has("owner") || phone.equals(str(o, "owner"))) result.add(o);
        }
        return result;
    }

    private static JsonObject items(Iterable<?> list) {
        return named("items", list);
    }

    private static JsonObject named(String name, Iterable<?> list) {
        JsonArray array = new JsonArray();
        for (Object o : list) array.add((JsonElement) o);
        JsonObject result = new JsonObject();
        result.add(name, array);
        return result;
    }

    /** The push token this phone's app last registered (RegisterPushNotifications), or null. */
    public synchronized String pushToken(String phone) {
        JsonObject account = accounts.get(phone);
        return account == null || !account.has("pushToken") ? null : str(account, "pushToken");
    }

    private Reply uploadLogs(String phone, JsonObject body) {
        Map<String, JsonObject> taken = accessLogs.computeIfAbsent(phone, p -> new LinkedHashMap<>());
        for (JsonElement entry : array(body, "logs")) {
            taken.put(str(entry.getAsJsonObject(), "eventId"), entry.getAsJsonObject().deepCopy());
        }
        return new Reply(200, "{}");
    }

    /** The access log entries this phone's app uploaded (UploadLogs): event id, key id, type and time each. */
    public synchronized List<JsonObject> accessLogs(String phone) {
        return new ArrayList<>(accessLogs.getOrDefault(phone, new HashMap<>()).values());
    }

    /** The state the app last reported to the server for this SwitchBot (SetSwitchBotState). */
    public synchronized String botState(String botId) {
        return botStates.get(botId);
    }

    // ---- devices: local servers and device owners ----

    /** A device put on the local server whose API key the app was given: that server keeps the device's data. */
    private Reply registerDeviceToLocalServer(JsonObject body) {
        JsonObject server = localServers.get(str(body, "localServerApiKey"));
        if (server == null) return error(404, "Unknown local server API key");
        JsonObject data = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
        String device = str(data.getAsJsonObject("metadata"), "device_name");
        if (device.isEmpty()) return error(400, "Device name is required");
        server.getAsJsonObject("devices").add(device, data);
        log.println("[keyserver] device " + device + " registered on local server " + str(server, "name"));
        return new Reply(200, "{}");
    }

    /**
     * The owner of a device registers it (business to consumer): the device becomes theirs and they
     * get a key for it, with the transports they sent. A device a local server manages, or one
     * another account owns, is not theirs to register. A door (hardware type SimpleLock) gets the door
     * key {@link #registerDevice} issues from its master key.
     */
    private Reply registerDeviceOwner(String phone, JsonObject body) throws Exception {
        String lockId = str(body, "lockId");
        if (lockId.isEmpty()) return error(400, "Lock id is required");
        for (JsonObject server : localServers.values()) {
            if (server.getAsJsonObject("devices").has(lockId)) return error(409, "The device is managed by a local server");
        }
        String owner = deviceOwners.get(lockId);
        if (owner != null) return error(409, owner.equals(phone) ? "Device already registered" : "The device has another owner");
        deviceOwners.put(lockId, phone);
        if ("SimpleLock".equals(str(body.getAsJsonObject("Metadata"), "hwType"))) return registerDevice(phone, body);
        String id = UUID.randomUUID().toString();
        String cryptoId = UUID.randomUUID().toString();
        String now = java.time.Instant.now().toString();
        JsonObject account = accounts.get(phone);
        JsonObject ownerDto = new JsonObject();
        ownerDto.addProperty("id", str(account, "id"));
        ownerDto.addProperty("phoneNumber", phone);
        ownerDto.addProperty("displayName", str(account, "displayName"));
        JsonObject period = new JsonObject();
        period.addProperty("from", now);
        period.addProperty("till", "2099-12-31T23:59:59Z");
        JsonObject key = new JsonObject();
        key.addProperty("id", id);
        key.add("owner", ownerDto);
        key.addProperty("title", lockId);
        key.addProperty("type", "permanent");
        key.addProperty("created", now);
        key.addProperty("modified", now);
        JsonArray keyIds = new JsonArray();
        keyIds.add(cryptoId);
        key.add("keyIds", keyIds);
        JsonObject lock = new JsonObject();
        lock.addProperty("id", lockId);
        JsonObject connectivity = body.has("connectivity") ? body.getAsJsonObject("connectivity") : new JsonObject();
        lock.add("transports", array(connectivity, "transports"));
        JsonObject crypto = new JsonObject();
        crypto.addProperty("id", cryptoId);
        crypto.addProperty("compositeKeyId", id);
        crypto.addProperty("lockId", lockId);
        crypto.add("lock", lock);
        crypto.add("period", period);
        crypto.addProperty("title", lockId);
        crypto.addProperty("created", now);
        crypto.addProperty("modified", now);
        JsonArray cryptoKeys = new JsonArray();
        cryptoKeys.add(crypto);
        JsonObject owned = new JsonObject();
        owned.addProperty("owner", phone);
        owned.add("key", key);
        owned.add("cryptoKeys", cryptoKeys);
        keys.put(id, owned);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return new Reply(200, o);
    }

    /** The data of a device the local server with this API key holds, or null. */
    public synchronized JsonObject localServerDevice(String apiKey, String device) {
        JsonObject server = localServers.get(apiKey);
        return server == null ? null : server.getAsJsonObject("devices").getAsJsonObject(device);
    }

    /** The keys a composite key's tariff includes, and how many of them its sent keys now use. */
    private Reply duplicatesAvailability(String phone, String compositeId) {
        JsonObject owned = keys.get(compositeId);
        if (owned == null || !phone.equals(str(owned, "owner"))) return error(404, "Key not found");
        JsonObject maintenance = owned.getAsJsonObject("key").getAsJsonObject("maintenance");
        JsonObject tariff = maintenance == null || !maintenance.has("tariff") || maintenance.get("tariff").isJsonNull()
                ? null : maintenance.getAsJsonObject("tariff");
        int used = 0;
        for (JsonObject request : keyRequests.values()) {
            String status = str(request, "status");
            if (compositeId.equals(str(request, "keyId")) && ("pending".equals(status) || "approved".equals(status))) used++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", tariff == null || !tariff.has("includedKeys") ? 0 : tariff.get("includedKeys").getAsInt());
        o.addProperty("used", used);
        return new Reply(200, o);
    }

    // ---- locks the user registers as their owner (RegisterB2CDeviceOwner) ----

    /**
     * Registers a lock to the caller: its lock id, master key and the connectors it has enabled (its
     * transports). The owner's door key for it comes with the profile from then on, holding an access
     * token and signature key issued from the master key, as the lock checks them.
     */
    private Reply registerDevice(String phone, JsonObject body) throws Exception {
        String lockId = str(body, "lockId");
        String masterKey = str(body.getAsJsonObject("masterKey"), "Token");
        if (lockId.isEmpty() || masterKey.isEmpty()) return error(400, "Lock id and master key are required");
        for (JsonObject owned : keys.values()) {
            for (JsonElement crypto : array(owned, "cryptoKeys")) {
                if (lockId.equals(str(crypto.getAsJsonObject(), "lockId"))) return error(409, "The lock has an owner");
            }
        }
        JsonArray transports = new JsonArray();
        for (JsonElement e : array(body.getAsJsonObject("connectivity"), "transports")) {
            JsonObject connector = e.getAsJsonObject();
            if (!connector.has("enabled") || connector.get("enabled").getAsBoolean()) transports.add(connector);
        }
        // the owner's token: a fresh salt, signed with the master key; the key to sign with is the salt signed too
        byte[] secret = masterKey.getBytes(StandardCharsets.UTF_8);
        byte[] salt = new byte[12];
        random.nextBytes(salt);
        long now = System.currentTimeMillis() / 1000;
        ByteArrayOutputStream token = new ByteArrayOutputStream();
        protoField(token, 1, salt);
        protoVarint(token, 2, accounts.get(phone).get("id").getAsString().hashCode() & 0x7fffffff);
        protoVarint(token, 3, 1);
        protoVarint(token, 4, now - 60);
        protoVarint(token, 5, Integer.MAX_VALUE);
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        protoVarint(header, 1, 3); // AccessToken
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        protoVarint(payload, 1, 0);
        protoField(payload, 3, token.toByteArray());
        ByteArrayOutputStream envelope = new ByteArrayOutputStream();
        protoField(envelope, 1, header.toByteArray());
        protoField(envelope, 2, payload.toByteArray());
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        signed.write(header.toByteArray());
        signed.write(payload.toByteArray());
        protoField(envelope, 3, hmacSha256(secret, signed.toByteArray()));

        String keyId = UUID.randomUUID().toString();
        String cryptoKeyId = UUID.randomUUID().toString();
        String today = java.time.Instant.now().toString();
        JsonObject account = accounts.get(phone);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", str(account, "id"));
        owner.addProperty("phoneNumber", phone);
        owner.addProperty("displayName", str(account, "displayName"));
        JsonObject period = new JsonObject();
        period.addProperty("from", today);
        period.addProperty("till", "2099-12-31T23:59:59Z");
        JsonObject key = new JsonObject();
        key.addProperty("id", keyId);
        key.add("owner", owner);
        key.addProperty("title", "Door");
        key.addProperty("type", "prisaNo");
        JsonObject maintenance = new JsonObject();
        maintenance.add("period", period);
        key.add("maintenance", maintenance);
        key.addProperty("created", today);
        key.addProperty("modified", today);
        JsonArray keyIds = new JsonArray();
        keyIds.add(cryptoKeyId);
        key.add("keyIds", keyIds);
        JsonObject lock = new JsonObject();
        lock.addProperty("id", lockId);
        lock.add("transports", transports);
        JsonObject signature = new JsonObject();
        signature.addProperty("algorithm", "hmacSha256");
        signature.addProperty("token", Base64.getEncoder().encodeToString(hmacSha256(secret, salt)));
        JsonObject settings = new JsonObject();
        settings.addProperty("keepDoorOpened", 3000);
        settings.addProperty("lockId", lockId);
        // a door's limits, as the app sets them on a door key of its own
        JsonArray restrictions = new JsonArray();
        String[][] limits = {{"AutoOpenEnabled", "True"}, {"KeepOpenedEnabled", "True"}, {"MaxOpenedTime", "60000"},
                {"MinOpenedTime", "3000"}, {"MaxActiveDistance", "100"}, {"MinActiveDistance", "0"}};
        for (String[] limit : limits) {
            JsonObject restriction = new JsonObject();
            restriction.addProperty("key", limit[0]);
            restriction.addProperty("value", limit[1]);
            restrictions.add(restriction);
        }
        JsonObject usage = new JsonObject();
        usage.add("restrictions", restrictions);
        JsonObject crypto = new JsonObject();
        crypto.addProperty("id", cryptoKeyId);
        crypto.add("usage", usage);
        crypto.addProperty("compositeKeyId", keyId);
        crypto.addProperty("lockId", lockId);
        crypto.add("lock", lock);
        crypto.addProperty("accessToken", Base64.getEncoder().encodeToString(envelope.toByteArray()));
        crypto.add("signatureKey", signature);
        crypto.add("settings", settings);
        crypto.add("period", period);
        crypto.addProperty("title", "Door lock");
        crypto.addProperty("isPrisaNo", true);
        crypto.addProperty("mk", masterKey);
        crypto.addProperty("created", today);
        crypto.addProperty("modified", today);
        JsonArray cryptoKeys = new JsonArray();
        cryptoKeys.add(crypto);
        JsonObject owned = new JsonObject();
        owned.addProperty("owner", phone);
        owned.addProperty("plain", true);
        owned.add("key", key);
        owned.add("cryptoKeys", cryptoKeys);
        keys.put(keyId, owned);
        log.println("[keyserver] lock " + lockId + " registered to " + phone);
        return new Reply(200, "{}");
    }

    /** The lock ids registered to this phone (RegisterB2CDeviceOwner). */
    public synchronized List<String> registeredLocks(String phone) {
        List<String> locks = new ArrayList<>();
        for (JsonObject owned : keys.values()) {
            if (!phone.equals(str(owned, "owner")) || !"prisaNo".equals(str(owned.getAsJsonObject("key"), "type"))) continue;
            for (JsonElement crypto : array(owned, "cryptoKeys")) locks.add(str(crypto.getAsJsonObject(), "lockId"));
        }
        return locks;
    }

    private static byte[] hmacSha256(byte[] key, byte[] data) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    // protocol buffers' wire form: a field's tag and type, then its varint or length-prefixed bytes
    private static void protoVarint(ByteArrayOutputStream out, int field, long value) {
        varint(out, field << 3);
        varint(out, value);
    }

    private static void protoField(ByteArrayOutputStream out, int field, byte[] bytes) {
        varint(out, field << 3 | 2);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
