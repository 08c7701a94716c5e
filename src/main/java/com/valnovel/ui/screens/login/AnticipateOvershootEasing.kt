/*
 * Adapts Android's AnticipateOvershootInterpolator into a Compose Easing, so the curve dips back
 * first and overshoots at the end.
 */
package com.valnovel.ui.screens.login

import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.Easing
internal object AnticipateOvershootEasing : Easing {
    override fun transform(fraction: Float): Float {
        return AnticipateOvershootInterpolator().getInterpolation(fraction)
    }
}
