/*
 * Converts between domain payload objects and signed protobuf transport envelopes. Outgoing,
 * encode picks a per-type builder from the payload's enum ordinal. Each builder serializes an
 * EnvelopePayload, and encodeEnvelope wraps it with a header carrying the payload type and a
 * signature over header and payload. Incoming, decode parses the envelope and header and accepts
 * only a fixed set of response types. It checks the signature for every accepted type except error
 * and backward-transit responses, then wraps the parsed payload in the matching domain class.
 * Signing and checking both use the single signatureKey, which must be set through
 * updateSignatureKey first.
 */
package com.valnovel.amaterasu.envelopes.system.encoders.latest;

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
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.GetPublicKey_RequestEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayloadBle_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.NegotiateMasterKey_RequestEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.TransitMessageEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.AutoOpenLockClientEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.GetConfigCommandEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.MessageEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.OpenLockCommandEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.SetConfigCommandEnvelopePayload_1;

import app.util.ByteUtils;

import java.util.Arrays;

import okio.ByteString;

/**
 * One instance signs and verifies with whichever key was last passed to updateSignatureKey.
 */
public class ProtoBufEnvelopeEncoderLatest {

	/**
	 * Null until updateSignatureKey is called. Every encodeEnvelope call dereferences it without a
	 * check, so encoding before then throws NullPointerException. verifySignature catches that and
	 * returns false, so decode rejects every signed type instead.
	 */
	private SignatureKey signatureKey;

	/**
	 * Every rejection is reported as null rather than an exception: unparsable bytes, an unlisted
	 * type, a failed signature or an unparsable payload. Callers must treat null as a dropped
	 * frame.
	 */
	public DomainEnvelopePayload decode(byte[] bytes) {
		JwtTransportEnvelope transportEnvelope;
		EnvelopeHeader envelopeHeader;
		try {
			// The header is its own protobuf message carried as raw bytes inside the envelope, so
			// it takes a second parse. A failure in either parse lands in the same catch.
			transportEnvelope = JwtTransportEnvelope.ADAPTER.decode(bytes);
			envelopeHeader = EnvelopeHeader.ADAPTER.decode(transportEnvelope.header);
		}
		catch (Exception exc) {
			return null;
		}

		// Backward-transit frames are handled before the type filter and the signature check, so
		// they are never verified here. The whole received byte array is kept next to the parsed
		// payload.
		if (envelopeHeader.type == PayloadType.BackwardTransit_ResponseEnvelopePayloadType) {
			EnvelopePayload payload;
			try {
				payload = EnvelopePayload.ADAPTER.decode(transportEnvelope.payload);
			}catch (Exception e){
				return null;
			}
			return new BackwardTransitEnvelopePayload(bytes, payload);
		}

		// The set of response types accepted at all. Any other header type returns null straight
		// away, including every request type this class itself encodes except Message.
		boolean verifySignature = envelopeHeader.type == PayloadType.Error_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.Hello_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.State_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.SystemLogs_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.TransitIdsAvailable_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.Transit_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.Message_EnvelopePayloadType
				|| envelopeHeader.type == PayloadType.DeviceConfig_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.Version_ResponseEnvelopePayloadType
				|| envelopeHeader.type == PayloadType.GetPublicKey_ResponseEnvelopePayloadType;

		if (!verifySignature)
			return null;

		// error responses are accepted without a signature check
		verifySignature = envelopeHeader.type != PayloadType.Error_ResponseEnvelopePayloadType;

		// The signature is checked before the payload is parsed, so a frame with a bad signature
		// is never parsed.
		if (verifySignature
				&& ! verifySignature(transportEnvelope)) {
			return null;
		}

		EnvelopePayload payload = null;

		try {
			// Error responses reach this parse with no signature check, so their payload bytes are
			// parsed as received.
			payload = EnvelopePayload.ADAPTER.decode(transportEnvelope.payload);
		}catch (Exception e){
			return null;
		}

		// Each accepted header type maps to one domain wrapper around the same parsed payload. A
		// Message frame becomes MessageEnvelopePayload_1, the same class encodeMessage takes, so
		// messages go both ways through one type.
		switch (envelopeHeader.type) {
			case Error_ResponseEnvelopePayloadType:
				return new ErrorEnvelopePayload(payload);

			case Hello_ResponseEnvelopePayloadType:
				return new LockHelloEnvelopePayload(payload);

			case State_ResponseEnvelopePayloadType:
				return new LockStateEnvelopePayload(payload);

			case SystemLogs_ResponseEnvelopePayloadType:
				return new LogsEnvelopePayload(payload);

			case Transit_ResponseEnvelopePayloadType:
				return new TransitResponceEnvelopePayload(payload);

			case Message_EnvelopePayloadType:
				return new MessageEnvelopePayload_1(payload);

			case DeviceConfig_ResponseEnvelopePayloadType:
				return new DeviceConfigEnvelopePayload(payload);

			case Version_ResponseEnvelopePayloadType:
				return new VersionEnvelopePayload(payload);

			case TransitIdsAvailable_ResponseEnvelopePayloadType:
				return new TransitIdsAllowedEnvelopePayload(payload);

			case GetPublicKey_ResponseEnvelopePayloadType:
				return new GetPublicKeyResponseEnvelopePayload(payload);
			default:
				return null;
		}
	}

