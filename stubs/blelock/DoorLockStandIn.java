/*
 * Stand-in for a smart door lock (the app's "PrisaNo" kind), which can't be had here. As it leaves
 * the factory it goes by DFLT_SMART_DOOR: it advertises the lock service under that name and
 * connects to the phone's GATT server, where it reads what the phone has queued for it and writes
 * its answers (frames of a 4-byte length and a signed envelope, in 20-byte pieces). It takes a Hello
 * whose access token the factory key signed (the session key derived as the Bluetooth lock derives
 * it). In pairing mode it answers GetPublicKey with a P-256 key of its own and NegotiateMasterKey by
 * an ECDH agreement with the phone's key, from which it derives, with the salt the phone sent, its
 * master key, its public id and its secure id; then it leaves the phone's server and goes by its
 * public id. Out of pairing mode it refuses both. Once paired it is reached as a Bluetooth lock:
 * the phone's GATT client connects, a Hello with an access token its master key signed opens a
 * session, and it answers State and Open (opened, then closed after the open time).
 */
package blelock;

import com.valnovel.amaterasu.envelopes.proto.latest.AccessToken_EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopeHeader;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Error_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.GetPublicKey_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Hello_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Hello_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.JwtTransportEnvelope;
import com.valnovel.amaterasu.envelopes.proto.latest.LockState;
import com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.PayloadType;
import com.valnovel.amaterasu.envelopes.proto.latest.PublicKey;
import com.valnovel.amaterasu.envelopes.proto.latest.PublicKeyAlgo;
import com.valnovel.amaterasu.envelopes.proto.latest.State_ResponseEnvelopePayload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.KeyAgreement;

import okio.ByteString;

public final class DoorLockStandIn extends BleDevice {
    public static final String FACTORY_NAME = "DFLT_SMART_DOOR";
    /** The key a door leaves the factory with; the phone signs its first Hello's token with it. */
    private static final byte[] FACTORY_KEY = "DEFAULT_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    /** An X.509 public key for P-256, up to the compressed point. */
    private static final String P256_COMPRESSED_PREFIX = "3039301306072a8648ce3d020106082a8648ce3d030107032200";
    private static final int PIECE = 20;

    private final boolean pairingMode;
    private final SecureRandom random = new SecureRandom();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private KeyPair own;
    private byte[] sessionKey;
    private volatile String masterKey;
    private volatile String publicId;
    private volatile String secureId;
    private volatile boolean refused;
    private volatile boolean opened;
    private int openings;

    /** pairingMode: whether the door's pairing button was pressed, so it takes part in a key exchange. */
    public DoorLockStandIn(String address, boolean pairingMode) {
        super(FACTORY_NAME, address);
        this.pairingMode = pairingMode;
        addService(BleLockStandIn.SERVICE, BleLockStandIn.DATA);
    }

    @Override
    public String advertisedName() {
        return publicId == null ? name : publicId;
    }

    @Override
    public boolean seeksPhoneServer() {
        return masterKey == null;
    }

    public boolean paired() {
        return masterKey != null;
    }

    /** The id the door registers under, known once paired. */
    public String secureId() {
        return secureId;
    }

    /** Whether the door refused a key exchange. */
    public boolean refused() {
        return refused;
    }

    public boolean isOpened() {
        return opened;
    }

    @Override
    protected void onPhoneServerLinked() {
        received.reset();
        sessionKey = null;
        poll();
    }

    /** Reads what the phone queued for the door, every 100 ms while the link holds. */
    private void poll() {
        PhoneServer server = phoneServer();
        if (server == null) {
            return;
        }
        byte[] value = server.read(BleLockStandIn.DATA);
        if (value != null && value.length > 0) {
            onWrite(BleLockStandIn.DATA, value);
        }
        later(100, this::poll);
    }

