/*
 * Defines a protobuf message that declares no fields, so all of its content lives in unknown
 * fields. Decoding stores each tag it reads as an unknown field, and encoding writes those bytes
 * back unchanged. Size, equality and hashing therefore come only from those bytes. A newly
 * constructed instance has none and encodes to nothing.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SystemLogs_RequestEnvelopePayload extends Message<SystemLogs_RequestEnvelopePayload, SystemLogs_RequestEnvelopePayload.Builder> {
    /**
     * This codec is shared through the superclass constructor, so every instance encodes and
     * decodes the same way.
     */
    public static final ProtoAdapter<SystemLogs_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_SystemLogs_RequestEnvelopePayload();

    private static final long serialVersionUID = 0L;

    public SystemLogs_RequestEnvelopePayload() {
        // Passing ByteString.EMPTY gives the empty message, which encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public SystemLogs_RequestEnvelopePayload(ByteString unknownFields) {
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
        if (!(other instanceof SystemLogs_RequestEnvelopePayload)) return false;
        // With no declared fields, equality reduces to comparing the unknown-field bytes.
        return unknownFields().equals(((SystemLogs_RequestEnvelopePayload) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is recomputed from the unknown-field bytes on every call rather than cached in
        // the inherited hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder starts empty, so replace just inserts the name and the result is always
        // SystemLogs_RequestEnvelopePayload{}.
        return builder.replace(0, 2, "SystemLogs_RequestEnvelopePayload{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SystemLogs_RequestEnvelopePayload, Builder> {
        public Builder() {
        }

        @Override
        public SystemLogs_RequestEnvelopePayload build() {
            return new SystemLogs_RequestEnvelopePayload(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SystemLogs_RequestEnvelopePayload extends ProtoAdapter<SystemLogs_RequestEnvelopePayload> {
        public ProtoAdapter_SystemLogs_RequestEnvelopePayload() {
            // LENGTH_DELIMITED makes this message nest inside another message as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, SystemLogs_RequestEnvelopePayload.class);
        }

        @Override
        public int encodedSize(SystemLogs_RequestEnvelopePayload value) {
            // The size is exactly the unknown-field byte count, which is 0 for an empty instance.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SystemLogs_RequestEnvelopePayload value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SystemLogs_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here is required by endMessage to restore the reader's outer
            // limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // No tag is recognized, so each one is read with the raw adapter for its peeked
                // encoding and kept as an unknown field for encode to write back.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SystemLogs_RequestEnvelopePayload redact(SystemLogs_RequestEnvelopePayload value) {
            Builder builder = value.newBuilder();
            // Once the unknown fields are cleared nothing remains, so redaction always yields an
            // empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
