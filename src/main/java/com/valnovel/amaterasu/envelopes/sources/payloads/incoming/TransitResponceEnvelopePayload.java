/*
 * Turns a decoded EnvelopePayload into a domain payload tagged TransitDelivered and parses the
 * transit id from its transit response part into a UUID.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

/**
 * The lock's answer that a transit message was delivered; carries the id of that message.
 */
public class TransitResponceEnvelopePayload extends DomainEnvelopePayload {
    private final UUID deliveredTransitId;

    public TransitResponceEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.type = EnvelopeType.TransitDelivered;
        // A null id in the source becomes 0.
        this._id = src.id != null ? src.id : 0;
        // The transit id must be UUID text; otherwise UUID.fromString throws
        // IllegalArgumentException and the constructor fails.
        this.deliveredTransitId = UUID.fromString(src.transit_response_envelope_payload.transit_id);
    }

    public UUID getDeliveredTransitId() {
        return deliveredTransitId;
    }
}
