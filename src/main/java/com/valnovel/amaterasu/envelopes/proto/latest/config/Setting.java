/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries one configuration
 * entry: two text labels, a SettingType, two flags, an opaque byte payload and a numeric id.
 * Values are assembled through the nested Builder, which newBuilder seeds from an existing
 * message, and ProtoAdapter_Setting converts between the message and its wire bytes using tags 1
 * to 7. Tags the adapter does not recognise, and enum numbers SettingType cannot map, are kept as
 * unknown fields so a decode followed by an encode preserves them. Those unknown bytes also take
 * part in equals and hashCode.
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

import okio.ByteString;

public final class Setting extends Message<Setting, Setting.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, so each instance encodes itself
   * through this single adapter.
   */
  public static final ProtoAdapter<Setting> ADAPTER = new ProtoAdapter_Setting();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TITLE = "";

  public static final SettingType DEFAULT_TYPE = SettingType.UnknownType;

  /**
   * The DEFAULT_ constants hold zero values, but the constructors never apply them, so an unset
   * field stays null. DEFAULT_INVISIBLE is defined through DEFAULT_READONLY and is therefore false
   * too.
   */
  public static final Boolean DEFAULT_READONLY = false;

  public static final Boolean DEFAULT_INVISIBLE = DEFAULT_READONLY;

  public static final ByteString DEFAULT_CURRENTSETTING = ByteString.EMPTY;

  public static final Integer DEFAULT_SETTINGID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType#ADAPTER"
  )
  public final SettingType type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean readonly;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean invisible;

  /**
   * Stored as raw bytes and not interpreted anywhere in this class; when tag 6 is absent, decode
   * leaves this null rather than ByteString.EMPTY.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString currentSetting;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer settingId;

  public Setting(String description, String title, SettingType type, Boolean readonly, Boolean invisible, ByteString currentSetting, Integer settingId) {
    this(description, title, type, readonly, invisible, currentSetting, settingId, ByteString.EMPTY);
  }

  public Setting(String description, String title, SettingType type, Boolean readonly, Boolean invisible, ByteString currentSetting, Integer settingId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.description = description;
    this.title = title;
    this.type = type;
    this.readonly = readonly;
    this.invisible = invisible;
    this.currentSetting = currentSetting;
    this.settingId = settingId;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Setting)) return false;
    Setting o = (Setting) other;
    // Unknown fields are compared first, so two settings with identical known values still differ
    // if one carries extra unrecognised tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(title, o.title)
        && Internal.equals(type, o.type)
        && Internal.equals(readonly, o.readonly)
        && Internal.equals(invisible, o.invisible)
        && Internal.equals(currentSetting, o.currentSetting)
        && Internal.equals(settingId, o.settingId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the superclass's hashCode field, where 0 means not yet computed, so
    // a hash that really works out to 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, null counts as 0, and int overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (readonly != null ? readonly.hashCode() : 0);
      result = result * 37 + (invisible != null ? invisible.hashCode() : 0);
      result = result * 37 + (currentSetting != null ? currentSetting.hashCode() : 0);
      result = result * 37 + (settingId != null ? settingId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    builder.title = title;
    builder.type = type;
    builder.readonly = readonly;
    builder.invisible = invisible;
    builder.currentSetting = currentSetting;
    builder.settingId = settingId;
    // Copying the unknown fields lets build() on this builder produce a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (description != null) builder.append(", description=").append(description);
    if (title != null) builder.append(", title=").append(title);
    if (type != null) builder.append(", type=").append(type);
    if (readonly != null) builder.append(", readonly=").append(readonly);
    if (invisible != null) builder.append(", invisible=").append(invisible);
    if (currentSetting != null) builder.append(", currentSetting=").append(currentSetting);
    if (settingId != null) builder.append(", settingId=").append(settingId);
    // Each present field is prefixed with ", ", and replacing the first two characters turns the
    // leading separator into the class name. With only title "Volume" set, this yields
    // Setting{title=Volume}. With every field null the buffer is empty, replace clamps its end to
    // 0, and the result is Setting{}.
    return builder.replace(0, 2, "Setting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Setting, Builder> {
    public String description;

    public String title;

    public SettingType type;

    public Boolean readonly;

    public Boolean invisible;

    public ByteString currentSetting;

    public Integer settingId;

    public Builder() {
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder type(SettingType type) {
      this.type = type;
      return this;
    }

    public Builder readonly(Boolean readonly) {
      this.readonly = readonly;
      return this;
    }

    public Builder invisible(Boolean invisible) {
      this.invisible = invisible;
      return this;
    }

    public Builder currentSetting(ByteString currentSetting) {
      this.currentSetting = currentSetting;
      return this;
    }

    public Builder settingId(Integer settingId) {
      this.settingId = settingId;
      return this;
    }

    @Override
    public Setting build() {
      // Null fields pass through unchanged; nothing here fills in defaults or rejects missing
      // values.
      return new Setting(description, title, type, readonly, invisible, currentSetting, settingId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Setting extends ProtoAdapter<Setting> {
    public ProtoAdapter_Setting() {
      super(FieldEncoding.LENGTH_DELIMITED, Setting.class);
    }

    @Override
    public int encodedSize(Setting value) {
      // Must agree with encode. Each term is the tag-plus-value size, which is 0 for a null field.
      // For example, title "Volume" costs one tag byte, one length byte and six UTF-8 bytes, 8
      // bytes in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + SettingType.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.readonly)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.invisible)
          + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.currentSetting)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.settingId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Setting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      SettingType.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.readonly);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.invisible);
      ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.currentSetting);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.settingId);
      // Unknown fields go last, after tags 1 to 7, as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Setting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds in the stream. It must be handed to endMessage after
      // the loop so the reader can resume correctly within any enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag simply overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.type(SettingType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside SettingType, such as 12, makes the enum adapter throw. It is kept
              // as a varint unknown field under tag 3 so re-encoding writes it back, while type
              // stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.readonly(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.invisible(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.currentSetting(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.settingId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and stored as an unknown field instead of
            // being discarded.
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
    public Setting redact(Setting value) {
      // Redaction here only strips unknown fields; every declared field is copied over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
