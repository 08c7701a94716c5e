/*
 * Unpacks a Text message into the text value and a hint.
 */
package settings;

import com.valnovel.amaterasu.envelopes.proto.latest.config.Setting;
import com.valnovel.amaterasu.envelopes.proto.latest.config.Text;

public final class TextSetting extends BaseSetting<Text> {
    public String textValue;
    public String hint;

    public TextSetting(
            Setting setting,
            Text text
                      ) {
        super(
                setting,
                text
             );


        this.textValue = "";
        this.hint = "";
        // currentValue replaces the empty default as is, so textValue is null when the message has
        // none; only hint falls back to an empty string.
        this.textValue = text.currentValue;
        this.hint = text.hint == null ? "" : text.hint;
        if (text.minLength != null) {
            text.minLength.intValue();
        }
        if (text.maxLength != null) {
            text.maxLength.intValue();
        }
    }

}