	/**
	 * The case numbers are positions in the domain type's enum, so reordering or inserting
	 * constants there silently reroutes payloads. For example, ordinal 12 goes to encodeHelloBle.
	 * A payload whose class does not match its type's case fails with ClassCastException.
	 */
	public byte[] encode(DomainEnvelopePayload domain_EnvelopePayload) {
		// dispatch on the ordinal of the payload type
		switch (domain_EnvelopePayload.type.ordinal()) {
			case 10:
				return encodeGetConfigRequest((GetConfigCommandEnvelopePayload_1) domain_EnvelopePayload);
			case 9:
				return encodeSetConfigRequest((SetConfigCommandEnvelopePayload_1) domain_EnvelopePayload);
			case 11:
				return encodeHello((HelloEnvelopePayload_1) domain_EnvelopePayload);
			case 12:
				return encodeHelloBle((HelloEnvelopePayloadBle_1) domain_EnvelopePayload);
			case 13:
				return encodeOpen1((OpenLockCommandEnvelopePayload_1) domain_EnvelopePayload);
			case 14:
				return encodeAutoOpen((AutoOpenLockClientEnvelopePayload_1) domain_EnvelopePayload);
			case 16:
				return encodeGetLogs(domain_EnvelopePayload);
			case 15:
				return encodeMessage((MessageEnvelopePayload_1) domain_EnvelopePayload);
			case 20:
				return encodeTransit((TransitMessageEnvelopePayload_1) domain_EnvelopePayload);
			// Ordinals 1 and 17 both produce the same Version request.
			case 1:
			case 17:
				return encodeVersion(domain_EnvelopePayload);
			case 21:
				return encodeGetPublicKey((GetPublicKey_RequestEnvelopePayload_1) domain_EnvelopePayload);
			case 22:
				return encodeNegotiateMasterKey((NegotiateMasterKey_RequestEnvelopePayload_1) domain_EnvelopePayload);
		}
		// An ordinal with no case yields an empty array, not an exception, so an unsupported type
		// sends nothing rather than failing.
		return new byte[0];
	}

	private byte[] encodeGetConfigRequest(GetConfigCommandEnvelopePayload_1 domain_GetConfigCommandEnvelopePayload) {
		// A GetConfig request carries only the caller's id and an empty request body.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_GetConfigCommandEnvelopePayload._id)
				.get_config_request_envelope_payload(new GetConfig_RequestEnvelopePayload.Builder()
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.GetConfig_RequestEnvelopePayloadType);
	}

	private byte[] encodeSetConfigRequest(SetConfigCommandEnvelopePayload_1 domain_SetConfigCommandEnvelopePayload) {
		// The raw _configs bytes go into the configuration field unchanged. Their layout is up to
		// whoever built the domain object.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_SetConfigCommandEnvelopePayload._id)
				.set_config_request_envelope_payload(new SetConfig_RequestEnvelopePayload.Builder()
						.configuration(ByteString.of(domain_SetConfigCommandEnvelopePayload._configs))
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.SetConfig_RequestEnvelopePayloadType);
	}

