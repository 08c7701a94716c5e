/*
 * Carries a pong payload that declares no fields, so any content received is held as unknown
 * fields and re-encoded byte for byte. Unlike the ping payload, equality and hashing here depend
 * on those unknown bytes. The Builder, newBuilder and ADAPTER follow the same build, copy and
 * encode path as the other field-less payloads.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Pong_EnvelopePayload extends Message<Pong_EnvelopePayload, Pong_EnvelopePayload.Builder> {
  public static final ProtoAdapter<Pong_EnvelopePayload> ADAPTER = new ProtoAdapter_Pong_EnvelopePayload();

  private static final long serialVersionUID = 0L;



  public Pong_EnvelopePayload() {
    this(ByteString.EMPTY);
  }

  public Pong_EnvelopePayload(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal when they hold the same unknown fields.
    if (other == this) return true;
    if (!(other instanceof Pong_EnvelopePayload)) return false;
    return unknownFields().equals(((Pong_EnvelopePayload) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Hashing the same bytes that equals compares keeps the two consistent: equal instances get
    // equal hashes.
    return unknownFields().hashCode();
  }


  @Override
  public Pong_EnvelopePayload.Builder newBuilder() {
    Pong_EnvelopePayload.Builder builder = new Pong_EnvelopePayload.Builder();
    // Copying the unknown fields preserves them, so a rebuilt instance equals the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace inserts the label at position 0, giving
    // "Pong_EnvelopePayload{}".
    builder.replace(0, 2, "Pong_EnvelopePayload{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<Pong_EnvelopePayload, Builder> {

    @Override
    public Pong_EnvelopePayload build() {
      return new Pong_EnvelopePayload(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Pong_EnvelopePayload extends ProtoAdapter<Pong_EnvelopePayload> {
    public ProtoAdapter_Pong_EnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, Pong_EnvelopePayload.class);
    }

    @Override
    public Pong_EnvelopePayload decode(ProtoReader reader) throws IOException {
      Pong_EnvelopePayload.Builder builder = new Pong_EnvelopePayload.Builder();
      long token = reader.beginMessage();
      // Each iteration consumes one field. The loop ends when nextTag reports -1 at the message
      // boundary.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // No tag is declared, so every field lands here and is kept with its tag and wire
            // encoding for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Pairing endMessage with the token from beginMessage restores the reader's outer limit
      // before the instance is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, Pong_EnvelopePayload value) throws IOException {
      // The output is only the preserved unknown bytes. A freshly built instance writes nothing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Pong_EnvelopePayload value) {
      // This must match the byte count encode writes, since the caller uses it for the length
      // prefix.
      return value.unknownFields().size();
    }

    @Override
    public Pong_EnvelopePayload redact(Pong_EnvelopePayload value) {
      Pong_EnvelopePayload.Builder builder = value.newBuilder();
      // Redacting leaves an instance with no unknown fields, which encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
