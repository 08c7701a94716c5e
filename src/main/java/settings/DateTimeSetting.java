/*
 * Wraps a decoded CurrentDateTime message together with its Setting by passing both to
 * BaseSetting, and keeps no fields of its own.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.CurrentDateTime;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;

public final class DateTimeSetting extends BaseSetting<CurrentDateTime> {
    public DateTimeSetting(Setting dto, CurrentDateTime dateTime) {
        super(dto, dateTime);
        Long l = dateTime.timestamp;
        if (l != null) {
            l.longValue();
        }
    }
}
