/*
 * Carries a single optional PayloadType enum at tag 1 as an immutable Wire protobuf message, with
 * any unrecognised fields kept beside it. The adapter decodes tags into a Builder and builds at
 * end of message, and it encodes the enum and then the stored unknown bytes. Enum numbers that
 * PayloadType does not define are not dropped. Decode stores them as unknown fields, so type stays
 * null while the number is still written back out.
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

public final class EnvelopeHeader extends Message<EnvelopeHeader, EnvelopeHeader.Builder> {
   public static final ProtoAdapter<EnvelopeHeader> ADAPTER = new ProtoAdapter_EnvelopeHeader();
   public static final PayloadType DEFAULT_TYPE;
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.PayloadType#ADAPTER",
      tag = 1
   )
   public final PayloadType type;

   static {
      // Only published as the default: build and decode leave type null when tag 1 is absent or
      // holds an undefined number.
      DEFAULT_TYPE = PayloadType.UnknownPayloadType;
   }

   public EnvelopeHeader(PayloadType type) {
      this(type, ByteString.EMPTY);
   }

   public EnvelopeHeader(PayloadType type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EnvelopeHeader)) {
         return false;
      } else {
         EnvelopeHeader header = (EnvelopeHeader)other;
         return this.unknownFields().equals(header.unknownFields()) && Internal.equals(this.type, header.type);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.hashCode;
      int result = hash;
      // Cached after the first call in the inherited hashCode field, with 0 meaning not yet
      // computed. The value is the unknownFields hash times 37 plus the type hash, with null
      // counting as 0.
      if (hash == 0) {
         result = this.unknownFields().hashCode() * 37;
         PayloadType type = this.type;
         if (type != null) {
            hash = type.hashCode();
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
      builder.type = this.type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.type != null) {
         builder.append(", type=");
         builder.append(this.type);
      }

      // Drops the leading ", " left by the first appended field, and with type null the result is
      // just the class name and braces.
      builder.replace(0, 2, "EnvelopeHeader{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<EnvelopeHeader, Builder> {
      public PayloadType type;

      @Override
      public EnvelopeHeader build() {
         return new EnvelopeHeader(this.type, super.buildUnknownFields());
      }

      public Builder type(PayloadType type) {
         this.type = type;
         return this;
      }
   }

   public static final class ProtoAdapter_EnvelopeHeader extends ProtoAdapter<EnvelopeHeader> {
      public ProtoAdapter_EnvelopeHeader() {
         super(FieldEncoding.LENGTH_DELIMITED, EnvelopeHeader.class);
      }

      @Override
      public EnvelopeHeader decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if (tag != 1) {
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               // An undefined number raises EnumConstantNotFoundException, and its value is
               // recorded as a VARINT unknown field under the same tag. For example, an incoming
               // 99 leaves type null, but encode still emits tag 1 with 99 after the known fields.
               try {
                  builder.type(PayloadType.ADAPTER.decode(reader));
               } catch (EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
            }
         }
      }

      @Override
      public int encodedSize(EnvelopeHeader header) {
         return PayloadType.ADAPTER.encodedSizeWithTag(1, header.type) + header.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, EnvelopeHeader header) throws IOException {
         // Writes tag 1 only when type is set, then appends the unknown bytes, which may include a
         // preserved undefined value for tag 1.
         PayloadType.ADAPTER.encodeWithTag(writer, 1, header.type);
         writer.writeBytes(header.unknownFields());
      }

      @Override
      public EnvelopeHeader redact(EnvelopeHeader header) {
         // Redaction clears the unknown fields, which also discards any undefined type number kept
         // there.
         Builder builder = header.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
