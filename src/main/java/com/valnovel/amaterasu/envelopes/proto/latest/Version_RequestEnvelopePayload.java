/*
 * Represents a Wire protobuf message without declared fields, so everything it carries is kept as
 * unknown-field bytes. Decoding collects every field into those bytes, and encoding writes them
 * back. Equality, hashing, the builder and redaction all work from that same ByteString. The
 * static ADAPTER is both the codec and the adapter bound to each instance.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Version_Request payload with no declared fields. Whatever it carries is held in unknownFields and
 * written back unchanged on encode.
 */
public final class Version_RequestEnvelopePayload
        extends Message<Version_RequestEnvelopePayload, Version_RequestEnvelopePayload.Builder> {
  /**
   * One adapter is created when the class loads and is shared. Every constructor hands it to the
   * superclass.
   */
  public static final ProtoAdapter<Version_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_Version_RequestEnvelopePayload();

  private static final long serialVersionUID = 0L;



  public Version_RequestEnvelopePayload() {
    // Passing ByteString.EMPTY yields a payload with no fields that encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public Version_RequestEnvelopePayload(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal when they hold the same unknown fields.
    if (other == this) return true;
    // A null argument fails this instanceof test and returns false.
    if (!(other instanceof Version_RequestEnvelopePayload)) return false;
    return unknownFields().equals(((Version_RequestEnvelopePayload) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // This is derived on each call from the unknown fields, the same data equals compares.
    return unknownFields().hashCode();
  }


  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields makes an unchanged build() produce an equal payload.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace(0, 2, ...) clamps the end to length 0 and acts as an insert,
    // giving "Version_RequestEnvelopePayload{}".
    builder.replace(0, 2, "Version_RequestEnvelopePayload{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<Version_RequestEnvelopePayload, Builder> {

    @Override
    public Version_RequestEnvelopePayload build() {
      return new Version_RequestEnvelopePayload(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Version_RequestEnvelopePayload extends ProtoAdapter<Version_RequestEnvelopePayload> {
    public ProtoAdapter_Version_RequestEnvelopePayload() {
      // Being LENGTH_DELIMITED, this payload is written inside a parent as a tag, then a length
      // from encodedSize, then the bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Version_RequestEnvelopePayload.class);
    }

    @Override
    public Version_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag of -1 marks the end of this message. endMessage must then receive the token from
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Every field is kept as unknown in the order read, including duplicate tags. A
            // failure while reading propagates as an IOException.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, Version_RequestEnvelopePayload value) throws IOException {
      // Writes only the stored bytes, with no tag or length of their own.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Version_RequestEnvelopePayload value) {
      // This must agree with encode, since it becomes the length prefix. For example, 7 stored
      // bytes give 7.
      return value.unknownFields().size();
    }

    @Override
    public Version_RequestEnvelopePayload redact(Version_RequestEnvelopePayload value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the result equals a new
      // Version_RequestEnvelopePayload().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
