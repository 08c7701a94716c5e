/*
 * Reacts to a door connection's state changes for one PrisaNoKeyExchange. On Connected it derives
 * a fresh HMAC-SHA256 signature key, installs it in the exchange's kit, and sends a Hello
 * envelope. That envelope carries the second element of the key pair, the peer name, and the new
 * key's salt and encoded form. On Disconnected it pushes DISCONNECTED into the exchange's door
 * state; a null or any other state does nothing.
 */
package app.comms;

import android.util.Base64;

import app.lock.PrisaNoKeyExchange;

import com.valnovel.amaterasu.envelopes.sources.SignatureKey;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayloadBle_1;
import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.transports.models.PrisaNoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelloSender extends Lambda implements Function1 {
    public final PrisaNoKeyExchange connectionHandler;

    public HelloSender(PrisaNoKeyExchange prisaNoKeyExchange) {
        super(1);
        this.connectionHandler = prisaNoKeyExchange;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseConnection.ConnectionState connectionState = (BaseConnection.ConnectionState) obj;
        if (connectionState != null) {
            switch (connectionState) {
                case Connected:
                    String str = "Hello";
                    PrisaNoKeyExchange prisaNoKeyExchange = connectionHandler;
                    // The first element of the key pair is decoded as standard Base64 (flags 0)
                    // and then salted with PrisaNoKeyExchange.salt; a malformed string makes
                    // Base64.decode throw IllegalArgumentException.
                    SignatureKey signatureKeyDeriveNewKey = new SignatureKey(SignatureKey.SignatureAlgorithmType.hmacSha256, Base64.decode(prisaNoKeyExchange.getKeyIdPair().getFirst(), 0)).deriveNewKey(PrisaNoKeyExchange.salt);
                    HelloEnvelopePayloadBle_1 helloEnvelopePayloadBle_1 = new HelloEnvelopePayloadBle_1(prisaNoKeyExchange.getKeyIdPair().getSecond(), prisaNoKeyExchange.getConnection().peerName, signatureKeyDeriveNewKey.getSalt(), signatureKeyDeriveNewKey.getEncoded());
                    // The kit receives the derived key before encode is called, so any use the kit
                    // makes of its signature key while encoding sees the new one.
                    prisaNoKeyExchange.getKit().updateSignatureKey(signatureKeyDeriveNewKey);
                    byte[] bytes = prisaNoKeyExchange.getKit().encode(helloEnvelopePayloadBle_1);
                    BaseConnection baseConnection = prisaNoKeyExchange.getConnection();
                    // A null encoding throws a NullPointerException here instead of silently
                    // sending nothing.
                    Intrinsics.checkNotNull(bytes);
                    baseConnection.send(bytes);
                    break;
                case Disconnected:
                    connectionHandler.getDoorState().onNext(PrisaNoState.DISCONNECTED);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
