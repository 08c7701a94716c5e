/*
 * Defines an immutable protobuf message that carries a numeric id plus up to twenty-eight optional
 * nested payload messages, along with its builder and the Wire adapter that sizes, writes, reads
 * and redacts it. Instances come from the constructors or from a Builder, whose build() feeds the
 * full constructor. newBuilder() goes the other way, copying every field and the unknown-field
 * bytes into a fresh Builder. The adapter's decode() fills a Builder tag by tag and then calls
 * build(). encodedSize() and encode() walk the same fields in the same ascending tag order and
 * count or append the unknown bytes last, so unrecognised tags survive a decode-encode round trip,
 * while redact() returns a copy with nested payloads redacted and those bytes dropped.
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

/**
 * Every field is final and set once in the constructor, so a change means newBuilder(), a setter,
 * then build(). Nothing in this class limits how many payload fields are non-null at once: a
 * message may carry none, one or several of them, and each present one is encoded.
 */
public final class EnvelopePayload extends Message<EnvelopePayload, EnvelopePayload.Builder> {
  /**
   * This is the one shared adapter instance. The constructor hands it to the Message base class,
   * and it calls each nested field's own ADAPTER for sizing, writing, reading and redacting. As a
   * static initializer it runs when the class loads, before any instance is constructed, so
   * super(ADAPTER, ...) never sees it unset.
   */
  public static final ProtoAdapter<EnvelopePayload> ADAPTER = new ProtoAdapter_EnvelopePayload();

  /**
   * Fixes the serialization version for the Serializable contract that the Message base class
   * brings in, so serialized forms stay compatible as long as this number is kept.
   */
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  /**
   * Field numbers form the wire contract, so tag 1 here must match the 1 used in encodedSize,
   * encode and decode below. INT32 is written as a varint. An id of 5 takes one byte after the
   * one-byte key, while any negative id is sign-extended and takes ten bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  /**
   * Every nested payload field uses the length-delimited wire type 2, so its key is (tag << 3) |
   * 2. For tag 2 that gives 18, which fits in a single varint byte.
   */
  @WireField(
      tag = 2,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Error_ResponseEnvelopePayload#ADAPTER"
  )
  public final Error_ResponseEnvelopePayload error_response_envelope_payload;

  /**
   * The adapter string names the ADAPTER that reflection-driven Wire code uses for tag 3. It has
   * to stay the same adapter that encodedSize, encode, decode and redact call by hand for this
   * tag, or the two routes would disagree about the field.
   */
  @WireField(
      tag = 3,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.AccessToken_EnvelopePayload#ADAPTER"
  )
  public final AccessToken_EnvelopePayload access_token_envelope_payload;

  @WireField(
      tag = 4,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Hello_RequestEnvelopePayload#ADAPTER"
  )
  public final Hello_RequestEnvelopePayload hello_request_envelope_payload;

  @WireField(
      tag = 5,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Hello_ResponseEnvelopePayload#ADAPTER"
  )
  public final Hello_ResponseEnvelopePayload hello_response_envelope_payload;

  @WireField(
      tag = 6,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Open_RequestEnvelopePayload#ADAPTER"
  )
  public final Open_RequestEnvelopePayload open_request_envelope_payload;

  @WireField(
      tag = 7,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Close_RequestEnvelopePayload#ADAPTER"
  )
  public final Close_RequestEnvelopePayload close_request_envelope_payload;

  @WireField(
      tag = 8,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.AutoOpen_RequestEnvelopePayload#ADAPTER"
  )
  public final AutoOpen_RequestEnvelopePayload auto_open_request_envelope_payload;

  @WireField(
      tag = 9,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.SystemLogs_RequestEnvelopePayload#ADAPTER"
  )
  public final SystemLogs_RequestEnvelopePayload system_logs_request_envelope_payload;

  @WireField(
      tag = 10,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.SystemLogs_ResponseEnvelopePayload#ADAPTER"
  )
  public final SystemLogs_ResponseEnvelopePayload system_logs_response_envelope_payload;

  @WireField(
      tag = 11,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Reboot_RequestEnvelopePayload#ADAPTER"
  )
  public final Reboot_RequestEnvelopePayload reboot_request_envelope_payload;

  @WireField(
      tag = 12,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Version_RequestEnvelopePayload#ADAPTER"
  )
  public final Version_RequestEnvelopePayload version_request_envelope_payload;

  @WireField(
      tag = 13,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Version_ResponseEnvelopePayload#ADAPTER"
  )
  public final Version_ResponseEnvelopePayload version_response_envelope_payload;

  @WireField(
      tag = 14,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.State_RequestEnvelopePayload#ADAPTER"
  )
  public final State_RequestEnvelopePayload state_request_envelope_payload;

  /**
   * This is the last tag whose key fits in one byte: (15 << 3) | 2 = 122, below 128.
   */
  @WireField(
      tag = 15,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.State_ResponseEnvelopePayload#ADAPTER"
  )
  public final State_ResponseEnvelopePayload state_response_envelope_payload;

  /**
   * From tag 16 on, the key needs two varint bytes: (16 << 3) | 2 = 130, which exceeds 127. Each
   * of these fields therefore costs one extra byte when present.
   */
  @WireField(
      tag = 16,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.GetConfig_RequestEnvelopePayload#ADAPTER"
  )
  public final GetConfig_RequestEnvelopePayload get_config_request_envelope_payload;

  @WireField(
      tag = 17,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.SetConfig_RequestEnvelopePayload#ADAPTER"
  )
  public final SetConfig_RequestEnvelopePayload set_config_request_envelope_payload;

  @WireField(
      tag = 18,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.DeviceConfig_ResponseEnvelopePayload#ADAPTER"
  )
  public final DeviceConfig_ResponseEnvelopePayload device_config_response_envelope_payload;

  @WireField(
      tag = 19,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.BackwardTransit_ResponseEnvelopePayload#ADAPTER"
  )
  public final BackwardTransit_ResponseEnvelopePayload backward_transit_response_envelope_payload;

  @WireField(
      tag = 20,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.TransitIdsAvailable_RequestEnvelopePayload#ADAPTER"
  )
  public final TransitIdsAvailable_RequestEnvelopePayload transit_ids_available_request_envelope_payload;

  @WireField(
      tag = 21,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.TransitIdsAvailable_ResponseEnvelopePayload#ADAPTER"
  )
  public final TransitIdsAvailable_ResponseEnvelopePayload transit_ids_available_response_envelope_payload;

  @WireField(
      tag = 22,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Transit_RequestEnvelopePayload#ADAPTER"
  )
  public final Transit_RequestEnvelopePayload transit_request_envelope_payload;

  @WireField(
      tag = 23,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Transit_ResponseEnvelopePayload#ADAPTER"
  )
  public final Transit_ResponseEnvelopePayload transit_response_envelope_payload;

  @WireField(
      tag = 24,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Ping_EnvelopePayload#ADAPTER"
  )
  public final Ping_EnvelopePayload ping_envelope_payload;

