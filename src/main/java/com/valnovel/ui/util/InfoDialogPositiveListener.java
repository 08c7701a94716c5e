/*
 * Click listener that passes a click, with its stored action and dialog, to one of two
 * InformationDialog positive handlers chosen by kind.
 */
package com.valnovel.ui.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class InfoDialogPositiveListener implements android.view.View.OnClickListener {

    public final Function0 action;

    public final AlertDialog dialog;
    public final int kind;

    public InfoDialogPositiveListener(Function0 function0, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 selects onPositiveClick; every other value, negative ones included, goes to
        // onSecondaryPositiveClick.
        switch (this.kind) {
            case 0:
                InformationDialog.onPositiveClick(this.action, this.dialog, view);
                return;
            default:
                InformationDialog.onSecondaryPositiveClick(this.action, this.dialog, view);
                return;
        }
    }
}
