/*
 * Models a protobuf message that declares no fields, so every tag read from the wire is kept as an
 * unknown field and written back unchanged on encode. The Builder collects those unknown fields,
 * and build() freezes them into an immutable message. ADAPTER computes size, encodes and decodes,
 * all from that one byte string.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetPublicKey_RequestEnvelopePayload extends Message<GetPublicKey_RequestEnvelopePayload, GetPublicKey_RequestEnvelopePayload.Builder> {
  public static final ProtoAdapter<GetPublicKey_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_GetPublicKey_RequestEnvelopePayload();

  private static final long serialVersionUID = 0L;

  public GetPublicKey_RequestEnvelopePayload() {
    this(ByteString.EMPTY);
  }

  public GetPublicKey_RequestEnvelopePayload(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality and hash depend only on the unknown-field bytes. Two empty messages are equal, and
    // messages carrying different unrecognised tags are not.
    return other instanceof GetPublicKey_RequestEnvelopePayload
        && unknownFields().equals(((GetPublicKey_RequestEnvelopePayload) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // On an empty builder, replace(0, 2, …) simply inserts the prefix, so the result is always
    // "GetPublicKey_RequestEnvelopePayload{}".
    return new StringBuilder().replace(0, 2, "GetPublicKey_RequestEnvelopePayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPublicKey_RequestEnvelopePayload, GetPublicKey_RequestEnvelopePayload.Builder> {
    @Override
    public GetPublicKey_RequestEnvelopePayload build() {
      return new GetPublicKey_RequestEnvelopePayload(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetPublicKey_RequestEnvelopePayload extends ProtoAdapter<GetPublicKey_RequestEnvelopePayload> {
    public ProtoAdapter_GetPublicKey_RequestEnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPublicKey_RequestEnvelopePayload.class);
    }

    @Override
    public int encodedSize(GetPublicKey_RequestEnvelopePayload value) {
      // With no declared fields, the size is exactly the unknown bytes. It must match what encode
      // writes, or a length prefix computed from it would be wrong.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPublicKey_RequestEnvelopePayload value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPublicKey_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's region. Each tag is read with its wire
      // type's raw adapter and stored, so a later encode reproduces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Must pair with beginMessage to restore the reader's outer limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPublicKey_RequestEnvelopePayload redact(GetPublicKey_RequestEnvelopePayload value) {
      // Dropping unknown fields leaves an empty instance for this message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
