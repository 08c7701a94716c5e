/*
 * Wraps a Float config message and reads its current, minimum and maximum values into primitive
 * floats. Any value the message leaves null becomes 0, so a message without bounds yields a range
 * from 0 to 0.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;

public final class FloatSetting extends BaseSetting<com.valnovel.amaterasu.envelopes.proto.latest.config.Float> {
    public final float minValue;
    public final float maxValue;
    public final float value;

    public FloatSetting(Setting dto, com.valnovel.amaterasu.envelopes.proto.latest.config.Float floatDto) {
        super(dto, floatDto);
        float f;
        Number number = floatDto.currentValue;
        if (number != null) {
            f = number.floatValue();
        } else {
            f = 0.0f;
        }
        this.value = f;
        Float f2 = floatDto.min;
        this.minValue = f2 == null ? 0.0f : f2.floatValue();
        Float f3 = floatDto.max;
        this.maxValue = f3 == null ? 0.0f : f3.floatValue();
    }
}
