package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload_1;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class SetConfigCommandEnvelopePayload_1 extends DomainEnvelopePayload_1 {

    public UUID id;
    public byte[] _configs;

    /**
     * configData is stored by reference, so later edits to the array change what this payload
     * carries.
     */
    public SetConfigCommandEnvelopePayload_1(UUID id, byte[] configData)
    {
        type = EnvelopeType.SetConfig_1;
        this.id = id;
        this._configs = configData;
    }
}
