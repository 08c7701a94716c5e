/*
 * Root type holding the integer _id, 0 until set, inherited by every domain payload.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads;

public class BaseDomainEnvelopePayload {
    public int _id;
}
