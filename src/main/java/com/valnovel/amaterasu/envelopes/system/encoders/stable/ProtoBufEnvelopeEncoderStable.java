/*
 * Converts domain payload objects to and from signed protobuf transport envelopes. On the way out,
 * a per-type method builds an EnvelopePayload, and encodeEnvelope wraps it with a typed header and
 * a signature made by the current SignatureKey. On the way in, decode parses the envelope and
 * header, checks the type against a fixed set, verifies the signature for most types, and then
 * builds the matching domain payload. Both signing and verifying use the same signatureKey field,
 * so updateSignatureKey must be called before encoding or verifying.
 */
package com.valnovel.amaterasu.envelopes.system.encoders.stable;

import app.session.SessionDetails;

import android.util.Base64;

import com.valnovel.amaterasu.envelopes.proto.latest.AutoOpen_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopeHeader;
import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.GetConfig_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.GetPublicKey_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Hello_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.JwtTransportEnvelope;
import com.valnovel.amaterasu.envelopes.proto.latest.Message_EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Open_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.PayloadType;
import com.valnovel.amaterasu.envelopes.proto.latest.PublicKey;
import com.valnovel.amaterasu.envelopes.proto.latest.PublicKeyAlgo;
import com.valnovel.amaterasu.envelopes.proto.latest.SetConfig_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.SystemLogs_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Version_RequestEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.SignatureKey;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.BackwardTransitEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.DeviceConfigEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.ErrorEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.GetPublicKeyResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LockHelloEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LockStateEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LogsEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.TransitIdsAllowedEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.TransitResponceEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.VersionEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayloadBle_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.TransitMessageEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.AutoOpenLockClientEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.GetConfigCommandEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.MessageEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.OpenLockCommandEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.SetConfigCommandEnvelopePayload_1;

import app.util.ByteUtils;

import java.util.Arrays;

import okio.ByteString;

public class ProtoBufEnvelopeEncoderStable {
    /**
     * Shared by encodeEnvelope and verifySignature and replaced only through updateSignatureKey.
     * While it is unset, encodeEnvelope throws a NullPointerException, and verifySignature catches
     * that exception and returns false.
     */
    private SignatureKey signatureKey;

    /**
     * Every signed outgoing message goes through here: the header bytes, payload bytes and
     * signature are carried side by side in a JwtTransportEnvelope, and the result is its protobuf
     * encoding.
     */
    private byte[] encodeEnvelope(byte[] payload, PayloadType type) {
        // The header holds only the payload type, so the receiver can pick the payload decoder
        // before it parses the payload.
        byte[] payloadHeader = new EnvelopeHeader.Builder()
                .type(type)
                .build()
                .encode();

        // The signed input is the header bytes followed by the payload bytes. verifySignature
        // rebuilds the same input from an incoming envelope, so changing the order here would make
        // every signature fail to match on the other side.
        byte[] signature = ByteUtils.concat(payloadHeader, payload);

        return new JwtTransportEnvelope.Builder()
                .header(ByteString.Companion.of(payloadHeader))
                .payload(ByteString.Companion.of(payload))
                .signature(ByteString.Companion.of(signatureKey.sign(signature)))
                .build()
                .encode();
    }