  @WireField(
      tag = 25,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Pong_EnvelopePayload#ADAPTER"
  )
  public final Pong_EnvelopePayload pong_envelope_payload;

  /**
   * Tag 26 is followed by 28, and no field here uses 27. A 27 arriving on the wire is taken by
   * decode's default branch and kept among the unknown bytes rather than dropped.
   */
  @WireField(
      tag = 26,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.Message_EnvelopePayload#ADAPTER"
  )
  public final Message_EnvelopePayload message_envelope_payload;

  /**
   * Tag 28 keeps a two-byte key: (28 << 3) | 2 = 226.
   */
  @WireField(
      tag = 28,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.GetPublicKey_RequestEnvelopePayload#ADAPTER"
  )
  public final GetPublicKey_RequestEnvelopePayload get_public_key_request_envelope_payload;

  @WireField(
      tag = 29,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.GetPublicKey_ResponseEnvelopePayload#ADAPTER"
  )
  public final GetPublicKey_ResponseEnvelopePayload get_public_key_response_envelope_payload;

  /**
   * Tag 30 is the highest in use. Adding a field means choosing an unused number and updating,
   * together, the annotation, both constructors, newBuilder, equals, hashCode, toString, the
   * Builder field, setter and build, and encodedSize, encode, decode and redact.
   */
  @WireField(
      tag = 30,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.NegotiateMasterKey_RequestEnvelopePayload#ADAPTER"
  )
  public final NegotiateMasterKey_RequestEnvelopePayload negotiate_master_key_request_envelope_payload;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public EnvelopePayload(Integer id,
      Error_ResponseEnvelopePayload error_response_envelope_payload,
      AccessToken_EnvelopePayload access_token_envelope_payload,
      Hello_RequestEnvelopePayload hello_request_envelope_payload,
      Hello_ResponseEnvelopePayload hello_response_envelope_payload,
      Open_RequestEnvelopePayload open_request_envelope_payload,
      Close_RequestEnvelopePayload close_request_envelope_payload,
      AutoOpen_RequestEnvelopePayload auto_open_request_envelope_payload,
      SystemLogs_RequestEnvelopePayload system_logs_request_envelope_payload,
      SystemLogs_ResponseEnvelopePayload system_logs_response_envelope_payload,
      Reboot_RequestEnvelopePayload reboot_request_envelope_payload,
      Version_RequestEnvelopePayload version_request_envelope_payload,
      Version_ResponseEnvelopePayload version_response_envelope_payload,
      State_RequestEnvelopePayload state_request_envelope_payload,
      State_ResponseEnvelopePayload state_response_envelope_payload,
      GetConfig_RequestEnvelopePayload get_config_request_envelope_payload,
      SetConfig_RequestEnvelopePayload set_config_request_envelope_payload,
      DeviceConfig_ResponseEnvelopePayload device_config_response_envelope_payload,
      BackwardTransit_ResponseEnvelopePayload backward_transit_response_envelope_payload,
      TransitIdsAvailable_RequestEnvelopePayload transit_ids_available_request_envelope_payload,
      TransitIdsAvailable_ResponseEnvelopePayload transit_ids_available_response_envelope_payload,
      Transit_RequestEnvelopePayload transit_request_envelope_payload,
      Transit_ResponseEnvelopePayload transit_response_envelope_payload,
      Ping_EnvelopePayload ping_envelope_payload,
      Pong_EnvelopePayload pong_envelope_payload,
      Message_EnvelopePayload message_envelope_payload,
      GetPublicKey_RequestEnvelopePayload get_public_key_request_envelope_payload,
      GetPublicKey_ResponseEnvelopePayload get_public_key_response_envelope_payload,
      NegotiateMasterKey_RequestEnvelopePayload negotiate_master_key_request_envelope_payload) {
    // Because the unknown bytes are empty, equals() treats the result as equal to a decoded
    // message only if that decoded copy also carried no unrecognised tags.
    this(id, error_response_envelope_payload, access_token_envelope_payload, hello_request_envelope_payload, hello_response_envelope_payload, open_request_envelope_payload, close_request_envelope_payload, auto_open_request_envelope_payload, system_logs_request_envelope_payload, system_logs_response_envelope_payload, reboot_request_envelope_payload, version_request_envelope_payload, version_response_envelope_payload, state_request_envelope_payload, state_response_envelope_payload, get_config_request_envelope_payload, set_config_request_envelope_payload, device_config_response_envelope_payload, backward_transit_response_envelope_payload, transit_ids_available_request_envelope_payload, transit_ids_available_response_envelope_payload, transit_request_envelope_payload, transit_response_envelope_payload, ping_envelope_payload, pong_envelope_payload, message_envelope_payload, get_public_key_request_envelope_payload, get_public_key_response_envelope_payload, negotiate_master_key_request_envelope_payload, ByteString.EMPTY);
  }

