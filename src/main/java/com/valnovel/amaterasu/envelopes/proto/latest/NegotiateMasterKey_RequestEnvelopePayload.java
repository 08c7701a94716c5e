/*
 * Carries a request to negotiate a master key as a Wire protobuf message: an embedded PublicKey
 * message under tag 1 and a byte string salt under tag 2. Instances are immutable and change only
 * through newBuilder and build. The nested adapter encodes the PublicKey through PublicKey.ADAPTER
 * and the salt as raw bytes. It keeps unrecognised tags as unknown fields, so they are written
 * back after the known ones.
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

public final class NegotiateMasterKey_RequestEnvelopePayload extends Message<NegotiateMasterKey_RequestEnvelopePayload, NegotiateMasterKey_RequestEnvelopePayload.Builder> {
    public static final ProtoAdapter<NegotiateMasterKey_RequestEnvelopePayload> ADAPTER = new ProtoAdapter_NegotiateMasterKey_RequestEnvelopePayload();

    /**
     * Reference defaults only: the constructors never substitute them, so a missing pubkey or salt
     * stays null.
     */
    public static final PublicKey DEFAULT_PUBLIC_KEY = new PublicKey(PublicKey.DEFAULT_ALGO, PublicKey.DEFAULT_KEY);
    public static final ByteString DEFAULT_SALT = ByteString.EMPTY;
    @WireField(
            tag = 1,
            adapter = "com.valnovel.amaterasu.envelopes.proto.latest.PublicKey#ADAPTER"
    )
    public final PublicKey pubkey;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString salt;
    private static final long serialVersionUID = 0L;

    public NegotiateMasterKey_RequestEnvelopePayload(PublicKey pubkey, ByteString salt) {
        this(pubkey, salt, ByteString.EMPTY);
    }

    /**
     * Both values are stored as given, without copying, so the PublicKey reference is shared with
     * whatever built this instance.
     */
    public NegotiateMasterKey_RequestEnvelopePayload(PublicKey pubkey, ByteString salt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pubkey = pubkey;
        this.salt = salt;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NegotiateMasterKey_RequestEnvelopePayload)) {
            return false;
        } else {
            NegotiateMasterKey_RequestEnvelopePayload o = (NegotiateMasterKey_RequestEnvelopePayload) other;
            // Unknown fields decide first. Then pubkey is compared through its own equals and salt
            // by content, both with null-safe checks.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.pubkey, o.pubkey) && Internal.equals(this.salt, o.salt);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with zero meaning not computed. A null field
        // contributes 0; for example, an unknown-field hash u with no pubkey and no salt gives
        // (u*37+0)*37+0 = u*1369.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.pubkey != null ? this.pubkey.hashCode() : 0);
            result = result * 37 + (this.salt != null ? this.salt.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pubkey = this.pubkey;
        builder.salt = this.salt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped; with neither field set, the result is
        // NegotiateMasterKey_RequestEnvelopePayload{}.
        if (this.pubkey != null) {
            builder.append(", pubkey=");
            builder.append(this.pubkey);
        }

        if (this.salt != null) {
            builder.append(", salt=");
            builder.append(this.salt);
        }

        // Swap the leading ", " for the type prefix.
        return builder.replace(0, 2, "NegotiateMasterKey_RequestEnvelopePayload{").append('}').toString();
    }

    /**
     * Holds values between newBuilder or decode and build. The setters overwrite without checks,
     * and build attaches the unknown fields collected by addUnknownField.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NegotiateMasterKey_RequestEnvelopePayload, com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload.Builder> {
        public PublicKey pubkey;
        public ByteString salt;

        public Builder() {
        }

        public com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload.Builder pubkey(PublicKey pubkey) {
            this.pubkey = pubkey;
            return this;
        }

        public com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload.Builder salt(ByteString salt) {
            this.salt = salt;
            return this;
        }

        @Override
        public NegotiateMasterKey_RequestEnvelopePayload build() {
            return new NegotiateMasterKey_RequestEnvelopePayload(this.pubkey, this.salt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_NegotiateMasterKey_RequestEnvelopePayload extends ProtoAdapter<NegotiateMasterKey_RequestEnvelopePayload> {
        public ProtoAdapter_NegotiateMasterKey_RequestEnvelopePayload() {
            super(FieldEncoding.LENGTH_DELIMITED, NegotiateMasterKey_RequestEnvelopePayload.class);
        }

        @Override
        public int encodedSize(NegotiateMasterKey_RequestEnvelopePayload value) {
            // Must match encode, and null fields add nothing. For a 16-byte salt alone, one tag
            // byte, one length byte and 16 data bytes give 18.
            return PublicKey.ADAPTER.encodedSizeWithTag(1, value.pubkey) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.salt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NegotiateMasterKey_RequestEnvelopePayload value) throws IOException {
            PublicKey.ADAPTER.encodeWithTag(writer, 1, value.pubkey);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.salt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload decode(ProtoReader reader) throws IOException {
            NegotiateMasterKey_RequestEnvelopePayload.Builder builder = new NegotiateMasterKey_RequestEnvelopePayload.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads until -1 marks the end of this message. If tag 1 or 2 appears twice, the
                // later value replaces the earlier one rather than being combined with it.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.pubkey(PublicKey.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.salt(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Unknown tags are kept with their wire type so encode can write them
                            // back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Closes the span opened by beginMessage; the token must be the one that call
                // returned.
                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload redact(NegotiateMasterKey_RequestEnvelopePayload value) {
            // Only unknown fields are removed. pubkey is passed on as it is, without going through
            // any PublicKey redaction, and salt is kept.
            com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
