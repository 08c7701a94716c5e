package com.valnovel.ui.screens.login

import m.g0_2
import m.l0_2
import m.q_2

// Content transform for the animated seconds text
object SecondsTransform2 : (q_2<String>) -> g0_2 {
    /**
     * NegateInt2 feeds l0_2.l and IdentityInt2 feeds l0_2.o; the scope argument is unused.
     */
    override fun invoke(animatedContentScope: q_2<String>): g0_2 =
        g0_2(
            l0_2.l(NegateInt2).b(l0_2.d(null, 3)),
            l0_2.o(IdentityInt2).b(l0_2.e(null, 3)),
            0.0F,
            12
        )
}
