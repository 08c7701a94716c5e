/*
 * Composes one row of the settings list for the setting at a given index. It reads the BaseSetting
 * from the captured list and switches on its type. It casts the setting to the matching subclass
 * and copies its fields into a UI model, together with a callback that writes changes back to the
 * view model. The matching composable then draws the row. The unknown type and any unmatched type
 * compose nothing, and every branch opens exactly one replaceable group before the shared
 * endReplaceableGroup call.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType;
import com.valnovel.ui.models.CheckboxModel;
import com.valnovel.ui.models.SettingsFloatModel;
import com.valnovel.ui.models.SettingsSliderModel;
import com.valnovel.ui.models.SettingsTextModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import settings.BaseSetting;
import settings.FloatSetting;
import settings.SliderSetting;
import settings.TextSetting;
import settings.ToggleSetting;

public final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$4 extends Lambda implements Function4 {
    public final List $items;
    public final KeyConfigurationViewModel $viewModel$inlined;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$4(List list, KeyConfigurationViewModel keyConfigurationViewModel) {
        super(4);
        this.$items = list;
        this.$viewModel$inlined = keyConfigurationViewModel;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i10, Composer composer, int i11) {
        int i12;
        BaseSetting baseSetting;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Folds in whether the item scope changed, asking the composer only when the caller left
        // those bits unset.
        int i13 = i11 & 14;
        if (i13 == 0) {
            i12 = (composer.changed(lazyItemScope) ? 4 : 2) | i11;
        } else {
            i12 = i11;
        }
        // Does the same for the index, so that a row recomposes when it is asked to show a
        // different position.
        if ((i11 & 112) == 0) {
            i12 |= composer.changed(i10) ? 32 : 16;
        }
        // The body runs unless the flags show no change and the composer is skipping; in that case
        // the else branch reuses the previous output.
        if ((i12 & 731) != 146 || !composer.getSkipping()) {
            boolean companion = ComposerKt.isTraceInProgress();
            // The index comes from the lazy list and must be in range for the captured list.
            baseSetting = (BaseSetting) this.$items.get(i10);
            SettingType type = baseSetting.type;
            int groupKey;
            // each branch opens its own replaceable group; it is closed after the switch
            switch (type) {
                case UnknownType:
                    groupKey = 396603927;
                    composer.startReplaceableGroup(groupKey);
                    break;
                case TextType: {
                    composer.startReplaceableGroup(396603986);
                    // The cast relies on the type field matching the subclass; a mismatch throws
                    // ClassCastException.
                    TextSetting textSetting = (TextSetting) baseSetting;
                    // The callback captures the view model and this setting, so edits in the row
                    // reach setFieldText under this setting's settingId.
                    SettingsTextModel settingsTextModel = new SettingsTextModel(textSetting.settingId, textSetting.textValue, textSetting.title, textSetting.hint, textSetting.description, textSetting.readonly, new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$1(this.$viewModel$inlined, textSetting));
                    KeyConfigurationScreenKt.TextType(settingsTextModel, composer, 0);
                    break;
                }
                case FloatType: {
                    composer.startReplaceableGroup(396604840);
                    FloatSetting floatSetting = (FloatSetting) baseSetting;
                    // The model carries value, minValue and maxValue from the setting, and changes
                    // go back through setFieldFloat.
                    SettingsFloatModel settingsFloatModel = new SettingsFloatModel(floatSetting.settingId, floatSetting.value, floatSetting.minValue, floatSetting.maxValue, floatSetting.title, floatSetting.description, floatSetting.readonly, new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$2(this.$viewModel$inlined, floatSetting));
                    KeyConfigurationScreenKt.FloatType(settingsFloatModel, composer, 0);
                    break;
                }
                case SliderType: {
                    composer.startReplaceableGroup(396605764);
                    SliderSetting sliderSetting = (SliderSetting) baseSetting;
                    // sliderValue is the starting value; changes arrive as ints and go to
                    // setFieldSlider.
                    SettingsSliderModel settingsSliderModel = new SettingsSliderModel(sliderSetting.settingId, sliderSetting.sliderValue, sliderSetting.minValue, sliderSetting.maxValue, sliderSetting.title, sliderSetting.description, sliderSetting.readonly, new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$3(this.$viewModel$inlined, sliderSetting));
                    KeyConfigurationScreenKt.SliderType(settingsSliderModel, composer, 0);
                    break;
                }
                case ToggleType: {
                    composer.startReplaceableGroup(396606722);
                    ToggleSetting toggleSetting = (ToggleSetting) baseSetting;
                    // The toggled flag and a handler that calls setFieldChecked reach the switch
                    // through a CheckboxModel.
                    CheckboxModel checkboxModel = new CheckboxModel(toggleSetting.settingId, toggleSetting.toggled, toggleSetting.title, toggleSetting.description, toggleSetting.readonly, new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$4(this.$viewModel$inlined, toggleSetting));
                    KeyConfigurationScreenKt.SwitchType(checkboxModel, composer, 8);
                    break;
                }
                // Any type without a row here composes nothing, but still opens a group so that
                // the close below stays balanced.
                default:
                    groupKey = 396607556;
                    composer.startReplaceableGroup(groupKey);
                    break;
            }
            // Closes the group opened by whichever branch ran.
            composer.endReplaceableGroup();
        } else {
            // On unchanged input during a skipping pass, the composer jumps past this row's group.
            composer.skipToGroupEnd();
        }
    }
}
