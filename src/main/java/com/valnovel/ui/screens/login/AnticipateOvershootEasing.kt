package com.valnovel.ui.screens.login

import android.view.animation.AnticipateOvershootInterpolator
import n.x_2

internal object AnticipateOvershootEasing : x_2 {
    override fun transform(fraction: Float): Float {
        // The output dips below 0 early and overshoots 1 before settling at 1.
        return AnticipateOvershootInterpolator().getInterpolation(fraction)
    }
}
