/*
 * Decoded public-key response that turns the proto key into a PublicKey, pairing the key_data
 * bytes with an algorithm value.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.PublicKeyAlgo;
import com.valnovel.amaterasu.envelopes.sources.PublicKey;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class GetPublicKeyResponseEnvelopePayload extends DomainEnvelopePayload {
    public PublicKey publicKey;

    public GetPublicKeyResponseEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.type = EnvelopeType.GetPublicKeyResponse;
        // Only EC NIST P-256 keys are known; any other or missing algorithm falls back to it
        PublicKey.PublicKeyAlgo algo = PublicKey.PublicKeyAlgo.EC_NIST256p;
        // Throws NullPointerException if the response or its pubkey is absent.
        PublicKeyAlgo sourceAlgo = src.get_public_key_response_envelope_payload.pubkey.algo;
        if (sourceAlgo != null) {
            // The named case falls through to default, so algo is EC_NIST256p for any source
            // value.
            switch (sourceAlgo) {
                case EC_NIST256p:
                default: algo = PublicKey.PublicKeyAlgo.EC_NIST256p; break;
            }
        }
        // key_data is passed on unchanged.
        this.publicKey = new PublicKey(algo, src.get_public_key_response_envelope_payload.pubkey.key_data);
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }
}
