/*
 * Implements OnCheckboxClicked for a toggle setting row. Each set call writes the new checked
 * state to the view model through setFieldChecked, keyed by the captured setting's settingId.
 */
package com.valnovel.ui.screens.configuration;

import com.valnovel.ui.models.OnCheckboxClicked;

import settings.ToggleSetting;

final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$4 implements OnCheckboxClicked {
    public final ToggleSetting $toggleModel;
    public final KeyConfigurationViewModel $viewModel;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$4(KeyConfigurationViewModel keyConfigurationViewModel, ToggleSetting toggleSetting) {
        this.$viewModel = keyConfigurationViewModel;
        this.$toggleModel = toggleSetting;
    }

    @Override
    public final void set(boolean z10) {
        this.$viewModel.setFieldChecked(this.$toggleModel.settingId, z10);
    }
}
