/*
 * Wraps an ExclusiveMultivalue message along with its Setting. It stores references to the
 * message's values and descriptions lists instead of copies.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.ExclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;

import java.util.List;

public final class ExclusiveMultivalueSetting extends BaseSetting<ExclusiveMultivalue> {
    public List<String> descriptions;
    public List<Integer> values;

    public ExclusiveMultivalueSetting(Setting dto, ExclusiveMultivalue multivalue) {
        super(dto, multivalue);
        this.values = multivalue.values;
        this.descriptions = multivalue.descriptions;
        multivalue.currentValue.intValue();
    }
}
