/*
 * Holds one optional 32-bit integer, close_type, as an immutable protobuf message on the Wire
 * runtime, together with any fields it did not recognise. The nested adapter decodes by feeding
 * each tag into a Builder and calling build at end of message. It encodes by writing tag 1 and
 * then the retained unknown bytes. newBuilder copies an instance back into a Builder for edits,
 * and equals, hashCode and toString all read the same two pieces of state.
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

public final class Close_RequestEnvelopePayload extends Message<Close_RequestEnvelopePayload, Close_RequestEnvelopePayload.Builder> {
   public static final ProtoAdapter<Close_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_Close_RequestEnvelopePayload();
   /**
    * Not applied by the constructors, build or decode in this class, so a message with no tag 1
    * keeps close_type as null.
    */
   public static final Integer DEFAULT_CLOSE_TYPE = 0;
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
   )
   public final Integer close_type;

   public Close_RequestEnvelopePayload(Integer closeType) {
      this(closeType, ByteString.EMPTY);
   }

   public Close_RequestEnvelopePayload(Integer closeType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.close_type = closeType;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Close_RequestEnvelopePayload)) {
         return false;
      } else {
         Close_RequestEnvelopePayload payload = (Close_RequestEnvelopePayload)other;
         return this.unknownFields().equals(payload.unknownFields()) && Internal.equals(this.close_type, payload.close_type);
      }
   }

   @Override
   public int hashCode() {
      // The inherited hashCode field caches the value, with 0 meaning not yet computed. The result
      // is the unknownFields hash times 37 plus the close_type hash (0 when null), so a computed
      // value of exactly 0 is recomputed on every call.
      int hash = this.hashCode;
      int result = hash;
      if (hash == 0) {
         result = this.unknownFields().hashCode() * 37;
         Integer closeType = this.close_type;
         if (closeType != null) {
            hash = closeType.hashCode();
         } else {
            hash = 0;
         }

         result += hash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.close_type = this.close_type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.close_type != null) {
         builder.append(", close_type=");
         builder.append(this.close_type);
      }

      // Each appended field begins with ", ", and replacing the first two characters swaps that
      // separator for the class prefix. When close_type is null the builder is empty, so the
      // result is just the prefix and the closing brace.
      builder.replace(0, 2, "Close_RequestEnvelopePayload{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<Close_RequestEnvelopePayload, Builder> {
      public Integer close_type;

      @Override
      public Close_RequestEnvelopePayload build() {
         return new Close_RequestEnvelopePayload(this.close_type, super.buildUnknownFields());
      }

      public Builder close_type(Integer closeType) {
         this.close_type = closeType;
         return this;
      }
   }

   public static final class ProtoAdapter_Close_RequestEnvelopePayload extends ProtoAdapter<Close_RequestEnvelopePayload> {
      public ProtoAdapter_Close_RequestEnvelopePayload() {
         super(FieldEncoding.LENGTH_DELIMITED, Close_RequestEnvelopePayload.class);
      }

      @Override
      public Close_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Any tag but 1 is read with its own wire encoding and kept as an unknown field so it
            // is written back out unchanged. A repeated tag 1 overwrites the earlier value.
            if (tag != 1) {
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               builder.close_type(ProtoAdapter.INT32.decode(reader));
            }
         }
      }

      @Override
      public int encodedSize(Close_RequestEnvelopePayload payload) {
         // Must stay in step with encode: the tagged INT32, which counts nothing when null, plus
         // the raw unknown bytes.
         return ProtoAdapter.INT32.encodedSizeWithTag(1, payload.close_type) + payload.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Close_RequestEnvelopePayload payload) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 1, payload.close_type);
         writer.writeBytes(payload.unknownFields());
      }

      @Override
      public Close_RequestEnvelopePayload redact(Close_RequestEnvelopePayload payload) {
         // No field here is marked redacted, so redaction only drops the unknown fields and keeps
         // close_type.
         Builder builder = payload.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
