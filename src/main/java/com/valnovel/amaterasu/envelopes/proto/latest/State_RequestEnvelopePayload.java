/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields it was decoded with. ADAPTER's decode stores every tag it meets as an unknown field, and
 * encode writes those bytes back verbatim. Size, equality and hashing therefore depend only on the
 * unknown-field bytes. A freshly constructed instance encodes to zero bytes.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class State_RequestEnvelopePayload extends Message<State_RequestEnvelopePayload, State_RequestEnvelopePayload.Builder> {
    public static final ProtoAdapter<State_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_State_RequestEnvelopePayload();

    private static final long serialVersionUID = 0L;

    public State_RequestEnvelopePayload() {
        // With no unknown fields this yields the empty message.
        this(ByteString.EMPTY);
    }

    public State_RequestEnvelopePayload(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof State_RequestEnvelopePayload)) return false;
        State_RequestEnvelopePayload o = (State_RequestEnvelopePayload) other;
        // Because no fields are declared, two instances are equal exactly when their unknown-field
        // bytes match.
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the messages that have fields, this hash is not cached in the inherited hashCode
        // field but is recomputed from the unknown-field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so replace only inserts the name and the result is always
        // State_RequestEnvelopePayload{}.
        return builder.replace(0, 2, "State_RequestEnvelopePayload{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<State_RequestEnvelopePayload, Builder> {
        public Builder() {
        }

        @Override
        public State_RequestEnvelopePayload build() {
            // The only content a built message can hold is the unknown fields collected in this
            // builder.
            return new State_RequestEnvelopePayload(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_State_RequestEnvelopePayload extends ProtoAdapter<State_RequestEnvelopePayload> {
        public ProtoAdapter_State_RequestEnvelopePayload() {
            super(FieldEncoding.LENGTH_DELIMITED, State_RequestEnvelopePayload.class);
        }

        @Override
        public int encodedSize(State_RequestEnvelopePayload value) {
            // The encoded size equals the unknown-field byte count, so an empty message takes 0
            // bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, State_RequestEnvelopePayload value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public State_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to restore the outer reader
            // limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // Every tag counts as unknown: it is read with the raw adapter matching its peeked
                // wire encoding and stored, so encode can write it back.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public State_RequestEnvelopePayload redact(State_RequestEnvelopePayload value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves nothing, so redact always returns an empty
            // message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
