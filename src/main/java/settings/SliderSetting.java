/*
 * Unpacks a Slider message into plain int fields, turning each absent value into 0.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Slider;

public final class SliderSetting extends BaseSetting<Slider> {
    public int sliderValue;

    public int minValue;

    public int maxValue;

    public SliderSetting(Setting setting,  Slider slider) {
        super(setting, slider);
        // A slider missing both bounds therefore gets min 0 and max 0, and the current value is
        // not clamped to the bounds.
        this.sliderValue = slider.currentValue ==null ? 0 :  slider.currentValue;
        this.minValue = slider.min ==null ? 0 :  slider.min;
        this.maxValue = slider.max ==null ? 0 :  slider.max;
    }
}
