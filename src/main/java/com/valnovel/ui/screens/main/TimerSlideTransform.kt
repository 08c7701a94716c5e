package com.valnovel.ui.screens.main

import kotlin.jvm.internal.Lambda
import m.g0_2
import m.l0_2
import m.q_2

/**
 * The enter part uses NegativeIndex and the exit part uses IdentityIndex, so their signs are
 * opposite.
 */
internal object TimerSlideTransform : Lambda<g0_2>(1), (q_2<String>) -> g0_2 {
    override fun invoke(scope: q_2<String>): g0_2 = g0_2(
        l0_2.l(NegativeIndex).b(l0_2.d(null, 3)),
        l0_2.o(IdentityIndex).b(l0_2.e(null, 3)),
        0.0f,
        12,
    )
}