	private byte[] encodeGetPublicKey(GetPublicKey_RequestEnvelopePayload_1 domain_GetPublicKey_RequestEnvelopePayload) {
		// The id is fixed at 0 here, and also in both hello builders and the master-key request,
		// rather than taken from the domain payload's _id.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(0)
				.get_public_key_request_envelope_payload(new GetPublicKey_RequestEnvelopePayload.Builder()
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.GetPublicKey_RequestEnvelopePayloadType);
	}

	private byte[] encodeHello(HelloEnvelopePayload_1 domain_HelloEnvelopePayload) {
		// Of the two hello builders, only this one sets accept_backward_transit. The BLE variant
		// sends a peer name instead.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(0)
				.hello_request_envelope_payload(new Hello_RequestEnvelopePayload.Builder()
						.accept_backward_transit(true)
						.hello_salt(ByteString.of(domain_HelloEnvelopePayload.helloSalt))
						.token(ByteString.of(Base64.decode(domain_HelloEnvelopePayload.token, 0)))
						.now(SessionDetails.now()).build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.Hello_RequestEnvelopePayloadType);
	}

	private byte[] encodeHelloBle(HelloEnvelopePayloadBle_1 domain_HelloEnvelopePayload) {
		// Same as encodeHello except that accept_backward_transit is left unset and _peerName is
		// sent as peer_name.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(0)
				.hello_request_envelope_payload(new Hello_RequestEnvelopePayload.Builder()
						.hello_salt(ByteString.of(domain_HelloEnvelopePayload.helloSalt))
						.token(ByteString.of(Base64.decode(domain_HelloEnvelopePayload.token, 0)))
						.now(SessionDetails.now())
						.peer_name(domain_HelloEnvelopePayload._peerName)
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.Hello_RequestEnvelopePayloadType);
	}

	private byte[] encodeNegotiateMasterKey(NegotiateMasterKey_RequestEnvelopePayload_1 domain_NegotiateMasterKey_RequestEnvelopePayload) {
		// The key algorithm is always set to EC_NIST256p, whatever key the domain object holds.
		// Its key data and salt are passed through unchanged.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(0)
				.negotiate_master_key_request_envelope_payload(
					new NegotiateMasterKey_RequestEnvelopePayload.Builder()
						.pubkey(new PublicKey.Builder()
							.algo(PublicKeyAlgo.EC_NIST256p)
							.key_data(domain_NegotiateMasterKey_RequestEnvelopePayload.publicKey.publicKey)
							.build())
						.salt(domain_NegotiateMasterKey_RequestEnvelopePayload.salt)
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.NegotiateMasterKey_RequestEnvelopePayloadType);
	}

	private byte[] encodeTransit(TransitMessageEnvelopePayload_1 domain_TransitMessageEnvelopePayload) {
		// No header, payload or signature is added: the Base64-decoded message text is returned as
		// the bytes to send. Whatever produced the message is responsible for its framing. Invalid
		// Base64 throws IllegalArgumentException.
		return Base64.decode(domain_TransitMessageEnvelopePayload.message, 0);
	}

	public byte[] encodeAutoOpen(AutoOpenLockClientEnvelopePayload_1 domain_AutoOpenLockClientEnvelopePayload) {
		// All five auto-open settings are copied field by field from the domain object together
		// with its _id.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_AutoOpenLockClientEnvelopePayload._id)
				.auto_open_request_envelope_payload(new AutoOpen_RequestEnvelopePayload.Builder()
						.active_time(domain_AutoOpenLockClientEnvelopePayload.active_time)
						.active_distance(domain_AutoOpenLockClientEnvelopePayload.active_distance)
						.auto_open(domain_AutoOpenLockClientEnvelopePayload.auto_open)
						.keep_opened_near(domain_AutoOpenLockClientEnvelopePayload.keep_opened_near)
						.open_on_tap(domain_AutoOpenLockClientEnvelopePayload.open_on_tap)
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.AutoOpen_RequestEnvelopePayloadType);
	}

