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

/**
 * Immutable protobuf message with a single optional string field. Null transit_id means field 1 was
 * absent.
 */
public final class Transit_ResponseEnvelopePayload extends Message<Transit_ResponseEnvelopePayload, Transit_ResponseEnvelopePayload.Builder> {
  public static final ProtoAdapter<Transit_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_Transit_ResponseEnvelopePayload();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by this class. A decoded message without tag 1 keeps transit_id null rather than "".
   */
  public static final String DEFAULT_TRANSIT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transit_id;

  /**
   * The transit id is stored as given, with no null check.
   */
  public Transit_ResponseEnvelopePayload(String transit_id) {
    this(transit_id, ByteString.EMPTY);
  }

  public Transit_ResponseEnvelopePayload(String transit_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transit_id = transit_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Transit_ResponseEnvelopePayload)) return false;
    Transit_ResponseEnvelopePayload o = (Transit_ResponseEnvelopePayload) other;
    // Unknown fields take part in equality, not just transit_id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transit_id, o.transit_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cache as empty. This is valid because transit_id is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transit_id != null ? transit_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transit_id = transit_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transit_id != null) builder.append(", transit_id=").append(transit_id);
    return builder.replace(0, 2, "Transit_ResponseEnvelopePayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Transit_ResponseEnvelopePayload, Builder> {
    public String transit_id;

    public Builder() {
    }

    public Builder transit_id(String transit_id) {
      this.transit_id = transit_id;
      return this;
    }

    @Override
    public Transit_ResponseEnvelopePayload build() {
      return new Transit_ResponseEnvelopePayload(transit_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Transit_ResponseEnvelopePayload extends ProtoAdapter<Transit_ResponseEnvelopePayload> {
    public ProtoAdapter_Transit_ResponseEnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, Transit_ResponseEnvelopePayload.class);
    }

    @Override
    public int encodedSize(Transit_ResponseEnvelopePayload value) {
      // Must equal what encode() writes. A string is sized by its UTF-8 byte count, not its char
      // count. For example, "abc" at tag 1 is 1 tag byte + 1 length byte + 3 data bytes = 5 bytes,
      // while "é" alone takes 2 data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transit_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Transit_ResponseEnvelopePayload value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transit_id);
      // Unrecognised tags are written back after the known field, so a round trip preserves them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Transit_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until the end of this message. A repeated tag 1 overwrites the earlier transit_id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transit_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public Transit_ResponseEnvelopePayload redact(Transit_ResponseEnvelopePayload value) {
      // Drops only the unknown fields. The transit id is kept because it is not marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
