/*
 * Holds a generic Message envelope: an integer message type plus four typed value lists for
 * binary, numbers, booleans and text. Three constructors fill it, either from caller-supplied
 * lists or from a received proto EnvelopePayload, and each one sets the envelope type to Message.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Message_EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okio.ByteString;

public class MessageEnvelopePayload_1 extends DomainEnvelopePayload {
    public int message_type;

    /**
     * Starting each list empty means a constructor that skips a list leaves it empty rather than
     * null.
     */
    public List<ByteString> binary = new ArrayList<>();
    public List<Long> number = new ArrayList<>();
    public List<Boolean> boolean_ = new ArrayList<>();
    public List<String> text = new ArrayList<>();

    public UUID id;

    /**
     * Replaces only binary; number, boolean_ and text keep their empty initial lists. A null
     * message_type throws NullPointerException when it is unboxed to int.
     */
    public MessageEnvelopePayload_1(UUID id, Integer message_type, List<ByteString> binary) {
        this.id = id;
        this.message_type = message_type;
        this.type = EnvelopeType.Message;
        this.binary = binary;
    }
    public MessageEnvelopePayload_1(UUID id, Integer message_type, List<ByteString> binary, List<Long> number, List<Boolean> boolean_, List<String> text) {
        this.id = id;
        this.message_type = message_type;
        this.type = EnvelopeType.Message;
        this.binary = binary;
        this.number = number;
        this.boolean_ = boolean_;
        this.text = text;
    }

    /**
     * Reads the nested message_envelope_payload and reuses its binary list and message type
     * directly, without copying.
     */
    public MessageEnvelopePayload_1(EnvelopePayload proto) {
        Message_EnvelopePayload payload  = proto.message_envelope_payload;
        this.binary = payload.binary;
        this.message_type = payload.message_type;
        this.type = EnvelopeType.Message;
    }
}
