/*
 * Requests logs under the GetLogs envelope type, holding only a caller-supplied UUID id; nothing
 * is generated here, so uniqueness is up to the caller.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class GetLogsCommandEnvelopePayload_1 extends DomainEnvelopePayload {

    public UUID id;
    public GetLogsCommandEnvelopePayload_1(UUID id)
    {
        type = EnvelopeType.GetLogs;
        this.id = id;
    }
}
