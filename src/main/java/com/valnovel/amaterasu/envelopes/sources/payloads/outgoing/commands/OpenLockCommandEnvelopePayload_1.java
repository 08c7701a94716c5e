/*
 * Builds an Open command carrying a caller-supplied UUID id, an active time and an open type, all
 * stored as given with no range checks.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class OpenLockCommandEnvelopePayload_1 extends DomainEnvelopePayload {

    public UUID id;
    public int activeTime;
    public int openType;

    public OpenLockCommandEnvelopePayload_1(UUID id, int activeTime, int openType)
    {
        type = EnvelopeType.Open;
        this.activeTime = activeTime;
        this.id = id;
        this.openType = openType;
    }
}
