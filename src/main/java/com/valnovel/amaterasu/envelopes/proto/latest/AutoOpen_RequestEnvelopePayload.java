/*
 * Immutable Wire protobuf message with ten optional fields: integer timing and distance values,
 * three boolean switches, a device number and an opaque byte string, plus any unrecognised fields
 * kept from decoding. Instances come from the constructors or from filling the nested Builder and
 * calling build(). newBuilder() goes the other way, copying a message back into a Builder for
 * edits. The nested adapter, shared through ADAPTER and handed to the base Message, turns an
 * instance into protobuf bytes and back. Each field's tag number appears in its annotation and
 * again in encodedSize, encode and decode, and all four must agree for bytes to round-trip.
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

public final class AutoOpen_RequestEnvelopePayload extends Message<AutoOpen_RequestEnvelopePayload, AutoOpen_RequestEnvelopePayload.Builder> {
  /**
   * One stateless adapter shared by all instances; every constructor passes it to the base
   * Message, which uses it for serialising that instance.
   */
  public static final ProtoAdapter<AutoOpen_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_AutoOpen_RequestEnvelopePayload();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values; nothing in this class puts them into null fields, so a field absent
   * from decoded bytes stays null rather than becoming 0, false or empty.
   */
  public static final Integer DEFAULT_ACTIVE_TIME = 0;

  public static final Integer DEFAULT_ACTIVE_DISTANCE = 0;

  public static final Integer DEFAULT_FLAGS = 0;

  public static final Boolean DEFAULT_AUTO_OPEN = false;

  public static final Boolean DEFAULT_KEEP_OPENED_NEAR = false;

  public static final Integer DEFAULT_DISCONNECT_DISTANCE = 0;

  public static final Boolean DEFAULT_OPEN_ON_TAP = false;

  public static final Integer DEFAULT_OPEN_ON_TAP_DISTANCE = 0;

  public static final Integer DEFAULT_DEVICE = 0;

  public static final ByteString DEFAULT_EXTERNAL_ID = ByteString.EMPTY;

  /**
   * Every field may be null, and the INT32, BOOL and BYTES adapters write nothing for a null
   * field. Null therefore means "absent", which differs from an explicit 0 that is written out. A
   * negative INT32 takes ten bytes on the wire under protobuf varint rules.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer active_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer active_distance;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer flags;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_open;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean keep_opened_near;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer disconnect_distance;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean open_on_tap;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer open_on_tap_distance;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString external_id;

  /**
   * Convenience form for building by hand: it starts with no unknown fields.
   */
  public AutoOpen_RequestEnvelopePayload(Integer active_time, Integer active_distance,
      Integer flags, Boolean auto_open, Boolean keep_opened_near, Integer disconnect_distance,
      Boolean open_on_tap, Integer open_on_tap_distance, Integer device, ByteString external_id) {
    this(active_time, active_distance, flags, auto_open, keep_opened_near, disconnect_distance, open_on_tap, open_on_tap_distance, device, external_id, ByteString.EMPTY);
  }

  public AutoOpen_RequestEnvelopePayload(Integer active_time, Integer active_distance,
      Integer flags, Boolean auto_open, Boolean keep_opened_near, Integer disconnect_distance,
      Boolean open_on_tap, Integer open_on_tap_distance, Integer device, ByteString external_id,
      ByteString unknownFields) {
    // The base class keeps the adapter and unknown-field bytes. The assignments below store the
    // references as given, with no validation and no null checks.
    super(ADAPTER, unknownFields);
    this.active_time = active_time;
    this.active_distance = active_distance;
    this.flags = flags;
    this.auto_open = auto_open;
    this.keep_opened_near = keep_opened_near;
    this.disconnect_distance = disconnect_distance;
    this.open_on_tap = open_on_tap;
    this.open_on_tap_distance = open_on_tap_distance;
    this.device = device;
    this.external_id = external_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AutoOpen_RequestEnvelopePayload)) return false;
    AutoOpen_RequestEnvelopePayload o = (AutoOpen_RequestEnvelopePayload) other;
    // Unknown-field bytes take part in equality, so two messages with identical known fields but
    // different unrecognised data are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(active_time, o.active_time)
        && Internal.equals(active_distance, o.active_distance)
        && Internal.equals(flags, o.flags)
        && Internal.equals(auto_open, o.auto_open)
        && Internal.equals(keep_opened_near, o.keep_opened_near)
        && Internal.equals(disconnect_distance, o.disconnect_distance)
        && Internal.equals(open_on_tap, o.open_on_tap)
        && Internal.equals(open_on_tap_distance, o.open_on_tap_distance)
        && Internal.equals(device, o.device)
        && Internal.equals(external_id, o.external_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, which is safe only because every
    // field is final. A hash that happens to compute to 0 is never cached and is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order affects the result.
      result = result * 37 + (active_time != null ? active_time.hashCode() : 0);
      result = result * 37 + (active_distance != null ? active_distance.hashCode() : 0);
      result = result * 37 + (flags != null ? flags.hashCode() : 0);
      result = result * 37 + (auto_open != null ? auto_open.hashCode() : 0);
      result = result * 37 + (keep_opened_near != null ? keep_opened_near.hashCode() : 0);
      result = result * 37 + (disconnect_distance != null ? disconnect_distance.hashCode() : 0);
      result = result * 37 + (open_on_tap != null ? open_on_tap.hashCode() : 0);
      result = result * 37 + (open_on_tap_distance != null ? open_on_tap_distance.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (external_id != null ? external_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    // Copies the values into a fresh, mutable Builder; changing the builder leaves this message
    // untouched.
    Builder builder = new Builder();
    builder.active_time = active_time;
    builder.active_distance = active_distance;
    builder.flags = flags;
    builder.auto_open = auto_open;
    builder.keep_opened_near = keep_opened_near;
    builder.disconnect_distance = disconnect_distance;
    builder.open_on_tap = open_on_tap;
    builder.open_on_tap_distance = open_on_tap_distance;
    builder.device = device;
    builder.external_id = external_id;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // data it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. Each present field adds a leading ", ", which is stripped off at
    // the end.
    if (active_time != null) builder.append(", active_time=").append(active_time);
    if (active_distance != null) builder.append(", active_distance=").append(active_distance);
    if (flags != null) builder.append(", flags=").append(flags);
    if (auto_open != null) builder.append(", auto_open=").append(auto_open);
    if (keep_opened_near != null) builder.append(", keep_opened_near=").append(keep_opened_near);
    if (disconnect_distance != null) builder.append(", disconnect_distance=").append(disconnect_distance);
    if (open_on_tap != null) builder.append(", open_on_tap=").append(open_on_tap);
    if (open_on_tap_distance != null) builder.append(", open_on_tap_distance=").append(open_on_tap_distance);
    if (device != null) builder.append(", device=").append(device);
    if (external_id != null) builder.append(", external_id=").append(external_id);
    // The first two characters are replaced with the prefix. For example, ", active_time=5,
    // flags=1" becomes "AutoOpen_RequestEnvelopePayload{active_time=5, flags=1}". With every field
    // null the buffer is empty, and replace clamps its end index, giving
    // "AutoOpen_RequestEnvelopePayload{}".
    return builder.replace(0, 2, "AutoOpen_RequestEnvelopePayload{").append('}').toString();
  }

  /**
   * Mutable, chainable holder used by decode and by callers. Its fields mirror the message's and
   * start null.
   */
  public static final class Builder extends Message.Builder<AutoOpen_RequestEnvelopePayload, Builder> {
    public Integer active_time;

    public Integer active_distance;

    public Integer flags;

    public Boolean auto_open;

    public Boolean keep_opened_near;

    public Integer disconnect_distance;

    public Boolean open_on_tap;

    public Integer open_on_tap_distance;

    public Integer device;

    public ByteString external_id;

    public Builder() {
    }

    public Builder active_time(Integer active_time) {
      this.active_time = active_time;
      return this;
    }

    public Builder active_distance(Integer active_distance) {
      this.active_distance = active_distance;
      return this;
    }

    public Builder flags(Integer flags) {
      this.flags = flags;
      return this;
    }

    public Builder auto_open(Boolean auto_open) {
      this.auto_open = auto_open;
      return this;
    }

    public Builder keep_opened_near(Boolean keep_opened_near) {
      this.keep_opened_near = keep_opened_near;
      return this;
    }

    public Builder disconnect_distance(Integer disconnect_distance) {
      this.disconnect_distance = disconnect_distance;
      return this;
    }

    public Builder open_on_tap(Boolean open_on_tap) {
      this.open_on_tap = open_on_tap;
      return this;
    }

    public Builder open_on_tap_distance(Integer open_on_tap_distance) {
      this.open_on_tap_distance = open_on_tap_distance;
      return this;
    }

    public Builder device(Integer device) {
      this.device = device;
      return this;
    }

    public Builder external_id(ByteString external_id) {
      this.external_id = external_id;
      return this;
    }

    @Override
    public AutoOpen_RequestEnvelopePayload build() {
      // No field is required, so build never rejects input. The unknown fields gathered by
      // addUnknownField or addUnknownFields are bundled into the new message.
      return new AutoOpen_RequestEnvelopePayload(active_time, active_distance, flags, auto_open, keep_opened_near, disconnect_distance, open_on_tap, open_on_tap_distance, device, external_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AutoOpen_RequestEnvelopePayload extends ProtoAdapter<AutoOpen_RequestEnvelopePayload> {
    public ProtoAdapter_AutoOpen_RequestEnvelopePayload() {
      // LENGTH_DELIMITED makes the message length-prefixed when it is nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AutoOpen_RequestEnvelopePayload.class);
    }

    @Override
    public int encodedSize(AutoOpen_RequestEnvelopePayload value) {
      // Must equal the byte count that encode produces. Null fields add 0, and the unknown-field
      // bytes are counted as they are stored.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.active_time)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.active_distance)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.flags)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.auto_open)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.keep_opened_near)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.disconnect_distance)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.open_on_tap)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.open_on_tap_distance)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.device)
          + ProtoAdapter.BYTES.encodedSizeWithTag(10, value.external_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AutoOpen_RequestEnvelopePayload value) throws IOException {
      // Fields are written in ascending tag order, and any unrecognised data comes after all known
      // fields.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.active_time);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.active_distance);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.flags);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.auto_open);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.keep_opened_near);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.disconnect_distance);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.open_on_tap);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.open_on_tap_distance);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.device);
      ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.external_id);
      // Unknown fields go out verbatim, exactly as they were read, so data from newer senders
      // survives a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AutoOpen_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that this
      // message's bytes were consumed exactly.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, each setter call overwrites the previous one, so the
          // last occurrence wins.
          case 1: builder.active_time(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.active_distance(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.flags(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.auto_open(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.keep_opened_near(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.disconnect_distance(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.open_on_tap(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.open_on_tap_distance(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.device(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.external_id(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unrecognised tag, the value is read raw according to its wire encoding and
            // kept, so the loop stays aligned on the next tag.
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
    public AutoOpen_RequestEnvelopePayload redact(AutoOpen_RequestEnvelopePayload value) {
      // Only unknown fields are dropped; no known field is marked for redaction, so all ten are
      // kept as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
