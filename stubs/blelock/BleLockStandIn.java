/*
 * Stand-in for the Bluetooth lock the app opens (the lock and its firmware can't be had here). It
 * advertises the lock service under its name and speaks the lock's envelope protocol over the data
 * characteristic: frames of a 4-byte length and a signed envelope, written and notified in 20-byte
 * pieces. A Hello is accepted only for an access token this lock's secret signed and whose validity
 * holds; the session key is then derived from the token's salt, the Hello salt and the lock's
 * session salt, and every later envelope must carry its signature. It answers State, Open (opened,
 * then closed after the open time), Close, AutoOpen (opens when auto-open is on and the phone is
 * within the active distance), GetConfig (its settings catalogue), SetConfig (keeps what it got),
 * Ping, Version and SystemLogs (its log, zipped).
 */
package blelock;

import com.valnovel.amaterasu.envelopes.proto.latest.AccessToken_EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.AutoOpen_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.DeviceConfig_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopeHeader;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Error_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Hello_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Hello_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.JwtTransportEnvelope;
import com.valnovel.amaterasu.envelopes.proto.latest.LockState;
import com.valnovel.amaterasu.envelopes.proto.latest.PayloadType;
import com.valnovel.amaterasu.envelopes.proto.latest.Pong_EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.State_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.SystemLogs_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Version_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Configuration;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Float;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Slider;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Text;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Toggle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

public final class BleLockStandIn extends BleDevice {
    /** The lock service the app scans and connects for, and its data characteristic. */
    public static final UUID SERVICE = UUID.fromString("0bd51666-e7cb-469b-8e4d-2742f1ba77cc");
    public static final UUID DATA = UUID.fromString("e7add780-b042-4876-aae1-112855353cc1");
    public static final String VERSION = "2.3.1";
    private static final int PIECE = 20;

    private final byte[] secret;
    private final SecureRandom random = new SecureRandom();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<String> log = new ArrayList<>();
    /** The key envelopes of the open session are signed with; null while there is none. */
    private byte[] sessionKey;
    private volatile boolean opened;
    private int openings;
    private Configuration configuration = catalogue();

