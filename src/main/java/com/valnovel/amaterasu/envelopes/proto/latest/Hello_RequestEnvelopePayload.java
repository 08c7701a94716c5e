/*
 * Describes a request message with six optional scalar fields: byte strings at tags 1 and 2, an
 * int32 at tag 3, booleans at tags 4 and 5, and a string at tag 6. ADAPTER decodes by switching on
 * each tag. A known field goes to its Builder setter, and any other tag is kept as a raw unknown
 * field; build() then freezes the values into an immutable message. Encoding writes the present
 * fields in tag order followed by the unknown bytes, and encodedSize must add up the same parts.
 * newBuilder() copies every field back into a Builder, so a changed copy can be made.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Hello_RequestEnvelopePayload extends Message<Hello_RequestEnvelopePayload, Hello_RequestEnvelopePayload.Builder> {
  public static final ProtoAdapter<Hello_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_Hello_RequestEnvelopePayload();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants stand alone, because neither the constructors, the Builder nor decode
   * apply them. An absent field is null, not an empty token or false.
   */
  public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_HELLO_SALT = ByteString.EMPTY;

  public static final Integer DEFAULT_NOW = 0;

  public static final Boolean DEFAULT_TRANSIT_AVAILABLE = false;

  public static final Boolean DEFAULT_ACCEPT_BACKWARD_TRANSIT = false;

  public static final String DEFAULT_PEER_NAME = "";

  /**
   * Every field is nullable. Null means the tag was absent and is skipped on encode, while any
   * present value is written, even an empty byte string or false.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString hello_salt;

  /**
   * Encoded as a signed int32 varint, so a negative value takes ten bytes on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer now;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean transit_available;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_backward_transit;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String peer_name;

  public Hello_RequestEnvelopePayload(ByteString token, ByteString hello_salt, Integer now, Boolean transit_available, Boolean accept_backward_transit, String peer_name) {
    this(token, hello_salt, now, transit_available, accept_backward_transit, peer_name, ByteString.EMPTY);
  }

  /**
   * Values are stored as passed, with no checks. ByteString, Integer, Boolean and String are
   * immutable, so the message cannot be altered through them afterwards.
   */
  public Hello_RequestEnvelopePayload(ByteString token, ByteString hello_salt, Integer now, Boolean transit_available, Boolean accept_backward_transit, String peer_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.hello_salt = hello_salt;
    this.now = now;
    this.transit_available = transit_available;
    this.accept_backward_transit = accept_backward_transit;
    this.peer_name = peer_name;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes, so build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.token = token;
    builder.hello_salt = hello_salt;
    builder.now = now;
    builder.transit_available = transit_available;
    builder.accept_backward_transit = accept_backward_transit;
    builder.peer_name = peer_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Hello_RequestEnvelopePayload)) return false;
    Hello_RequestEnvelopePayload o = (Hello_RequestEnvelopePayload) other;
    // Unknown fields must match as well, so a message with an extra unrecognised tag differs from
    // one that lacks it. Every declared field is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(hello_salt, o.hello_salt)
        && Internal.equals(now, o.now)
        && Internal.equals(transit_available, o.transit_available)
        && Internal.equals(accept_backward_transit, o.accept_backward_transit)
        && Internal.equals(peer_name, o.peer_name);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's field, where 0 means "not computed". Fields are folded in
    // tag order as result * 37 + hash, with null counting as 0, and int overflow wraps. Example:
    // with unknown hash u and only now = 5 set, the result is u * 37^6 + 5 * 37^3, i.e. u * 37^6 +
    // 253265.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (hello_salt != null ? hello_salt.hashCode() : 0);
      result = result * 37 + (now != null ? now.hashCode() : 0);
      result = result * 37 + (transit_available != null ? transit_available.hashCode() : 0);
      result = result * 37 + (accept_backward_transit != null ? accept_backward_transit.hashCode() : 0);
      result = result * 37 + (peer_name != null ? peer_name.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are listed, and replace(0, 2, …) swaps the first ", " for the prefix.
    // Example: now = 5 and peer_name = "a" give "Hello_RequestEnvelopePayload{now=5,
    // peer_name=a}". With all fields null, the result is "Hello_RequestEnvelopePayload{}".
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (hello_salt != null) builder.append(", hello_salt=").append(hello_salt);
    if (now != null) builder.append(", now=").append(now);
    if (transit_available != null) builder.append(", transit_available=").append(transit_available);
    if (accept_backward_transit != null) builder.append(", accept_backward_transit=").append(accept_backward_transit);
    if (peer_name != null) builder.append(", peer_name=").append(peer_name);
    return builder.replace(0, 2, "Hello_RequestEnvelopePayload{").append('}').toString();
  }

  /**
   * Fields are public and can be set directly or through the chained setters. The setters do no
   * validation, and passing null clears a field.
   */
  public static final class Builder extends Message.Builder<Hello_RequestEnvelopePayload, Hello_RequestEnvelopePayload.Builder> {
    public ByteString token;

    public ByteString hello_salt;

    public Integer now;

    public Boolean transit_available;

    public Boolean accept_backward_transit;

    public String peer_name;

    public Builder() {
    }

    public Builder token(ByteString token) {
      this.token = token;
      return this;
    }

    public Builder hello_salt(ByteString hello_salt) {
      this.hello_salt = hello_salt;
      return this;
    }

    public Builder now(Integer now) {
      this.now = now;
      return this;
    }

    public Builder transit_available(Boolean transit_available) {
      this.transit_available = transit_available;
      return this;
    }

    public Builder accept_backward_transit(Boolean accept_backward_transit) {
      this.accept_backward_transit = accept_backward_transit;
      return this;
    }

    public Builder peer_name(String peer_name) {
      this.peer_name = peer_name;
      return this;
    }

    @Override
    public Hello_RequestEnvelopePayload build() {
      return new Hello_RequestEnvelopePayload(token, hello_salt, now, transit_available, accept_backward_transit, peer_name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Hello_RequestEnvelopePayload extends ProtoAdapter<Hello_RequestEnvelopePayload> {
    public ProtoAdapter_Hello_RequestEnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, Hello_RequestEnvelopePayload.class);
    }

    @Override
    public int encodedSize(Hello_RequestEnvelopePayload value) {
      // encodedSizeWithTag is 0 for a null field, so only present fields count. Example: with only
      // transit_available = true, tag 4 as a varint takes one tag byte plus one value byte, a size
      // of 2.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hello_salt)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.now)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.transit_available)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.accept_backward_transit)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.peer_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Hello_RequestEnvelopePayload value) throws IOException {
      // Fields are written in tag order with the unknown fields last. An unrecognised tag read
      // between known ones therefore moves after them when the message is re-encoded.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hello_salt);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.now);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.transit_available);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.accept_backward_transit);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.peer_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Hello_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag that repeats overwrites its earlier value through the setter, so the last occurrence
      // wins. Tags other than 1 to 6 fall to default and are preserved.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.token(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          case 2: {
            builder.hello_salt(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          case 3: {
            builder.now(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            builder.transit_available(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 5: {
            builder.accept_backward_transit(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 6: {
            builder.peer_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must pair with beginMessage, restoring the reader's limit for the enclosing data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Hello_RequestEnvelopePayload redact(Hello_RequestEnvelopePayload value) {
      // All six declared fields are kept; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
