/*
 * Holds a reply payload of three nullable fields (a LockState, a salt byte string and a Boolean)
 * as an immutable Wire protobuf message. A mutable Builder assembles it, and a nested ProtoAdapter
 * reads and writes the wire form. Decoding feeds each tag into a Builder and then calls build.
 * Encoding writes tags 1, 2 and 3 in that order, followed by any preserved unknown fields, so data
 * from unrecognized tags or enum numbers survives a decode and re-encode round trip. Equality and
 * hashing cover all three fields plus the unknown-field bytes.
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

public final class Hello_ResponseEnvelopePayload extends Message<Hello_ResponseEnvelopePayload, Hello_ResponseEnvelopePayload.Builder> {
    /**
     * Every constructor passes this shared adapter to Message, so each instance encodes and
     * decodes through the nested adapter class below.
     */
    public static final ProtoAdapter<Hello_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_Hello_ResponseEnvelopePayload();

    /**
     * Default for tag 3; decode does not apply these defaults, so an absent tag leaves its field
     * null.
     */
    public static final Boolean DEFAULT_BACKWARD_TRANSIT_AWAILABLE = false;

    public static final ByteString DEFAULT_SESSION_SALT = ByteString.EMPTY;

    /**
     * Default for tag 1 is the constant numbered 0.
     */
    public static final LockState DEFAULT_STATE = LockState.Unknown;

    private static final long serialVersionUID = 0L;

    /**
     * A null field means the tag is unset, and the adapter writes nothing for it.
     */
    @WireField(adapter = "com.valnovel.amaterasu.envelopes.proto.latest.LockState#ADAPTER", tag = 1)
    public final LockState state;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString session_salt;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean backward_transit_awailable;

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the class name and brace; e.g. only state=Opened gives ",
        // state=Opened", then "Hello_ResponseEnvelopePayload{state=Opened}", while all-null fields
        // give an empty builder and so "Hello_ResponseEnvelopePayload{}".
        StringBuilder builder = new StringBuilder();
        if (this.state != null) {
            builder.append(", state=");
            builder.append(this.state);
        }
        if (this.session_salt != null) {
            builder.append(", session_salt=");
            builder.append(this.session_salt);
        }
        if (this.backward_transit_awailable != null) {
            builder.append(", backward_transit_awailable=");
            builder.append(this.backward_transit_awailable);
        }
        return builder.replace(0, 2, "Hello_ResponseEnvelopePayload{").append('}').toString();
    }

    public Hello_ResponseEnvelopePayload(LockState state, ByteString session_salt, Boolean backward_transit_awailable) {
        this(state, session_salt, backward_transit_awailable, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw encoded bytes of tags this class does not read; they take part in
     * equals, hashCode and encode.
     */
    public Hello_ResponseEnvelopePayload(LockState state, ByteString session_salt, Boolean backward_transit_awailable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.state = state;
        this.session_salt = session_salt;
        this.backward_transit_awailable = backward_transit_awailable;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Hello_ResponseEnvelopePayload)) {
            return false;
        }
        Hello_ResponseEnvelopePayload o = (Hello_ResponseEnvelopePayload) other;
        // Preserved unknown bytes must match too, so equal fields with different extras are
        // unequal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.state, o.state) && Internal.equals(this.session_salt, o.session_salt) && Internal.equals(this.backward_transit_awailable, o.backward_transit_awailable)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode();
        LockState state = this.state;
        int i = 0;
        // Result is ((u*37 + stateHash)*37 + saltHash)*37 + flagHash, with u the unknown-fields
        // hash and 0 for each null field; e.g. all fields null gives u*50653.
        int hashCode2 = ((hashCode * 37) + (state != null ? state.hashCode() : 0)) * 37;
        ByteString byteString = this.session_salt;
        int hashCode3 = (hashCode2 + (byteString != null ? byteString.hashCode() : 0)) * 37;
        Boolean bool = this.backward_transit_awailable;
        if (bool != null) {
            i = bool.hashCode();
        }
        int result2 = hashCode3 + i;
        this.hashCode = result2;
        return result2;
    }

    @Override
    public Hello_ResponseEnvelopePayload.Builder newBuilder() {
        Hello_ResponseEnvelopePayload.Builder builder = new Hello_ResponseEnvelopePayload.Builder();
        builder.state = this.state;
        builder.session_salt = this.session_salt;
        builder.backward_transit_awailable = this.backward_transit_awailable;
        // Copying the unknown fields lets a rebuilt message write them back out unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Builder does no validation: any field may stay null and build accepts it.
     */
    public static final class Builder extends Message.Builder<Hello_ResponseEnvelopePayload, Hello_ResponseEnvelopePayload.Builder> {
        public Boolean backward_transit_awailable;

        public ByteString session_salt;

        public LockState state;

        public Hello_ResponseEnvelopePayload.Builder state(LockState state) {
            this.state = state;
            return this;
        }

        public Hello_ResponseEnvelopePayload.Builder session_salt(ByteString session_salt) {
            this.session_salt = session_salt;
            return this;
        }

        public Hello_ResponseEnvelopePayload.Builder backward_transit_awailable(Boolean backward_transit_awailable) {
            this.backward_transit_awailable = backward_transit_awailable;
            return this;
        }

        @Override
        public Hello_ResponseEnvelopePayload build() {
            // buildUnknownFields returns the extras gathered by addUnknownField during decode or
            // copied in by newBuilder.
            return new Hello_ResponseEnvelopePayload(this.state, this.session_salt, this.backward_transit_awailable, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Hello_ResponseEnvelopePayload extends ProtoAdapter<Hello_ResponseEnvelopePayload> {
        public ProtoAdapter_Hello_ResponseEnvelopePayload() {
            // LENGTH_DELIMITED because the message travels inside a parent as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, Hello_ResponseEnvelopePayload.class);
        }

        @Override
        public int encodedSize(Hello_ResponseEnvelopePayload value) {
            // Must equal the byte count encode writes, since a parent writes this number as the
            // length prefix; null fields add 0.
            return LockState.ADAPTER.encodedSizeWithTag(1, value.state) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.session_salt) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.backward_transit_awailable) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Hello_ResponseEnvelopePayload value) throws IOException {
            LockState.ADAPTER.encodeWithTag(writer, 1, value.state);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.session_salt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.backward_transit_awailable);
            // Unknown fields always come after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Hello_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
            Hello_ResponseEnvelopePayload.Builder builder = new Hello_ResponseEnvelopePayload.Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's length limit so the reader resumes in the parent.
            long token = reader.beginMessage();
            while (true) {
                // nextTag gives -1 once this message's bytes are used up; a tag seen twice keeps
                // the later value because the setters just assign.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                // Unrecognized tags are read with the raw adapter for their wire
                                // type and stored, so re-encoding writes them back.
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                builder.backward_transit_awailable(ProtoAdapter.BOOL.decode(reader));
                            }
                        } else {
                            builder.session_salt(ProtoAdapter.BYTES.decode(reader));
                        }
                    } else {
                        // A number LockState.fromValue does not map makes the enum adapter throw;
                        // the raw number is then kept as an unknown varint under tag 1 and state
                        // stays null, so e.g. 7 re-encodes as tag 1 value 7.
                        try {
                            builder.state(LockState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public Hello_ResponseEnvelopePayload redact(Hello_ResponseEnvelopePayload value) {
            // Redaction only drops unknown fields; the three known fields are copied unchanged.
            Hello_ResponseEnvelopePayload.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
