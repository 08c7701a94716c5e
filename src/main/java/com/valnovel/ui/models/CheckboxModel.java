/*
 * Immutable settings row for a checkbox, tagged Type.Checkbox. It holds the label, the
 * description, the state shown when built and the OnCheckboxClicked callback that receives
 * changes.
 */
package com.valnovel.ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxModel extends SettingsModel {

    private final int id;

    private final boolean isCurrentValue;

    private final String checkboxText;

    private final String checkboxDescription;

    private final OnCheckboxClicked onCheck;

    public static final int $stable = 8;

    public CheckboxModel(int id, boolean isCurrentValue, String checkboxText, String checkboxDescription, boolean isReadonly, OnCheckboxClicked onCheck) {
        // The type is fixed; text, description and onCheck must be non-null or
        // checkNotNullParameter throws.
        super(Type.Checkbox, isReadonly);
        Intrinsics.checkNotNullParameter(checkboxText, "checkboxText");
        Intrinsics.checkNotNullParameter(checkboxDescription, "checkboxDescription");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        this.id = id;
        this.isCurrentValue = isCurrentValue;
        this.checkboxText = checkboxText;
        this.checkboxDescription = checkboxDescription;
        this.onCheck = onCheck;
    }

    public final String getCheckboxDescription() { return this.checkboxDescription; }

    public final String getCheckboxText() { return this.checkboxText; }

    public final int getId() { return this.id; }

    public final OnCheckboxClicked getOnCheck() { return this.onCheck; }

    /**
     * Not updated on click; the row reports changes only through onCheck.
     */
    public final boolean isCurrentValue() {
        return isCurrentValue;
    }
}
