package com.valnovel.ui.screens.keyCryptoSettings

import android.content.Context

import com.valnovel.ui.util.customViews.ColoredNumberPicker

/**
 * Stateless, so one object serves every wheel; each call makes a new picker.
 */
object WheelAndroidViewFactory :
    Function1<Context, ColoredNumberPicker> {
    /**
     * Invoke the view creation lambda.
     *
     * @param context the context to create the number picker view with
     * @return the instance of ColoredNumberPicker view
     */
    override fun invoke(context: Context): ColoredNumberPicker = ColoredNumberPicker(context)
}
