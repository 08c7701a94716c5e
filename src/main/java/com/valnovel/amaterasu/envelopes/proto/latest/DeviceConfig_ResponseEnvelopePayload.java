/*
 * Wraps one optional opaque byte string, configuration, as an immutable protobuf message on the
 * Wire runtime, keeping any unrecognised fields alongside it. Decoding reads tags into a Builder
 * until end of message and builds once. Encoding writes tag 1 as length-delimited bytes followed
 * by the stored unknown bytes, and newBuilder turns an instance back into a Builder. equals,
 * hashCode and toString compare or print only configuration and the unknown fields.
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

public final class DeviceConfig_ResponseEnvelopePayload extends Message<DeviceConfig_ResponseEnvelopePayload, DeviceConfig_ResponseEnvelopePayload.Builder> {
   public static final ProtoAdapter<DeviceConfig_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_DeviceConfig_ResponseEnvelopePayload();
   public static final ByteString DEFAULT_CONFIGURATION;
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 1
   )
   public final ByteString configuration;

   static {
      // Only a published default: the constructors, build and decode leave configuration null when
      // it was never set or never arrived.
      DEFAULT_CONFIGURATION = ByteString.EMPTY;
   }

   public DeviceConfig_ResponseEnvelopePayload(ByteString configuration) {
      this(configuration, ByteString.EMPTY);
   }

   /**
    * unknownFields holds already-encoded bytes for tags this class does not define, and the
    * one-argument constructor passes ByteString.EMPTY for none.
    */
   public DeviceConfig_ResponseEnvelopePayload(ByteString configuration, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.configuration = configuration;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof DeviceConfig_ResponseEnvelopePayload)) {
         return false;
      } else {
         DeviceConfig_ResponseEnvelopePayload payload = (DeviceConfig_ResponseEnvelopePayload)other;
         // ByteString equality compares content, so two payloads holding the same bytes in
         // separate buffers are equal.
         return this.unknownFields().equals(payload.unknownFields()) && Internal.equals(this.configuration, payload.configuration);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.hashCode;
      int result = hash;
      if (hash == 0) {
         // Computed once and cached in the inherited hashCode field, with 0 meaning not yet
         // computed. It is the unknownFields hash times 37 plus the configuration hash, with null
         // counting as 0.
         result = this.unknownFields().hashCode() * 37;
         ByteString configuration = this.configuration;
         if (configuration != null) {
            hash = configuration.hashCode();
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
      builder.configuration = this.configuration;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.configuration != null) {
         builder.append(", configuration=");
         // Appends the ByteString's own toString form rather than the raw bytes.
         builder.append(this.configuration);
      }

      builder.replace(0, 2, "DeviceConfig_ResponseEnvelopePayload{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<DeviceConfig_ResponseEnvelopePayload, Builder> {
      public ByteString configuration;

      @Override
      public DeviceConfig_ResponseEnvelopePayload build() {
         return new DeviceConfig_ResponseEnvelopePayload(this.configuration, super.buildUnknownFields());
      }

      public Builder configuration(ByteString configuration) {
         this.configuration = configuration;
         return this;
      }
   }

   public static final class ProtoAdapter_DeviceConfig_ResponseEnvelopePayload extends ProtoAdapter<DeviceConfig_ResponseEnvelopePayload> {
      public ProtoAdapter_DeviceConfig_ResponseEnvelopePayload() {
         super(FieldEncoding.LENGTH_DELIMITED, DeviceConfig_ResponseEnvelopePayload.class);
      }

      @Override
      public DeviceConfig_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
         Builder builder = new Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if (tag != 1) {
               // Unrecognised tags are preserved with their encoding so re-encoding does not lose
               // them. A second tag 1 replaces the first rather than being concatenated to it.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               builder.configuration(ProtoAdapter.BYTES.decode(reader));
            }
         }
      }

      @Override
      public int encodedSize(DeviceConfig_ResponseEnvelopePayload payload) {
         // Must match encode byte for byte: the tagged BYTES field, which counts nothing when
         // configuration is null, plus the unknown bytes appended after it.
         return ProtoAdapter.BYTES.encodedSizeWithTag(1, payload.configuration) + payload.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DeviceConfig_ResponseEnvelopePayload payload) throws IOException {
         ProtoAdapter.BYTES.encodeWithTag(writer, 1, payload.configuration);
         writer.writeBytes(payload.unknownFields());
      }

      @Override
      public DeviceConfig_ResponseEnvelopePayload redact(DeviceConfig_ResponseEnvelopePayload payload) {
         // Only the unknown fields are stripped, and configuration is copied through because no
         // field is marked redacted.
         Builder builder = payload.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
