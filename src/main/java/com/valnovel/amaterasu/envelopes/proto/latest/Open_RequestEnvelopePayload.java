/*
 * Carries an open request as a Wire protobuf message with two optional int32 values, active_time
 * under tag 1 and open_type under tag 2. Instances are immutable: newBuilder copies the values
 * out, the setters change them, and build creates a new instance with any unknown fields attached.
 * The nested adapter writes the two integers as tagged varints followed by the preserved unknown
 * bytes. Its decoder rebuilds the message from the same tags.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;
import java.io.IOException;

public final class Open_RequestEnvelopePayload extends Message<Open_RequestEnvelopePayload, Open_RequestEnvelopePayload.Builder> {
    public static final ProtoAdapter<Open_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_Open_RequestEnvelopePayload();

    public static final Integer DEFAULT_ACTIVE_TIME = 0;
    /**
     * Refers to the same boxed zero as DEFAULT_ACTIVE_TIME. Neither default is applied by the
     * constructors, so an absent field stays null.
     */
    public static final Integer DEFAULT_OPEN_TYPE = DEFAULT_ACTIVE_TIME;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer active_time;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer open_type;
    private static final long serialVersionUID = 0L;

    public Open_RequestEnvelopePayload(Integer active_time, Integer open_type) {
        this(active_time, open_type, ByteString.EMPTY);
    }

    /**
     * Values are stored as given; null means the field was not set, and it is then omitted from
     * encoding and toString.
     */
    public Open_RequestEnvelopePayload(Integer active_time, Integer open_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.active_time = active_time;
        this.open_type = open_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Open_RequestEnvelopePayload)) {
            return false;
        } else {
            Open_RequestEnvelopePayload o = (Open_RequestEnvelopePayload)other;
            // Unknown fields are compared first, then each Integer with a null-safe check, so null
            // and 0 count as different.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.active_time, o.active_time) && Internal.equals(this.open_type, o.open_type);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with zero meaning not yet computed. For an
        // unknown-field hash u, active_time 5 and open_type 1, the result is (u*37+5)*37+1.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.active_time != null ? this.active_time.hashCode() : 0);
            result = result * 37 + (this.open_type != null ? this.open_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.active_time = this.active_time;
        builder.open_type = this.open_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped; with only active_time 30 set, the result is
        // Open_RequestEnvelopePayload{active_time=30}.
        if (this.active_time != null) {
            builder.append(", active_time=");
            builder.append(this.active_time);
        }

        if (this.open_type != null) {
            builder.append(", open_type=");
            builder.append(this.open_type);
        }

        // Swap the leading ", " for the type prefix.
        return builder.replace(0, 2, "Open_RequestEnvelopePayload{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Open_RequestEnvelopePayload, com.valnovel.amaterasu.envelopes.proto.latest.Open_RequestEnvelopePayload.Builder> {
        public Integer active_time;
        public Integer open_type;

        public Builder() {
        }

        public com.valnovel.amaterasu.envelopes.proto.latest.Open_RequestEnvelopePayload.Builder active_time(Integer active_time) {
            this.active_time = active_time;
            return this;
        }

        public com.valnovel.amaterasu.envelopes.proto.latest.Open_RequestEnvelopePayload.Builder open_type(Integer open_type) {
            this.open_type = open_type;
            return this;
        }

        @Override
        public Open_RequestEnvelopePayload build() {
            return new Open_RequestEnvelopePayload(this.active_time, this.open_type, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Open_RequestEnvelopePayload extends ProtoAdapter<Open_RequestEnvelopePayload> {
        public ProtoAdapter_Open_RequestEnvelopePayload() {
            super(FieldEncoding.LENGTH_DELIMITED, Open_RequestEnvelopePayload.class);
        }

        @Override
        public int encodedSize(Open_RequestEnvelopePayload value) {
            // Must match encode. Each set field costs one tag byte plus its varint: active_time
            // 300 takes 1 + 2 = 3 bytes and open_type 1 takes 1 + 1 = 2, for a total of 5 with no
            // unknown fields. A negative int32 is sign-extended to a 10-byte varint, so it costs
            // 11.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.active_time) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.open_type) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Open_RequestEnvelopePayload value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.active_time);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.open_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Open_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
            Open_RequestEnvelopePayload.Builder builder = new Open_RequestEnvelopePayload.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads until -1 ends this message; if a tag repeats, the later value wins.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.active_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.open_type(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded by wire type and kept so that encode
                            // can write them out again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Must receive the token from beginMessage to close this message's bounds.
                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public Open_RequestEnvelopePayload redact(Open_RequestEnvelopePayload value) {
            // Only unknown fields are dropped; both integers are kept unchanged.
            Open_RequestEnvelopePayload.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
