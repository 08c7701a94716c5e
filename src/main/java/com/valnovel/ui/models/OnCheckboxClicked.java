/*
 * Callback that a CheckboxModel holds as onCheck; set takes one boolean.
 */
package com.valnovel.ui.models;

public interface OnCheckboxClicked {
    void set(boolean b);
}
