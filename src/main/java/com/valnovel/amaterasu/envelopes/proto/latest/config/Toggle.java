/*
 * Holds the settings of a two-state toggle as an immutable Wire protobuf message: an ordered list
 * of description strings and a boolean current value. ProtoAdapter_Toggle encodes the message, and
 * decodes it through a Builder whose list grows by one entry for each description read.
 * Unrecognised tags are kept as unknown fields and written back out after the known ones.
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

import java.util.List;
import java.io.IOException;

public final class Toggle extends Message<Toggle, Toggle.Builder> {
    public static final ProtoAdapter<Toggle> ADAPTER = new ProtoAdapter_Toggle();

    private static final long serialVersionUID = 0;
    /**
     * Never applied here: a missing currentValue stays null rather than becoming false.
     */
    public static final Boolean DEFAULT_CURRENTVALUE = Boolean.FALSE;

    /**
     * A repeated field: each description is its own tag-1 entry on the wire, and the order of the
     * list follows the order of those entries.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<String> descriptions;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean currentValue;

    public Toggle(List<String> descriptions, Boolean currentValue) {
        this(descriptions, currentValue, ByteString.EMPTY);
    }

    public Toggle(List<String> descriptions, Boolean currentValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable copy, so later changes to the builder's or the caller's
        // list do not reach it.
        this.descriptions = Internal.immutableCopyOf("descriptions", descriptions);
        this.currentValue = currentValue;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to it leaves this message untouched.
        builder.descriptions = Internal.copyOf("descriptions", descriptions);
        builder.currentValue = currentValue;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list is left out, just as null fields are; with no descriptions and a null
        // value the result is "Toggle{}".
        if (!descriptions.isEmpty()) sb.append(", descriptions=").append(descriptions);
        if (currentValue != null) sb.append(", currentValue=").append(currentValue);
        return sb.replace(0, 2, "Toggle{").append('}').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Toggle)) return false;
        Toggle o = (Toggle) other;
        // List equality compares the elements one by one, in order, so the same strings in a
        // different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && descriptions.equals(o.descriptions)
                && Internal.equals(currentValue, o.currentValue);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + descriptions.hashCode();
            result = result * 37 + (currentValue != null ? currentValue.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class ProtoAdapter_Toggle extends ProtoAdapter<Toggle> {
        public ProtoAdapter_Toggle() {
            super(FieldEncoding.LENGTH_DELIMITED, Toggle.class);
        }

        @Override
        public int encodedSize(Toggle value) {
            // Counts one tag-1 record for each element; an empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.descriptions)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.currentValue)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Toggle value) throws IOException {
            // Each string goes out as a separate tag-1 field, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.descriptions);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.currentValue);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Toggle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Appends to the list the Builder constructor created; two tag-1 entries
                        // "x" then "y" decode to [x, y].
                        builder.descriptions.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.currentValue(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Toggle redact(Toggle value) {
            // Only the unknown fields are dropped; the descriptions and currentValue are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Toggle, Builder> {
        public List<String> descriptions;
        public Boolean currentValue;

        public Builder() {
            // Starts with an empty mutable list, so decode can add to it directly without a
            // setter.
            this.descriptions = Internal.newMutableList();
        }

        /**
         * checkElementsNotNull rejects a list holding null. The list is stored without a copy, so
         * the caller's later edits show up in the builder until build() copies it.
         */
        public Builder descriptions(List<String> descriptions) {
            Internal.checkElementsNotNull(descriptions);
            this.descriptions = descriptions;
            return this;
        }

        public Builder currentValue(Boolean currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        @Override
        public Toggle build() {
            // The constructor makes an immutable copy, so the builder's list can still change
            // after this call without affecting the returned Toggle.
            return new Toggle(descriptions, currentValue, super.buildUnknownFields());
        }
    }
}