    /**
     * Carries the caller's _id so a reply can be matched to its request. The GetConfig request
     * body itself has no fields.
     */
    private byte[] encodeGetConfigRequest(GetConfigCommandEnvelopePayload_1 payload) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(payload._id)
                        .get_config_request_envelope_payload(
                                new GetConfig_RequestEnvelopePayload.Builder()
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.GetConfig_RequestEnvelopePayloadType
        );
    }

    /**
     * The id is fixed at 0, and the argument is not read, because the request body has no fields.
     */
    private byte[] encodeGetPublicKey(com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.GetPublicKey_RequestEnvelopePayload_1 payload) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(0)
                        .get_public_key_request_envelope_payload(
                                new GetPublicKey_RequestEnvelopePayload.Builder().build()
                        )
                        .build()
                        .encode(),
                PayloadType.GetPublicKey_RequestEnvelopePayloadType);
    }

    /**
     * Hello for the non-BLE path. It asks the peer to accept backward transit and stamps the
     * current time from SessionDetails.now().
     */
    private byte[] encodeHello(HelloEnvelopePayload_1 payload) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(0)
                        .hello_request_envelope_payload(
                                new Hello_RequestEnvelopePayload.Builder()
                                        .accept_backward_transit(true)
                                        .hello_salt(ByteString.of(payload.helloSalt))
                                        .token(ByteString.of(Base64.decode(payload.token, Base64.DEFAULT)))
                                        .now(SessionDetails.now())
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.Hello_RequestEnvelopePayloadType
        );
    }

    /**
     * BLE variant of Hello. Unlike encodeHello, it leaves accept_backward_transit unset and
     * instead sends the peer name from the payload.
     */
    private byte[] encodeHelloBle(HelloEnvelopePayloadBle_1 ble) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(0)
                        .hello_request_envelope_payload(
                                new Hello_RequestEnvelopePayload.Builder()
                                        .hello_salt(ByteString.of(ble.helloSalt))
                                        .token(ByteString.of(Base64.decode(ble.token, Base64.DEFAULT)))
                                        .now(SessionDetails.now())
                                        .peer_name(ble._peerName)
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.Hello_RequestEnvelopePayloadType
        );
    }

    /**
     * Sends the local public key and salt for key negotiation. The algorithm is always
     * EC_NIST256p, whatever key the payload holds, and the id is fixed at 0.
     */
    private byte[] encodeNegotiateMasterKey(com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.NegotiateMasterKey_RequestEnvelopePayload_1 payload) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(0)
                        .negotiate_master_key_request_envelope_payload(
                                new NegotiateMasterKey_RequestEnvelopePayload.Builder()
                                        .pubkey(new PublicKey.Builder()
                                                .algo(PublicKeyAlgo.EC_NIST256p)
                                                .key_data(payload.publicKey.publicKey)
                                                .build())
                                        .salt(payload.salt)
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.NegotiateMasterKey_RequestEnvelopePayloadType
        );
    }

    /**
     * The configuration bytes are passed through unchanged inside the SetConfig body, along with
     * the caller's _id.
     */
    private byte[] encodeSetConfigRequest(SetConfigCommandEnvelopePayload_1 payload) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(payload._id)
                        .set_config_request_envelope_payload(
                                new SetConfig_RequestEnvelopePayload.Builder()
                                        .configuration(ByteString.of(payload._configs))
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.SetConfig_RequestEnvelopePayloadType
        );
    }

    /**
     * Unlike the other encoders, this one adds no header and no signature. The Base64-decoded
     * message bytes are returned exactly as given.
     */
    private byte[] encodeTransit(TransitMessageEnvelopePayload_1 payload) {
        return Base64.decode(payload.message, Base64.DEFAULT);
    }

    /**
     * Returns null for every failure: unparsable bytes, an unsupported type, a failed signature
     * check, or an unparsable payload. Callers therefore cannot tell these cases apart. For
     * example, a Hello_Response envelope with a matching signature returns a
     * LockHelloEnvelopePayload.
     */
    public DomainEnvelopePayload decode(byte[] envelope) {
        JwtTransportEnvelope jwtTransportEnvelope;
        EnvelopeHeader envelopeHeader;

        try {
            // The outer envelope and then the header are parsed first, because the header's type
            // decides which checks and which payload class apply.
            jwtTransportEnvelope = JwtTransportEnvelope.ADAPTER.decode(envelope);
            envelopeHeader = EnvelopeHeader.ADAPTER.decode(jwtTransportEnvelope.header);
        } catch (Exception e) {
            return null;
        }

        // Backward transit is handled before the supported-type check and before signature
        // verification. Its payload is parsed, and the original raw envelope bytes are kept
        // alongside it.
        if (envelopeHeader.type == PayloadType.BackwardTransit_ResponseEnvelopePayloadType) {
            EnvelopePayload messengerPayload;

            try {
                messengerPayload = EnvelopePayload.ADAPTER.decode(jwtTransportEnvelope.payload);
            } catch (Exception e) {
                return null;
            }

            return new BackwardTransitEnvelopePayload(envelope, messengerPayload);
        }

        // Only these ten response or message types go on to verification. Any other header type,
        // including a request type echoed back, yields null.
        boolean messageSupported = (envelopeHeader.type == PayloadType.Error_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.Hello_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.State_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.SystemLogs_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.TransitIdsAvailable_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.Transit_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.Message_EnvelopePayloadType ||
                envelopeHeader.type == PayloadType.DeviceConfig_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.Version_ResponseEnvelopePayloadType ||
                envelopeHeader.type == PayloadType.GetPublicKey_ResponseEnvelopePayloadType);

        if (!messageSupported) {
            return null;
        }

        // Error responses skip the signature check and go straight to payload parsing. Every other
        // supported type must pass verifySignature first.
        if (envelopeHeader.type != PayloadType.Error_ResponseEnvelopePayloadType) {
            if (!verifySignature(jwtTransportEnvelope)) {
                return null;
            }
        }

        EnvelopePayload messengerPayload;

        // The payload is parsed only after verification, so bytes that fail the signature check
        // are never decoded for the verified types.
        try {
            messengerPayload = EnvelopePayload.ADAPTER.decode(jwtTransportEnvelope.payload);
        } catch (Exception e) {
            return null;
        }

        // Each supported header type maps to one domain payload class built from the parsed
        // EnvelopePayload. The default branch cannot be reached for the ten types listed above,
        // but it keeps the switch complete.
        switch (envelopeHeader.type) {
            case Error_ResponseEnvelopePayloadType:
                return new ErrorEnvelopePayload(messengerPayload);
            case DeviceConfig_ResponseEnvelopePayloadType:
                return new DeviceConfigEnvelopePayload(messengerPayload);
            case Hello_ResponseEnvelopePayloadType:
                return new LockHelloEnvelopePayload(messengerPayload);
            case Message_EnvelopePayloadType:
                return new MessageEnvelopePayload_1(messengerPayload);
            case SystemLogs_ResponseEnvelopePayloadType:
                return new LogsEnvelopePayload(messengerPayload);
            case State_ResponseEnvelopePayloadType:
                return new LockStateEnvelopePayload(messengerPayload);
            case Transit_ResponseEnvelopePayloadType:
                return new TransitResponceEnvelopePayload(messengerPayload);
            case TransitIdsAvailable_ResponseEnvelopePayloadType:
                return new TransitIdsAllowedEnvelopePayload(messengerPayload);
            case Version_ResponseEnvelopePayloadType:
                return new VersionEnvelopePayload(messengerPayload);
            case GetPublicKey_ResponseEnvelopePayloadType:
                return new GetPublicKeyResponseEnvelopePayload(messengerPayload);
            default:
                return null;
        }
    }

    /**
     * Routing depends on the declaration order of the type enum, because ordinal() is an index
     * into it. Inserting or reordering constants in that enum would silently send payloads to
     * different encoders.
     */
    public byte[] encode(DomainEnvelopePayload envelope) {
        // Dispatch by the ordinal of the domain payload type
        switch (envelope.type.ordinal()) {
            // Ordinals 1 and 17 both produce a Version request.
            case 1:
                return encodeVersion(envelope);
            case 9:
                // Each cast assumes the object's class matches its type ordinal. A mismatch throws
                // a ClassCastException instead of returning empty bytes.
                return encodeSetConfigRequest((SetConfigCommandEnvelopePayload_1) envelope);
            case 10:
                return encodeGetConfigRequest((GetConfigCommandEnvelopePayload_1) envelope);
            case 11:
                return encodeHello((HelloEnvelopePayload_1) envelope);
            case 12:
                return encodeHelloBle((HelloEnvelopePayloadBle_1) envelope);
            case 13:
                return encodeOpen1((OpenLockCommandEnvelopePayload_1) envelope);
            case 14:
                return encodeAutoOpen((AutoOpenLockClientEnvelopePayload_1) envelope);
            case 15:
                return encodeMessage((MessageEnvelopePayload_1) envelope);
            case 16:
                return encodeGetLogs(envelope);
            case 17:
                return encodeVersion(envelope);
            case 20:
                // Ordinal 20 bypasses encodeEnvelope, so the result carries no header or signature
                // from this class.
                return encodeTransit((TransitMessageEnvelopePayload_1) envelope);
            case 21:
                return encodeGetPublicKey((com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.GetPublicKey_RequestEnvelopePayload_1) envelope);
            case 22:
                return encodeNegotiateMasterKey((com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.NegotiateMasterKey_RequestEnvelopePayload_1) envelope);
            default:
                // Any ordinal not listed, for example 0 or 18, yields an empty array rather than
                // an exception, so callers must check the length to detect unsupported types.
                return new byte[]{};
        }
    }

    /**
     * Copies the five auto-open settings from the payload one-to-one into the request body. Fields
     * left unset in the payload go through the Builder unchanged.
     */
    public byte[] encodeAutoOpen(AutoOpenLockClientEnvelopePayload_1 envelope) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(envelope._id)
                        .auto_open_request_envelope_payload(
                                new AutoOpen_RequestEnvelopePayload.Builder()
                                        .active_time(envelope.active_time)
                                        .active_distance(envelope.active_distance)
                                        .auto_open(envelope.auto_open)
                                        .keep_opened_near(envelope.keep_opened_near)
                                        .open_on_tap(envelope.open_on_tap)
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.AutoOpen_RequestEnvelopePayloadType
        );
    }

    /**
     * Takes the base DomainEnvelopePayload because only _id is read. The logs request body has no
     * fields.
     */
    public byte[] encodeGetLogs(DomainEnvelopePayload envelope) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(envelope._id)
                        .system_logs_request_envelope_payload(
                                new SystemLogs_RequestEnvelopePayload.Builder()
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.SystemLogs_RequestEnvelopePayloadType
        );
    }

    /**
     * Copies all five message fields, including message_type. The same MessageEnvelopePayload_1
     * class is what decode builds for incoming Message_EnvelopePayloadType, so messages use a
     * single shape in both directions.
     */
    public byte[] encodeMessage(MessageEnvelopePayload_1 envelope) {
        return encodeEnvelope(
                new EnvelopePayload
                        .Builder()
                        .id(envelope._id)
                        .message_envelope_payload(new Message_EnvelopePayload.Builder()
                                .binary(envelope.binary)
                                .boolean_(envelope.boolean_)
                                .message_type(envelope.message_type)
                                .number(envelope.number)
                                .text(envelope.text)
                                .build()
                        )
                        .build()
                        .encode(),
                PayloadType.Message_EnvelopePayloadType
        );
    }

    /**
     * The open request carries only an active time and an open type, together with the caller's
     * _id for matching the reply.
     */
    public byte[] encodeOpen1(OpenLockCommandEnvelopePayload_1 envelope) {
        return encodeEnvelope(
                new EnvelopePayload
                        .Builder()
                        .id(envelope._id)
                        .open_request_envelope_payload(
                                new Open_RequestEnvelopePayload.Builder()
                                        .active_time(envelope.activeTime)
                                        .open_type(envelope.openType)
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.Open_RequestEnvelopePayloadType
        );
    }

    /**
     * Reached for both ordinal 1 and ordinal 17 in encode. Only _id is read from the argument.
     */
    public byte[] encodeVersion(DomainEnvelopePayload envelope) {
        return encodeEnvelope(
                new EnvelopePayload.Builder()
                        .id(envelope._id)
                        .version_request_envelope_payload(
                                new Version_RequestEnvelopePayload.Builder()
                                        .build()
                        )
                        .build()
                        .encode(),
                PayloadType.Version_RequestEnvelopePayloadType
        );
    }

    /**
     * Takes effect for the next encode or verify call, because no signature is cached. Envelopes
     * signed under the previous key will fail verification after the swap.
     */
    public void updateSignatureKey(SignatureKey signatureKey) {
        this.signatureKey = signatureKey;
    }

    /**
     * Verification recomputes the signature with the same key used for signing and compares the
     * bytes. For a match, signatureKey.sign must return the same output for the same input.
     */
    public boolean verifySignature(JwtTransportEnvelope src) {
        try {
            // The header and payload are taken as the raw bytes received rather than re-encoded
            // objects, so the check covers exactly what was transmitted.
            byte[] checksum = ByteUtils.concat(
                    src.header.toByteArray(),
                    src.payload.toByteArray());
            byte[] signature = signatureKey.sign(checksum);
            byte[] signatureIn = src.signature.toByteArray();

            // Arrays.equals is true only if the lengths match and every byte matches. An empty
            // received signature fails unless sign also returns an empty array.
            return Arrays.equals(signatureIn, signature);
        } catch (Exception e) {
            // Any exception, including one from a missing key or from sign itself, counts as a
            // failed check, so decode returns null instead of throwing.
            return false;
        }
    }
}
