/*
 * Defines an immutable Wire protobuf message with a repeated int32 list, values (tag 1), a
 * repeated string list, descriptions (tag 2), and an optional int32, currentValue (tag 3), plus
 * retained unknown fields. The nested Builder collects the two lists and the single value, and
 * build freezes copies of the lists through the constructor. The nested adapter decodes tags into
 * the Builder, appending list elements as they arrive, and encodes the fields in tag order
 * followed by the unknown bytes. No code here ties the lengths of the two lists together or
 * requires currentValue to appear in values.
 */
package com.valnovel.amaterasu.envelopes.proto.latest.config;


import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ExclusiveMultivalue extends Message<ExclusiveMultivalue, ExclusiveMultivalue.Builder> {
  public static final ProtoAdapter<ExclusiveMultivalue> ADAPTER = new ProtoAdapter_ExclusiveMultivalue();

  private static final long serialVersionUID = 0L;

  /**
   * The proto default for currentValue; it is not applied automatically, so a missing field reads
   * as null.
   */
  public static final Integer DEFAULT_CURRENTVALUE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> values;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> descriptions;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer currentValue;

  public ExclusiveMultivalue(List<Integer> values, List<String> descriptions, Integer currentValue) {
    this(values, descriptions, currentValue, ByteString.EMPTY);
  }

  public ExclusiveMultivalue(List<Integer> values, List<String> descriptions, Integer currentValue,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are frozen as independent copies, so edits to a Builder after build do not change
    // this message.
    this.values = Internal.immutableCopyOf("values", values);
    this.descriptions = Internal.immutableCopyOf("descriptions", descriptions);
    // Stored as given, including null.
    this.currentValue = currentValue;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExclusiveMultivalue)) return false;
    ExclusiveMultivalue o = (ExclusiveMultivalue) other;
    // All three fields and the unknown bytes must match; list order matters because List.equals
    // compares position by position.
    return Internal.equals(unknownFields(), o.unknownFields())
        && values.equals(o.values)
        && descriptions.equals(o.descriptions)
        && Internal.equals(currentValue, o.currentValue);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with factor 37, e.g. h = ((u * 37 + v) * 37 + d) *
      // 37 + c, with c = 0 when currentValue is null.
      result = result * 37 + values.hashCode();
      result = result * 37 + descriptions.hashCode();
      result = result * 37 + (currentValue != null ? currentValue.hashCode() : 0);
      // A computed result of zero is indistinguishable from "not cached" and is recomputed on
      // later calls.
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies, so changes through the builder cannot reach this message's immutable lists.
    builder.values = Internal.copyOf("values", values);
    builder.descriptions = Internal.copyOf("descriptions", descriptions);
    builder.currentValue = currentValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (!descriptions.isEmpty()) builder.append(", descriptions=").append(descriptions);
    if (currentValue != null) builder.append(", currentValue=").append(currentValue);
    // Empty lists and a null currentValue are left out; with none set the result is
    // "ExclusiveMultivalue{}".
    return builder.replace(0, 2, "ExclusiveMultivalue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExclusiveMultivalue, Builder> {
    public List<Integer> values;

    public List<String> descriptions;

    public Integer currentValue;

    public Builder() {
      // Starting with empty mutable lists lets decode append to them directly.
      values = Internal.newMutableList();
      descriptions = Internal.newMutableList();
    }

    public Builder values(List<Integer> values) {
      Internal.checkElementsNotNull(values);
      // The list is kept by reference after the null-element check; the copy is made later, in
      // build.
      this.values = values;
      return this;
    }

    public Builder descriptions(List<String> descriptions) {
      Internal.checkElementsNotNull(descriptions);
      this.descriptions = descriptions;
      return this;
    }

    public Builder currentValue(Integer currentValue) {
      this.currentValue = currentValue;
      return this;
    }

    @Override
    public ExclusiveMultivalue build() {
      return new ExclusiveMultivalue(values, descriptions, currentValue, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ExclusiveMultivalue extends ProtoAdapter<ExclusiveMultivalue> {
    public ProtoAdapter_ExclusiveMultivalue() {
      super(FieldEncoding.LENGTH_DELIMITED, ExclusiveMultivalue.class);
    }

    @Override
    public int encodedSize(ExclusiveMultivalue value) {
      // Sizes are summed per field in the same order encode writes them; for example, values [1,
      // 2] with no other fields cost 2 × (1 tag byte + 1 value byte) = 4 bytes.
      return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.values)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.descriptions)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.currentValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExclusiveMultivalue value) throws IOException {
      // asRepeated writes each element under its own tag, one field per value, in list order.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.values);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.descriptions);
      // A null currentValue writes nothing, so it stays absent after a round trip.
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.currentValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExclusiveMultivalue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 or tag-2 occurrence adds one element, so both lists keep their wire order.
          case 1: builder.values.add(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.descriptions.add(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 overwrites earlier ones, leaving the last value read.
          case 3: builder.currentValue(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads unknown fields in full so the loop stays aligned, and keeps them for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ExclusiveMultivalue redact(ExclusiveMultivalue value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; values, descriptions and currentValue are copied
      // through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
