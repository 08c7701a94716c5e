/*
 * Holds a generic envelope payload for the Wire protobuf runtime: an optional int32 type code plus
 * four repeated value lists (bytes, int64, bool, string) under tags 1 to 5. Instances are
 * immutable. Changes go through newBuilder, which copies the lists into a mutable Builder, and
 * build, which copies them back into unmodifiable lists. The nested adapter turns instances into
 * bytes and back. Any tag it does not recognise is kept as an unknown field, so a
 * decode-then-encode round trip writes it out again after the known fields.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;
import java.io.IOException;

public final class Message_EnvelopePayload extends Message<Message_EnvelopePayload, Message_EnvelopePayload.Builder> {
    public static final ProtoAdapter<Message_EnvelopePayload> ADAPTER = new ProtoAdapter_Message_EnvelopePayload();

    /**
     * Reference value only: neither the constructors nor the decoder fill it in, so a payload
     * without tag 1 keeps message_type as null.
     */
    public static final Integer DEFAULT_MESSAGE_TYPE = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer message_type;
    /**
     * Each list keeps element order, and equals compares in that order, so the same values in
     * another order make a different payload.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REPEATED
    )
    public final List<ByteString> binary;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> number;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REPEATED
    )
    public final List<Boolean> boolean_;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> text;
    private static final long serialVersionUID = 0L;

    public Message_EnvelopePayload(Integer message_type, List<ByteString> binary, List<Long> number, List<Boolean> boolean_, List<String> text) {
        this(message_type, binary, number, boolean_, text, ByteString.EMPTY);
    }

    /**
     * Every list is copied into an unmodifiable one, so later changes to the caller's or a
     * builder's list do not show through in this instance.
     */
    public Message_EnvelopePayload(Integer message_type, List<ByteString> binary, List<Long> number, List<Boolean> boolean_, List<String> text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.message_type = message_type;
        this.binary = Internal.immutableCopyOf("binary", binary);
        this.number = Internal.immutableCopyOf("number", number);
        this.boolean_ = Internal.immutableCopyOf("boolean_", boolean_);
        this.text = Internal.immutableCopyOf("text", text);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Message_EnvelopePayload)) {
            return false;
        } else {
            Message_EnvelopePayload o = (Message_EnvelopePayload)other;
            // Unknown fields are compared first, so payloads that differ only in unrecognised tags
            // are unequal. message_type then goes through a null-safe compare, and the lists
            // through List.equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.message_type, o.message_type) && this.binary.equals(o.binary) && this.number.equals(o.number) && this.boolean_.equals(o.boolean_) && this.text.equals(o.text);
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with zero meaning not yet
        // computed, so a payload whose hash really is zero is recomputed on every call. Each field
        // is folded in with the multiplier 37; for example, an unknown-field hash u and
        // message_type 2 give u*37+2 before the lists are mixed in.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.message_type != null ? this.message_type.hashCode() : 0);
            result = result * 37 + this.binary.hashCode();
            result = result * 37 + this.number.hashCode();
            result = result * 37 + this.boolean_.hashCode();
            result = result * 37 + this.text.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public Builder newBuilder() {
        // Lists are copied into fresh mutable lists so editing the builder cannot change this
        // immutable instance; message_type is shared as is.
        Builder builder = new Builder();
        builder.message_type = this.message_type;
        builder.binary = Internal.copyOf("binary", this.binary);
        builder.number = Internal.copyOf("number", this.number);
        builder.boolean_ = Internal.copyOf("boolean_", this.boolean_);
        builder.text = Internal.copyOf("text", this.text);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Only non-null or non-empty fields are printed. With message_type 3 and text [a], the
        // buffer is ", message_type=3, text=[a]" and the result is
        // Message_EnvelopePayload{message_type=3, text=[a]}. With nothing set, the buffer is
        // empty, replace clamps its end to zero, and the result is Message_EnvelopePayload{}.
        StringBuilder builder = new StringBuilder();
        if (this.message_type != null) {
            builder.append(", message_type=");
            builder.append(this.message_type);
        }

        if (!this.binary.isEmpty()) {
            builder.append(", binary=");
            builder.append(this.binary);
        }

        if (!this.number.isEmpty()) {
            builder.append(", number=");
            builder.append(this.number);
        }

        if (!this.boolean_.isEmpty()) {
            builder.append(", boolean=");
            builder.append(this.boolean_);
        }

        if (!this.text.isEmpty()) {
            builder.append(", text=");
            builder.append(this.text);
        }

        // Swap the leading ", " for the type prefix.
        return builder.replace(0, 2, "Message_EnvelopePayload{").append('}').toString();
    }

    /**
     * Collects field values before build. The list setters store the caller's list itself after
     * checking it for null elements, so changes to that list before build are still picked up.
     * build then copies everything into the immutable message together with the unknown fields
     * gathered so far.
     */
    public static final class Builder extends Message.Builder<Message_EnvelopePayload, Builder> {
        public Integer message_type;
        public List<ByteString> binary = Internal.newMutableList();
        public List<Long> number = Internal.newMutableList();
        public List<Boolean> boolean_ = Internal.newMutableList();
        public List<String> text = Internal.newMutableList();

        public Builder() {
        }

        public Builder message_type(Integer message_type) {
            this.message_type = message_type;
            return this;
        }

        public Builder binary(List<ByteString> binary) {
            Internal.checkElementsNotNull(binary);
            this.binary = binary;
            return this;
        }

        public Builder number(List<Long> number) {
            Internal.checkElementsNotNull(number);
            this.number = number;
            return this;
        }

        public Builder boolean_(List<Boolean> boolean_) {
            Internal.checkElementsNotNull(boolean_);
            this.boolean_ = boolean_;
            return this;
        }

        public Builder text(List<String> text) {
            Internal.checkElementsNotNull(text);
            this.text = text;
            return this;
        }

        @Override
        public Message_EnvelopePayload build() {
            return new Message_EnvelopePayload(this.message_type, this.binary, this.number, this.boolean_, this.text, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Message_EnvelopePayload extends ProtoAdapter<Message_EnvelopePayload> {
        public ProtoAdapter_Message_EnvelopePayload() {
            super(FieldEncoding.LENGTH_DELIMITED, Message_EnvelopePayload.class);
        }

        @Override
        public int encodedSize(Message_EnvelopePayload value) {
            // Must agree byte for byte with encode. A null message_type and empty lists contribute
            // nothing. Each repeated element is written with its own tag, so two strings in text
            // count as two tagged entries. The raw unknown bytes are added unchanged.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.message_type) + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(2, value.binary) + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(3, value.number) + ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(4, value.boolean_) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.text) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Message_EnvelopePayload value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.message_type);
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.binary);
            ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 3, value.number);
            ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 4, value.boolean_);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.text);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Message_EnvelopePayload decode(ProtoReader reader) throws IOException {
            Message_EnvelopePayload.Builder builder = new Builder();
            long token = reader.beginMessage();

            // The outer loop only runs once; the inner loop reads tags until the reader reports
            // the end of this message with -1. Repeated tags append one element each, while a
            // second tag 1 replaces the earlier message_type.
            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.message_type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.binary.add(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 3:
                            builder.number.add(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.boolean_.add(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.text.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is decoded by its wire type and kept in the
                            // builder, so it survives into unknownFields and encode writes it
                            // back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // endMessage must be given the token from beginMessage so the reader leaves this
                // message's bounds before returning.
                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public Message_EnvelopePayload redact(Message_EnvelopePayload value) {
            // Redaction here only drops unknown fields; all declared fields, including the byte
            // and text lists, are kept.
            Message_EnvelopePayload.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
