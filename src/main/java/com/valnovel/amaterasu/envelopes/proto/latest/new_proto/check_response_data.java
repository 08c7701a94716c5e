/*
 * Protobuf (proto3) message holding an rssi count, a 32-bit time value and three byte strings,
 * built on the Wire runtime. Values are gathered in the nested Builder, fixed into an immutable
 * message by build(), and turned to and from wire bytes by the static ADAPTER. The adapter's
 * encode and encodedSize must skip exactly the same default-valued fields. Decoding fills a fresh
 * Builder tag by tag and keeps unrecognised tags as unknown fields, which then count in equals and
 * hashCode and are written back out on encoding. newBuilder goes the other way, copying a message
 * into a Builder for editing.
 */
package com.valnovel.amaterasu.envelopes.proto.latest.new_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

public final class check_response_data extends Message<check_response_data, check_response_data.Builder> {
  /**
   * The constructor passes this adapter to Message, so it must exist before any instance is made;
   * being the first static field, it is initialised first.
   */
  public static final ProtoAdapter<check_response_data> ADAPTER = new ProtoAdapter_check_response_data();

  private static final long serialVersionUID = 0L;

  /**
   * Proto3 defaults: a field equal to its default is left out of the encoding, and a decoded
   * message with that field absent ends up holding this value.
   */
  public static final Integer DEFAULT_RSSI = 0;

  public static final Integer DEFAULT_CURRENT_TIME = 0;

  public static final ByteString DEFAULT_ENCRYPTED_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_SIGNATURE = ByteString.EMPTY;

  public static final ByteString DEFAULT_CLIENT_SALT = ByteString.EMPTY;

  /**
   * Written as an unsigned varint, so a value such as 1 costs two bytes: one key byte and one
   * value byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int rssi;

  /**
   * FIXED32 always takes four value bytes plus a one-byte key, so a nonzero value costs five bytes
   * whatever its size.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
      jsonName = "currentTime",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int current_time;

  /**
   * A byte field costs a key byte, a varint length and the bytes themselves: a 16-byte token
   * encodes to 1 + 1 + 16 = 18 bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      jsonName = "encryptedToken",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final ByteString encrypted_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final ByteString signature;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      jsonName = "clientSalt",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final ByteString client_salt;

  /**
   * Used for a message built locally rather than decoded, so it carries no unknown fields.
   */
  public check_response_data(int rssi, int current_time, ByteString encrypted_token,
      ByteString signature, ByteString client_salt) {
    this(rssi, current_time, encrypted_token, signature, client_salt, ByteString.EMPTY);
  }

