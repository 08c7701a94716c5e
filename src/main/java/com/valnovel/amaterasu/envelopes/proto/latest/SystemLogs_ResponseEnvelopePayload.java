/*
 * Holds one optional byte string, zip, as field 1 of a protobuf message and converts it to and
 * from the wire format through Wire, without inspecting the bytes. Instances are immutable:
 * newBuilder copies zip and the preserved unknown fields into a Builder, and build creates a fresh
 * instance. ADAPTER writes tag 1 and then the unknown-field bytes. Its decode loop fills the
 * builder, keeping unrecognized tags so that re-encoding reproduces them.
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

public final class SystemLogs_ResponseEnvelopePayload extends Message<SystemLogs_ResponseEnvelopePayload, SystemLogs_ResponseEnvelopePayload.Builder> {
    public static final ProtoAdapter<SystemLogs_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_SystemLogs_ResponseEnvelopePayload();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and decode do not substitute this empty value, so a message without tag 1
     * has a null zip.
     */
    public static final ByteString DEFAULT_ZIP = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString zip;

    /**
     * Suits locally built messages, which have no unknown fields.
     */
    public SystemLogs_ResponseEnvelopePayload(ByteString zip) {
        this(zip, ByteString.EMPTY);
    }

    public SystemLogs_ResponseEnvelopePayload(ByteString zip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zip = zip;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zip = zip;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SystemLogs_ResponseEnvelopePayload)) return false;
        SystemLogs_ResponseEnvelopePayload o = (SystemLogs_ResponseEnvelopePayload) other;
        // Unknown fields take part in equality, and Internal.equals treats two null zip values as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zip, o.zip);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash of exactly 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zip != null ? zip.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zip != null) builder.append(", zip=").append(zip);
        // The leading comma and space are replaced by the class name; a null zip gives
        // SystemLogs_ResponseEnvelopePayload{}.
        return builder.replace(0, 2, "SystemLogs_ResponseEnvelopePayload{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SystemLogs_ResponseEnvelopePayload, Builder> {
        /**
         * This stays null unless it is set, and build passes it through unchanged.
         */
        public ByteString zip;

        public Builder() {
        }

        public Builder zip(ByteString zip) {
            this.zip = zip;
            return this;
        }

        @Override
        public SystemLogs_ResponseEnvelopePayload build() {
            // buildUnknownFields combines the fields added through addUnknownField into one
            // ByteString.
            return new SystemLogs_ResponseEnvelopePayload(zip, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SystemLogs_ResponseEnvelopePayload extends ProtoAdapter<SystemLogs_ResponseEnvelopePayload> {
        public ProtoAdapter_SystemLogs_ResponseEnvelopePayload() {
            // LENGTH_DELIMITED makes this message nest inside another message as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, SystemLogs_ResponseEnvelopePayload.class);
        }

        @Override
        public int encodedSize(SystemLogs_ResponseEnvelopePayload value) {
            // A 1000-byte zip costs 1 key byte, 2 length-varint bytes (1000 is at least 128 but
            // below 16384) and 1000 data bytes, so 1003, and the unknown-field length is added to
            // that.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.zip)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SystemLogs_ResponseEnvelopePayload value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.zip);
            // The unknown bytes are appended after the known field, which matches the total that
            // encodedSize reports.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SystemLogs_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair through this token to restore the outer reader
            // limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.zip(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their peeked wire
                        // encoding and kept as unknown fields.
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
        public SystemLogs_ResponseEnvelopePayload redact(SystemLogs_ResponseEnvelopePayload value) {
            Builder builder = value.newBuilder();
            // Redaction keeps zip unchanged and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
