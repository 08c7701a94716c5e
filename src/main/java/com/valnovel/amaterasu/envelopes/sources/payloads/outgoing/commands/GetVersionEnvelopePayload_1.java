/*
 * Sends a request tagged GetLockVersion that carries only a caller-supplied UUID id.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class GetVersionEnvelopePayload_1 extends DomainEnvelopePayload {

    public UUID id;
    public GetVersionEnvelopePayload_1(UUID id)
    {
        type = EnvelopeType.GetLockVersion;
        this.id = id;
    }
}
