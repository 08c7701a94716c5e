/*
 * Turns a ChildPane's nested Setting messages into typed setting objects by decoding each one's
 * currentSetting bytes with the Wire adapter for its SettingType. Group and child-pane entries
 * build their own lists in the same way, so the whole tree is decoded when the outer object is
 * constructed.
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

public final class ChildPaneSetting extends BaseSetting<ChildPane> {
    /**
     * Keeps children in settingsList order. Entries whose type has no case, or whose decoding or
     * construction throws, are left out, so this list can be shorter than the source.
     */
    public ArrayList childSettings = new ArrayList();

    public ChildPaneSetting(Setting setting, ChildPane childPane) {
        super(setting, childPane);
        for (Setting childSetting : childPane.settingsList) {
            // Each child has its own try, so a failure, including a runtime exception from a
            // nested constructor, drops only that entry and the loop continues.
            try {
                // Uses the same dispatch as GroupSetting, and both need a new case when a
                // SettingType is added. Unlike SettingCodec.decodeSetting, UnknownType falls to
                // default here and is dropped rather than read as text.
                switch (childSetting.type) {
                    case TextType:
                        this.childSettings.add(new TextSetting(childSetting, Text.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case FloatType:
                        this.childSettings.add(new FloatSetting(childSetting, com.valnovel.amaterasu.envelopes.proto.latest.config.Float.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case SliderType:
                        this.childSettings.add(new SliderSetting(childSetting, Slider.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case ToggleType:
                        this.childSettings.add(new ToggleSetting(childSetting, Toggle.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case ExclusiveMultivalueType:
                        this.childSettings.add(new ExclusiveMultivalueSetting(childSetting, ExclusiveMultivalue.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case InclusiveMultivalueType:
                        this.childSettings.add(new InclusiveMultivalueSetting(childSetting, InclusiveMultivalue.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case CurrentDateTimeType:
                        this.childSettings.add(new DateTimeSetting(childSetting, CurrentDateTime.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case GroupType:
                        this.childSettings.add(new GroupSetting(childSetting, Group.ADAPTER.decode(childSetting.currentSetting)));
                        break;
                    case ChildPaneType:
                        this.childSettings.add(new ChildPaneSetting(childSetting, ChildPane.ADAPTER.decode(childSetting.currentSetting)));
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
