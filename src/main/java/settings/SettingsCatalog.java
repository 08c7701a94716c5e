/*
 * Builds a fixed sample list of settings, one per setting kind. Each entry pairs a Setting header
 * with its type-specific protobuf value and wraps the two in the matching BaseSetting subclass.
 * The default constructor adds them in this order: toggle 0, date-time 1, text 2, float 3, slider
 * 4, inclusive multivalue 5, exclusive multivalue 6, and a group 9. The group's two child sliders,
 * 7 and 8, exist only inside the group. The other constructor skips all of this and adopts a list
 * supplied by the caller.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.CurrentDateTime;
import com.valnovel.amaterasu.envelopes.proto.latest.config.ExclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Group;
import com.valnovel.amaterasu.envelopes.proto.latest.config.InclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Slider;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Text;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Toggle;
import okio.ByteString;

import java.util.ArrayList;
import java.util.List;

public final class SettingsCatalog {
    /**
     * Entries keep insertion order; the default constructor adds eight, and the other constructor
     * stores the caller's list reference.
     */
    public final List<BaseSetting> settings;

    public SettingsCatalog() {
        // Every header here uses the same description and marks the setting writable and visible,
        // and its type names the same kind as the wrapper, since BaseSetting copies the type
        // straight from the header; this toggle starts on.
        ToggleSetting toggleSetting = new ToggleSetting(
                new Setting.Builder()
                        .settingId(0)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.ToggleType)
                        .build(),
                new Toggle.Builder()
                        .currentValue(true)
                        .build()
        );
        // The timestamp is the construction time in epoch milliseconds, so catalogs built at
        // different moments differ in this setting.
        DateTimeSetting dateTimeSetting = new DateTimeSetting(
                new Setting.Builder()
                        .settingId(1)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.CurrentDateTimeType)
                        .build(),
                new CurrentDateTime.Builder()
                        .timestamp(System.currentTimeMillis())
                        .build()
        );
        // Text starts as "bgg" with no hint set, so TextSetting gives it an empty hint.
        TextSetting textSetting = new TextSetting(
                new Setting.Builder()
                        .settingId(2)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.TextType)
                        .build(),
                new Text.Builder()
                        .currentValue("bgg")
                        .build()
        );
        // The proto Float is named in full because the bare name Float resolves to java.lang.Float
        // without an import; its value 100.2 lies within 0 to 9999.
        FloatSetting floatSetting = new FloatSetting(
                new Setting.Builder()
                        .settingId(3)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.FloatType)
                        .build(),
                new com.valnovel.amaterasu.envelopes.proto.latest.config.Float.Builder()
                        .currentValue(100.2f)
                        .min(0.0f)
                        .max(9999.0f)
                        .build()
        );
        // Slider value 3 lies within 0 to 9999, and SliderSetting copies all three into ints.
        SliderSetting sliderSetting = new SliderSetting(
                new Setting.Builder()
                        .settingId(4)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.SliderType)
                        .build(),
                new Slider.Builder()
                        .currentValue(3)
                        .min(0)
                        .max(9999)
                        .build()
        );

        // Positions 0 to 4 match setting ids 0 to 4; the additions below keep this, except that
        // the group lands at position 7 with id 9.
        settings = new ArrayList<>();
        settings.add(toggleSetting);
        settings.add(dateTimeSetting);
        settings.add(textSetting);
        settings.add(floatSetting);
        settings.add(sliderSetting);


        // Options 1 to 5 with labels at matching indices, so value 3 pairs with "f3".
        List<Integer> inclusiveMultivalueValues = new ArrayList<>();
        inclusiveMultivalueValues.add(1);
        inclusiveMultivalueValues.add(2);
        inclusiveMultivalueValues.add(3);
        inclusiveMultivalueValues.add(4);
        inclusiveMultivalueValues.add(5);

        List<String> inclusiveMultivalueDescriptions = new ArrayList<>();
        inclusiveMultivalueDescriptions.add("1f");
        inclusiveMultivalueDescriptions.add("2f");
        inclusiveMultivalueDescriptions.add("f3");
        inclusiveMultivalueDescriptions.add("f4");
        inclusiveMultivalueDescriptions.add("f5");

        // The same list object is passed as both values and currentValues, so every option starts
        // selected.
        InclusiveMultivalueSetting inclusiveMultivalueSetting = new InclusiveMultivalueSetting(
                new Setting.Builder()
                        .settingId(5)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.InclusiveMultivalueType)
                        .build(),
                new InclusiveMultivalue.Builder()
                        .values(inclusiveMultivalueValues)
                        .currentValues(inclusiveMultivalueValues)
                        .descriptions(inclusiveMultivalueDescriptions)
                        .build()
        );

        settings.add(inclusiveMultivalueSetting);


        // The exclusive lists start empty and are separate from the inclusive ones
        List<Integer> exclusiveMultivalueValues = new ArrayList<>();
        exclusiveMultivalueValues.add(1);
        exclusiveMultivalueValues.add(2);
        exclusiveMultivalueValues.add(3);
        exclusiveMultivalueValues.add(4);
        exclusiveMultivalueValues.add(5);

        // This is a separate object from inclusiveMultivalueDescriptions. It ends with the five
        // entries added here.
        List<String> exclusiveMultivalueDescriptions = new ArrayList<>();
        exclusiveMultivalueDescriptions.add("g1");
        exclusiveMultivalueDescriptions.add("wqe2");
        exclusiveMultivalueDescriptions.add("3qwe");
        exclusiveMultivalueDescriptions.add("4qweq");
        exclusiveMultivalueDescriptions.add("5qwe");

        // currentValue 2 is one of the option values, the one at index 1 labelled "wqe2".
        ExclusiveMultivalueSetting exclusiveMultivalueSetting = new ExclusiveMultivalueSetting(
                new Setting.Builder()
                        .settingId(6)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.ExclusiveMultivalueType)
                        .build(),
                new ExclusiveMultivalue.Builder()
                        .values(exclusiveMultivalueValues)
                        .currentValue(2)
                        .descriptions(exclusiveMultivalueDescriptions)
                        .build()
        );

        settings.add(exclusiveMultivalueSetting);

        // Group children are raw Setting headers, not wrappers: each carries its Slider encoded to
        // bytes in currentSetting, rather than as a separate value object like the top-level
        // wrappers receive.
        List<Setting> groupSettings = new ArrayList<>();
        groupSettings.add(
                new Setting.Builder()
                        .settingId(7)
                        .description("descr")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.SliderType)
                        .currentSetting(ByteString.of(
                                Slider.ADAPTER.encode(new Slider.Builder()
                                        .currentValue(3)
                                        .min(0)
                                        .max(9999)
                                        .build())
                        ))
                        .build()
        );

        // Same slider as id 7, but its description "descr1" tells the two children apart besides
        // their ids.
        groupSettings.add(
                new Setting.Builder()
                        .settingId(8)
                        .description("descr1")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.SliderType)
                        .currentSetting(ByteString.of(
                                Slider.ADAPTER.encode(new Slider.Builder()
                                        .currentValue(3)
                                        .min(0)
                                        .max(9999)
                                        .build())
                        ))
                        .build()
        );
        // Only this header sets a title; the group's own value is just the two-child list.
        GroupSetting groupSetting = new GroupSetting(
                new Setting.Builder()
                        .settingId(9)
                        .description("descr")
                        .title("tisadt")
                        .readonly(false)
                        .invisible(false)
                        .type(SettingType.GroupType)
                        .build(),
                new Group.Builder()
                        .settingsList(groupSettings)
                        .build()
        );

        // Last entry, leaving the list with eight settings.
        settings.add(groupSetting);

    }

    /**
     * Stores the given raw list reference without copying it or checking element types, so later
     * changes by the caller show through settings.
     */
    public SettingsCatalog(ArrayList settings) {
        this.settings = settings;
    }
}
