/*
 * Builds an outgoing public-key request tagged with the GetPublicKey envelope type and stamped at
 * construction with a fresh random UUID string as its id.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public  class GetPublicKey_RequestEnvelopePayload_1 extends DomainEnvelopePayload {

    public final String id;

    public GetPublicKey_RequestEnvelopePayload_1() {
        type = EnvelopeType.GetPublicKey;
        id = UUID.randomUUID().toString();
    }

}