	/**
	 * Takes the base type because only _id is read. That is also why encode passes it without a
	 * cast.
	 */
	public byte[] encodeGetLogs(DomainEnvelopePayload domain_GetLogsEnvelopePayload) {
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_GetLogsEnvelopePayload._id)
				.system_logs_request_envelope_payload(new SystemLogs_RequestEnvelopePayload.Builder()
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.SystemLogs_RequestEnvelopePayloadType);
	}

	public byte[] encodeMessage(MessageEnvelopePayload_1 domain_MessageEnvelopePayload) {
		// Copies the five message fields and the _id. decode turns the matching incoming type back
		// into this same domain class.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_MessageEnvelopePayload._id)
				.message_envelope_payload(new Message_EnvelopePayload.Builder()
						.binary(domain_MessageEnvelopePayload.binary)
						.boolean_(domain_MessageEnvelopePayload.boolean_)
						.message_type(domain_MessageEnvelopePayload.message_type)
						.number(domain_MessageEnvelopePayload.number)
						.text(domain_MessageEnvelopePayload.text).build())
				.build();

		return encodeEnvelope(payload.encode(), PayloadType.Message_EnvelopePayloadType);
	}

	public byte[] encodeOpen1(OpenLockCommandEnvelopePayload_1 domain_OpenLockCommandEnvelopePayload) {
		// Only active time and open type are sent besides the id.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_OpenLockCommandEnvelopePayload._id)
				.open_request_envelope_payload(new Open_RequestEnvelopePayload.Builder()
						.active_time(domain_OpenLockCommandEnvelopePayload.activeTime)
						.open_type(domain_OpenLockCommandEnvelopePayload.openType)
						.build())
				.build();

		byte[] payloadBytes = payload.encode();

		return encodeEnvelope(payloadBytes, PayloadType.Open_RequestEnvelopePayloadType);
	}

	public byte[] encodeVersion(DomainEnvelopePayload domain_EnvelopePayload) {
		// The request body is empty; the request type is carried by the header type and the body
		// kind.
		EnvelopePayload payload = new EnvelopePayload.Builder()
				.id(domain_EnvelopePayload._id)
				.version_request_envelope_payload(new Version_RequestEnvelopePayload.Builder()
						.build())
				.build();

		return encodeEnvelope(payload.encode(), PayloadType.Version_RequestEnvelopePayloadType);
	}

	/**
	 * Replaces the key used by every later encodeEnvelope and verifySignature call. Nothing here
	 * synchronizes that swap with calls in progress.
	 */
	public void updateSignatureKey(SignatureKey signatureKey) {
		this.signatureKey = signatureKey;
	}

	/**
	 * The header holds only the payload type. The signed data is the header bytes followed by the
	 * payload bytes. For example, a 2-byte header and a 10-byte payload give 12 signed bytes, and
	 * the signature covers the type as well as the body.
	 */
	private byte[] encodeEnvelope(byte[] payload, PayloadType payloadType) {
		EnvelopeHeader.Builder builder = new EnvelopeHeader.Builder()
				.type(payloadType);
		EnvelopeHeader header = builder.build();
		byte[] headerBytes = header.encode();

		byte[] data = ByteUtils.concat(headerBytes, payload);
		ByteString signature = ByteString.EMPTY;

		// signatureKey.sign runs on the header-plus-payload concatenation. This is the same byte
		// order verifySignature rebuilds on receipt.
		signature = ByteString.of(signatureKey.sign(data));

		// Header and payload travel as separate byte fields, exactly as they were signed. The
		// receiver can therefore re-sign the received bytes without re-encoding any message.
		ByteString sourceHeader = ByteString.of(headerBytes);
		ByteString sourcePayload = ByteString.of(payload);

		return new JwtTransportEnvelope.Builder()
				.header(sourceHeader)
				.payload(sourcePayload)
				.signature(signature).build().encode();
	}

	/**
	 * Checks the signature by signing the received header and payload bytes again and comparing
	 * the result byte for byte with the received signature. This only matches when sign gives the
	 * same output for the same input. Any exception, such as a null key or a missing field, makes
	 * the result false.
	 */
	public boolean verifySignature(JwtTransportEnvelope envelope) {
		try {
			byte[] data = ByteUtils.concat(
					envelope.header.toByteArray(),
					envelope.payload.toByteArray());
			return Arrays.equals(envelope.signature.toByteArray(), signatureKey.sign(data));
		}
		catch (Exception e) {
		}

		return false;
	}
}
