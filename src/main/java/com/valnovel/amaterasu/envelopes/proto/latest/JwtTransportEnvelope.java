/*
 * Carries three byte strings named header, payload and signature as an immutable Wire protobuf
 * message, with a Builder to assemble it and a nested ProtoAdapter for the wire form. The adapter
 * writes them as bytes fields under tags 1, 2 and 3, then appends any unknown fields kept from
 * decoding, so unrecognized data round-trips. Nothing here parses or checks the bytes themselves.
 * Equality and hashing cover all three fields plus the unknown-field bytes.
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

public final class JwtTransportEnvelope extends Message<JwtTransportEnvelope, JwtTransportEnvelope.Builder> {
    /**
     * Every constructor hands this shared adapter to Message, which routes encoding and decoding
     * through the nested class below.
     */
    public static final ProtoAdapter<JwtTransportEnvelope> ADAPTER = new ProtoAdapter_JwtTransportEnvelope();

    /**
     * Empty default for header; decode does not apply this or the other two defaults, so an absent
     * tag stays null.
     */
    public static final ByteString DEFAULT_HEADER = ByteString.EMPTY;

    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

    public static final ByteString DEFAULT_SIGNATURE = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Null marks an unset field and is written as nothing, whereas an empty ByteString is still
     * written as a zero-length field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString header;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString payload;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 3)
    public final ByteString signature;

    @Override
    public String toString() {
        // Each set field is appended with a leading ", ", which replace then swaps for the class
        // name and brace; e.g. header and signature set with payload null gives
        // "JwtTransportEnvelope{header=..., signature=...}", and all-null gives
        // "JwtTransportEnvelope{}".
        StringBuilder builder = new StringBuilder();
        if (this.header != null) {
            builder.append(", header=");
            builder.append(this.header);
        }
        if (this.payload != null) {
            builder.append(", payload=");
            builder.append(this.payload);
        }
        if (this.signature != null) {
            builder.append(", signature=");
            builder.append(this.signature);
        }
        return builder.replace(0, 2, "JwtTransportEnvelope{").append('}').toString();
    }

    public JwtTransportEnvelope(ByteString header, ByteString payload, ByteString signature) {
        this(header, payload, signature, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes of tags this class does not read, kept for equals, hashCode
     * and re-encoding.
     */
    public JwtTransportEnvelope(ByteString header, ByteString payload, ByteString signature, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.header = header;
        this.payload = payload;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JwtTransportEnvelope)) {
            return false;
        }
        JwtTransportEnvelope o = (JwtTransportEnvelope) other;
        // Extras must match as well as the three fields; Internal.equals counts two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.header, o.header) && Internal.equals(this.payload, o.payload) && Internal.equals(this.signature, o.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not computed, so a
        // true hash of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode();
        ByteString byteString = this.header;
        int hashCode2 = byteString != null ? byteString.hashCode() : 0;
        int i = 0;
        // The steps combine to ((u*37 + headerHash)*37 + payloadHash)*37 + signatureHash, null
        // counting as 0; e.g. with u = 1 and every field null the result is 50653.
        int i2 = (hashCode * 37) + hashCode2;
        ByteString byteString2 = this.payload;
        int hashCode4 = byteString2 != null ? byteString2.hashCode() : 0;
        ByteString byteString3 = this.signature;
        if (byteString3 != null) {
            i = byteString3.hashCode();
        }
        int i3 = ((i2 * 37) + hashCode4) * 37;
        int i4 = i3 + i;
        this.hashCode = i4;
        return i4;
    }

    @Override
    public JwtTransportEnvelope.Builder newBuilder() {
        JwtTransportEnvelope.Builder builder = new JwtTransportEnvelope.Builder();
        builder.header = this.header;
        builder.payload = this.payload;
        builder.signature = this.signature;
        // Carrying the unknown fields over means a rebuilt envelope writes them back.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<JwtTransportEnvelope, JwtTransportEnvelope.Builder> {
        public ByteString header;

        public ByteString payload;

        public ByteString signature;

        public JwtTransportEnvelope.Builder header(ByteString header) {
            this.header = header;
            return this;
        }

        public JwtTransportEnvelope.Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public JwtTransportEnvelope.Builder signature(ByteString signature) {
            this.signature = signature;
            return this;
        }

        @Override
        public JwtTransportEnvelope build() {
            // buildUnknownFields supplies extras collected during decode or copied by newBuilder.
            return new JwtTransportEnvelope(this.header, this.payload, this.signature, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_JwtTransportEnvelope extends ProtoAdapter<JwtTransportEnvelope> {
        public ProtoAdapter_JwtTransportEnvelope() {
            // LENGTH_DELIMITED since the envelope is embedded in a parent as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, JwtTransportEnvelope.class);
        }

        @Override
        public int encodedSize(JwtTransportEnvelope value) {
            // This sum must match what encode writes, as a parent uses it as the length prefix;
            // null fields add 0.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.header) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload) + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.signature) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JwtTransportEnvelope value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.header);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.signature);
            // Unknown fields always follow the three known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public JwtTransportEnvelope decode(ProtoReader reader) throws IOException {
            JwtTransportEnvelope.Builder builder = new JwtTransportEnvelope.Builder();
            // The token must be returned to endMessage, which closes this message's length limit
            // so reading resumes in the parent.
            long token = reader.beginMessage();
            while (true) {
                // -1 signals the end of this message's bytes; a repeated tag overwrites the
                // earlier value, because the setters just assign.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                // Unrecognized tags are decoded raw for their wire type and
                                // stored, so they are re-encoded unchanged.
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                builder.signature(ProtoAdapter.BYTES.decode(reader));
                            }
                        } else {
                            builder.payload(ProtoAdapter.BYTES.decode(reader));
                        }
                    } else {
                        // Tag 1 is taken as raw bytes with no length or content check.
                        builder.header(ProtoAdapter.BYTES.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public JwtTransportEnvelope redact(JwtTransportEnvelope value) {
            // Redaction strips only unknown fields; header, payload and signature are kept as they
            // are.
            JwtTransportEnvelope.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
