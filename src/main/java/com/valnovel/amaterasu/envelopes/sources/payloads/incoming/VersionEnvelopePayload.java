/*
 * Decoded version response that stores the reported version string and the message id.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class VersionEnvelopePayload extends DomainEnvelopePayload {
    public String version = "";

    public VersionEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.type = EnvelopeType.LockVersion;
        // This overwrites the empty-string default even when the proto value is null.
        this.version = src.version_response_envelope_payload.version;

        // A null proto id becomes 0.
        this._id = src.id != null ? src.id : 0;
    }
}
