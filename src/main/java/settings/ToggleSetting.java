/*
 * Unpacks a Toggle message into a boolean state and a list of descriptions.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Toggle;

import java.util.ArrayList;
import java.util.List;

public final class ToggleSetting extends BaseSetting<Toggle> {
    public boolean toggled;

    public List<String> descriptions;

    public ToggleSetting(
            Setting setting,
            Toggle toggle
                        ) {
        super(setting, toggle);

        // An unset current value reads as off, and missing descriptions become a new empty list,
        // so descriptions is never null.
        this.toggled = toggle.currentValue == null? false : toggle.currentValue;
        this.descriptions = toggle.descriptions == null? new ArrayList<>() : toggle.descriptions;
    }
}
