/*
 * Carries a ping payload that declares no fields of its own. Whatever a decoded ping contains is
 * held as unknown fields, and encoding writes those bytes back unchanged. The Builder creates
 * instances, newBuilder copies them, and ADAPTER converts between instances and bytes.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Ping_EnvelopePayload extends Message<Ping_EnvelopePayload, Ping_EnvelopePayload.Builder> {
  public static final ProtoAdapter<Ping_EnvelopePayload> ADAPTER = new ProtoAdapter_Ping_EnvelopePayload();

  private static final long serialVersionUID = 0L;



  public Ping_EnvelopePayload() {
    this(ByteString.EMPTY);
  }

  public Ping_EnvelopePayload(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Any other Ping_EnvelopePayload compares equal here, whatever unknown fields either instance
    // holds.
    return other instanceof Ping_EnvelopePayload;
  }

  @Override
  public int hashCode() {
    // A constant hash is consistent with equals, which treats every instance as equal to every
    // other.
    return 0;
  }


  @Override
  public Ping_EnvelopePayload.Builder newBuilder() {
    Ping_EnvelopePayload.Builder builder = new Ping_EnvelopePayload.Builder();
    // The copied unknown fields make build() return an instance that encodes to the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace(0, 2, …) clamps the end index and simply inserts the text, so
    // the result is "Ping_EnvelopePayload{}".
    builder.replace(0, 2, "Ping_EnvelopePayload{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<Ping_EnvelopePayload, Builder> {

    @Override
    public Ping_EnvelopePayload build() {
      return new Ping_EnvelopePayload(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Ping_EnvelopePayload extends ProtoAdapter<Ping_EnvelopePayload> {
    public ProtoAdapter_Ping_EnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, Ping_EnvelopePayload.class);
    }

    @Override
    public Ping_EnvelopePayload decode(ProtoReader reader) throws IOException {
      Ping_EnvelopePayload.Builder builder = new Ping_EnvelopePayload.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Every tag reaches this default because no fields are declared. The value is read
            // with the raw adapter for its encoding and is kept under its original tag.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The token from beginMessage must be passed back here so that the reader returns to the
      // enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, Ping_EnvelopePayload value) throws IOException {
      // An instance built with no unknown fields encodes to zero bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Ping_EnvelopePayload value) {
      // This must equal the number of bytes encode writes, because the enclosing length prefix is
      // computed from it.
      return value.unknownFields().size();
    }

    @Override
    public Ping_EnvelopePayload redact(Ping_EnvelopePayload value) {
      Ping_EnvelopePayload.Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted copy is an empty payload.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
