/*
 * Carries three repeated lists as one immutable protobuf message: int32 values in field 1, string
 * descriptions in field 2 and int32 currentValues in field 3. A Wire adapter encodes and decodes
 * them. decode appends each entry to the matching Builder list in wire order, and build() freezes
 * the lists. newBuilder() returns mutable lists for editing. Nothing here ties the three lists'
 * lengths together or checks that currentValues are drawn from values, so any relation between
 * them must be kept by callers. Unrecognized fields are kept as raw bytes.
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

public final class InclusiveMultivalue extends Message<InclusiveMultivalue, InclusiveMultivalue.Builder> {
  public static final ProtoAdapter<InclusiveMultivalue> ADAPTER = new ProtoAdapter_InclusiveMultivalue();

  private static final long serialVersionUID = 0L;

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
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> currentValues;

  public InclusiveMultivalue(List<Integer> values, List<String> descriptions,
      List<Integer> currentValues) {
    this(values, descriptions, currentValues, ByteString.EMPTY);
  }

  public InclusiveMultivalue(List<Integer> values, List<String> descriptions,
      List<Integer> currentValues, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.values = Internal.immutableCopyOf("values", values);
    this.descriptions = Internal.immutableCopyOf("descriptions", descriptions);
    this.currentValues = Internal.immutableCopyOf("currentValues", currentValues);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InclusiveMultivalue)) return false;
    InclusiveMultivalue o = (InclusiveMultivalue) other;
    // Lists compare element by element in order, so [1, 2] and [2, 1] differ; unknown fields count
    // too.
    return unknownFields().equals(o.unknownFields())
        && values.equals(o.values)
        && descriptions.equals(o.descriptions)
        && currentValues.equals(o.currentValues);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in Message, where 0 means not yet computed; each list's hash is
    // order-sensitive, as equals is.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + values.hashCode();
      result = result * 37 + descriptions.hashCode();
      result = result * 37 + currentValues.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.values = Internal.copyOf("values", values);
    builder.descriptions = Internal.copyOf("descriptions", descriptions);
    builder.currentValues = Internal.copyOf("currentValues", currentValues);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out. For example, values [1, 2] with descriptions ["a"] build ",
    // values=[1, 2], descriptions=[a]", which becomes "InclusiveMultivalue{values=[1, 2],
    // descriptions=[a]}".
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (!descriptions.isEmpty()) builder.append(", descriptions=").append(descriptions);
    if (!currentValues.isEmpty()) builder.append(", currentValues=").append(currentValues);
    return builder.replace(0, 2, "InclusiveMultivalue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InclusiveMultivalue, Builder> {
    public List<Integer> values;

    public List<String> descriptions;

    public List<Integer> currentValues;

    /**
     * All three lists start empty and mutable so that decode can append to them.
     */
    public Builder() {
      values = Internal.newMutableList();
      descriptions = Internal.newMutableList();
      currentValues = Internal.newMutableList();
    }

    public Builder values(List<Integer> values) {
      // Lists holding null elements are rejected up front; the list object is then kept as passed,
      // not copied.
      Internal.checkElementsNotNull(values);
      this.values = values;
      return this;
    }

    public Builder descriptions(List<String> descriptions) {
      Internal.checkElementsNotNull(descriptions);
      this.descriptions = descriptions;
      return this;
    }

    public Builder currentValues(List<Integer> currentValues) {
      Internal.checkElementsNotNull(currentValues);
      this.currentValues = currentValues;
      return this;
    }

    @Override
    public InclusiveMultivalue build() {
      return new InclusiveMultivalue(values, descriptions, currentValues, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_InclusiveMultivalue extends ProtoAdapter<InclusiveMultivalue> {
    public ProtoAdapter_InclusiveMultivalue() {
      super(FieldEncoding.LENGTH_DELIMITED, InclusiveMultivalue.class);
    }

    @Override
    public int encodedSize(InclusiveMultivalue value) {
      // Must match what encode writes. Elements are written one entry each, with their own key, so
      // values [1, 2] cost 2 × (1-byte key + 1-byte varint) = 4 bytes. A negative int32 such as -1
      // takes a 10-byte varint. A string costs its key, a length varint and its UTF-8 bytes.
      return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.values)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.descriptions)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.currentValues)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InclusiveMultivalue value) throws IOException {
      // Field order on the wire follows these calls, with unknown fields appended after all three
      // lists.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.values);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.descriptions);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.currentValues);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InclusiveMultivalue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a tag appends one element, so order within each list is wire order,
          // and entries of different tags may interleave on the wire without affecting the lists.
          case 1: builder.values.add(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.descriptions.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.currentValues.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is decoded with the raw adapter for its wire type and stored, so
            // encode writes it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InclusiveMultivalue redact(InclusiveMultivalue value) {
      // No field is marked redacted, so the redacted copy keeps all three lists and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
