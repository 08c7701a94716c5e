/*
 * Defines an immutable Wire protobuf message with one repeated field of Setting entries under tag
 * 1, plus any unrecognised fields kept as raw bytes. Values are built through the constructors or
 * the nested Builder. The nested adapter converts between messages and wire bytes: decode fills a
 * Builder tag by tag and then calls build, while encode writes the settings and then the retained
 * unknown bytes. newBuilder and redact also go back through a Builder, so each of these paths ends
 * in the copying constructor.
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

public final class ChildPane extends Message<ChildPane, ChildPane.Builder> {
  public static final ProtoAdapter<ChildPane> ADAPTER = new ProtoAdapter_ChildPane();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.config.Setting#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Setting> settingsList;

  public ChildPane(List<Setting> settingsList) {
    this(settingsList, ByteString.EMPTY);
  }

  public ChildPane(List<Setting> settingsList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later edits to the list passed in, such as a Builder's own
    // list, do not change this message.
    this.settingsList = Internal.immutableCopyOf("settingsList", settingsList);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChildPane)) return false;
    ChildPane o = (ChildPane) other;
    // Unknown fields count toward equality, so two panes with the same settings but different
    // retained bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && settingsList.equals(o.settingsList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero also means "not yet computed", so a hash whose real value is zero is recomputed on
    // every call.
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
    // A mutable copy, so edits through the builder never reach this immutable message.
    builder.settingsList = Internal.copyOf("settingsList", settingsList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!settingsList.isEmpty()) builder.append(", settingsList=").append(settingsList);
    // Overwrites the leading ", " separator; with no settings the buffer is empty and the result
    // is just "ChildPane{}".
    return builder.replace(0, 2, "ChildPane{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChildPane, Builder> {
    public List<Setting> settingsList;

    public Builder() {
      settingsList = Internal.newMutableList();
    }

    public Builder settingsList(List<Setting> settingsList) {
      Internal.checkElementsNotNull(settingsList);
      // The caller's list is kept by reference, so changes to it still show up until build copies
      // it.
      this.settingsList = settingsList;
      return this;
    }

    @Override
    public ChildPane build() {
      return new ChildPane(settingsList, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChildPane extends ProtoAdapter<ChildPane> {
    public ProtoAdapter_ChildPane() {
      super(FieldEncoding.LENGTH_DELIMITED, ChildPane.class);
    }

    @Override
    public int encodedSize(ChildPane value) {
      // Must stay in step with encode below, field for field, or a length written from this size
      // would not match the bytes actually written.
      return Setting.ADAPTER.asRepeated().encodedSizeWithTag(1, value.settingsList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChildPane value) throws IOException {
      Setting.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.settingsList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChildPane decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag-1 occurrence appends one Setting, so entries keep their wire order; nextTag
      // returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.settingsList.add(Setting.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are kept rather than dropped, so decoding and then re-encoding
            // still carries them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChildPane redact(ChildPane value) {
      Builder builder = value.newBuilder();
      // Each Setting is swapped for Setting.ADAPTER's redacted form before the unknown bytes are
      // cleared.
      Internal.redactElements(builder.settingsList, Setting.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
