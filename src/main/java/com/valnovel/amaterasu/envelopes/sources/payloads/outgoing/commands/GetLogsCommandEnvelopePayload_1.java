package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

/**
 * The id comes from the caller instead of being generated, so a reply can be matched to that id.
 */
public class GetLogsCommandEnvelopePayload_1 extends DomainEnvelopePayload_1 {

    public UUID id;
    public GetLogsCommandEnvelopePayload_1(UUID id)
    {
        type = EnvelopeType.GetLogs_1;
        this.id = id;
    }
}
