/*
 * Defines an immutable Wire protobuf message holding three int32 values under tags 1 to 3: a
 * current value, a minimum and a maximum. Instances are built through the constructors or the
 * nested Builder. ProtoAdapter_Slider encodes them and decodes them back through that Builder.
 * Tags other than 1 to 3 survive a decode and re-encode as unknown fields and count toward equals
 * and hashCode. The three values are stored exactly as given; nothing here relates currentValue to
 * min or max.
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

public final class Slider extends Message<Slider, Slider.Builder> {
  public static final ProtoAdapter<Slider> ADAPTER = new ProtoAdapter_Slider();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CURRENTVALUE = 0;

  /**
   * All three defaults chain back to DEFAULT_CURRENTVALUE and so equal 0, but the constructors
   * leave unset fields null instead of applying them.
   */
  public static final Integer DEFAULT_MIN = DEFAULT_CURRENTVALUE;

  public static final Integer DEFAULT_MAX = DEFAULT_MIN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer currentValue;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max;

  public Slider(Integer currentValue, Integer min, Integer max) {
    this(currentValue, min, max, ByteString.EMPTY);
  }

  public Slider(Integer currentValue, Integer min, Integer max, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.currentValue = currentValue;
    this.min = min;
    this.max = max;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Slider)) return false;
    Slider o = (Slider) other;
    // Unknown fields count toward equality, so sliders with equal numbers but different extra tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(currentValue, o.currentValue)
        && Internal.equals(min, o.min)
        && Internal.equals(max, o.max);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass's hashCode field, where 0 means not computed. For example,
    // currentValue 5, min 0 and max 10 give ((h*37+5)*37+0)*37+10, where h is the unknown-fields
    // hash.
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
    // Drops the leading ", " of the first present field; with only min 0 set, the result is
    // Slider{min=0}.
    return builder.replace(0, 2, "Slider{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Slider, Builder> {
    public Integer currentValue;

    public Integer min;

    public Integer max;

    public Builder() {
    }

    public Builder currentValue(Integer currentValue) {
      this.currentValue = currentValue;
      return this;
    }

    public Builder min(Integer min) {
      this.min = min;
      return this;
    }

    public Builder max(Integer max) {
      this.max = max;
      return this;
    }

    @Override
    public Slider build() {
      return new Slider(currentValue, min, max, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Slider extends ProtoAdapter<Slider> {
    public ProtoAdapter_Slider() {
      super(FieldEncoding.LENGTH_DELIMITED, Slider.class);
    }

    @Override
    public int encodedSize(Slider value) {
      // A null value adds 0 bytes. A non-negative value below 128 costs 2 bytes with its tag. A
      // negative int32 such as -1 is sign-extended to a 10-byte varint, 11 bytes with its tag.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.currentValue)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.min)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.max)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Slider value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.currentValue);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.min);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max);
      // Raw unknown-field bytes follow the known tags, so extras captured by decode are written
      // back.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Slider decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.currentValue(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.min(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.max(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read in its raw encoding and kept as an unknown field.
          default: {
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
    public Slider redact(Slider value) {
      // Redaction only clears unknown fields; the three numbers are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
