/*
 * Copies the common header fields of a Setting message into public fields, then keeps both the
 * message and the type-specific value V, which subclasses such as SliderSetting unpack into their
 * own fields.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType;

public class BaseSetting<V> {
    public final Setting setting;
    public final V value;

    public int settingId;

    public SettingType type;

    public String title;

    public String description;

    public boolean readonly;

    public BaseSetting(Setting setting, V value) {

        this.settingId = setting.settingId;
        this.type = setting.type;
        this.title = setting.title;
        this.description = setting.description;
        // A null readonly in the message counts as writable.
        this.readonly = setting.readonly == null? false : setting.readonly;
        if(setting.invisible != null){
            setting.invisible.booleanValue();
        }

        this.setting = setting;
        this.value = value;
    }

}
