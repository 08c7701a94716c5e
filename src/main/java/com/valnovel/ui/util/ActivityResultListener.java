/*
 * Base class for callbacks that receive another activity's result. processActivityResult filters
 * by result code and forwards to the subclass's onActivityResult.
 */
package com.valnovel.ui.util;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityResultListener {

    public ActivityResultListener() {
        this(false);
    }

    public ActivityResultListener(boolean anyResult) {
        this.anyResult = anyResult;
    }

    /**
     * When true, every result code is forwarded; the no-argument constructor sets false, so only
     * RESULT_OK reaches the subclass.
     */
    private final boolean anyResult;

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public final void processActivityResult(int requestCode, int resultCode, Intent data) {
        if (anyResult || resultCode == Activity.RESULT_OK) {
            onActivityResult(requestCode, resultCode, data);
        }
    }
}
