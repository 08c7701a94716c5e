/*
 * Wrapper holding one decoded domain payload; the field is null until assigned.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads;

public class DecodedEnvelope {
    public DomainEnvelopePayload payload;
}
