/*
 * Defines an immutable Wire protobuf message with one optional signed 64-bit field, timestamp,
 * under tag 1, plus retained unknown fields. The nested Builder sets the field, and build passes
 * it with the collected unknown bytes to the constructor. The nested adapter decodes wire bytes
 * into a Builder and encodes the timestamp followed by the unknown bytes. A missing field stays
 * null throughout; none of the paths here substitutes the default.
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

public final class CurrentDateTime extends Message<CurrentDateTime, CurrentDateTime.Builder> {
  public static final ProtoAdapter<CurrentDateTime> ADAPTER = new ProtoAdapter_CurrentDateTime();

  private static final long serialVersionUID = 0L;

  /**
   * The declared default; the constructor and decode never apply it, so callers reading timestamp
   * must handle null themselves.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  public CurrentDateTime(Long timestamp) {
    this(timestamp, ByteString.EMPTY);
  }

  public CurrentDateTime(Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null is accepted and means the field is absent; it is then skipped on encode and in
    // toString.
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CurrentDateTime)) return false;
    CurrentDateTime o = (CurrentDateTime) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null contributes 0; e.g. with no unknown bytes the result is 0 * 37 +
      // timestamp.hashCode().
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // With timestamp null the buffer is empty and the result is "CurrentDateTime{}".
    return builder.replace(0, 2, "CurrentDateTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CurrentDateTime, Builder> {
    public Long timestamp;

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public CurrentDateTime build() {
      return new CurrentDateTime(timestamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CurrentDateTime extends ProtoAdapter<CurrentDateTime> {
    public ProtoAdapter_CurrentDateTime() {
      super(FieldEncoding.LENGTH_DELIMITED, CurrentDateTime.class);
    }

    @Override
    public int encodedSize(CurrentDateTime value) {
      // For example, timestamp 300 costs 1 tag byte plus 2 varint bytes, 3 in total; a null
      // timestamp adds nothing; a negative value takes the full 10-byte varint.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CurrentDateTime value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CurrentDateTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read wins.
          case 1: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised fields are kept so re-encoding does not lose them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CurrentDateTime redact(CurrentDateTime value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are removed; the timestamp passes through redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