    /** secret: the lock's own key, which signs the access tokens the key server gives out for it. */
    public BleLockStandIn(String name, String address, byte[] secret) {
        super(name, address);
        this.secret = secret;
        addService(SERVICE, DATA);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Whether a phone holds a session with the lock (its Hello was accepted). */
    public synchronized boolean inSession() {
        return sessionKey != null;
    }

    /** The configuration the lock keeps. */
    public synchronized Configuration configuration() {
        return configuration;
    }

    private void note(String line) {
        synchronized (log) {
            log.add(System.currentTimeMillis() + " " + line);
        }
    }

    @Override
    protected void onConnected() {
        note("connected");
    }

    @Override
    protected synchronized void onDisconnected() {
        super.onDisconnected();
        sessionKey = null;
        received.reset();
        note("disconnected");
    }

    @Override
    protected synchronized void onWrite(UUID characteristic, byte[] value) {
        if (!DATA.equals(characteristic)) {
            return;
        }
        for (byte[] message : unframe(received, value)) {
            handle(message);
        }
    }

    /**
     * Adds the piece to what came before it and returns the whole messages now in it (each framed
     * by its length in four bytes); the rest stays for the next piece.
     */
    static List<byte[]> unframe(ByteArrayOutputStream received, byte[] piece) {
        received.write(piece, 0, piece.length);
        byte[] all = received.toByteArray();
        List<byte[]> messages = new ArrayList<>();
        int at = 0;
        while (all.length - at >= 4) {
            int length = ByteBuffer.wrap(all, at, 4).getInt();
            if (all.length - at - 4 < length) {
                break;
            }
            messages.add(Arrays.copyOfRange(all, at + 4, at + 4 + length));
            at += 4 + length;
        }
        received.reset();
        received.write(all, at, all.length - at);
        return messages;
    }

    private void handle(byte[] bytes) {
        JwtTransportEnvelope envelope;
        PayloadType type;
        EnvelopePayload payload;
        try {
            envelope = JwtTransportEnvelope.ADAPTER.decode(bytes);
            type = EnvelopeHeader.ADAPTER.decode(envelope.header).type;
            payload = EnvelopePayload.ADAPTER.decode(envelope.payload);
        } catch (IOException | RuntimeException e) {
            note("unreadable message");
            return;
        }
        if (type == PayloadType.Hello_RequestEnvelopePayloadType) {
            hello(envelope, payload.hello_request_envelope_payload);
            return;
        }
        if (sessionKey == null || !signedWith(sessionKey, envelope)) {
            refuse("envelope " + type + " outside a session");
            return;
        }
        int id = payload.id == null ? 0 : payload.id;
        switch (type) {
            case Open_RequestEnvelopePayloadType:
                open(payload.open_request_envelope_payload.active_time, "open");
                break;
            case Close_RequestEnvelopePayloadType:
                close(openings);
                break;
            case AutoOpen_RequestEnvelopePayloadType:
                autoOpen(payload.auto_open_request_envelope_payload);
                break;
            case State_RequestEnvelopePayloadType:
                sendState(id);
                break;
            case Ping_EnvelopePayloadType:
                send(PayloadType.Pong_EnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                        .pong_envelope_payload(new Pong_EnvelopePayload.Builder().build()), sessionKey);
                break;
            case Version_RequestEnvelopePayloadType:
                send(PayloadType.Version_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                        .version_response_envelope_payload(new Version_ResponseEnvelopePayload.Builder().version(VERSION).build()), sessionKey);
                break;
            case SystemLogs_RequestEnvelopePayloadType:
                send(PayloadType.SystemLogs_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                        .system_logs_response_envelope_payload(new SystemLogs_ResponseEnvelopePayload.Builder().zip(ByteString.of(zippedLog())).build()), sessionKey);
                break;
            case GetConfig_RequestEnvelopePayloadType:
                sendConfiguration(id);
                break;
            case SetConfig_RequestEnvelopePayloadType:
                try {
                    configuration = Configuration.ADAPTER.decode(payload.set_config_request_envelope_payload.configuration);
                    note("configuration set");
                    sendConfiguration(id);
                } catch (IOException e) {
                    refuse("unreadable configuration");
                }
                break;
            default:
                note("not handled: " + type);
        }
    }

    /**
     * The token must be an access token envelope that this lock's secret signed, valid now. The key
     * the phone holds for it is the token's salt signed with the secret; the Hello is signed with
     * that key signed over the Hello salt, and so is the answer. The session key signs the lock's
     * session salt with the Hello key.
     */
    private void hello(JwtTransportEnvelope envelope, Hello_RequestEnvelopePayload hello) {
        sessionKey = null;
        AccessToken_EnvelopePayload token = null;
        try {
            JwtTransportEnvelope tokenEnvelope = JwtTransportEnvelope.ADAPTER.decode(hello.token);
            if (signedWith(secret, tokenEnvelope)
                    && EnvelopeHeader.ADAPTER.decode(tokenEnvelope.header).type == PayloadType.AccessToken_EnvelopePayloadType) {
                token = EnvelopePayload.ADAPTER.decode(tokenEnvelope.payload).access_token_envelope_payload;
            }
        } catch (IOException | RuntimeException e) {
            token = null;
        }
        long now = System.currentTimeMillis() / 1000;
        if (token == null || token.client_salt == null || hello.hello_salt == null
                || (token.valid_from != null && now < token.valid_from)
                || (token.valid_till != null && now > token.valid_till)) {
            refuse("hello with a token this lock did not issue or that is not valid now");
            return;
        }
        byte[] helloKey = hmac(hmac(secret, token.client_salt.toByteArray()), hello.hello_salt.toByteArray());
        if (!signedWith(helloKey, envelope)) {
            refuse("hello not signed with the token's key");
            return;
        }
        byte[] sessionSalt = new byte[16];
        random.nextBytes(sessionSalt);
        note("hello accepted for user " + token.user_id);
        send(PayloadType.Hello_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(0)
                .hello_response_envelope_payload(new Hello_ResponseEnvelopePayload.Builder()
                        .state(opened ? LockState.Opened : LockState.Closed)
                        .session_salt(ByteString.of(sessionSalt))
                        .backward_transit_awailable(false)
                        .build()), helloKey);
        sessionKey = hmac(helloKey, sessionSalt);
    }

    /** Opens the door for activeTime milliseconds, telling the phone; then closes it. */
    private void open(Integer activeTime, String why) {
        int opening = ++openings;
        opened = true;
        note(why + " for " + activeTime + " ms");
        sendState(0);
        later(activeTime == null ? 0 : activeTime, () -> close(opening));
    }

    private synchronized void close(int opening) {
        if (opening != openings || !opened) {
            return;
        }
        opened = false;
        note("closed");
        if (sessionKey != null) {
            sendState(0);
        }
    }

    /**
     * Auto-open: with it on, the lock opens for the phone that set it while the phone is within
     * the active distance (estimated from the signal strength).
     */
    private void autoOpen(AutoOpen_RequestEnvelopePayload settings) {
        note("auto-open " + settings.auto_open + ", distance " + settings.active_distance + " m");
        // free-space estimate, -59 dBm at 1 m
        double metres = Math.pow(10, (-59 - rssi) / 20.0);
        if (Boolean.TRUE.equals(settings.auto_open) && settings.active_distance != null
                && metres <= settings.active_distance) {
            open(settings.active_time, "auto-open");
        }
    }

    private void sendState(int id) {
        send(PayloadType.State_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                .state_response_envelope_payload(new State_ResponseEnvelopePayload.Builder()
                        .state(opened ? LockState.Opened : LockState.Closed).build()), sessionKey);
    }

    private void sendConfiguration(int id) {
        send(PayloadType.DeviceConfig_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                .device_config_response_envelope_payload(new DeviceConfig_ResponseEnvelopePayload.Builder()
                        .configuration(ByteString.of(configuration.encode())).build()), sessionKey);
    }

    private void refuse(String why) {
        note("refused: " + why);
        send(PayloadType.Error_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(0)
                .error_response_envelope_payload(new Error_ResponseEnvelopePayload.Builder()
                        .error_code(401).message("unauthorized").build()), new byte[1]);
    }

    /** Signs the envelope with key, frames it and notifies it to the phone in 20-byte pieces. */
    private void send(PayloadType type, EnvelopePayload.Builder payload, byte[] key) {
        byte[] frame = frame(type, payload, key);
        for (int at = 0; at < frame.length; at += PIECE) {
            notifyPhone(DATA, Arrays.copyOfRange(frame, at, Math.min(frame.length, at + PIECE)));
        }
    }

    /** The envelope of the payload, signed with key, framed by its length in four bytes. */
    static byte[] frame(PayloadType type, EnvelopePayload.Builder payload, byte[] key) {
        byte[] header = new EnvelopeHeader.Builder().type(type).build().encode();
        byte[] body = payload.build().encode();
        byte[] envelope = new JwtTransportEnvelope.Builder()
                .header(ByteString.of(header))
                .payload(ByteString.of(body))
                .signature(ByteString.of(hmac(key, concat(header, body))))
                .build().encode();
        return ByteBuffer.allocate(4 + envelope.length).putInt(envelope.length).put(envelope).array();
    }

    static boolean signedWith(byte[] key, JwtTransportEnvelope envelope) {
        return envelope.header != null && envelope.payload != null && envelope.signature != null
                && MessageDigest.isEqual(envelope.signature.toByteArray(),
                hmac(key, concat(envelope.header.toByteArray(), envelope.payload.toByteArray())));
    }

    static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private byte[] zippedLog() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("system.log"));
            synchronized (log) {
                for (String line : log) {
                    zip.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The lock's settings as it ships: a toggle, a slider, a number and a text. */
    private static Configuration catalogue() {
        return new Configuration.Builder().settingsList(Arrays.asList(
                setting(1, "Beep", "Beep when the door opens", SettingType.ToggleType,
                        new Toggle.Builder().currentValue(true).build().encode()),
                setting(2, "Motor power", "Force of the bolt motor, %", SettingType.SliderType,
                        new Slider.Builder().currentValue(60).min(10).max(100).build().encode()),
                setting(3, "Latch delay", "Seconds before the latch drops", SettingType.FloatType,
                        new Float.Builder().currentValue(1.5f).min(0f).max(10f).build().encode()),
                setting(4, "Door name", "Shown in the lock's log", SettingType.TextType,
                        new Text.Builder().currentValue("Porch").hint("name").maxLength(16).build().encode())))
                .build();
    }

    private static Setting setting(int id, String title, String description, SettingType type, byte[] value) {
        return new Setting.Builder().settingId(id).title(title).description(description).type(type)
                .readonly(false).invisible(false).currentSetting(ByteString.of(value)).build();
    }
}
