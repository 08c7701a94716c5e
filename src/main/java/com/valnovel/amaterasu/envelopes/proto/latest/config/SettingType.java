/*
 * Lists the kinds a Setting can take and maps each one to its protobuf number, 0 through 9. The
 * nested adapter reads and writes a Setting's type field through these numbers.
 */
package com.valnovel.amaterasu.envelopes.proto.latest.config;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SettingType implements WireEnum {
  UnknownType(0),

  TextType(1),

  FloatType(2),

  SliderType(3),

  ToggleType(4),

  ExclusiveMultivalueType(5),

  InclusiveMultivalueType(6),

  CurrentDateTimeType(7),

  GroupType(8),

  ChildPaneType(9);

  public static final ProtoAdapter<SettingType> ADAPTER = new ProtoAdapter_SettingType();

  private final int value;

  SettingType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 9 return null. The Wire enum adapter turns that null into an
   * EnumConstantNotFoundException, which Setting's decoder catches.
   */
  public static SettingType fromValue(int value) {
    switch (value) {
      case 0: return UnknownType;
      case 1: return TextType;
      case 2: return FloatType;
      case 3: return SliderType;
      case 4: return ToggleType;
      case 5: return ExclusiveMultivalueType;
      case 6: return InclusiveMultivalueType;
      case 7: return CurrentDateTimeType;
      case 8: return GroupType;
      case 9: return ChildPaneType;
      default: return null;
    }
  }

  public static final class ProtoAdapter_SettingType extends EnumAdapter<SettingType> {
    public ProtoAdapter_SettingType() {
      super(SettingType.class);
    }

    @Override
    public SettingType fromValue(int value) {
      return SettingType.fromValue(value);
    }
  }
}
