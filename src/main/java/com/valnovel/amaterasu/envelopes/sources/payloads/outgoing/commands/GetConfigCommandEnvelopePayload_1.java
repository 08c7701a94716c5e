/*
 * Requests configuration under the GetConfig envelope type; the caller supplies the UUID id
 * instead of one being generated here.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class GetConfigCommandEnvelopePayload_1 extends DomainEnvelopePayload {

    public UUID id;
    public GetConfigCommandEnvelopePayload_1(UUID id)
    {
        type = EnvelopeType.GetConfig;
        this.id = id;
    }
}
