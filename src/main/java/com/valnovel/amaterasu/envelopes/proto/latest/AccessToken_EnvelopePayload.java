/*
 * Immutable Wire protobuf message for an access token payload with seven optional fields on tags 1
 * to 7: client salt, user id, admin flag, two validity bounds, pacsCode and pacsInterfaceType. The
 * nested adapter does the wire work: encodedSize and encode walk the fields in tag order and
 * append unknown fields, while decode fills a Builder tag by tag and then calls build. Builder and
 * newBuilder move values in both directions, so a message is changed by copying it into a builder,
 * setting fields and building a new instance. Unknown tags met while decoding are kept and written
 * back on encode.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;


import java.io.IOException;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class AccessToken_EnvelopePayload extends Message<AccessToken_EnvelopePayload, AccessToken_EnvelopePayload.Builder> {
   /**
    * Shared adapter with no fields of its own, used by the Message base class and by callers to
    * encode and decode this type.
    */
   public static final ProtoAdapter<AccessToken_EnvelopePayload> ADAPTER = new AccessToken_EnvelopePayload.ProtoAdapter_AccessToken_EnvelopePayload();
   private static final long serialVersionUID = 0L;
   public static final ByteString DEFAULT_CLIENT_SALT;
   public static final Integer DEFAULT_USER_ID;
   public static final Boolean DEFAULT_IS_ADMIN;
   public static final Integer DEFAULT_VALID_FROM;
   public static final Integer DEFAULT_VALID_TILL;
   public static final ByteString DEFAULT_PACSCODE;
   public static final Integer DEFAULT_PACSINTERFACETYPE;
   /**
    * Tag numbers and adapters here must match the cases in encode, encodedSize and decode;
    * changing one without the others breaks round trips.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString client_salt;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer user_id;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean is_admin;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer valid_from;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer valid_till;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString pacsCode;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer pacsInterfaceType;

   /**
    * Convenience constructor for messages with no unknown fields; it passes ByteString.EMPTY as
    * the unknown-field bytes.
    */
   public AccessToken_EnvelopePayload(ByteString client_salt, Integer user_id, Boolean is_admin, Integer valid_from, Integer valid_till, ByteString pacsCode, Integer pacsInterfaceType) {
      this(client_salt, user_id, is_admin, valid_from, valid_till, pacsCode, pacsInterfaceType, ByteString.EMPTY);
   }

   public AccessToken_EnvelopePayload(ByteString client_salt, Integer user_id, Boolean is_admin, Integer valid_from, Integer valid_till, ByteString pacsCode, Integer pacsInterfaceType, ByteString unknownFields) {
      // The base class keeps the adapter and the unknown-field bytes; fields are stored exactly as
      // given, so any of them may be null.
      super(ADAPTER, unknownFields);
      this.client_salt = client_salt;
      this.user_id = user_id;
      this.is_admin = is_admin;
      this.valid_from = valid_from;
      this.valid_till = valid_till;
      this.pacsCode = pacsCode;
      this.pacsInterfaceType = pacsInterfaceType;
   }

   @Override
   public AccessToken_EnvelopePayload.Builder newBuilder() {
      // Copies every field plus the unknown fields, so calling build() on the result without
      // changes yields a message equal to this one.
      AccessToken_EnvelopePayload.Builder builder = new AccessToken_EnvelopePayload.Builder();
      builder.client_salt = this.client_salt;
      builder.user_id = this.user_id;
      builder.is_admin = this.is_admin;
      builder.valid_from = this.valid_from;
      builder.valid_till = this.valid_till;
      builder.pacsCode = this.pacsCode;
      builder.pacsInterfaceType = this.pacsInterfaceType;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof AccessToken_EnvelopePayload)) {
         return false;
      } else {
         AccessToken_EnvelopePayload o = (AccessToken_EnvelopePayload)other;
         // Unknown fields are compared first, then each declared field in tag order;
         // Internal.equals treats two nulls as equal, so an absent field only matches another
         // absent field.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.client_salt, o.client_salt)?false:(!Internal.equals(this.user_id, o.user_id)?false:(!Internal.equals(this.is_admin, o.is_admin)?false:(!Internal.equals(this.valid_from, o.valid_from)?false:(!Internal.equals(this.valid_till, o.valid_till)?false:(!Internal.equals(this.pacsCode, o.pacsCode)?false:Internal.equals(this.pacsInterfaceType, o.pacsInterfaceType)))))));
      }
   }

   @Override
   public int hashCode() {
      // this.hashCode is a cache inherited from Message; 0 means not yet computed, so a message
      // whose hash really is 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         // Each step multiplies the running value by 37 and adds the next field hash, with null
         // counted as 0. Example: with unknownFields hashing to 1 and all seven fields null, the
         // result is 1 times 37 to the seventh power, wrapped in int arithmetic.
         int base = this.unknownFields().hashCode() * 37;
         int fieldHash;
         if(this.client_salt != null) {
            fieldHash = this.client_salt.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (base + fieldHash) * 37;
         if(this.user_id != null) {
            fieldHash = this.user_id.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.is_admin != null) {
            fieldHash = this.is_admin.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.valid_from != null) {
            fieldHash = this.valid_from.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.valid_till != null) {
            fieldHash = this.valid_till.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.pacsCode != null) {
            fieldHash = this.pacsCode.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.pacsInterfaceType != null) {
            fieldHash = this.pacsInterfaceType.hashCode();
         } else {
            fieldHash = 0;
         }

         // The last field is added without a further multiply, and the finished value is stored in
         // the cache.
         result += fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      // Each present field is appended with a leading ", " and null fields are skipped.
      StringBuilder builder = new StringBuilder();
      if(this.client_salt != null) {
         builder.append(", client_salt=");
         builder.append(this.client_salt);
      }

      if(this.user_id != null) {
         builder.append(", user_id=");
         builder.append(this.user_id);
      }

      if(this.is_admin != null) {
         builder.append(", is_admin=");
         builder.append(this.is_admin);
      }

      if(this.valid_from != null) {
         builder.append(", valid_from=");
         builder.append(this.valid_from);
      }

      if(this.valid_till != null) {
         builder.append(", valid_till=");
         builder.append(this.valid_till);
      }

      if(this.pacsCode != null) {
         builder.append(", pacsCode=");
         builder.append(this.pacsCode);
      }

      if(this.pacsInterfaceType != null) {
         builder.append(", pacsInterfaceType=");
         builder.append(this.pacsInterfaceType);
      }

      // replace(0, 2, ...) swaps the first leading ", " for the class name and brace. Example:
      // with only user_id set to 5, the text ", user_id=5" becomes
      // "AccessToken_EnvelopePayload{user_id=5}"; with every field null the builder is empty,
      // replace clamps its end to length 0, and the result is "AccessToken_EnvelopePayload{}".
      return builder.replace(0, 2, "AccessToken_EnvelopePayload{").append('}').toString();
   }

   static {
      // Neither the constructors nor decode substitute these defaults; a field missing from the
      // input stays null in the message.
      DEFAULT_CLIENT_SALT = ByteString.EMPTY;
      DEFAULT_USER_ID = Integer.valueOf(0);
      DEFAULT_IS_ADMIN = Boolean.valueOf(false);
      DEFAULT_VALID_FROM = Integer.valueOf(0);
      DEFAULT_VALID_TILL = Integer.valueOf(0);
      DEFAULT_PACSCODE = ByteString.EMPTY;
      DEFAULT_PACSINTERFACETYPE = Integer.valueOf(0);
   }

   public static final class ProtoAdapter_AccessToken_EnvelopePayload extends ProtoAdapter<AccessToken_EnvelopePayload> {
      public ProtoAdapter_AccessToken_EnvelopePayload() {
         // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
         // another message.
         super(FieldEncoding.LENGTH_DELIMITED, AccessToken_EnvelopePayload.class);
      }

      @Override
      public int encodedSize(AccessToken_EnvelopePayload value) {
         // Must add up exactly the bytes that encode writes, field for field, because Wire relies
         // on this size when it writes a length prefix; a null field adds nothing.
         return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.client_salt) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.user_id) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_admin) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.valid_from) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.valid_till) + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.pacsCode) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.pacsInterfaceType) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AccessToken_EnvelopePayload value) throws IOException {
         // Fields go out in ascending tag order; encodeWithTag writes nothing for a null value, so
         // absent fields take no space.
         ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.client_salt);
         ProtoAdapter.INT32.encodeWithTag(writer, 2, value.user_id);
         ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_admin);
         ProtoAdapter.INT32.encodeWithTag(writer, 4, value.valid_from);
         ProtoAdapter.INT32.encodeWithTag(writer, 5, value.valid_till);
         ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.pacsCode);
         ProtoAdapter.INT32.encodeWithTag(writer, 7, value.pacsInterfaceType);
         // Unknown fields kept from decoding are appended raw after the known fields, so fields
         // this class does not know about survive a decode and re-encode.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public AccessToken_EnvelopePayload decode(ProtoReader reader) throws IOException {
         // A fresh builder for each call, so one decode never shares state with another.
         AccessToken_EnvelopePayload.Builder builder = new AccessToken_EnvelopePayload.Builder();
         // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once the
         // bracketed region is used up.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               // build() is reached only at the end of input, so any field whose tag never
               // appeared stays null.
               return builder.build();
            }

            switch(tag) {
            case 1:
               // If a tag appears more than once, each setter call overwrites the earlier value,
               // so the last occurrence wins.
               builder.client_salt(ProtoAdapter.BYTES.decode(reader));
               break;
            case 2:
               builder.user_id(ProtoAdapter.INT32.decode(reader));
               break;
            case 3:
               builder.is_admin(ProtoAdapter.BOOL.decode(reader));
               break;
            case 4:
               builder.valid_from(ProtoAdapter.INT32.decode(reader));
               break;
            case 5:
               builder.valid_till(ProtoAdapter.INT32.decode(reader));
               break;
            case 6:
               builder.pacsCode(ProtoAdapter.BYTES.decode(reader));
               break;
            case 7:
               builder.pacsInterfaceType(ProtoAdapter.INT32.decode(reader));
               break;
            default:
               // Tags outside 1 to 7 are read with the adapter for their wire encoding and stored
               // on the builder rather than dropped.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      @Override
      public AccessToken_EnvelopePayload redact(AccessToken_EnvelopePayload value) {
         // No field is marked redacted, so all known values are kept and only the unknown fields
         // are cleared.
         AccessToken_EnvelopePayload.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable counterpart of the message: setters return the builder for chaining and store values
    * as given, including null.
    */
   public static final class Builder extends Message.Builder<AccessToken_EnvelopePayload, AccessToken_EnvelopePayload.Builder> {
      public ByteString client_salt;
      public Integer user_id;
      public Boolean is_admin;
      public Integer valid_from;
      public Integer valid_till;
      public ByteString pacsCode;
      public Integer pacsInterfaceType;

      public Builder client_salt(ByteString client_salt) {
         this.client_salt = client_salt;
         return this;
      }

      public Builder user_id(Integer user_id) {
         this.user_id = user_id;
         return this;
      }

      public Builder is_admin(Boolean is_admin) {
         this.is_admin = is_admin;
         return this;
      }

      public Builder valid_from(Integer valid_from) {
         this.valid_from = valid_from;
         return this;
      }

      public Builder valid_till(Integer valid_till) {
         this.valid_till = valid_till;
         return this;
      }

      public Builder pacsCode(ByteString pacsCode) {
         this.pacsCode = pacsCode;
         return this;
      }

      public Builder pacsInterfaceType(Integer pacsInterfaceType) {
         this.pacsInterfaceType = pacsInterfaceType;
         return this;
      }

      @Override
      public AccessToken_EnvelopePayload build() {
         // Builds a new immutable message from the current field values and the unknown fields
         // gathered through addUnknownField or addUnknownFields.
         return new AccessToken_EnvelopePayload(this.client_salt, this.user_id, this.is_admin, this.valid_from, this.valid_till, this.pacsCode, this.pacsInterfaceType, super.buildUnknownFields());
      }
   }
}
