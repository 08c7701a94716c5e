/*
 * Common parent for decoded payloads: type starts as Unrecognized, and each subclass sets its own
 * type after calling super.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;

public class DomainEnvelopePayload extends BaseDomainEnvelopePayload {
    public EnvelopeType type = EnvelopeType.Unrecognized;

    public DomainEnvelopePayload() {
    }

    public DomainEnvelopePayload(EnvelopePayload src) {
    }
}
