/*
 * Wraps one message string in an outgoing payload of type TransitRequest, stored as passed; this
 * payload has no id field at all.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class TransitMessageEnvelopePayload_1 extends DomainEnvelopePayload {
    public String message;

    public TransitMessageEnvelopePayload_1(String message) {
        type = EnvelopeType.TransitRequest;
        this.message = message;
    }
}