    @Override
    protected void onDisconnected() {
        super.onDisconnected();
        sessionKey = null;
        received.reset();
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] value) {
        if (!BleLockStandIn.DATA.equals(characteristic)) {
            return;
        }
        for (byte[] message : BleLockStandIn.unframe(received, value)) {
            handle(message);
        }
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
            return;
        }
        if (type == PayloadType.Hello_RequestEnvelopePayloadType) {
            hello(envelope, payload.hello_request_envelope_payload);
            return;
        }
        if (sessionKey == null || !BleLockStandIn.signedWith(sessionKey, envelope)) {
            refuse();
            return;
        }
        int id = payload.id == null ? 0 : payload.id;
        try {
            switch (type) {
                case GetPublicKey_RequestEnvelopePayloadType:
                    if (!pairingMode || masterKey != null) {
                        refuse();
                        break;
                    }
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                    generator.initialize(new ECGenParameterSpec("secp256r1"));
                    own = generator.generateKeyPair();
                    send(PayloadType.GetPublicKey_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                            .get_public_key_response_envelope_payload(new GetPublicKey_ResponseEnvelopePayload(
                                    new PublicKey(PublicKeyAlgo.EC_NIST256p, ByteString.of(compressed((ECPublicKey) own.getPublic()))))));
                    break;
                case NegotiateMasterKey_RequestEnvelopePayloadType:
                    if (!pairingMode || own == null || masterKey != null) {
                        refuse();
                        break;
                    }
                    negotiate(payload.negotiate_master_key_request_envelope_payload);
                    break;
                case State_RequestEnvelopePayloadType:
                    sendState(id);
                    break;
                case Open_RequestEnvelopePayloadType:
                    open(payload.open_request_envelope_payload.active_time);
                    break;
                default:
                    break;
            }
        } catch (GeneralSecurityException e) {
            refuse();
        }
    }

    /**
     * The token must be an access token envelope signed with the door's key (the factory key until
     * it is paired, its master key after). The Hello is signed with the token's salt signed with
     * that key and then signed over the Hello salt; the session key signs the door's session salt
     * with that Hello key.
     */
    private void hello(JwtTransportEnvelope envelope, Hello_RequestEnvelopePayload hello) {
        sessionKey = null;
        byte[] secret = masterKey == null ? FACTORY_KEY : masterKey.getBytes(StandardCharsets.UTF_8);
        AccessToken_EnvelopePayload token = null;
        try {
            JwtTransportEnvelope tokenEnvelope = JwtTransportEnvelope.ADAPTER.decode(hello.token);
            if (BleLockStandIn.signedWith(secret, tokenEnvelope)
                    && EnvelopeHeader.ADAPTER.decode(tokenEnvelope.header).type == PayloadType.AccessToken_EnvelopePayloadType) {
                token = accessToken(tokenEnvelope.payload);
            }
        } catch (IOException | RuntimeException e) {
            token = null;
        }
        if (token == null || token.client_salt == null || hello.hello_salt == null) {
            refuse();
            return;
        }
        byte[] helloKey = BleLockStandIn.hmac(BleLockStandIn.hmac(secret, token.client_salt.toByteArray()), hello.hello_salt.toByteArray());
        if (!BleLockStandIn.signedWith(helloKey, envelope)) {
            refuse();
            return;
        }
        byte[] sessionSalt = new byte[16];
        random.nextBytes(sessionSalt);
        send(PayloadType.Hello_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(0)
                .hello_response_envelope_payload(new Hello_ResponseEnvelopePayload.Builder()
                        .state(opened ? LockState.Opened : LockState.Closed)
                        .session_salt(ByteString.of(sessionSalt))
                        .backward_transit_awailable(false)
                        .build()), helloKey);
        sessionKey = BleLockStandIn.hmac(helloKey, sessionSalt);
    }

    /** A token's payload: an envelope payload carrying the access token, or (as the phone signs its own) the access token alone. */
    private static AccessToken_EnvelopePayload accessToken(ByteString payload) throws IOException {
        try {
            AccessToken_EnvelopePayload token = EnvelopePayload.ADAPTER.decode(payload).access_token_envelope_payload;
            if (token != null) {
                return token;
            }
        } catch (IOException | RuntimeException e) {
            // not an envelope payload
        }
        return AccessToken_EnvelopePayload.ADAPTER.decode(payload);
    }

    /** The master key, public id and secure id from the ECDH secret with the phone's key; then the door leaves the phone. */
    private void negotiate(NegotiateMasterKey_RequestEnvelopePayload request) throws GeneralSecurityException {
        byte[] phoneKey = new BigInteger(P256_COMPRESSED_PREFIX + request.pubkey.key_data.hex(), 16).toByteArray();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(own.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(phoneKey)), true);
        byte[] shared = agreement.generateSecret();
        byte[] salt = request.salt.toByteArray();
        secureId = Base64.getEncoder().encodeToString(derive(shared, salt, "Secure ID")).substring(0, 15);
        publicId = Base64.getEncoder().encodeToString(derive(shared, salt, "Public ID")).substring(0, 15);
        masterKey = base58(derive(shared, salt, "Master key")).substring(0, 32);
        sessionKey = null;
        PhoneServer server = phoneServer();
        if (server != null) {
            server.disconnect();
        }
    }

    private static byte[] derive(byte[] shared, byte[] salt, String label) {
        return BleLockStandIn.hmac(shared, BleLockStandIn.concat(salt, label.getBytes(StandardCharsets.UTF_8)));
    }

    private static String base58(byte[] bytes) {
        String digits = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        BigInteger base = BigInteger.valueOf(58);
        StringBuilder out = new StringBuilder();
        for (BigInteger n = new BigInteger(1, bytes); n.signum() > 0; n = n.divide(base)) {
            out.insert(0, digits.charAt(n.mod(base).intValue()));
        }
        for (int i = 0; i < bytes.length && bytes[i] == 0; i++) {
            out.insert(0, '1');
        }
        return out.toString();
    }

    /** The point in compressed form: 02 (even y) or 03 (odd y), then x in 32 bytes. */
    private static byte[] compressed(ECPublicKey key) {
        byte[] x = key.getW().getAffineX().toByteArray();
        byte[] out = new byte[33];
        out[0] = (byte) (key.getW().getAffineY().testBit(0) ? 3 : 2);
        int length = Math.min(32, x.length);
        System.arraycopy(x, x.length - length, out, 33 - length, length);
        return out;
    }

    private void open(Integer activeTime) {
        int opening = ++openings;
        opened = true;
        sendState(0);
        later(activeTime == null ? 0 : activeTime, () -> {
            if (opening == openings && opened) {
                opened = false;
                if (sessionKey != null) {
                    sendState(0);
                }
            }
        });
    }

    private void sendState(int id) {
        send(PayloadType.State_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(id)
                .state_response_envelope_payload(new State_ResponseEnvelopePayload.Builder()
                        .state(opened ? LockState.Opened : LockState.Closed).build()));
    }

    private void refuse() {
        refused = true;
        send(PayloadType.Error_ResponseEnvelopePayloadType, new EnvelopePayload.Builder().id(0)
                .error_response_envelope_payload(new Error_ResponseEnvelopePayload.Builder()
                        .error_code(401).message("unauthorized").build()), new byte[1]);
    }

    private void send(PayloadType type, EnvelopePayload.Builder payload) {
        send(type, payload, sessionKey);
    }

    /** Signs the envelope with key and frames it; to the phone's server while linked to it, else as notifications. */
    private void send(PayloadType type, EnvelopePayload.Builder payload, byte[] key) {
        byte[] frame = BleLockStandIn.frame(type, payload, key);
        PhoneServer server = phoneServer();
        for (int at = 0; at < frame.length; at += PIECE) {
            byte[] piece = Arrays.copyOfRange(frame, at, Math.min(frame.length, at + PIECE));
            if (server != null) {
                server.write(BleLockStandIn.DATA, piece);
            } else {
                notifyPhone(BleLockStandIn.DATA, piece);
            }
        }
    }
}
