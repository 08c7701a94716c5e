/*
 * Holds a single optional byte-string configuration as field 1 of a protobuf message and converts
 * it to and from the wire format through the Wire library. Instances are immutable: a change goes
 * through newBuilder, which copies the field and any preserved unknown fields into a Builder, and
 * build makes a new instance from them. ADAPTER writes tag 1 followed by the unknown-field bytes.
 * Its decode reads until the message ends and keeps unrecognized tags, so a decode-then-encode
 * round trip does not drop them.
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

public final class SetConfig_RequestEnvelopePayload extends Message<SetConfig_RequestEnvelopePayload, SetConfig_RequestEnvelopePayload.Builder> {
    /**
     * The superclass constructor receives this shared codec, so every instance encodes and decodes
     * through the same adapter.
     */
    public static final ProtoAdapter<SetConfig_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_SetConfig_RequestEnvelopePayload();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and decode do not apply this empty value, so a message without tag 1 has a
     * null configuration rather than an empty one.
     */
    public static final ByteString DEFAULT_CONFIGURATION = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString configuration;

    /**
     * Suits locally built messages, which carry no unknown fields.
     */
    public SetConfig_RequestEnvelopePayload(ByteString configuration) {
        this(configuration, ByteString.EMPTY);
    }

    public SetConfig_RequestEnvelopePayload(ByteString configuration, ByteString unknownFields) {
        // unknownFields holds the already-encoded bytes of fields this class does not define, and
        // encode writes them back verbatim.
        super(ADAPTER, unknownFields);
        this.configuration = configuration;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.configuration = configuration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetConfig_RequestEnvelopePayload)) return false;
        SetConfig_RequestEnvelopePayload o = (SetConfig_RequestEnvelopePayload) other;
        // Unknown fields count toward equality, so two messages with the same configuration but
        // different extra tags are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(configuration, o.configuration);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message in which 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (configuration != null) builder.append(", configuration=").append(configuration);
        // Each appended field starts with a comma and a space, and replacing the first two
        // characters swaps that separator for the class name; when nothing was appended the
        // replace only inserts the name, giving SetConfig_RequestEnvelopePayload{}.
        return builder.replace(0, 2, "SetConfig_RequestEnvelopePayload{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetConfig_RequestEnvelopePayload, Builder> {
        public ByteString configuration;

        public Builder() {
        }

        public Builder configuration(ByteString configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        public SetConfig_RequestEnvelopePayload build() {
            // buildUnknownFields packs everything added through addUnknownField into one
            // ByteString for the new instance.
            return new SetConfig_RequestEnvelopePayload(configuration, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SetConfig_RequestEnvelopePayload extends ProtoAdapter<SetConfig_RequestEnvelopePayload> {
        public ProtoAdapter_SetConfig_RequestEnvelopePayload() {
            // LENGTH_DELIMITED lets this message be nested inside another message as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, SetConfig_RequestEnvelopePayload.class);
        }

        @Override
        public int encodedSize(SetConfig_RequestEnvelopePayload value) {
            // A 3-byte configuration costs 1 key byte (field 1, wire type 2), 1 length byte and 3
            // data bytes, so 5, and the unknown-field length is added to that.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.configuration)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetConfig_RequestEnvelopePayload value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.configuration);
            // Unknown fields go after the known field as raw bytes, which matches the count that
            // encodedSize adds.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetConfig_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits the reader to this message's bytes and returns a token, and
            // endMessage needs that token to restore the outer limit, so the two calls must pair.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the later value replaces the earlier one in
                    // the builder.
                    case 1: builder.configuration(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its peeked wire encoding
                        // and kept as an unknown field, so it survives re-encoding.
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
        public SetConfig_RequestEnvelopePayload redact(SetConfig_RequestEnvelopePayload value) {
            // Redaction keeps configuration as it is and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
