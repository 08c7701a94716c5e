/*
 * Converts envelope payloads to bytes and back, keeping one stable and one latest protobuf encoder
 * side by side. Callers pick a format with the Stable or Latest methods, or let encode choose by
 * payload type. updateSignatureKey pushes one key into both encoders.
 */
package com.valnovel.amaterasu.envelopes;

import com.valnovel.amaterasu.envelopes.sources.SignatureKey;
import com.valnovel.amaterasu.envelopes.sources.payloads.BaseDomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.system.encoders.latest.ProtoBufEnvelopeEncoderLatest;
import com.valnovel.amaterasu.envelopes.system.encoders.stable.ProtoBufEnvelopeEncoderStable;
import com.valnovel.amaterasu.envelopes.system.utils.SaltGenerator;

public class AmaterasuKit {

    /**
     * Both encoders are created once in the constructor and reused for every call on this kit.
     */
    private ProtoBufEnvelopeEncoderStable _encoderStable;
    private ProtoBufEnvelopeEncoderLatest _encoderLatest;

    /**
     * Static, so callers can get a salt without constructing a kit.
     */
    public static byte[] generateSalt() {
        return SaltGenerator.generate();
    }

    public AmaterasuKit() {
        _encoderStable = new ProtoBufEnvelopeEncoderStable();
        _encoderLatest = new ProtoBufEnvelopeEncoderLatest();
    }

    public DomainEnvelopePayload decodeLatest(byte[] bytes) {
        return _encoderLatest.decode(bytes);
    }
    public DomainEnvelopePayload decodeStable(byte[] bytes) {
        return _encoderStable.decode(bytes);
    }

    public byte[] encode(BaseDomainEnvelopePayload payload) {
        // A payload that is a DomainEnvelopePayload goes to the stable encoder.
        if (payload instanceof DomainEnvelopePayload) {
            return _encoderStable.encode((DomainEnvelopePayload) payload);
        } else {
            return _encoderLatest.encode((DomainEnvelopePayload) payload);
        }
    }
    public byte[] encodeLatest(DomainEnvelopePayload payload) {
        return _encoderLatest.encode(payload);
    }

    public byte[] encodeStable(DomainEnvelopePayload payload) {
        return _encoderStable.encode(payload);
    }

    /**
     * Both encoders receive the same key object, the latest encoder first and then the stable one.
     */
    public void updateSignatureKey(SignatureKey signatureKey) {
        _encoderLatest.updateSignatureKey(signatureKey);
        _encoderStable.updateSignatureKey(signatureKey);
    }
}
