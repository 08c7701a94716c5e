/*
 * Inflates each dialog layout with the application's inflater and checks, with instanceof, that
 * each looked-up id resolves to a view of the expected class. A missing id gives null, and
 * instanceof on null is false, so a missing view and a wrongly typed one both fail. The loop
 * covers the ids all three layouts share. Only base and choice are checked for a title, and only
 * choice for a cancel button. alert_dialog_layout is checked on its own.
 */
package com.valnovel.ui.util;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.openy.keyring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts InformationDialog inflates hold the views it looks up, of the types it casts them to. */
@RunWith(RobolectricTestRunner.class)
public class DialogLayoutsTest {

    @Test
    public void dialogLayoutsHoldTheViewsTheDialogReads() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (int layout : new int[] {R.layout.alert_dialog_base, R.layout.alert_dialog_choice, R.layout.alert_dialog_no_title}) {
            // Inflating with a null parent is enough here, since only the view tree is read and no
            // layout params are needed.
            View root = inflater.inflate(layout, null);
            assertTrue(root.findViewById(R.id.message) instanceof TextView);
            assertTrue(root.findViewById(R.id.ok_button) instanceof Button);
        }
        assertTrue(inflater.inflate(R.layout.alert_dialog_base, null).findViewById(R.id.title) instanceof TextView);
        View choice = inflater.inflate(R.layout.alert_dialog_choice, null);
        assertTrue(choice.findViewById(R.id.title) instanceof TextView);
        assertTrue(choice.findViewById(R.id.cancel_button) instanceof Button);

        View multichoice = inflater.inflate(R.layout.alert_dialog_layout, null);
        assertTrue(multichoice instanceof RelativeLayout);
        assertTrue(multichoice.findViewById(R.id.alert_text) instanceof TextView);
        assertTrue(multichoice.findViewById(R.id.alert_checkbox) instanceof CheckBox);
    }
}
