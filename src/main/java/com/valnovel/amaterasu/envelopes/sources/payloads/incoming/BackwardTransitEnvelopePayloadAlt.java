/*
 * Built the same way as BackwardTransitEnvelopePayload: the raw bytes are kept as Base64 text and
 * paired with the proto's backward-transit content when an envelope is requested for a lock.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import android.util.Base64;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class BackwardTransitEnvelopePayloadAlt extends DomainEnvelopePayload {

    public BackwardTransitEnvelopePayloadAlt(byte[] rawMessage, EnvelopePayload payload){
        type = EnvelopeType.BackwardTransit;
        // With DEFAULT flags the encoded text wraps across lines and ends with a newline.
        this.rawMessage = Base64.encodeToString(rawMessage, Base64.DEFAULT);
        this.payload = payload;
    }

    private String rawMessage;
    private EnvelopePayload payload;

    /**
     * Returns a fresh BackwardEnvelope with a new id on every call; a missing backward-transit
     * response in the proto throws NullPointerException.
     */
    public BackwardEnvelope getEnvelopeFor(String lockId){
        return new BackwardEnvelope(lockId, rawMessage,
                payload.backward_transit_response_envelope_payload.content);
    }

}
