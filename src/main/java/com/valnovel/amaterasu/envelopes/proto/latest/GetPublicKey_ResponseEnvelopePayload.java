/*
 * Holds a response with one optional PublicKey at tag 1, plus any unrecognised tags. Decoding
 * reads tag 1 through PublicKey.ADAPTER and keeps other tags as raw unknown fields. Encoding
 * writes the key, if set, followed by the unknown bytes, and encodedSize sums the same two parts.
 * Instances are immutable, so a changed copy goes through newBuilder(), which copies pubkey and
 * the unknown fields, and then build().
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

public final class GetPublicKey_ResponseEnvelopePayload extends Message<GetPublicKey_ResponseEnvelopePayload, GetPublicKey_ResponseEnvelopePayload.Builder> {
  public static final ProtoAdapter<GetPublicKey_ResponseEnvelopePayload> ADAPTER = new ProtoAdapter_GetPublicKey_ResponseEnvelopePayload();

  private static final long serialVersionUID = 0L;

  /**
   * Built from PublicKey's own default constants. The constructors, Builder and decode never
   * substitute it, so an absent pubkey stays null.
   */
  public static final PublicKey DEFAULT_PUBLIC_KEY = new PublicKey(PublicKey.DEFAULT_ALGO, PublicKey.DEFAULT_KEY);

  /**
   * Optional field: null means tag 1 was absent when decoded, and a null value is skipped on
   * encode.
   */
  @WireField(
      tag = 1,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.PublicKey#ADAPTER"
  )
  public final PublicKey pubkey;

  public GetPublicKey_ResponseEnvelopePayload(PublicKey pubkey) {
    this(pubkey, ByteString.EMPTY);
  }

  public GetPublicKey_ResponseEnvelopePayload(PublicKey pubkey, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pubkey = pubkey;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pubkey = pubkey;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Internal.equals compares null-safely, so two messages without a pubkey are equal when their
    // unknown fields match.
    if (other == this) return true;
    if (!(other instanceof GetPublicKey_ResponseEnvelopePayload)) return false;
    GetPublicKey_ResponseEnvelopePayload o = (GetPublicKey_ResponseEnvelopePayload) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pubkey, o.pubkey);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, and 0 doubles as "not yet computed", so a
    // message whose hash really is 0 recomputes it on every call. For example, with unknown-field
    // hash h and a null pubkey, the result is h * 37 + 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pubkey != null ? pubkey.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A present field adds ", pubkey=…". replace(0, 2, …) then swaps the leading ", " for the
    // class prefix, so ", pubkey=K" becomes "GetPublicKey_ResponseEnvelopePayload{pubkey=K}". With
    // no key, the result is "GetPublicKey_ResponseEnvelopePayload{}".
    if (pubkey != null) builder.append(", pubkey=").append(pubkey);
    return builder.replace(0, 2, "GetPublicKey_ResponseEnvelopePayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPublicKey_ResponseEnvelopePayload, GetPublicKey_ResponseEnvelopePayload.Builder> {
    public PublicKey pubkey;

    public Builder() {
    }

    public Builder pubkey(PublicKey pubkey) {
      this.pubkey = pubkey;
      return this;
    }

    @Override
    public GetPublicKey_ResponseEnvelopePayload build() {
      return new GetPublicKey_ResponseEnvelopePayload(pubkey, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetPublicKey_ResponseEnvelopePayload extends ProtoAdapter<GetPublicKey_ResponseEnvelopePayload> {
    public ProtoAdapter_GetPublicKey_ResponseEnvelopePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPublicKey_ResponseEnvelopePayload.class);
    }

    @Override
    public int encodedSize(GetPublicKey_ResponseEnvelopePayload value) {
      // encodedSizeWithTag counts the tag, length prefix and body, and returns 0 for a null key.
      // The total must equal the bytes encode writes.
      return PublicKey.ADAPTER.encodedSizeWithTag(1, value.pubkey)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPublicKey_ResponseEnvelopePayload value) throws IOException {
      PublicKey.ADAPTER.encodeWithTag(writer, 1, value.pubkey);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPublicKey_ResponseEnvelopePayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, each occurrence replaces the previous key instead
            // of merging into it.
            builder.pubkey(PublicKey.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPublicKey_ResponseEnvelopePayload redact(GetPublicKey_ResponseEnvelopePayload value) {
      // Only unknown fields are removed; pubkey is carried over as it is, without being redacted
      // itself.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
