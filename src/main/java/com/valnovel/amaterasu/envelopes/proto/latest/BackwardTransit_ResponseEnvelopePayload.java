/*
 * Immutable Wire protobuf message with one optional string field, tag 1, and any unrecognised
 * fields met while decoding. It is created through the constructors or the nested Builder. The
 * nested adapter, shared through ADAPTER, converts it to protobuf bytes and back, and the tag
 * number must match across the annotation, encodedSize, encode and decode.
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

public final class BackwardTransit_ResponseEnvelopePayload extends Message<BackwardTransit_ResponseEnvelopePayload, BackwardTransit_ResponseEnvelopePayload.Builder> {
  public static final ProtoAdapter<BackwardTransit_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_BackwardTransit_ResponseEnvelopePayload();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies this default; absent content stays null after decoding.
   */
  public static final String DEFAULT_CONTENT = "";

  /**
   * Null means absent, and the STRING adapter writes nothing for null. An empty string, by
   * contrast, is written out as a zero-length value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Starts with no unknown fields.
   */
  public BackwardTransit_ResponseEnvelopePayload(String content) {
    this(content, ByteString.EMPTY);
  }

  public BackwardTransit_ResponseEnvelopePayload(String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BackwardTransit_ResponseEnvelopePayload)) return false;
    BackwardTransit_ResponseEnvelopePayload o = (BackwardTransit_ResponseEnvelopePayload) other;
    // Differing unknown-field bytes make two otherwise equal messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    // Cached because content is final. A computed value of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    // Drops the leading ", ", so content "ok" prints as
    // "BackwardTransit_ResponseEnvelopePayload{content=ok}", and null prints with empty braces.
    return builder.replace(0, 2, "BackwardTransit_ResponseEnvelopePayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BackwardTransit_ResponseEnvelopePayload, Builder> {
    public String content;

    public Builder() {
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public BackwardTransit_ResponseEnvelopePayload build() {
      // No field is required, so any content, including null, builds.
      return new BackwardTransit_ResponseEnvelopePayload(content, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BackwardTransit_ResponseEnvelopePayload extends ProtoAdapter<BackwardTransit_ResponseEnvelopePayload> {
    public ProtoAdapter_BackwardTransit_ResponseEnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, BackwardTransit_ResponseEnvelopePayload.class);
    }

    @Override
    public int encodedSize(BackwardTransit_ResponseEnvelopePayload value) {
      // Must equal the bytes that encode writes: 0 for null content, plus the stored unknown-field
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BackwardTransit_ResponseEnvelopePayload value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BackwardTransit_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites earlier values, so the last one wins.
          case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding, kept for re-encoding, and the
            // reader stays aligned.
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
    public BackwardTransit_ResponseEnvelopePayload redact(BackwardTransit_ResponseEnvelopePayload value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; content is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
