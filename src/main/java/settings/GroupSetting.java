/*
 * Decodes each Setting inside a Group into a typed setting object, using the Wire adapter chosen
 * by its SettingType, and collects them in the settings list. Nested groups and child panes
 * recurse through their own constructors, so a deep tree is fully built during construction.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.ChildPane;
import com.valnovel.amaterasu.envelopes.proto.latest.config.CurrentDateTime;
import com.valnovel.amaterasu.envelopes.proto.latest.config.ExclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Group;
import com.valnovel.amaterasu.envelopes.proto.latest.config.InclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Slider;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Text;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Toggle;

import java.util.ArrayList;

public final class GroupSetting extends BaseSetting<Group> {
    /**
     * Keeps children in source order but omits any entry with an unhandled type, UnknownType among
     * them, or a failed decode or construction. Positions therefore may not line up with
     * group.settingsList.
     */
    public ArrayList settings = new ArrayList();

    public GroupSetting(Setting dto, Group group) {
        super(dto, group);
        for (Setting setting : group.settingsList) {
            // The try covers one entry at a time. Because it catches Exception rather than only
            // IOException, it also absorbs runtime exceptions from nested constructors without
            // stopping the loop.
            try {
                // Uses the same dispatch as the ChildPaneSetting constructor; both must be kept in
                // step.
                switch (setting.type) {
                    case TextType:
                        this.settings.add(new TextSetting(setting, Text.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case FloatType:
                        this.settings.add(new FloatSetting(setting, com.valnovel.amaterasu.envelopes.proto.latest.config.Float.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case SliderType:
                        this.settings.add(new SliderSetting(setting, Slider.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case ToggleType:
                        this.settings.add(new ToggleSetting(setting, Toggle.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case ExclusiveMultivalueType:
                        this.settings.add(new ExclusiveMultivalueSetting(setting, ExclusiveMultivalue.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case InclusiveMultivalueType:
                        this.settings.add(new InclusiveMultivalueSetting(setting, InclusiveMultivalue.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case CurrentDateTimeType:
                        this.settings.add(new DateTimeSetting(setting, CurrentDateTime.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case GroupType:
                        this.settings.add(new GroupSetting(setting, Group.ADAPTER.decode(setting.currentSetting)));
                        break;
                    case ChildPaneType:
                        this.settings.add(new ChildPaneSetting(setting, ChildPane.ADAPTER.decode(setting.currentSetting)));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // settings that fail to decode are skipped
            }
        }
    }
}
