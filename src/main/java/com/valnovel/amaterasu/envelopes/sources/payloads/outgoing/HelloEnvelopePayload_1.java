/*
 * Carries an outgoing hello of type Hello that lists transit message ids where the HelloBle form
 * holds a peer name. The constructor assigns a fresh random UUID string id and stores the token,
 * salt and key as passed.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.ArrayList;
import java.util.UUID;

public class HelloEnvelopePayload_1 extends DomainEnvelopePayload {

    public final String id;
    public final String token;
    public final byte[] helloSalt;
    public final byte[] key;
    public final ArrayList<String> transitMessagesIds;

    public HelloEnvelopePayload_1(String prefixedToken, ArrayList<String> transitMessagesIds, byte[] salt, byte[] key) {
        type = EnvelopeType.Hello;
        id = UUID.randomUUID().toString();

        this.token = prefixedToken;
        this.helloSalt = salt;
        this.key = key;
        // The list is stored rather than copied, so later changes the caller makes to it show up
        // in this payload.
        this.transitMessagesIds = transitMessagesIds;
    }

}
