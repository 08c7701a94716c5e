/*
 * Wraps a repeated list of Setting messages, field 1, in an immutable protobuf message with its
 * Wire adapter. decode appends each field-1 entry to the Builder's list in wire order, and build()
 * passes that list through Internal.immutableCopyOf. newBuilder() gives back a mutable list for
 * editing. Unrecognized fields are carried as raw bytes and written back after the settings.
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

public final class Group extends Message<Group, Group.Builder> {
  public static final ProtoAdapter<Group> ADAPTER = new ProtoAdapter_Group();

  private static final long serialVersionUID = 0L;

  /**
   * Список настроек
   */
  @WireField(
      tag = 1,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.config.Setting#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Setting> settingsList;

  public Group(List<Setting> settingsList) {
    this(settingsList, ByteString.EMPTY);
  }

  public Group(List<Setting> settingsList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.settingsList = Internal.immutableCopyOf("settingsList", settingsList);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Group)) return false;
    Group o = (Group) other;
    // Equality depends on element order, on Setting.equals for each entry, and on the unknown
    // fields.
    return unknownFields().equals(o.unknownFields())
        && settingsList.equals(o.settingsList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List.hashCode is order-sensitive, matching equals; as with the other messages, a cached
      // value of 0 means not yet computed.
      result = result * 37 + settingsList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.settingsList = Internal.copyOf("settingsList", settingsList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, which gives "Group{}"; otherwise the leading ", " is swapped
    // for "Group{".
    if (!settingsList.isEmpty()) builder.append(", settingsList=").append(settingsList);
    return builder.replace(0, 2, "Group{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Group, Builder> {
    public List<Setting> settingsList;

    public Builder() {
      // Starts with an empty mutable list so that decode can add to it directly.
      settingsList = Internal.newMutableList();
    }

    /**
     * Список настроек
     */
    public Builder settingsList(List<Setting> settingsList) {
      Internal.checkElementsNotNull(settingsList);
      // Keeps the caller's list object itself, so changes the caller makes to it before build()
      // are seen.
      this.settingsList = settingsList;
      return this;
    }

    @Override
    public Group build() {
      return new Group(settingsList, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Group extends ProtoAdapter<Group> {
    public ProtoAdapter_Group() {
      super(FieldEncoding.LENGTH_DELIMITED, Group.class);
    }

    @Override
    public int encodedSize(Group value) {
      // Sum of each Setting's tagged entry as sized by Setting.ADAPTER, plus the unknown bytes; an
      // empty list contributes nothing.
      return Setting.ADAPTER.asRepeated().encodedSizeWithTag(1, value.settingsList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Group value) throws IOException {
      Setting.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.settingsList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Group decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every field-1 entry appends one decoded Setting, so repeated tags accumulate rather
          // than overwrite.
          case 1: builder.settingsList.add(Setting.ADAPTER.decode(reader)); break;
          default: {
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
    public Group redact(Group value) {
      Builder builder = value.newBuilder();
      // Before dropping the unknown fields, Setting.ADAPTER's redaction is applied to each element
      // of the builder's list.
      Internal.redactElements(builder.settingsList, Setting.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
