/*
 * Models a request with no fields of its own as an immutable Wire protobuf message whose only
 * state is the unknown-field bytes. Every tag the adapter reads is stored as an unknown field, so
 * encoding writes those bytes back unchanged and encodedSize is just their length. equals,
 * hashCode and newBuilder all work from that same byte string.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import okio.ByteString;
import java.io.IOException;

public final class GetConfig_RequestEnvelopePayload extends Message<GetConfig_RequestEnvelopePayload, GetConfig_RequestEnvelopePayload.Builder> {
   public static final ProtoAdapter<GetConfig_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_GetConfig_RequestEnvelopePayload();
   private static final long serialVersionUID = 0L;

   /**
    * ByteString.EMPTY means no unknown fields, so this instance encodes to zero bytes.
    */
   public GetConfig_RequestEnvelopePayload() {
      this(ByteString.EMPTY);
   }

   public GetConfig_RequestEnvelopePayload(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   @Override
   public boolean equals(Object other) {
      // Two instances compare equal when they hold the same unknown fields.
      if (other == this) return true;
      if (!(other instanceof GetConfig_RequestEnvelopePayload)) return false;
      return unknownFields().equals(((GetConfig_RequestEnvelopePayload) other).unknownFields());
   }

   @Override
   public int hashCode() {
      // Not cached in the inherited hashCode field, so it is recomputed from the unknown bytes on
      // every call, consistent with equals.
      return this.unknownFields().hashCode();
   }

   @Override
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The builder is empty, so replacing characters 0 to 2 just inserts the prefix, giving
      // GetConfig_RequestEnvelopePayload{} whatever unknown fields are held.
      builder.replace(0, 2, "GetConfig_RequestEnvelopePayload{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetConfig_RequestEnvelopePayload, Builder> {
      @Override
      public GetConfig_RequestEnvelopePayload build() {
         return new GetConfig_RequestEnvelopePayload(super.buildUnknownFields());
      }
   }

   public static final class ProtoAdapter_GetConfig_RequestEnvelopePayload extends ProtoAdapter<GetConfig_RequestEnvelopePayload> {
      public ProtoAdapter_GetConfig_RequestEnvelopePayload() {
         super(FieldEncoding.LENGTH_DELIMITED, GetConfig_RequestEnvelopePayload.class);
      }

      @Override
      public GetConfig_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // With no known tags, every field read is kept as an unknown field in its own
            // encoding, so fields this class does not define pass through a decode and encode
            // unchanged.
            FieldEncoding encoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
         }
      }

      @Override
      public int encodedSize(GetConfig_RequestEnvelopePayload payload) {
         return payload.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetConfig_RequestEnvelopePayload payload) throws IOException {
         writer.writeBytes(payload.unknownFields());
      }

      @Override
      public GetConfig_RequestEnvelopePayload redact(GetConfig_RequestEnvelopePayload payload) {
         // Redaction clears the only state there is, so the result always equals a freshly built
         // empty message.
         Builder builder = payload.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