  public EnvelopePayload(Integer id,
      Error_ResponseEnvelopePayload error_response_envelope_payload,
      AccessToken_EnvelopePayload access_token_envelope_payload,
      Hello_RequestEnvelopePayload hello_request_envelope_payload,
      Hello_ResponseEnvelopePayload hello_response_envelope_payload,
      Open_RequestEnvelopePayload open_request_envelope_payload,
      Close_RequestEnvelopePayload close_request_envelope_payload,
      AutoOpen_RequestEnvelopePayload auto_open_request_envelope_payload,
      SystemLogs_RequestEnvelopePayload system_logs_request_envelope_payload,
      SystemLogs_ResponseEnvelopePayload system_logs_response_envelope_payload,
      Reboot_RequestEnvelopePayload reboot_request_envelope_payload,
      Version_RequestEnvelopePayload version_request_envelope_payload,
      Version_ResponseEnvelopePayload version_response_envelope_payload,
      State_RequestEnvelopePayload state_request_envelope_payload,
      State_ResponseEnvelopePayload state_response_envelope_payload,
      GetConfig_RequestEnvelopePayload get_config_request_envelope_payload,
      SetConfig_RequestEnvelopePayload set_config_request_envelope_payload,
      DeviceConfig_ResponseEnvelopePayload device_config_response_envelope_payload,
      BackwardTransit_ResponseEnvelopePayload backward_transit_response_envelope_payload,
      TransitIdsAvailable_RequestEnvelopePayload transit_ids_available_request_envelope_payload,
      TransitIdsAvailable_ResponseEnvelopePayload transit_ids_available_response_envelope_payload,
      Transit_RequestEnvelopePayload transit_request_envelope_payload,
      Transit_ResponseEnvelopePayload transit_response_envelope_payload,
      Ping_EnvelopePayload ping_envelope_payload,
      Pong_EnvelopePayload pong_envelope_payload,
      Message_EnvelopePayload message_envelope_payload,
      GetPublicKey_RequestEnvelopePayload get_public_key_request_envelope_payload,
      GetPublicKey_ResponseEnvelopePayload get_public_key_response_envelope_payload,
      NegotiateMasterKey_RequestEnvelopePayload negotiate_master_key_request_envelope_payload,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes. unknownFields(), equals(),
    // hashCode(), encode and newBuilder() all read those bytes later.
    super(ADAPTER, unknownFields);
    // Values are stored as given, with no checks. Any field may be null, and nested payloads are
    // shared by reference rather than copied.
    this.id = id;
    this.error_response_envelope_payload = error_response_envelope_payload;
    this.access_token_envelope_payload = access_token_envelope_payload;
    this.hello_request_envelope_payload = hello_request_envelope_payload;
    this.hello_response_envelope_payload = hello_response_envelope_payload;
    this.open_request_envelope_payload = open_request_envelope_payload;
    this.close_request_envelope_payload = close_request_envelope_payload;
    this.auto_open_request_envelope_payload = auto_open_request_envelope_payload;
    this.system_logs_request_envelope_payload = system_logs_request_envelope_payload;
    this.system_logs_response_envelope_payload = system_logs_response_envelope_payload;
    this.reboot_request_envelope_payload = reboot_request_envelope_payload;
    this.version_request_envelope_payload = version_request_envelope_payload;
    this.version_response_envelope_payload = version_response_envelope_payload;
    this.state_request_envelope_payload = state_request_envelope_payload;
    this.state_response_envelope_payload = state_response_envelope_payload;
    this.get_config_request_envelope_payload = get_config_request_envelope_payload;
    this.set_config_request_envelope_payload = set_config_request_envelope_payload;
    this.device_config_response_envelope_payload = device_config_response_envelope_payload;
    this.backward_transit_response_envelope_payload = backward_transit_response_envelope_payload;
    this.transit_ids_available_request_envelope_payload = transit_ids_available_request_envelope_payload;
    this.transit_ids_available_response_envelope_payload = transit_ids_available_response_envelope_payload;
    this.transit_request_envelope_payload = transit_request_envelope_payload;
    this.transit_response_envelope_payload = transit_response_envelope_payload;
    this.ping_envelope_payload = ping_envelope_payload;
    this.pong_envelope_payload = pong_envelope_payload;
    this.message_envelope_payload = message_envelope_payload;
    this.get_public_key_request_envelope_payload = get_public_key_request_envelope_payload;
    this.get_public_key_response_envelope_payload = get_public_key_response_envelope_payload;
    // No field is derived from another, so the order of these assignments carries no meaning.
    this.negotiate_master_key_request_envelope_payload = negotiate_master_key_request_envelope_payload;
  }

