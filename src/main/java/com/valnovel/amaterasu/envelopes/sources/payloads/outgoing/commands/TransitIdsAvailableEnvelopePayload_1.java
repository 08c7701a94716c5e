/*
 * Announces available transit message ids under the TransitIdsAvailableRequest envelope type; the
 * constructor stores the caller's list itself, so the caller's later edits to it are visible here.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.List;

public class TransitIdsAvailableEnvelopePayload_1 extends DomainEnvelopePayload {

    public List<String> _ids;

    public int activeTime;

    public TransitIdsAvailableEnvelopePayload_1(List<String> ids) {
        type = EnvelopeType.TransitIdsAvailableRequest;
        this._ids = ids;
    }
}
