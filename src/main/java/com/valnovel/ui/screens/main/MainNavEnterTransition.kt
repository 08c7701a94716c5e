package com.valnovel.ui.screens.main

import androidx.navigation.d_2
import kotlin.jvm.internal.Lambda
import m.e1_2
import m.l0_2
import m.q_2

internal object MainNavEnterTransition : Lambda<e1_2>(1), (q_2<d_2>) -> e1_2 {
    /**
     * Built with the same arguments as the enter part of the timer transforms.
     */
    override fun invoke(scope: q_2<d_2>): e1_2 = l0_2.d(null, 3)
}
