/*
 * Wraps an InclusiveMultivalue, exposing its option values, their descriptions and the currently
 * selected values as lists taken straight from the message, with no null fallbacks as
 * ToggleSetting has and no check that the lists match in length.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.InclusiveMultivalue;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;

import java.util.List;

public final class InclusiveMultivalueSetting extends BaseSetting<InclusiveMultivalue> {
    public List<Integer> values;

    public List<String> descriptions;

    public List<Integer> currentValues;

    public InclusiveMultivalueSetting(
            Setting dto,
            InclusiveMultivalue inclusiveMultivalue
                                     ) {
        super(dto, inclusiveMultivalue);
        this.values = inclusiveMultivalue.values;
        this.descriptions = inclusiveMultivalue.descriptions;
        this.currentValues = inclusiveMultivalue.currentValues;
    }
}
