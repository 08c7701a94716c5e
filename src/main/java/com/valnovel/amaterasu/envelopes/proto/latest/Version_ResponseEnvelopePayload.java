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
 * Immutable protobuf message with a single optional string field. Null version means field 1 was
 * absent.
 */
public final class Version_ResponseEnvelopePayload extends Message<Version_ResponseEnvelopePayload, Version_ResponseEnvelopePayload.Builder> {
  public static final ProtoAdapter<Version_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_Version_ResponseEnvelopePayload();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by this class. A decoded message without tag 1 keeps version null rather than "".
   */
  public static final String DEFAULT_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * Version is stored as given, with no null check.
   */
  public Version_ResponseEnvelopePayload(String version) {
    this(version, ByteString.EMPTY);
  }

  public Version_ResponseEnvelopePayload(String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Version_ResponseEnvelopePayload)) return false;
    Version_ResponseEnvelopePayload o = (Version_ResponseEnvelopePayload) other;
    // Unknown fields take part in equality, not just version.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cache as empty. This is valid because version is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "Version_ResponseEnvelopePayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Version_ResponseEnvelopePayload, Builder> {
    public String version;

    public Builder() {
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public Version_ResponseEnvelopePayload build() {
      return new Version_ResponseEnvelopePayload(version, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Version_ResponseEnvelopePayload extends ProtoAdapter<Version_ResponseEnvelopePayload> {
    public ProtoAdapter_Version_ResponseEnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, Version_ResponseEnvelopePayload.class);
    }

    @Override
    public int encodedSize(Version_ResponseEnvelopePayload value) {
      // Must equal what encode() writes. A string is sized by its UTF-8 byte count, not its char
      // count. For example, "abc" at tag 1 is 1 tag byte + 1 length byte + 3 data bytes = 5 bytes,
      // while "é" alone takes 2 data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Version_ResponseEnvelopePayload value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      // Unrecognised tags are written back after the known field, so a round trip preserves them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Version_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until the end of this message. A repeated tag 1 overwrites the earlier version.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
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
    public Version_ResponseEnvelopePayload redact(Version_ResponseEnvelopePayload value) {
      // Drops only the unknown fields. Version is kept because it is not marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
