/*
 * Describes an error reply as an immutable Wire protobuf message with two optional fields, a
 * 32-bit error_code at tag 1 and a text message at tag 2, plus any unrecognised fields. Decoding
 * loops over tags into a Builder and builds once the message ends. Encoding writes tag 1, then tag
 * 2, then the stored unknown bytes. newBuilder copies both fields and the unknown bytes into a
 * Builder, and equals, hashCode and toString each cover both fields and the unknown data.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;
import java.io.IOException;

public final class Error_ResponseEnvelopePayload extends Message<Error_ResponseEnvelopePayload, Error_ResponseEnvelopePayload.Builder> {
   public static final ProtoAdapter<Error_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_Error_ResponseEnvelopePayload();
   /**
    * Neither default is applied by the constructors, build or decode. An absent field stays null,
    * so readers must handle null rather than 0 or an empty string.
    */
   public static final Integer DEFAULT_ERROR_CODE = 0;
   public static final String DEFAULT_MESSAGE = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
   )
   public final Integer error_code;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String message;

   public Error_ResponseEnvelopePayload(Integer errorCode, String message) {
      this(errorCode, message, ByteString.EMPTY);
   }

   public Error_ResponseEnvelopePayload(Integer errorCode, String message, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.error_code = errorCode;
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Error_ResponseEnvelopePayload)) {
         return false;
      } else {
         Error_ResponseEnvelopePayload payload = (Error_ResponseEnvelopePayload)other;
         // Equal only when the unknown bytes and both fields match, with Internal.equals treating
         // two nulls as equal.
         return this.unknownFields().equals(payload.unknownFields()) && Internal.equals(this.error_code, payload.error_code) && Internal.equals(this.message, payload.message);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.hashCode;
      int result = hash;
      if (hash == 0) {
         // Folds the fields in declaration order with multiplier 37, as ((u * 37 + e) * 37) + m,
         // where u, e and m are the unknown-field, error_code and message hashes and null counts
         // as 0. The result is cached, with 0 meaning not yet computed.
         result = this.unknownFields().hashCode() * 37;
         Integer errorCode = this.error_code;
         if (errorCode != null) {
            hash = errorCode.hashCode();
         } else {
            hash = 0;
         }

         int partial = (result + hash) * 37;
         String message = this.message;
         if (message != null) {
            hash = message.hashCode();
         } else {
            hash = 0;
         }

         result = partial + hash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.error_code = this.error_code;
      builder.message = this.message;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.error_code != null) {
         builder.append(", error_code=");
         builder.append(this.error_code);
      }

      if (this.message != null) {
         builder.append(", message=");
         builder.append(this.message);
      }

      // Each present field is prefixed with ", ", and replacing the first two characters turns
      // that into the class prefix. For example, error_code 4 and message "x" give
      // Error_ResponseEnvelopePayload{error_code=4, message=x}.
      builder.replace(0, 2, "Error_ResponseEnvelopePayload{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<Error_ResponseEnvelopePayload, Builder> {
      public Integer error_code;
      public String message;

      @Override
      public Error_ResponseEnvelopePayload build() {
         return new Error_ResponseEnvelopePayload(this.error_code, this.message, super.buildUnknownFields());
      }

      public Builder error_code(Integer errorCode) {
         this.error_code = errorCode;
         return this;
      }

      public Builder message(String message) {
         this.message = message;
         return this;
      }
   }

   public static final class ProtoAdapter_Error_ResponseEnvelopePayload extends ProtoAdapter<Error_ResponseEnvelopePayload> {
      public ProtoAdapter_Error_ResponseEnvelopePayload() {
         super(FieldEncoding.LENGTH_DELIMITED, Error_ResponseEnvelopePayload.class);
      }

      @Override
      public Error_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Tag 1 sets error_code, tag 2 sets message, and any other tag is kept as an unknown
            // field with its own encoding. A repeated known tag overwrites the earlier value.
            if (tag != 1) {
               if (tag != 2) {
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               } else {
                  builder.message(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               builder.error_code(ProtoAdapter.INT32.decode(reader));
            }
         }
      }

      @Override
      public int encodedSize(Error_ResponseEnvelopePayload payload) {
         // Has to equal what encode writes: each tagged field contributes nothing when null, and
         // the unknown bytes add their exact length.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, payload.error_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, payload.message) + payload.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Error_ResponseEnvelopePayload payload) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, payload.error_code);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, payload.message);
         writer.writeBytes(payload.unknownFields());
      }

      @Override
      public Error_ResponseEnvelopePayload redact(Error_ResponseEnvelopePayload payload) {
         // No field is marked redacted, so error_code and message both survive and only the
         // unknown fields are dropped.
         Builder builder = payload.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