  /**
   * Returns a mutable Builder preloaded with this message's values, the reverse of
   * Builder.build(). Each call makes a new builder, so edits to it never reach this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Assignments copy references only: the builder and this message point at the same nested
    // payload objects.
    builder.id = id;
    builder.error_response_envelope_payload = error_response_envelope_payload;
    builder.access_token_envelope_payload = access_token_envelope_payload;
    builder.hello_request_envelope_payload = hello_request_envelope_payload;
    builder.hello_response_envelope_payload = hello_response_envelope_payload;
    builder.open_request_envelope_payload = open_request_envelope_payload;
    builder.close_request_envelope_payload = close_request_envelope_payload;
    builder.auto_open_request_envelope_payload = auto_open_request_envelope_payload;
    builder.system_logs_request_envelope_payload = system_logs_request_envelope_payload;
    builder.system_logs_response_envelope_payload = system_logs_response_envelope_payload;
    builder.reboot_request_envelope_payload = reboot_request_envelope_payload;
    builder.version_request_envelope_payload = version_request_envelope_payload;
    builder.version_response_envelope_payload = version_response_envelope_payload;
    builder.state_request_envelope_payload = state_request_envelope_payload;
    builder.state_response_envelope_payload = state_response_envelope_payload;
    builder.get_config_request_envelope_payload = get_config_request_envelope_payload;
    builder.set_config_request_envelope_payload = set_config_request_envelope_payload;
    builder.device_config_response_envelope_payload = device_config_response_envelope_payload;
    builder.backward_transit_response_envelope_payload = backward_transit_response_envelope_payload;
    builder.transit_ids_available_request_envelope_payload = transit_ids_available_request_envelope_payload;
    builder.transit_ids_available_response_envelope_payload = transit_ids_available_response_envelope_payload;
    builder.transit_request_envelope_payload = transit_request_envelope_payload;
    builder.transit_response_envelope_payload = transit_response_envelope_payload;
    builder.ping_envelope_payload = ping_envelope_payload;
    builder.pong_envelope_payload = pong_envelope_payload;
    builder.message_envelope_payload = message_envelope_payload;
    builder.get_public_key_request_envelope_payload = get_public_key_request_envelope_payload;
    builder.get_public_key_response_envelope_payload = get_public_key_response_envelope_payload;
    builder.negotiate_master_key_request_envelope_payload = negotiate_master_key_request_envelope_payload;
    // Carrying the unknown bytes over means build() on an unchanged builder yields a message equal
    // to this one, including tags this class does not define, such as 27.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares by value over the unknown bytes and all twenty-nine fields. Internal.equals treats
   * two nulls as equal and a null against a non-null as unequal, and it defers to each nested
   * payload's own equals().
   */
  @Override
  public boolean equals(Object other) {
    // Comparing a message with itself returns at once, without walking twenty-nine fields.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false. The class is final, so no
    // subclass can break symmetry.
    if (!(other instanceof EnvelopePayload)) return false;
    EnvelopePayload o = (EnvelopePayload) other;
    // Unknown bytes are compared first. Two messages with identical known fields but different
    // unrecognised tags are therefore unequal, and the && chain stops at the first mismatch.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(error_response_envelope_payload, o.error_response_envelope_payload)
        && Internal.equals(access_token_envelope_payload, o.access_token_envelope_payload)
        && Internal.equals(hello_request_envelope_payload, o.hello_request_envelope_payload)
        && Internal.equals(hello_response_envelope_payload, o.hello_response_envelope_payload)
        && Internal.equals(open_request_envelope_payload, o.open_request_envelope_payload)
        && Internal.equals(close_request_envelope_payload, o.close_request_envelope_payload)
        && Internal.equals(auto_open_request_envelope_payload, o.auto_open_request_envelope_payload)
        && Internal.equals(system_logs_request_envelope_payload, o.system_logs_request_envelope_payload)
        && Internal.equals(system_logs_response_envelope_payload, o.system_logs_response_envelope_payload)
        && Internal.equals(reboot_request_envelope_payload, o.reboot_request_envelope_payload)
        && Internal.equals(version_request_envelope_payload, o.version_request_envelope_payload)
        && Internal.equals(version_response_envelope_payload, o.version_response_envelope_payload)
        && Internal.equals(state_request_envelope_payload, o.state_request_envelope_payload)
        && Internal.equals(state_response_envelope_payload, o.state_response_envelope_payload)
        && Internal.equals(get_config_request_envelope_payload, o.get_config_request_envelope_payload)
        && Internal.equals(set_config_request_envelope_payload, o.set_config_request_envelope_payload)
        && Internal.equals(device_config_response_envelope_payload, o.device_config_response_envelope_payload)
        && Internal.equals(backward_transit_response_envelope_payload, o.backward_transit_response_envelope_payload)
        && Internal.equals(transit_ids_available_request_envelope_payload, o.transit_ids_available_request_envelope_payload)
        && Internal.equals(transit_ids_available_response_envelope_payload, o.transit_ids_available_response_envelope_payload)
        && Internal.equals(transit_request_envelope_payload, o.transit_request_envelope_payload)
        && Internal.equals(transit_response_envelope_payload, o.transit_response_envelope_payload)
        && Internal.equals(ping_envelope_payload, o.ping_envelope_payload)
        && Internal.equals(pong_envelope_payload, o.pong_envelope_payload)
        && Internal.equals(message_envelope_payload, o.message_envelope_payload)
        && Internal.equals(get_public_key_request_envelope_payload, o.get_public_key_request_envelope_payload)
        && Internal.equals(get_public_key_response_envelope_payload, o.get_public_key_response_envelope_payload)
        && Internal.equals(negotiate_master_key_request_envelope_payload, o.negotiate_master_key_request_envelope_payload);
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means "not computed yet". A
   * message whose hash happens to work out to 0 is recomputed on each call, still giving the same
   * answer.
   */
  @Override
  public int hashCode() {
    // Reads the cached value once into a local so the check and the return use the same number.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes so that the hash stays consistent with equals(), which
      // compares them too.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and int
      // overflow wrapping around. Example: with unknown-bytes hash h, id 5 and every payload null,
      // the result is (h * 37 + 5) multiplied by 37 twenty-eight more times, once per remaining
      // field.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (error_response_envelope_payload != null ? error_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (access_token_envelope_payload != null ? access_token_envelope_payload.hashCode() : 0);
      result = result * 37 + (hello_request_envelope_payload != null ? hello_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (hello_response_envelope_payload != null ? hello_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (open_request_envelope_payload != null ? open_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (close_request_envelope_payload != null ? close_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (auto_open_request_envelope_payload != null ? auto_open_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (system_logs_request_envelope_payload != null ? system_logs_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (system_logs_response_envelope_payload != null ? system_logs_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (reboot_request_envelope_payload != null ? reboot_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (version_request_envelope_payload != null ? version_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (version_response_envelope_payload != null ? version_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (state_request_envelope_payload != null ? state_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (state_response_envelope_payload != null ? state_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (get_config_request_envelope_payload != null ? get_config_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (set_config_request_envelope_payload != null ? set_config_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (device_config_response_envelope_payload != null ? device_config_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (backward_transit_response_envelope_payload != null ? backward_transit_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (transit_ids_available_request_envelope_payload != null ? transit_ids_available_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (transit_ids_available_response_envelope_payload != null ? transit_ids_available_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (transit_request_envelope_payload != null ? transit_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (transit_response_envelope_payload != null ? transit_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (ping_envelope_payload != null ? ping_envelope_payload.hashCode() : 0);
      result = result * 37 + (pong_envelope_payload != null ? pong_envelope_payload.hashCode() : 0);
      result = result * 37 + (message_envelope_payload != null ? message_envelope_payload.hashCode() : 0);
      result = result * 37 + (get_public_key_request_envelope_payload != null ? get_public_key_request_envelope_payload.hashCode() : 0);
      result = result * 37 + (get_public_key_response_envelope_payload != null ? get_public_key_response_envelope_payload.hashCode() : 0);
      result = result * 37 + (negotiate_master_key_request_envelope_payload != null ? negotiate_master_key_request_envelope_payload.hashCode() : 0);
      // The store is not synchronised. Concurrent first calls may each compute the hash, but they
      // compute and store the same value.
      hashCode = result;
    }
    // Returns the local rather than re-reading the field.
    return result;
  }

  /**
   * Lists only non-null fields, in tag order. Unknown bytes are never shown.
   */
  @Override
  public String toString() {
    // Each present field appends ", name=value", so the text always begins with a separator that
    // the final step replaces.
    StringBuilder builder = new StringBuilder();
    // Nested payloads are printed through their own toString(), so the output nests one brace pair
    // per level.
    if (id != null) builder.append(", id=").append(id);
    if (error_response_envelope_payload != null) builder.append(", error_response_envelope_payload=").append(error_response_envelope_payload);
    if (access_token_envelope_payload != null) builder.append(", access_token_envelope_payload=").append(access_token_envelope_payload);
    if (hello_request_envelope_payload != null) builder.append(", hello_request_envelope_payload=").append(hello_request_envelope_payload);
    if (hello_response_envelope_payload != null) builder.append(", hello_response_envelope_payload=").append(hello_response_envelope_payload);
    if (open_request_envelope_payload != null) builder.append(", open_request_envelope_payload=").append(open_request_envelope_payload);
    if (close_request_envelope_payload != null) builder.append(", close_request_envelope_payload=").append(close_request_envelope_payload);
    if (auto_open_request_envelope_payload != null) builder.append(", auto_open_request_envelope_payload=").append(auto_open_request_envelope_payload);
    if (system_logs_request_envelope_payload != null) builder.append(", system_logs_request_envelope_payload=").append(system_logs_request_envelope_payload);
    if (system_logs_response_envelope_payload != null) builder.append(", system_logs_response_envelope_payload=").append(system_logs_response_envelope_payload);
    if (reboot_request_envelope_payload != null) builder.append(", reboot_request_envelope_payload=").append(reboot_request_envelope_payload);
    if (version_request_envelope_payload != null) builder.append(", version_request_envelope_payload=").append(version_request_envelope_payload);
    if (version_response_envelope_payload != null) builder.append(", version_response_envelope_payload=").append(version_response_envelope_payload);
    if (state_request_envelope_payload != null) builder.append(", state_request_envelope_payload=").append(state_request_envelope_payload);
    if (state_response_envelope_payload != null) builder.append(", state_response_envelope_payload=").append(state_response_envelope_payload);
    if (get_config_request_envelope_payload != null) builder.append(", get_config_request_envelope_payload=").append(get_config_request_envelope_payload);
    if (set_config_request_envelope_payload != null) builder.append(", set_config_request_envelope_payload=").append(set_config_request_envelope_payload);
    if (device_config_response_envelope_payload != null) builder.append(", device_config_response_envelope_payload=").append(device_config_response_envelope_payload);
    if (backward_transit_response_envelope_payload != null) builder.append(", backward_transit_response_envelope_payload=").append(backward_transit_response_envelope_payload);
    if (transit_ids_available_request_envelope_payload != null) builder.append(", transit_ids_available_request_envelope_payload=").append(transit_ids_available_request_envelope_payload);
    if (transit_ids_available_response_envelope_payload != null) builder.append(", transit_ids_available_response_envelope_payload=").append(transit_ids_available_response_envelope_payload);
    if (transit_request_envelope_payload != null) builder.append(", transit_request_envelope_payload=").append(transit_request_envelope_payload);
    if (transit_response_envelope_payload != null) builder.append(", transit_response_envelope_payload=").append(transit_response_envelope_payload);
    if (ping_envelope_payload != null) builder.append(", ping_envelope_payload=").append(ping_envelope_payload);
    if (pong_envelope_payload != null) builder.append(", pong_envelope_payload=").append(pong_envelope_payload);
    if (message_envelope_payload != null) builder.append(", message_envelope_payload=").append(message_envelope_payload);
    if (get_public_key_request_envelope_payload != null) builder.append(", get_public_key_request_envelope_payload=").append(get_public_key_request_envelope_payload);
    if (get_public_key_response_envelope_payload != null) builder.append(", get_public_key_response_envelope_payload=").append(get_public_key_response_envelope_payload);
    if (negotiate_master_key_request_envelope_payload != null) builder.append(", negotiate_master_key_request_envelope_payload=").append(negotiate_master_key_request_envelope_payload);
    // replace(0, 2, ...) swaps the leading ", " for the class name: id 5 alone builds ", id=5",
    // which becomes "EnvelopePayload{id=5}". With every field null the buffer is empty, replace
    // clamps its end to the length 0, and the result is "EnvelopePayload{}".
    return builder.replace(0, 2, "EnvelopePayload{").append('}').toString();
  }

  /**
   * The Builder is a mutable staging area with public fields and chainable setters and no
   * validation. build() may be called more than once, and each call snapshots the current values
   * into a new message.
   */
  public static final class Builder extends Message.Builder<EnvelopePayload, Builder> {
    /**
     * Fields start null, so a field left unset is absent: encode writes nothing for it, and
     * toString omits it.
     */
    public Integer id;

    public Error_ResponseEnvelopePayload error_response_envelope_payload;

    public AccessToken_EnvelopePayload access_token_envelope_payload;

    public Hello_RequestEnvelopePayload hello_request_envelope_payload;

    public Hello_ResponseEnvelopePayload hello_response_envelope_payload;

    public Open_RequestEnvelopePayload open_request_envelope_payload;

    public Close_RequestEnvelopePayload close_request_envelope_payload;

    public AutoOpen_RequestEnvelopePayload auto_open_request_envelope_payload;

    public SystemLogs_RequestEnvelopePayload system_logs_request_envelope_payload;

    public SystemLogs_ResponseEnvelopePayload system_logs_response_envelope_payload;

    public Reboot_RequestEnvelopePayload reboot_request_envelope_payload;

    public Version_RequestEnvelopePayload version_request_envelope_payload;

    public Version_ResponseEnvelopePayload version_response_envelope_payload;

    public State_RequestEnvelopePayload state_request_envelope_payload;

    public State_ResponseEnvelopePayload state_response_envelope_payload;

    public GetConfig_RequestEnvelopePayload get_config_request_envelope_payload;

    public SetConfig_RequestEnvelopePayload set_config_request_envelope_payload;

    public DeviceConfig_ResponseEnvelopePayload device_config_response_envelope_payload;

    public BackwardTransit_ResponseEnvelopePayload backward_transit_response_envelope_payload;

    public TransitIdsAvailable_RequestEnvelopePayload transit_ids_available_request_envelope_payload;

    public TransitIdsAvailable_ResponseEnvelopePayload transit_ids_available_response_envelope_payload;

    public Transit_RequestEnvelopePayload transit_request_envelope_payload;

    public Transit_ResponseEnvelopePayload transit_response_envelope_payload;

    public Ping_EnvelopePayload ping_envelope_payload;

    public Pong_EnvelopePayload pong_envelope_payload;

    public Message_EnvelopePayload message_envelope_payload;

    public GetPublicKey_RequestEnvelopePayload get_public_key_request_envelope_payload;

    public GetPublicKey_ResponseEnvelopePayload get_public_key_response_envelope_payload;

    public NegotiateMasterKey_RequestEnvelopePayload negotiate_master_key_request_envelope_payload;

    /**
     * Makes an empty builder with every field null and no unknown bytes. decode() and newBuilder()
     * both start from one.
     */
    public Builder() {
    }

    /**
     * Each setter only assigns and returns this for chaining, and passing null clears the field.
     * During decode a repeated tag calls the setter again, so the last occurrence replaces any
     * earlier one instead of merging with it.
     */
    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    /**
     * Takes the nested message as is. Its contents are neither checked nor copied here.
     */
    public Builder error_response_envelope_payload(Error_ResponseEnvelopePayload error_response_envelope_payload) {
      this.error_response_envelope_payload = error_response_envelope_payload;
      return this;
    }

    public Builder access_token_envelope_payload(AccessToken_EnvelopePayload access_token_envelope_payload) {
      this.access_token_envelope_payload = access_token_envelope_payload;
      return this;
    }

    public Builder hello_request_envelope_payload(Hello_RequestEnvelopePayload hello_request_envelope_payload) {
      this.hello_request_envelope_payload = hello_request_envelope_payload;
      return this;
    }

    public Builder hello_response_envelope_payload(Hello_ResponseEnvelopePayload hello_response_envelope_payload) {
      this.hello_response_envelope_payload = hello_response_envelope_payload;
      return this;
    }

    public Builder open_request_envelope_payload(Open_RequestEnvelopePayload open_request_envelope_payload) {
      this.open_request_envelope_payload = open_request_envelope_payload;
      return this;
    }

    public Builder close_request_envelope_payload(Close_RequestEnvelopePayload close_request_envelope_payload) {
      this.close_request_envelope_payload = close_request_envelope_payload;
      return this;
    }

    public Builder auto_open_request_envelope_payload(AutoOpen_RequestEnvelopePayload auto_open_request_envelope_payload) {
      this.auto_open_request_envelope_payload = auto_open_request_envelope_payload;
      return this;
    }

    public Builder system_logs_request_envelope_payload(SystemLogs_RequestEnvelopePayload system_logs_request_envelope_payload) {
      this.system_logs_request_envelope_payload = system_logs_request_envelope_payload;
      return this;
    }

    public Builder system_logs_response_envelope_payload(SystemLogs_ResponseEnvelopePayload system_logs_response_envelope_payload) {
      this.system_logs_response_envelope_payload = system_logs_response_envelope_payload;
      return this;
    }

    public Builder reboot_request_envelope_payload(Reboot_RequestEnvelopePayload reboot_request_envelope_payload) {
      this.reboot_request_envelope_payload = reboot_request_envelope_payload;
      return this;
    }

    public Builder version_request_envelope_payload(Version_RequestEnvelopePayload version_request_envelope_payload) {
      this.version_request_envelope_payload = version_request_envelope_payload;
      return this;
    }

    public Builder version_response_envelope_payload(Version_ResponseEnvelopePayload version_response_envelope_payload) {
      this.version_response_envelope_payload = version_response_envelope_payload;
      return this;
    }

    public Builder state_request_envelope_payload(State_RequestEnvelopePayload state_request_envelope_payload) {
      this.state_request_envelope_payload = state_request_envelope_payload;
      return this;
    }

    public Builder state_response_envelope_payload(State_ResponseEnvelopePayload state_response_envelope_payload) {
      this.state_response_envelope_payload = state_response_envelope_payload;
      return this;
    }

    public Builder get_config_request_envelope_payload(GetConfig_RequestEnvelopePayload get_config_request_envelope_payload) {
      this.get_config_request_envelope_payload = get_config_request_envelope_payload;
      return this;
    }

    public Builder set_config_request_envelope_payload(SetConfig_RequestEnvelopePayload set_config_request_envelope_payload) {
      this.set_config_request_envelope_payload = set_config_request_envelope_payload;
      return this;
    }

    public Builder device_config_response_envelope_payload(DeviceConfig_ResponseEnvelopePayload device_config_response_envelope_payload) {
      this.device_config_response_envelope_payload = device_config_response_envelope_payload;
      return this;
    }

    public Builder backward_transit_response_envelope_payload(BackwardTransit_ResponseEnvelopePayload backward_transit_response_envelope_payload) {
      this.backward_transit_response_envelope_payload = backward_transit_response_envelope_payload;
      return this;
    }

    public Builder transit_ids_available_request_envelope_payload(TransitIdsAvailable_RequestEnvelopePayload transit_ids_available_request_envelope_payload) {
      this.transit_ids_available_request_envelope_payload = transit_ids_available_request_envelope_payload;
      return this;
    }

    public Builder transit_ids_available_response_envelope_payload(TransitIdsAvailable_ResponseEnvelopePayload transit_ids_available_response_envelope_payload) {
      this.transit_ids_available_response_envelope_payload = transit_ids_available_response_envelope_payload;
      return this;
    }

    public Builder transit_request_envelope_payload(Transit_RequestEnvelopePayload transit_request_envelope_payload) {
      this.transit_request_envelope_payload = transit_request_envelope_payload;
      return this;
    }

    public Builder transit_response_envelope_payload(Transit_ResponseEnvelopePayload transit_response_envelope_payload) {
      this.transit_response_envelope_payload = transit_response_envelope_payload;
      return this;
    }

    public Builder ping_envelope_payload(Ping_EnvelopePayload ping_envelope_payload) {
      this.ping_envelope_payload = ping_envelope_payload;
      return this;
    }

    public Builder pong_envelope_payload(Pong_EnvelopePayload pong_envelope_payload) {
      this.pong_envelope_payload = pong_envelope_payload;
      return this;
    }

    public Builder message_envelope_payload(Message_EnvelopePayload message_envelope_payload) {
      this.message_envelope_payload = message_envelope_payload;
      return this;
    }

    public Builder get_public_key_request_envelope_payload(GetPublicKey_RequestEnvelopePayload get_public_key_request_envelope_payload) {
      this.get_public_key_request_envelope_payload = get_public_key_request_envelope_payload;
      return this;
    }

    public Builder get_public_key_response_envelope_payload(GetPublicKey_ResponseEnvelopePayload get_public_key_response_envelope_payload) {
      this.get_public_key_response_envelope_payload = get_public_key_response_envelope_payload;
      return this;
    }

    /**
     * This setter behaves like the others, and it covers the highest tag, 30.
     */
    public Builder negotiate_master_key_request_envelope_payload(NegotiateMasterKey_RequestEnvelopePayload negotiate_master_key_request_envelope_payload) {
      this.negotiate_master_key_request_envelope_payload = negotiate_master_key_request_envelope_payload;
      return this;
    }

    /**
     * The base class supplies buildUnknownFields(), which returns the bytes gathered through
     * addUnknownField during decode or addUnknownFields in newBuilder().
     */
    @Override
    public EnvelopePayload build() {
      // Arguments follow the full constructor's parameter order, ending with the unknown bytes. If
      // a field is added there, it must be added at the same position here.
      return new EnvelopePayload(id, error_response_envelope_payload, access_token_envelope_payload, hello_request_envelope_payload, hello_response_envelope_payload, open_request_envelope_payload, close_request_envelope_payload, auto_open_request_envelope_payload, system_logs_request_envelope_payload, system_logs_response_envelope_payload, reboot_request_envelope_payload, version_request_envelope_payload, version_response_envelope_payload, state_request_envelope_payload, state_response_envelope_payload, get_config_request_envelope_payload, set_config_request_envelope_payload, device_config_response_envelope_payload, backward_transit_response_envelope_payload, transit_ids_available_request_envelope_payload, transit_ids_available_response_envelope_payload, transit_request_envelope_payload, transit_response_envelope_payload, ping_envelope_payload, pong_envelope_payload, message_envelope_payload, get_public_key_request_envelope_payload, get_public_key_response_envelope_payload, negotiate_master_key_request_envelope_payload, super.buildUnknownFields());
    }
  }

  /**
   * The adapter handles the binary form. LENGTH_DELIMITED tells Wire that when this message is
   * nested inside another, it is written as a varint byte count followed by its body.
   */
  public static final class ProtoAdapter_EnvelopePayload extends ProtoAdapter<EnvelopePayload> {
    public ProtoAdapter_EnvelopePayload() {
      // The class object identifies the message type the adapter works on.
      super(FieldEncoding.LENGTH_DELIMITED, EnvelopePayload.class);
    }

    /**
     * Returns the exact byte count that encode() will produce, summed field by field.
     * encodedSizeWithTag returns 0 for a null value, so absent payloads cost nothing. The field
     * list and tags must match encode(), because an enclosing message writes this count as the
     * length prefix.
     */
    @Override
    public int encodedSize(EnvelopePayload value) {
      // Example: id 5 with everything else null and no unknown bytes gives 1 key byte plus 1
      // varint byte, 2 bytes in total. An id of -1 gives 1 + 10 = 11. A tag 16 payload whose body
      // is 3 bytes adds 2 key bytes, 1 length byte and 3 body bytes. Unknown bytes count at their
      // raw length because encode writes them verbatim.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          + Error_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(2, value.error_response_envelope_payload)
          + AccessToken_EnvelopePayload.ADAPTER.encodedSizeWithTag(3, value.access_token_envelope_payload)
          + Hello_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(4, value.hello_request_envelope_payload)
          + Hello_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(5, value.hello_response_envelope_payload)
          + Open_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(6, value.open_request_envelope_payload)
          + Close_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(7, value.close_request_envelope_payload)
          + AutoOpen_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(8, value.auto_open_request_envelope_payload)
          + SystemLogs_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(9, value.system_logs_request_envelope_payload)
          + SystemLogs_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(10, value.system_logs_response_envelope_payload)
          + Reboot_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(11, value.reboot_request_envelope_payload)
          + Version_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(12, value.version_request_envelope_payload)
          + Version_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(13, value.version_response_envelope_payload)
          + State_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(14, value.state_request_envelope_payload)
          + State_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(15, value.state_response_envelope_payload)
          + GetConfig_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(16, value.get_config_request_envelope_payload)
          + SetConfig_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(17, value.set_config_request_envelope_payload)
          + DeviceConfig_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(18, value.device_config_response_envelope_payload)
          + BackwardTransit_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(19, value.backward_transit_response_envelope_payload)
          + TransitIdsAvailable_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(20, value.transit_ids_available_request_envelope_payload)
          + TransitIdsAvailable_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(21, value.transit_ids_available_response_envelope_payload)
          + Transit_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(22, value.transit_request_envelope_payload)
          + Transit_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(23, value.transit_response_envelope_payload)
          + Ping_EnvelopePayload.ADAPTER.encodedSizeWithTag(24, value.ping_envelope_payload)
          + Pong_EnvelopePayload.ADAPTER.encodedSizeWithTag(25, value.pong_envelope_payload)
          + Message_EnvelopePayload.ADAPTER.encodedSizeWithTag(26, value.message_envelope_payload)
          + GetPublicKey_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(28, value.get_public_key_request_envelope_payload)
          + GetPublicKey_ResponseEnvelopePayload.ADAPTER.encodedSizeWithTag(29, value.get_public_key_response_envelope_payload)
          + NegotiateMasterKey_RequestEnvelopePayload.ADAPTER.encodedSizeWithTag(30, value.negotiate_master_key_request_envelope_payload)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order. encodeWithTag writes nothing for a null value, so
     * only present fields appear. The unknown bytes are appended last.
     */
    @Override
    public void encode(ProtoWriter writer, EnvelopePayload value) throws IOException {
      // The id goes first as key 8, that is (1 << 3) | 0, then its varint. It is omitted only when
      // null, so an explicit 0 is still written.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      // Each nested payload is written as its key, a varint length taken from that payload
      // adapter's encodedSize, and then the payload's own bytes.
      Error_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 2, value.error_response_envelope_payload);
      AccessToken_EnvelopePayload.ADAPTER.encodeWithTag(writer, 3, value.access_token_envelope_payload);
      Hello_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 4, value.hello_request_envelope_payload);
      Hello_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 5, value.hello_response_envelope_payload);
      Open_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 6, value.open_request_envelope_payload);
      Close_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 7, value.close_request_envelope_payload);
      AutoOpen_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 8, value.auto_open_request_envelope_payload);
      SystemLogs_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 9, value.system_logs_request_envelope_payload);
      SystemLogs_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 10, value.system_logs_response_envelope_payload);
      Reboot_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 11, value.reboot_request_envelope_payload);
      Version_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 12, value.version_request_envelope_payload);
      Version_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 13, value.version_response_envelope_payload);
      State_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 14, value.state_request_envelope_payload);
      State_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 15, value.state_response_envelope_payload);
      GetConfig_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 16, value.get_config_request_envelope_payload);
      SetConfig_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 17, value.set_config_request_envelope_payload);
      DeviceConfig_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 18, value.device_config_response_envelope_payload);
      BackwardTransit_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 19, value.backward_transit_response_envelope_payload);
      TransitIdsAvailable_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 20, value.transit_ids_available_request_envelope_payload);
      TransitIdsAvailable_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 21, value.transit_ids_available_response_envelope_payload);
      Transit_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 22, value.transit_request_envelope_payload);
      Transit_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 23, value.transit_response_envelope_payload);
      Ping_EnvelopePayload.ADAPTER.encodeWithTag(writer, 24, value.ping_envelope_payload);
      Pong_EnvelopePayload.ADAPTER.encodeWithTag(writer, 25, value.pong_envelope_payload);
      Message_EnvelopePayload.ADAPTER.encodeWithTag(writer, 26, value.message_envelope_payload);
      GetPublicKey_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 28, value.get_public_key_request_envelope_payload);
      GetPublicKey_ResponseEnvelopePayload.ADAPTER.encodeWithTag(writer, 29, value.get_public_key_response_envelope_payload);
      // In the output tag 28 follows 26 directly. A 27 can appear only through the unknown bytes
      // written after this line.
      NegotiateMasterKey_RequestEnvelopePayload.ADAPTER.encodeWithTag(writer, 30, value.negotiate_master_key_request_envelope_payload);
      // Unknown bytes already contain their own keys, so writing them raw reproduces decoded tags
      // such as 27 exactly. They land after tag 30, so the field order can differ from the input
      // the message was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message from the reader's current position. The reader may be inside a larger
     * stream when this is called for a nested occurrence.
     */
    @Override
    public EnvelopePayload decode(ProtoReader reader) throws IOException {
      // Fields that never appear in the input stay null in the builder, and so in the built
      // message.
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes end and returns a token that endMessage must
      // receive back.
      long token = reader.beginMessage();
      // nextTag returns -1 once the marked end is reached, which ends the loop. Tags may arrive in
      // any order and any number of times.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Each known tag is decoded by its field's adapter and stored through the matching setter.
        // Nested payloads recurse into their own decode with the same reader.
        switch (tag) {
          // If the id appears more than once, the last value read is kept.
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.error_response_envelope_payload(Error_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 3: builder.access_token_envelope_payload(AccessToken_EnvelopePayload.ADAPTER.decode(reader)); break;
          case 4: builder.hello_request_envelope_payload(Hello_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 5: builder.hello_response_envelope_payload(Hello_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 6: builder.open_request_envelope_payload(Open_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 7: builder.close_request_envelope_payload(Close_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 8: builder.auto_open_request_envelope_payload(AutoOpen_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 9: builder.system_logs_request_envelope_payload(SystemLogs_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 10: builder.system_logs_response_envelope_payload(SystemLogs_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 11: builder.reboot_request_envelope_payload(Reboot_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 12: builder.version_request_envelope_payload(Version_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 13: builder.version_response_envelope_payload(Version_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 14: builder.state_request_envelope_payload(State_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 15: builder.state_response_envelope_payload(State_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 16: builder.get_config_request_envelope_payload(GetConfig_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 17: builder.set_config_request_envelope_payload(SetConfig_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 18: builder.device_config_response_envelope_payload(DeviceConfig_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 19: builder.backward_transit_response_envelope_payload(BackwardTransit_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 20: builder.transit_ids_available_request_envelope_payload(TransitIdsAvailable_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 21: builder.transit_ids_available_response_envelope_payload(TransitIdsAvailable_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 22: builder.transit_request_envelope_payload(Transit_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 23: builder.transit_response_envelope_payload(Transit_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 24: builder.ping_envelope_payload(Ping_EnvelopePayload.ADAPTER.decode(reader)); break;
          case 25: builder.pong_envelope_payload(Pong_EnvelopePayload.ADAPTER.decode(reader)); break;
          // Case 26 is followed directly by 28, so a 27 falls through to the default branch.
          case 26: builder.message_envelope_payload(Message_EnvelopePayload.ADAPTER.decode(reader)); break;
          // The two-byte keys of tags 16 to 30 are resolved by nextTag, so these cases see plain
          // numbers just like the one-byte tags.
          case 28: builder.get_public_key_request_envelope_payload(GetPublicKey_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          case 29: builder.get_public_key_response_envelope_payload(GetPublicKey_ResponseEnvelopePayload.ADAPTER.decode(reader)); break;
          case 30: builder.negotiate_master_key_request_envelope_payload(NegotiateMasterKey_RequestEnvelopePayload.ADAPTER.decode(reader)); break;
          // Any tag not listed, including 27 and numbers above 30, is kept rather than rejected.
          default: {
            // peekFieldEncoding gives the wire type of the tag just read. The raw adapter can then
            // consume exactly that one value: a varint, a fixed 32 or 64 bits, or a
            // length-delimited run.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value is read without being interpreted, so the reader moves past it and the
            // loop stays aligned on the next key.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Records the value with its tag and encoding, so build() folds it into the message's
            // unknown bytes and encode can write it back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage: it checks that reading stopped at the marked end and restores the
      // enclosing limit, so a caller reading a larger message continues at the right position.
      reader.endMessage(token);
      // The message is built only after the whole input for it has been consumed.
      return builder.build();
    }

    /**
     * Returns a redacted copy. Each non-null nested payload passes through its own adapter's
     * redact(), the id is kept unchanged, and unrecognised bytes are dropped.
     */
    @Override
    public EnvelopePayload redact(EnvelopePayload value) {
      // newBuilder() also copies the unknown bytes, which is why they are cleared explicitly
      // further down.
      Builder builder = value.newBuilder();
      // Only present payloads are handed to the nested redact(); absent ones stay null. The
      // redacted result replaces the builder's reference, so the original nested message is left
      // as it was.
      if (builder.error_response_envelope_payload != null) builder.error_response_envelope_payload = Error_ResponseEnvelopePayload.ADAPTER.redact(builder.error_response_envelope_payload);
      if (builder.access_token_envelope_payload != null) builder.access_token_envelope_payload = AccessToken_EnvelopePayload.ADAPTER.redact(builder.access_token_envelope_payload);
      if (builder.hello_request_envelope_payload != null) builder.hello_request_envelope_payload = Hello_RequestEnvelopePayload.ADAPTER.redact(builder.hello_request_envelope_payload);
      if (builder.hello_response_envelope_payload != null) builder.hello_response_envelope_payload = Hello_ResponseEnvelopePayload.ADAPTER.redact(builder.hello_response_envelope_payload);
      if (builder.open_request_envelope_payload != null) builder.open_request_envelope_payload = Open_RequestEnvelopePayload.ADAPTER.redact(builder.open_request_envelope_payload);
      if (builder.close_request_envelope_payload != null) builder.close_request_envelope_payload = Close_RequestEnvelopePayload.ADAPTER.redact(builder.close_request_envelope_payload);
      if (builder.auto_open_request_envelope_payload != null) builder.auto_open_request_envelope_payload = AutoOpen_RequestEnvelopePayload.ADAPTER.redact(builder.auto_open_request_envelope_payload);
      if (builder.system_logs_request_envelope_payload != null) builder.system_logs_request_envelope_payload = SystemLogs_RequestEnvelopePayload.ADAPTER.redact(builder.system_logs_request_envelope_payload);
      if (builder.system_logs_response_envelope_payload != null) builder.system_logs_response_envelope_payload = SystemLogs_ResponseEnvelopePayload.ADAPTER.redact(builder.system_logs_response_envelope_payload);
      if (builder.reboot_request_envelope_payload != null) builder.reboot_request_envelope_payload = Reboot_RequestEnvelopePayload.ADAPTER.redact(builder.reboot_request_envelope_payload);
      if (builder.version_request_envelope_payload != null) builder.version_request_envelope_payload = Version_RequestEnvelopePayload.ADAPTER.redact(builder.version_request_envelope_payload);
      if (builder.version_response_envelope_payload != null) builder.version_response_envelope_payload = Version_ResponseEnvelopePayload.ADAPTER.redact(builder.version_response_envelope_payload);
      if (builder.state_request_envelope_payload != null) builder.state_request_envelope_payload = State_RequestEnvelopePayload.ADAPTER.redact(builder.state_request_envelope_payload);
      if (builder.state_response_envelope_payload != null) builder.state_response_envelope_payload = State_ResponseEnvelopePayload.ADAPTER.redact(builder.state_response_envelope_payload);
      if (builder.get_config_request_envelope_payload != null) builder.get_config_request_envelope_payload = GetConfig_RequestEnvelopePayload.ADAPTER.redact(builder.get_config_request_envelope_payload);
      if (builder.set_config_request_envelope_payload != null) builder.set_config_request_envelope_payload = SetConfig_RequestEnvelopePayload.ADAPTER.redact(builder.set_config_request_envelope_payload);
      if (builder.device_config_response_envelope_payload != null) builder.device_config_response_envelope_payload = DeviceConfig_ResponseEnvelopePayload.ADAPTER.redact(builder.device_config_response_envelope_payload);
      if (builder.backward_transit_response_envelope_payload != null) builder.backward_transit_response_envelope_payload = BackwardTransit_ResponseEnvelopePayload.ADAPTER.redact(builder.backward_transit_response_envelope_payload);
      if (builder.transit_ids_available_request_envelope_payload != null) builder.transit_ids_available_request_envelope_payload = TransitIdsAvailable_RequestEnvelopePayload.ADAPTER.redact(builder.transit_ids_available_request_envelope_payload);
      if (builder.transit_ids_available_response_envelope_payload != null) builder.transit_ids_available_response_envelope_payload = TransitIdsAvailable_ResponseEnvelopePayload.ADAPTER.redact(builder.transit_ids_available_response_envelope_payload);
      if (builder.transit_request_envelope_payload != null) builder.transit_request_envelope_payload = Transit_RequestEnvelopePayload.ADAPTER.redact(builder.transit_request_envelope_payload);
      if (builder.transit_response_envelope_payload != null) builder.transit_response_envelope_payload = Transit_ResponseEnvelopePayload.ADAPTER.redact(builder.transit_response_envelope_payload);
      if (builder.ping_envelope_payload != null) builder.ping_envelope_payload = Ping_EnvelopePayload.ADAPTER.redact(builder.ping_envelope_payload);
      if (builder.pong_envelope_payload != null) builder.pong_envelope_payload = Pong_EnvelopePayload.ADAPTER.redact(builder.pong_envelope_payload);
      if (builder.message_envelope_payload != null) builder.message_envelope_payload = Message_EnvelopePayload.ADAPTER.redact(builder.message_envelope_payload);
      if (builder.get_public_key_request_envelope_payload != null) builder.get_public_key_request_envelope_payload = GetPublicKey_RequestEnvelopePayload.ADAPTER.redact(builder.get_public_key_request_envelope_payload);
      if (builder.get_public_key_response_envelope_payload != null) builder.get_public_key_response_envelope_payload = GetPublicKey_ResponseEnvelopePayload.ADAPTER.redact(builder.get_public_key_response_envelope_payload);
      // This is the last nested payload. Any payload field added later needs its own line here, or
      // it would pass through unredacted.
      if (builder.negotiate_master_key_request_envelope_payload != null) builder.negotiate_master_key_request_envelope_payload = NegotiateMasterKey_RequestEnvelopePayload.ADAPTER.redact(builder.negotiate_master_key_request_envelope_payload);
      // Without this call, unrecognised tags from the input would survive redaction, because the
      // steps above reach only the known fields.
      builder.clearUnknownFields();
      // The result is a new instance. The message passed in is not modified.
      return builder.build();
    }
  }
}
