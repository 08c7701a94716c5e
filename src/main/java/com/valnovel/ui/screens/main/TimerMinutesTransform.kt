package com.valnovel.ui.screens.main

import kotlin.jvm.internal.Lambda
import m.g0_2
import m.l0_2
import m.q_2

/**
 * Builds the same way as TimerSlideTransform, but from NegativeIndexAlt and IdentityIndexAlt.
 */
internal object TimerMinutesTransform : Lambda<g0_2>(1), (q_2<String>) -> g0_2 {
    override fun invoke(scope: q_2<String>): g0_2 = g0_2(
        l0_2.l(NegativeIndexAlt).b(l0_2.d(null, 3)),
        l0_2.o(IdentityIndexAlt).b(l0_2.e(null, 3)),
        0.0f,
        12,
    )
}
