/*
 * Holds a Wire protobuf message with no declared fields, so all of its content lives in the
 * unknown-field bytes kept by Message. The nested adapter fills those bytes while decoding and
 * emits them while encoding. The builder and the redact method move the same bytes between
 * instances. Instances never change after construction.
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
 * TransitIdsAvailable_Response payload with no declared fields. Whatever it carries is held in unknownFields and
 * written back unchanged on encode.
 */
public final class TransitIdsAvailable_ResponseEnvelopePayload
        extends Message<TransitIdsAvailable_ResponseEnvelopePayload, TransitIdsAvailable_ResponseEnvelopePayload.Builder> {
  /**
   * This single adapter instance is shared by all messages of this class. Each instance receives
   * it through super(ADAPTER, ...).
   */
  public static final ProtoAdapter<TransitIdsAvailable_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_TransitIdsAvailable_ResponseEnvelopePayload();

  private static final long serialVersionUID = 0L;



  public TransitIdsAvailable_ResponseEnvelopePayload() {
    // Delegating with an empty ByteString gives a payload that encodes to nothing.
    this(ByteString.EMPTY);
  }

  public TransitIdsAvailable_ResponseEnvelopePayload(ByteString unknownFields) {
    // The unknown-field bytes are stored by Message, and this class keeps no other state.
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal when they hold the same unknown fields.
    return other instanceof TransitIdsAvailable_ResponseEnvelopePayload
        && unknownFields().equals(((TransitIdsAvailable_ResponseEnvelopePayload) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // No value is cached here; the result is derived from the unknown fields each time, matching
    // what equals compares.
    return unknownFields().hashCode();
  }


  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new builder starts with this message's unknown fields, so building it unchanged
    // reproduces an equal payload.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace(0, 2, ...) clamps the end to length 0 and acts as an insert,
    // giving "TransitIdsAvailable_ResponseEnvelopePayload{}".
    builder.replace(0, 2, "TransitIdsAvailable_ResponseEnvelopePayload{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<TransitIdsAvailable_ResponseEnvelopePayload, Builder> {

    @Override
    public TransitIdsAvailable_ResponseEnvelopePayload build() {
      return new TransitIdsAvailable_ResponseEnvelopePayload(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TransitIdsAvailable_ResponseEnvelopePayload extends ProtoAdapter<TransitIdsAvailable_ResponseEnvelopePayload> {
    public ProtoAdapter_TransitIdsAvailable_ResponseEnvelopePayload() {
      // Because the encoding is LENGTH_DELIMITED, an enclosing writer prefixes this payload with
      // its tag and the size from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, TransitIdsAvailable_ResponseEnvelopePayload.class);
    }

    @Override
    public TransitIdsAvailable_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag reports -1, meaning the end of this message. endMessage then
      // needs the token returned by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Every tag takes the default branch. The raw value is read according to the peeked
            // encoding and appended, so duplicate tags are all kept.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, TransitIdsAvailable_ResponseEnvelopePayload value) throws IOException {
      // The stored bytes are copied as they are, with no tag or length of their own.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(TransitIdsAvailable_ResponseEnvelopePayload value) {
      // This has to equal the number of bytes encode writes. For example, 12 bytes of unknown
      // fields give a size of 12.
      return value.unknownFields().size();
    }

    @Override
    public TransitIdsAvailable_ResponseEnvelopePayload redact(TransitIdsAvailable_ResponseEnvelopePayload value) {
      Builder builder = value.newBuilder();
      // Once the unknown fields are gone nothing remains, so the redacted result is always an
      // empty payload.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
