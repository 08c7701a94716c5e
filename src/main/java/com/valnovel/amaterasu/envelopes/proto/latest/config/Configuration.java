/*
 * Defines an immutable Wire protobuf message that carries a repeated list of Setting entries under
 * tag 1 and keeps any unrecognised fields as raw bytes. The nested Builder collects settings in a
 * mutable list, and build hands that list to the constructor, which freezes a copy. The nested
 * adapter reads wire bytes into a Builder one tag at a time and writes the settings back out,
 * followed by the retained unknown bytes. The wire layout, tag 1 of Setting entries, matches the
 * pane message in this package.
 */
package com.valnovel.amaterasu.envelopes.proto.latest.config;


import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Configuration extends Message<Configuration, Configuration.Builder> {
  public static final ProtoAdapter<Configuration> ADAPTER = new ProtoAdapter_Configuration();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.config.Setting#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Setting> settingsList;

  public Configuration(List<Setting> settingsList) {
    this(settingsList, ByteString.EMPTY);
  }

  public Configuration(List<Setting> settingsList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy decouples this message from the list it was built from; a Builder can
    // keep changing its list after build.
    this.settingsList = Internal.immutableCopyOf("settingsList", settingsList);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Configuration)) return false;
    Configuration o = (Configuration) other;
    // Retained unknown bytes are compared too, not only the settings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && settingsList.equals(o.settingsList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field; zero is treated as "not cached", so a true hash of
    // zero is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + settingsList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the builder be edited without touching this message.
    builder.settingsList = Internal.copyOf("settingsList", settingsList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!settingsList.isEmpty()) builder.append(", settingsList=").append(settingsList);
    // replace(0, 2, ...) swaps out the leading ", "; for an empty list it yields
    // "Configuration{}".
    return builder.replace(0, 2, "Configuration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Configuration, Builder> {
    public List<Setting> settingsList;

    public Builder() {
      settingsList = Internal.newMutableList();
    }

    public Builder settingsList(List<Setting> settingsList) {
      Internal.checkElementsNotNull(settingsList);
      // Stores the given list itself; the copy only happens in build, through the constructor.
      this.settingsList = settingsList;
      return this;
    }

    @Override
    public Configuration build() {
      return new Configuration(settingsList, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Configuration extends ProtoAdapter<Configuration> {
    public ProtoAdapter_Configuration() {
      super(FieldEncoding.LENGTH_DELIMITED, Configuration.class);
    }

    @Override
    public int encodedSize(Configuration value) {
      // The size of every tagged Setting plus the raw unknown bytes, which is exactly what encode
      // writes.
      return Setting.ADAPTER.asRepeated().encodedSizeWithTag(1, value.settingsList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Configuration value) throws IOException {
      Setting.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.settingsList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Configuration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A Setting under tag 1 may appear any number of times; each occurrence adds one entry in
      // the order read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.settingsList.add(Setting.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked encoding consumes the field's bytes so the loop can
            // move on, and the value is kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the region opened by beginMessage; the token returned there must be passed back
      // here.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Configuration redact(Configuration value) {
      Builder builder = value.newBuilder();
      // Replaces each Setting with its redacted form, then drops all unknown bytes.
      Internal.redactElements(builder.settingsList, Setting.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
