/*
 * Holds the settings of one text entry as an immutable Wire protobuf message: a current value, a
 * hint, a regular expression and minimum and maximum lengths. ProtoAdapter_Text turns the message
 * into wire bytes and back. Decoding fills a Builder field by field, and build() then makes the
 * immutable Text. Tags the code does not recognise are kept as unknown fields and written out
 * again on encode, so a decode and re-encode cycle keeps them.
 */
package com.valnovel.amaterasu.envelopes.proto.latest.config;


import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;

public final class Text extends Message<Text, Text.Builder> {
    /**
     * One shared adapter instance is handed to the Message superclass in every constructor call,
     * so each Text encodes and decodes through it.
     */
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    /**
     * Nothing in this class applies these defaults: an absent field decodes to null, not to 0 or
     * an empty string.
     */
    public static final Integer DEFAULT_MAXLENGTH = 0;
    public static final Integer DEFAULT_MINLENGTH = 0;

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_CURRENTVALUE = "";
    public static final String DEFAULT_HINT = "";
    public static final String DEFAULT_REGEXPR = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String currentValue;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String hint;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String regExpr;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer minLength;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer maxLength;

    /**
     * Uses ByteString.EMPTY, so a Text built this way carries no unknown fields.
     */
    public Text(String currentValue, String hint, String regExpr, Integer minLength, Integer maxLength) {
        this(currentValue, hint, regExpr, minLength, maxLength, ByteString.EMPTY);
    }

    /**
     * Any field may be null, meaning absent; null fields are left out by encode, equals treats two
     * nulls as equal, and hashCode counts them as 0.
     */
    public Text(String currentValue, String hint, String regExpr, Integer minLength, Integer maxLength, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.currentValue = currentValue;
        this.hint = hint;
        this.regExpr = regExpr;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on an unchanged builder gives
     * a Text equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.currentValue = currentValue;
        builder.hint = hint;
        builder.regExpr = regExpr;
        builder.minLength = minLength;
        builder.maxLength = maxLength;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each present field is prefixed with ", ", and the first two characters are then swapped for
     * "Text{"; for example currentValue "a" alone gives "Text{currentValue=a}", and with all
     * fields null the empty buffer gives "Text{}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (currentValue != null) sb.append(", currentValue=").append(currentValue);
        if (hint != null) sb.append(", hint=").append(hint);
        if (regExpr != null) sb.append(", regExpr=").append(regExpr);
        if (minLength != null) sb.append(", minLength=").append(minLength);
        if (maxLength != null) sb.append(", maxLength=").append(maxLength);
        return sb.replace(0, 2, "Text{").append('}').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Text)) return false;
        Text o = (Text) other;
        // Unknown fields take part, so two Texts with the same known fields but different unknown
        // bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(currentValue, o.currentValue)
                && Internal.equals(hint, o.hint)
                && Internal.equals(regExpr, o.regExpr)
                && Internal.equals(minLength, o.minLength)
                && Internal.equals(maxLength, o.maxLength);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 marks "not yet computed", so a
        // hash that really works out to 0 is computed again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (currentValue != null ? currentValue.hashCode() : 0);
            result = result * 37 + (hint != null ? hint.hashCode() : 0);
            result = result * 37 + (regExpr != null ? regExpr.hashCode() : 0);
            result = result * 37 + (minLength != null ? minLength.hashCode() : 0);
            result = result * 37 + (maxLength != null ? maxLength.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
        public ProtoAdapter_Text() {
            // LENGTH_DELIMITED means that a Text nested in another message is written as a length
            // prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Text.class);
        }

        @Override
        public int encodedSize(Text value) {
            // Must add up to exactly the bytes that encode writes; a null field adds 0, and the
            // unknown fields add their raw byte length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.currentValue)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.hint)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.regExpr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.minLength)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.maxLength)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Text value) throws IOException {
            // Fields are written in tag order, and null values are skipped.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currentValue);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hint);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.regExpr);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.minLength);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.maxLength);
            // Unknown fields are appended last, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Text decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this nested message starts and ends; endMessage needs it once
            // every tag has been read.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes run out.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag occurs more than once, the setter overwrites, so the last value
                    // read wins.
                    case 1:
                        builder.currentValue(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.hint(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.regExpr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.minLength(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.maxLength(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read by their wire encoding and stored on the
                        // builder, so encode can write them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Text redact(Text value) {
            // No field is marked as redacted, so the only thing removed is the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be set directly or through the chaining setters, which return
     * this; the builder applies no validation such as minLength not exceeding maxLength.
     */
    public static final class Builder extends Message.Builder<Text, Builder> {
        public String currentValue;
        public String hint;
        public String regExpr;
        public Integer minLength;
        public Integer maxLength;

        public Builder currentValue(String currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder regExpr(String regExpr) {
            this.regExpr = regExpr;
            return this;
        }

        public Builder minLength(Integer minLength) {
            this.minLength = minLength;
            return this;
        }

        public Builder maxLength(Integer maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        @Override
        public Text build() {
            // buildUnknownFields gathers whatever addUnknownField(s) collected, whether it came
            // from decoding or from newBuilder.
            return new Text(currentValue, hint, regExpr, minLength, maxLength, super.buildUnknownFields());
        }
    }
}
