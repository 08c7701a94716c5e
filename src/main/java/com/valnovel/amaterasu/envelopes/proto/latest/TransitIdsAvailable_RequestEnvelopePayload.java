/*
 * Wraps a protobuf message that declares no fields, for the Wire runtime. Decoding stores every
 * field it meets as an unknown field, and encoding copies those stored bytes back out. Equality,
 * hashing and redaction all work on that one ByteString. The shared ADAPTER drives both directions
 * and is also handed to each instance through the constructor.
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
 * TransitIdsAvailable_Request payload with no declared fields. Whatever it carries is held in unknownFields and
 * written back unchanged on encode.
 */
public final class TransitIdsAvailable_RequestEnvelopePayload
        extends Message<TransitIdsAvailable_RequestEnvelopePayload, TransitIdsAvailable_RequestEnvelopePayload.Builder> {
  /**
   * Created once when the class loads, and every constructor passes this same adapter to the
   * superclass. Encoding through the message therefore goes through the nested adapter class
   * below.
   */
  public static final ProtoAdapter<TransitIdsAvailable_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_TransitIdsAvailable_RequestEnvelopePayload();

  private static final long serialVersionUID = 0L;



  public TransitIdsAvailable_RequestEnvelopePayload() {
    // With ByteString.EMPTY the message encodes to zero bytes and equals any other empty instance
    // of this class.
    this(ByteString.EMPTY);
  }

  public TransitIdsAvailable_RequestEnvelopePayload(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal when they hold the same unknown fields.
    if (!(other instanceof TransitIdsAvailable_RequestEnvelopePayload)) return false;
    return unknownFields().equals(((TransitIdsAvailable_RequestEnvelopePayload) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // This is recomputed on every call from the unknown fields alone, which keeps it consistent
    // with equals.
    return unknownFields().hashCode();
  }


  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields into the builder lets build() return a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace(0, 2, ...) clamps the end to length 0 and acts as an insert,
    // giving "TransitIdsAvailable_RequestEnvelopePayload{}".
    builder.replace(0, 2, "TransitIdsAvailable_RequestEnvelopePayload{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<TransitIdsAvailable_RequestEnvelopePayload, Builder> {

    @Override
    public TransitIdsAvailable_RequestEnvelopePayload build() {
      return new TransitIdsAvailable_RequestEnvelopePayload(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TransitIdsAvailable_RequestEnvelopePayload extends ProtoAdapter<TransitIdsAvailable_RequestEnvelopePayload> {
    public ProtoAdapter_TransitIdsAvailable_RequestEnvelopePayload() {
      // LENGTH_DELIMITED makes a containing message write this payload as a tag, then a length
      // taken from encodedSize, then the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, TransitIdsAvailable_RequestEnvelopePayload.class);
    }

    @Override
    public TransitIdsAvailable_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. The token from beginMessage must be handed
      // back to endMessage once the loop ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Each field is kept in arrival order, including any repeated tag. A read failure
            // surfaces as an IOException.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, TransitIdsAvailable_RequestEnvelopePayload value) throws IOException {
      // Only the stored bytes are written here. No tag or length is added, because the caller
      // writes those.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(TransitIdsAvailable_RequestEnvelopePayload value) {
      // This must match what encode writes, since it becomes the length prefix. For example, 5
      // stored bytes give 5.
      return value.unknownFields().size();
    }

    @Override
    public TransitIdsAvailable_RequestEnvelopePayload redact(TransitIdsAvailable_RequestEnvelopePayload value) {
      Builder builder = value.newBuilder();
      // The message has no declared fields, so clearing the unknown fields yields an empty payload
      // equal to a new TransitIdsAvailable_RequestEnvelopePayload().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
