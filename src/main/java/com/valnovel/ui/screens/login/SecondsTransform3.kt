package com.valnovel.ui.screens.login

import m.g0_2
import m.l0_2
import m.q_2

object SecondsTransform3 : (q_2<String>) -> g0_2 {
    /**
     * Built the same way as SecondsTransform1, using NegateInt3 and IdentityInt3.
     */
    override fun invoke(animatedContentScope: q_2<String>): g0_2 =
        g0_2(
            l0_2.l(NegateInt3).b(l0_2.d(null, 3)),
            l0_2.o(IdentityInt3).b(l0_2.e(null, 3)),
            0.0F,
            12
        )
}
