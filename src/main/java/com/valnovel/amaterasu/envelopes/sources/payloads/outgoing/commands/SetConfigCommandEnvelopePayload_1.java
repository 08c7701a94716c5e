/*
 * Sends configuration data under the SetConfig envelope type: a caller-supplied UUID id and a raw
 * byte array, kept by reference so later edits to that array change the payload.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class SetConfigCommandEnvelopePayload_1 extends DomainEnvelopePayload {

    public UUID id;
    public byte[] _configs;

    public SetConfigCommandEnvelopePayload_1(UUID id, byte[] configData)
    {
        type = EnvelopeType.SetConfig;
        this.id = id;
        this._configs = configData;
    }
}
