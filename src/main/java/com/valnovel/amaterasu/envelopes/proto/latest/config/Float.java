/*
 * Holds a protobuf message of three optional floats, a current value plus min and max, together
 * with its Wire adapter, which writes them as fields 1 to 3 and reads them back through a Builder.
 * Instances are immutable, so a change goes newBuilder(), edit, build(). Unset fields stay null
 * rather than taking the zero defaults. Fields whose tags the adapter does not know are kept as
 * raw bytes, so they survive a decode-encode round trip. Because the class itself is named Float,
 * every boxed float here must be written as java.lang.Float.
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

import okio.ByteString;

public final class Float extends Message<Float, Float.Builder> {
  /**
   * One shared codec, handed to the Message base class by every constructor and used for encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<Float> ADAPTER = new ProtoAdapter_Float();

  private static final long serialVersionUID = 0L;

  /**
   * All three defaults are 0f, since min and max are chained from this one; nothing in this class
   * assigns them to null fields, so a caller wanting a default must apply it itself.
   */
  public static final java.lang.Float DEFAULT_CURRENTVALUE = 0f;

  public static final java.lang.Float DEFAULT_MIN = DEFAULT_CURRENTVALUE;

  public static final java.lang.Float DEFAULT_MAX = DEFAULT_MIN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  ) public final java.lang.Float currentValue;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  ) public final java.lang.Float min;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  ) public final java.lang.Float max;

  public Float(java.lang.Float currentValue, java.lang.Float min, java.lang.Float max) {
    this(currentValue, min, max, ByteString.EMPTY);
  }

  /**
   * Stores the three values as given, nulls included; unknownFields carries the bytes of
   * unrecognized tags from decode, while the three-argument form passes ByteString.EMPTY.
   */
  public Float(java.lang.Float currentValue, java.lang.Float min, java.lang.Float max,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.currentValue = currentValue;
    this.min = min;
    this.max = max;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Float)) return false;
    Float o = (Float) other;
    // Unknown fields take part in equality, so two messages with the same floats but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(currentValue, o.currentValue)
        && Internal.equals(min, o.min)
        && Internal.equals(max, o.max);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache kept by the Message base, where 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call; null fields contribute 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (currentValue != null ? currentValue.hashCode() : 0);
      result = result * 37 + (min != null ? min.hashCode() : 0);
      result = result * 37 + (max != null ? max.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.currentValue = currentValue;
    builder.min = min;
    builder.max = max;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (currentValue != null) builder.append(", currentValue=").append(currentValue);
    if (min != null) builder.append(", min=").append(min);
    if (max != null) builder.append(", max=").append(max);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the prefix: ", min=0.0, max=1.0" becomes "Float{min=0.0, max=1.0}",
    // and with nothing set the empty buffer yields "Float{}".
    return builder.replace(0, 2, "Float{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Float, Builder> {
    public java.lang.Float currentValue;

    public java.lang.Float min;

    public java.lang.Float max;

    public Builder() {
    }

    public Builder currentValue(java.lang.Float currentValue) {
      this.currentValue = currentValue;
      return this;
    }

    public Builder min(java.lang.Float min) {
      this.min = min;
      return this;
    }

    public Builder max(java.lang.Float max) {
      this.max = max;
      return this;
    }

    @Override
    public Float build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are bundled into bytes
      // here and passed to the new message.
      return new Float(currentValue, min, max, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Float extends ProtoAdapter<Float> {
    public ProtoAdapter_Float() {
      super(FieldEncoding.LENGTH_DELIMITED, Float.class);
    }

    @Override
    public int encodedSize(Float value) {
      // Must equal the number of bytes encode writes. A set float costs 5 bytes, a 1-byte key plus
      // a 4-byte fixed32, so all three set with no unknown fields is 15 bytes; a null field adds
      // nothing.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.currentValue)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.min)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.max)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Float value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.currentValue);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.min);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.max);
      // Unknown fields go last as raw bytes that already include their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Float decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop, which closes
      // this message's bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats on the wire, the later value overwrites the earlier one in the
          // builder.
          case 1: builder.currentValue(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.min(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.max(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so
            // re-encoding reproduces it.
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
    public Float redact(Float value) {
      // No field here is marked redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
