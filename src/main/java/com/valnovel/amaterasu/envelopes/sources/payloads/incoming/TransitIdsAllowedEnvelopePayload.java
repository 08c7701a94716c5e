/*
 * Turns a decoded EnvelopePayload into a domain payload tagged TransitIdsAvailableResponse and
 * keeps the envelope's id.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

/**
 * The lock's answer to a transit-ids-available request.
 */
public class TransitIdsAllowedEnvelopePayload extends DomainEnvelopePayload {
    public TransitIdsAllowedEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.type = EnvelopeType.TransitIdsAvailableResponse;
        // A null id in the source becomes 0, so the payload always carries a number.
        this._id = src.id != null ? src.id : 0;
    }
}
