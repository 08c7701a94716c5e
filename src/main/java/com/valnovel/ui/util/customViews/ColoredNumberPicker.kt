package com.valnovel.ui.util.customViews

import android.content.Context
import android.widget.NumberPicker

/**
 * The wheel picker of the lock settings sheets (opening time, floor), set up by its AndroidView's
 * update block.
 */
class ColoredNumberPicker(context: Context) : NumberPicker(context)
