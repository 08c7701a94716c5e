/*
 * Converts between config messages tagged with a SettingType and their serialized bytes.
 * encodeSetting serializes a Wire message with the adapter chosen by the given type. decodeSetting
 * reads a Setting's currentSetting bytes back into the matching BaseSetting subclass. UnknownType
 * is handled as Text in both directions, so an unknown setting round-trips as a text message.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.ChildPane;
import com.valnovel.amaterasu.envelopes.proto.latest.config.CurrentDateTime;
import com.valnovel.amaterasu.envelopes.proto.latest.config.ExclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Group;
import com.valnovel.amaterasu.envelopes.proto.latest.config.InclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Slider;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Text;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Toggle;
import com.squareup.wire.Message;

import java.io.IOException;

import okio.ByteString;

public final class SettingCodec {
    /**
     * The message must be an instance of the class that matches type, or the cast throws
     * ClassCastException. A type with no case here yields an empty ByteString.
     */
    public static ByteString encodeSetting(Message message, SettingType type) {
        switch (type) {
            case ChildPaneType:
                return ByteString.of(ChildPane.ADAPTER.encode((ChildPane) message));
            case CurrentDateTimeType:
                return ByteString.of(CurrentDateTime.ADAPTER.encode((CurrentDateTime) message));
            case ExclusiveMultivalueType:
                return ByteString.of(ExclusiveMultivalue.ADAPTER.encode((ExclusiveMultivalue) message));
            case FloatType:
                return ByteString.of(com.valnovel.amaterasu.envelopes.proto.latest.config.Float.ADAPTER.encode((com.valnovel.amaterasu.envelopes.proto.latest.config.Float) message));
            case GroupType:
                return ByteString.of(Group.ADAPTER.encode((Group) message));
            case InclusiveMultivalueType:
                return ByteString.of(InclusiveMultivalue.ADAPTER.encode((InclusiveMultivalue) message));
            case SliderType:
                return ByteString.of(Slider.ADAPTER.encode((Slider) message));
            case TextType:
            case UnknownType:
                return ByteString.of(Text.ADAPTER.encode((Text) message));
            case ToggleType:
                return ByteString.of(Toggle.ADAPTER.encode((Toggle) message));
            default:
                return ByteString.of(new byte[0]);
        }
    }

    /**
     * Returns null for a type with no case, or when the adapter throws IOException on malformed
     * bytes. Any other exception reaches the caller, unlike the per-entry catch in GroupSetting
     * and ChildPaneSetting. Failures inside a nested group or child pane are absorbed there, so
     * this can return a group or pane with fewer children than its message holds.
     */
    public static BaseSetting decodeSetting(Setting dto) {
        try {
            switch (dto.type) {
                case ChildPaneType:
                    return new ChildPaneSetting(dto, ChildPane.ADAPTER.decode(dto.currentSetting));
                case CurrentDateTimeType:
                    return new DateTimeSetting(dto, CurrentDateTime.ADAPTER.decode(dto.currentSetting));
                case ExclusiveMultivalueType:
                    return new ExclusiveMultivalueSetting(dto, ExclusiveMultivalue.ADAPTER.decode(dto.currentSetting));
                case FloatType:
                    return new FloatSetting(dto, com.valnovel.amaterasu.envelopes.proto.latest.config.Float.ADAPTER.decode(dto.currentSetting));
                case GroupType:
                    return new GroupSetting(dto, Group.ADAPTER.decode(dto.currentSetting));
                case InclusiveMultivalueType:
                    return new InclusiveMultivalueSetting(dto, InclusiveMultivalue.ADAPTER.decode(dto.currentSetting));
                case SliderType:
                    return new SliderSetting(dto, Slider.ADAPTER.decode(dto.currentSetting));
                case TextType:
                case UnknownType:
                    return new TextSetting(dto, Text.ADAPTER.decode(dto.currentSetting));
                case ToggleType:
                    return new ToggleSetting(dto, Toggle.ADAPTER.decode(dto.currentSetting));
                default:
                    return null;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
