/*
 * Carries an outgoing hello of type HelloBle. The constructor assigns a fresh random UUID string
 * id and stores the caller's token, salt, key and peer name as given, without copying the arrays
 * or checking any value for null.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class HelloEnvelopePayloadBle_1 extends DomainEnvelopePayload {

    public final String id;
    public final String token;
    public final byte[] helloSalt;
    public final byte[] key;
    public final String _peerName;

    public HelloEnvelopePayloadBle_1(String prefixedToken, String peerName, byte[] salt, byte[] key) {
        type = EnvelopeType.HelloBle;
        id = UUID.randomUUID().toString();

        this.token = prefixedToken;
        this.helloSalt = salt;
        this.key = key;
        _peerName = peerName;
    }

}
