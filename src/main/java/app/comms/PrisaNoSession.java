/*
 * Follows the current smart-door connection from the Rayonics connector and runs the Hello key
 * exchange on it. Each door connection gets a new PrisaNoKeyExchange. Its door states go to
 * PrisaNoStateListener, its create-key requests are re-published on createKeyRequests, and
 * HelloSender sends the Hello once the connection reports Connected. The state flow starts at
 * INSIGHT. AccessTokenCodec separately builds a random 12-character nonce, an HMAC token of it and
 * a signed envelope for the same nonce, both Base64 strings.
 */
package app.comms;

import android.util.Base64;

import app.lock.PrisaNoKeyExchange;
import app.transport.TransportHub;

import com.valnovel.amaterasu.envelopes.proto.latest.AccessToken_EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopeHeader;
import com.valnovel.amaterasu.envelopes.proto.latest.JwtTransportEnvelope;
import com.valnovel.amaterasu.envelopes.proto.latest.PayloadType;
import com.valnovel.app.internal.CallbackAdapter;
import com.valnovel.app.internal.CallbackDispatcher;
import com.valnovel.app.internal.ConnectionCallbackAdapter;
import com.valnovel.app.internal.FunctionCallbackAdapter;
import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.connections.PrisaNoConnection;
import com.valnovel.transport.sources.transports.models.PrisaNoCreateKeyRequest;
import com.valnovel.transport.sources.transports.models.PrisaNoState;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okio.ByteString;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public final class PrisaNoSession {
    /**
     * _state and state hold the same flow object, so a value set through one is seen through the
     * other.
     */
    public final MutableStateFlow<PrisaNoState> _state;
    /**
     * Holds only the current door connection's subscriptions; they are ended and cleared whenever
     * another door connection arrives.
     */
    public ArrayList<Subscription> subscriptions;
    public PrisaNoKeyExchange connectionHandler;
    public rx.subjects.PublishSubject<PrisaNoCreateKeyRequest> createKeyRequests;
    public final MutableStateFlow<PrisaNoState> state;

    public PrisaNoSession(TransportHub transportHub) {
        subscriptions = new ArrayList<>();
        createKeyRequests = rx.subjects.PublishSubject.create();
        MutableStateFlow<PrisaNoState> stateFlow = StateFlowKt.MutableStateFlow(PrisaNoState.INSIGHT);
        _state = stateFlow;
        this.state = stateFlow;

        Observable connector = transportHub.getRayonics().getConnector().connections().observeOn(Schedulers.newThread());
        Function1<BaseConnection, Unit> onConnection = connection -> {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Other connection types are ignored. Each new smart-door connection replaces
            // connectionHandler, and subscriptions for earlier ones are ended and removed.
            if (connection instanceof PrisaNoConnection) {
                for (Subscription old : subscriptions) {
                    old.unsubscribe();
                }
                subscriptions.clear();
                PrisaNoConnection prisaNoConnection = (PrisaNoConnection) connection;
                PrisaNoKeyExchange manager = new PrisaNoKeyExchange(prisaNoConnection);
                // The door's answers are subscribed to here, before the Hello can go out: they
                // come through subjects that keep nothing for a later subscriber.
                subscriptions.add(manager.getDoorState().observeOn(Schedulers.newThread())
                        .subscribe(new CallbackDispatcher(new PrisaNoStateListener(this), 9)));
                subscriptions.add(manager.getCreateKeyRequests().observeOn(Schedulers.newThread())
                        .subscribe(new ConnectionCallbackAdapter(new CreateKeyRelay(this), 12)));
                subscriptions.add(prisaNoConnection.connectionState.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                        .subscribe(new CallbackAdapter(new HelloSender(manager), 8)));
                // The exchange is published last, after its state, request and connection-state
                // subscriptions already exist.
                connectionHandler = manager;
            }
            return Unit.INSTANCE;
        };
        connector.subscribe(new FunctionCallbackAdapter(onConnection, 10));
    }

    public static final class AccessTokenCodec {
        /**
         * One shared SecureRandom supplies every nonce character.
         */
        private static final SecureRandom NONCE_RANDOM = new SecureRandom();

        /**
         * HMAC-SHA256 of data keyed by key. Any failure, such as an empty key rejected by
         * SecretKeySpec, yields an empty array instead of an exception.
         */
        public static byte[] hmacSha256(byte[] key, byte[] data) {
            byte[] result = new byte[0];
            try {
                Mac hmac = Mac.getInstance("hmacSha256");
                hmac.init(new SecretKeySpec(key, "hmacSha256"));
                byte[] digest = hmac.doFinal(data);
                Intrinsics.checkNotNullExpressionValue(digest, "doFinal(...)");
                result = digest;
            } catch (Exception ignored) {}
            return result;
        }

        /**
         * Returns (Base64 HMAC of a fresh nonce keyed by key, Base64 envelope carrying that nonce
         * and signed with the same key).
         */
        public static Pair<String, String> buildAccessToken(String key) {
            // The alphabet is digits, then upper case, then lower case: 10 + 26 + 26 = 62
            // characters, index 0 being '0' and index 61 being 'z'.
            List<Character> letters = CollectionsKt.plus(new CharRange('A', 'Z'), new CharRange('a', 'z'));
            List<Character> allowedChars = CollectionsKt.plus(new CharRange('0', '9'), letters);
            // Twelve draws with the loop value unused; each picks index nextInt(62), uniform over
            // the alphabet, giving a 12-character nonce.
            IntRange intsRange = new IntRange(1, 12);
            List<Character> charList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intsRange, 10));
            IntIterator theLoop = intsRange.iterator();
            while (theLoop.hasNext()) {
                theLoop.nextInt();
                Character nextChar = allowedChars.get(NONCE_RANDOM.nextInt(allowedChars.size()));
                charList.add(nextChar);
            }
            // Empty separator, prefix and postfix with limit -1 join all 12 characters with
            // nothing between them and no truncation.
            String nonce = CollectionsKt.joinToString(charList, "", "", "", -1, "...", null);
            // The key string is used as raw UTF-8 bytes, not Base64-decoded.
            byte[] bytes = StringsKt.encodeToByteArray(key);
            byte[] bytes2 = StringsKt.encodeToByteArray(nonce);
            // If the HMAC fails, the signature is an empty array and the returned token is empty
            // as well.
            byte[] signature = hmacSha256(bytes, bytes2);
            // NO_WRAP keeps the Base64 output on one line with no trailing newline.
            byte[] encodedSignature = Base64.encode(signature, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encodedSignature, "encode(...)");
            String accessToken = new String(encodedSignature, Charsets.UTF_8);
            byte[] data = StringsKt.encodeToByteArray(nonce);
            byte[] secret = StringsKt.encodeToByteArray(key);
            // The payload carries the same nonce bytes that were signed for the token above.
            AccessToken_EnvelopePayload accessToken1 = new AccessToken_EnvelopePayload(ByteString.of(data),
                    373926615, Boolean.TRUE, 0, 999999999, null, 1);
            EnvelopeHeader header = new EnvelopeHeader(PayloadType.AccessToken_EnvelopePayloadType);
            // The envelope is signed over the encoded header followed by the encoded payload
            JwtTransportEnvelope envelope = new JwtTransportEnvelope(header.encodeByteString(),
                    accessToken1.encodeByteString(),
                    ByteString.of(hmacSha256(secret, ArraysKt.plus(header.encode(), accessToken1.encode()))));
            byte[] encodedEnvelope = Base64.encode(envelope.encode(), Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encodedEnvelope, "encode(...)");
            String jwtEnvelope = new String(encodedEnvelope, Charsets.UTF_8);

            // First is the Base64 HMAC token, second the Base64 envelope; both come from the same
            // nonce and key.
            return new Pair<>(accessToken, jwtEnvelope);
        }
    }
}
