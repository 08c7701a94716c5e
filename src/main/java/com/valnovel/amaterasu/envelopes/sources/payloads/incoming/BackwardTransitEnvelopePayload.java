/*
 * Decoded backward-transit payload that keeps the raw message bytes as Base64 text. On request it
 * builds a BackwardEnvelope for a given lock from that text and the content of the proto's
 * backward-transit response.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import android.util.Base64;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class BackwardTransitEnvelopePayload extends DomainEnvelopePayload {

    public BackwardTransitEnvelopePayload(byte[] rawMessage, EnvelopePayload payload){
        type = EnvelopeType.BackwardTransit;
        // Base64.DEFAULT inserts line breaks, so the stored text can contain newlines.
        this.rawMessage = Base64.encodeToString(rawMessage, Base64.DEFAULT);
        this.payload = payload;
    }

    private String rawMessage;
    private EnvelopePayload payload;

    /**
     * Each call creates a new envelope with a new id; it throws NullPointerException if the proto
     * has no backward_transit_response_envelope_payload.
     */
    public BackwardEnvelope getEnvelopeFor(String lockId){
        return new BackwardEnvelope(lockId, rawMessage,
                payload.backward_transit_response_envelope_payload.content);
    }

}
