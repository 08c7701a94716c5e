/*
 * Carries one LockState value as field 1 of a protobuf message and converts it to and from the
 * wire format through Wire. Builder and newBuilder move the state and the preserved unknown fields
 * between immutable instances. When decode meets a number with no LockState constant, it keeps
 * that raw number as an unknown varint field on tag 1 instead of failing, so encode later writes
 * it back unchanged. Equality and hashing cover both the state and the unknown fields, while
 * toString shows only the state.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class State_ResponseEnvelopePayload extends Message<State_ResponseEnvelopePayload, State_ResponseEnvelopePayload.Builder> {
    public static final ProtoAdapter<State_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_State_ResponseEnvelopePayload();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and decode do not apply this default, so a message decoded without tag 1
     * has a null state, not Unknown.
     */
    public static final LockState DEFAULT_STATE = LockState.Unknown;

    @WireField(
            tag = 1,
            adapter = "com.valnovel.amaterasu.envelopes.proto.latest.LockState#ADAPTER"
    )
    public final LockState state;

    public State_ResponseEnvelopePayload(LockState state) {
        this(state, ByteString.EMPTY);
    }

    public State_ResponseEnvelopePayload(LockState state, ByteString unknownFields) {
        // The state is stored as given, including null.
        super(ADAPTER, unknownFields);
        this.state = state;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.state = state;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof State_ResponseEnvelopePayload)) return false;
        State_ResponseEnvelopePayload o = (State_ResponseEnvelopePayload) other;
        // Internal.equals treats two null states as equal, and differing unknown fields make
        // otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(state, o.state);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (state != null ? state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (state != null) builder.append(", state=").append(state);
        // The leading comma and space of the first appended field are replaced by the class name;
        // with a null state the result is State_ResponseEnvelopePayload{}.
        return builder.replace(0, 2, "State_ResponseEnvelopePayload{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<State_ResponseEnvelopePayload, Builder> {
        /**
         * This stays null until it is set, so calling build without state produces a message whose
         * state is null.
         */
        public LockState state;

        public Builder() {
        }

        public Builder state(LockState state) {
            this.state = state;
            return this;
        }

        @Override
        public State_ResponseEnvelopePayload build() {
            return new State_ResponseEnvelopePayload(state, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_State_ResponseEnvelopePayload extends ProtoAdapter<State_ResponseEnvelopePayload> {
        public ProtoAdapter_State_ResponseEnvelopePayload() {
            // LENGTH_DELIMITED makes this message nest inside another message as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, State_ResponseEnvelopePayload.class);
        }

        @Override
        public int encodedSize(State_ResponseEnvelopePayload value) {
            // A constant whose number fits in one varint byte takes 2 bytes, one key byte for
            // field 1 with wire type 0 plus the value, and the unknown-field length is added to
            // that.
            return LockState.ADAPTER.encodedSizeWithTag(1, value.state)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, State_ResponseEnvelopePayload value) throws IOException {
            LockState.ADAPTER.encodeWithTag(writer, 1, value.state);
            // The unknown bytes follow the known state and can include an unrecognized state
            // number kept on tag 1.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public State_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair through this token to restore the outer reader
            // limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // The adapter throws EnumConstantNotFoundException for a number with
                            // no LockState constant; the catch stores that number as a varint
                            // unknown field on tag 1 so it is not lost, and the builder's state
                            // keeps whatever it held before.
                            builder.state(LockState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read with the raw adapter for their peeked wire encoding
                        // and kept as unknown fields for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public State_ResponseEnvelopePayload redact(State_ResponseEnvelopePayload value) {
            Builder builder = value.newBuilder();
            // Redaction keeps the state and drops all unknown fields, including any unrecognized
            // state number held under tag 1.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
