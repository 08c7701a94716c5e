/*
 * Decoded error payload carrying the error text and a flag for the unauthorized case.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class ErrorEnvelopePayload extends DomainEnvelopePayload {
    public final String message;
    public final boolean isUnauthorized;

    public ErrorEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.message = src.error_response_envelope_payload.message;
        this.type = EnvelopeType.Error;
        // The match is exact and case-sensitive, so "Unauthorized" gives false; a null message
        // throws NullPointerException here.
        this.isUnauthorized = message.equals("unauthorized");
    }
}
