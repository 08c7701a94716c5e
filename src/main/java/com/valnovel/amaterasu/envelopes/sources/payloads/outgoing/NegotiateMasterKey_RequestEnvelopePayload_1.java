/*
 * Builds an outgoing request of type NegotiateMasterKey that pairs a public key with salt bytes;
 * the constructor stores both as passed and assigns a fresh random UUID string id.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing;

import com.valnovel.amaterasu.envelopes.sources.PublicKey;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

import okio.ByteString;

public class NegotiateMasterKey_RequestEnvelopePayload_1 extends DomainEnvelopePayload {

    public PublicKey publicKey;
    public ByteString salt;
    /**
     * Only the id is final; the key and salt fields can still be reassigned after construction.
     */
    public final String id;

    public NegotiateMasterKey_RequestEnvelopePayload_1(PublicKey key, ByteString randomBytes) {
        publicKey = key;
        this.salt = randomBytes;
        type = EnvelopeType.NegotiateMasterKey;
        id = UUID.randomUUID().toString();
    }

}