  public check_response_data(int rssi, int current_time, ByteString encrypted_token,
      ByteString signature, ByteString client_salt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rssi = rssi;
    this.current_time = current_time;
    // Byte-string fields may not be null, so a Builder given null through a setter fails here
    // during build(); the int fields need no check.
    if (encrypted_token == null) {
      throw new IllegalArgumentException("encrypted_token == null");
    }
    this.encrypted_token = encrypted_token;
    if (signature == null) {
      throw new IllegalArgumentException("signature == null");
    }
    this.signature = signature;
    if (client_salt == null) {
      throw new IllegalArgumentException("client_salt == null");
    }
    this.client_salt = client_salt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rssi = rssi;
    builder.current_time = current_time;
    builder.encrypted_token = encrypted_token;
    builder.signature = signature;
    builder.client_salt = client_salt;
    // Copying the unknown fields as well means that building this Builder unchanged gives a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof check_response_data)) {
      return false;
    }
    check_response_data o = (check_response_data) object;
    // Unknown fields count, so two messages with identical known values differ if only one was
    // decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rssi, o.rssi)
        && Internal.equals(current_time, o.current_time)
        && Internal.equals(encrypted_token, o.encrypted_token)
        && Internal.equals(signature, o.signature)
        && Internal.equals(client_salt, o.client_salt);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message, where 0 means not yet computed; a
    // result that is itself 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rssi;
      result = result * 37 + current_time;
      result = result * 37 + (encrypted_token != null ? encrypted_token.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (client_salt != null ? client_salt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", rssi=").append(rssi);
    builder.append(", current_time=").append(current_time);
    if (encrypted_token != null) {
      builder.append(", encrypted_token=").append(encrypted_token);
    }
    if (signature != null) {
      builder.append(", signature=").append(signature);
    }
    if (client_salt != null) {
      builder.append(", client_salt=").append(client_salt);
    }
    // Every part begins with ", ", so the first two characters are replaced by the type-name
    // prefix; unknown fields are not printed.
    return builder.replace(0, 2, "com.valnovel.amaterasu.envelopes.proto.latest.check_response_data{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<check_response_data, Builder> {
    public int rssi;

    public int current_time;

    public ByteString encrypted_token;

    public ByteString signature;

    public ByteString client_salt;

    /**
     * Starting from the proto3 defaults lets decode leave absent fields at 0 or empty with no
     * further work.
     */
    public Builder() {
      rssi = 0;
      current_time = 0;
      encrypted_token = ByteString.EMPTY;
      signature = ByteString.EMPTY;
      client_salt = ByteString.EMPTY;
    }

    public Builder rssi(int rssi) {
      this.rssi = rssi;
      return this;
    }

    public Builder current_time(int current_time) {
      this.current_time = current_time;
      return this;
    }

    /**
     * Setters accept null; the null is only rejected when build() calls the constructor.
     */
    public Builder encrypted_token(ByteString encrypted_token) {
      this.encrypted_token = encrypted_token;
      return this;
    }

    public Builder signature(ByteString signature) {
      this.signature = signature;
      return this;
    }

    public Builder client_salt(ByteString client_salt) {
      this.client_salt = client_salt;
      return this;
    }

    @Override
    public check_response_data build() {
      // buildUnknownFields returns whatever addUnknownFields collected, whether from decode or
      // from newBuilder.
      return new check_response_data(rssi, current_time, encrypted_token, signature, client_salt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_check_response_data extends ProtoAdapter<check_response_data> {
    public ProtoAdapter_check_response_data() {
      // LENGTH_DELIMITED is how this message is framed when nested in another; the string is its
      // type URL, and null means no source file is recorded.
      super(FieldEncoding.LENGTH_DELIMITED, check_response_data.class, "type.googleapis.com/com.valnovel.amaterasu.envelopes.proto.latest.check_response_data", Syntax.PROTO_3, null);
    }

    @Override
    public int encodedSize(check_response_data value) {
      int size = 0;
      // Comparing against the boxed default skips zero and empty values; each test here matches
      // one in encode, or the announced size would not match the bytes written.
      if (!Objects.equals(value.rssi, DEFAULT_RSSI)) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rssi);
      }
      if (!Objects.equals(value.current_time, DEFAULT_CURRENT_TIME)) {
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.current_time);
      }
      if (!Objects.equals(value.encrypted_token, DEFAULT_ENCRYPTED_TOKEN)) {
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.encrypted_token);
      }
      if (!Objects.equals(value.signature, DEFAULT_SIGNATURE)) {
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.signature);
      }
      if (!Objects.equals(value.client_salt, DEFAULT_CLIENT_SALT)) {
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.client_salt);
      }
      // Unknown fields are kept already encoded, so their byte count is added as it is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, check_response_data value) throws IOException {
      // Fields go out in tag order 1 to 5, then the unknown fields; zero ints and ByteString.EMPTY values are
      // not written.
      if (!Objects.equals(value.rssi, DEFAULT_RSSI)) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rssi);
      }
      if (!Objects.equals(value.current_time, DEFAULT_CURRENT_TIME)) {
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.current_time);
      }
      if (!Objects.equals(value.encrypted_token, DEFAULT_ENCRYPTED_TOKEN)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.encrypted_token);
      }
      if (!Objects.equals(value.signature, DEFAULT_SIGNATURE)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.signature);
      }
      if (!Objects.equals(value.client_salt, DEFAULT_CLIENT_SALT)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.client_salt);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public check_response_data decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that appears twice just overwrites
      // the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rssi(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.current_time(ProtoAdapter.FIXED32.decode(reader)); break;
          case 3: builder.encrypted_token(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.signature(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.client_salt(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are recorded rather than dropped, so they survive a decode and
          // re-encode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here to close the message and collect the
      // unknown fields read inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public check_response_data redact(check_response_data value) {
      // No field is marked as sensitive, so redaction only drops the unknown fields and keeps
      // every known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
