/*
 * Holds a public key as an algorithm identifier (tag 1) and raw key bytes (tag 2), plus any
 * unknown fields that were decoded. The Builder collects the fields and build() creates the
 * immutable message. ADAPTER encodes the fields in tag order, then the unknown bytes, and decodes
 * them back. A decoded algorithm number that PublicKeyAlgo does not define is kept as an unknown
 * field rather than causing a failure.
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

public final class PublicKey extends Message<PublicKey, PublicKey.Builder> {
  public static final ProtoAdapter<PublicKey> ADAPTER = new ProtoAdapter_PublicKey();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults; a field that is absent from the
   * input stays null.
   */
  public static final PublicKeyAlgo DEFAULT_ALGO = PublicKeyAlgo.EC_NIST256p;

  public static final ByteString DEFAULT_KEY = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.PublicKeyAlgo#ADAPTER"
  )
  public final PublicKeyAlgo algo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString key_data;

  public PublicKey(PublicKeyAlgo algo, ByteString key_data) {
    this(algo, key_data, ByteString.EMPTY);
  }

  /**
   * The values are stored as given. A null algo or key_data is allowed and later skipped by encode
   * and toString.
   */
  public PublicKey(PublicKeyAlgo algo, ByteString key_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.algo = algo;
    this.key_data = key_data;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublicKey)) return false;
    PublicKey o = (PublicKey) other;
    // Internal.equals treats two nulls as equal, so two keys with both fields unset compare equal
    // when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(algo, o.algo)
        && Internal.equals(key_data, o.key_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash that
    // really is 0 is therefore recomputed on each call. The multiplier 37 folds unknownFields,
    // then algo, then key_data.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (algo != null ? algo.hashCode() : 0);
      result = result * 37 + (key_data != null ? key_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (algo != null) builder.append(", algo=").append(algo);
    if (key_data != null) builder.append(", key_data=").append(key_data);
    // replace(0, 2, …) overwrites the leading ", " of the first field that was appended. With only
    // algo set, the output becomes the label followed by "algo=EC_NIST256p}".
    return builder.replace(0, 2, "PublicKeyAlgo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder copies both fields and the unknown bytes, so an unmodified rebuild equals the
    // original.
    builder.algo = algo;
    builder.key_data = key_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PublicKey, Builder> {
    public PublicKeyAlgo algo;

    public ByteString key_data;

    public Builder algo(PublicKeyAlgo algo) {
      this.algo = algo;
      return this;
    }

    public Builder key_data(ByteString key_data) {
      this.key_data = key_data;
      return this;
    }

    @Override
    public PublicKey build() {
      return new PublicKey(algo, key_data, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PublicKey extends ProtoAdapter<PublicKey> {
    public ProtoAdapter_PublicKey() {
      super(FieldEncoding.LENGTH_DELIMITED, PublicKey.class);
    }

    @Override
    public int encodedSize(PublicKey value) {
      // Wire's encodedSizeWithTag counts 0 for a null value, so an unset field adds no bytes. This
      // sum must match what encode writes.
      return PublicKeyAlgo.ADAPTER.encodedSizeWithTag(1, value.algo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.key_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublicKey value) throws IOException {
      // The output order is tag 1, tag 2, then the preserved unknown bytes. A null field is
      // skipped by encodeWithTag.
      PublicKeyAlgo.ADAPTER.encodeWithTag(writer, 1, value.algo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.key_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublicKey decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When the number is not a PublicKeyAlgo constant, algo stays null, and the raw number
          // is stored as a varint under tag 1. encode writes it back from the unknown bytes.
          case 1: try {
            builder.algo(PublicKeyAlgo.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Keep unrecognized enum values as unknown fields
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          // If tag 2 appears more than once, the last occurrence wins, because each one overwrites
          // key_data through the builder.
          case 2: builder.key_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The field encoding is peeked only for unrecognized tags; tags 1 and 2 are read with
            // their known adapters.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PublicKey redact(PublicKey value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. algo and key_data, including the key bytes, stay in the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
