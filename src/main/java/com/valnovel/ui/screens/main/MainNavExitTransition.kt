package com.valnovel.ui.screens.main

import androidx.navigation.d_2
import kotlin.jvm.internal.Lambda
import m.g1_2
import m.l0_2
import m.q_2

internal object MainNavExitTransition : Lambda<g1_2>(1), (q_2<d_2>) -> g1_2 {
    /**
     * Built with the same arguments as the exit part of the timer transforms.
     */
    override fun invoke(scope: q_2<d_2>): g1_2 = l0_2.e(null, 3)
}
