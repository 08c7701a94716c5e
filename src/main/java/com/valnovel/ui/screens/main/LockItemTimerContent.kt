package com.valnovel.ui.screens.main

import ac.r0_2
import android.support.v4.media.b_2
import androidx.activity.o_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.x1_2
import androidx.compose.material.d1_2
import androidx.compose.material.e1_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p3_2
import androidx.compose.runtime.w2_2
import androidx.compose.ui.e_2
import com.valnovel.ui.util.components.TextKt
import f1.t_2
import h1.g_2
import kotlin.jvm.internal.Lambda
import m.z_2
import n0.a_2
import app.regex.s_2

/**
 * Draws the minutes part of the timer and a ":" after it, reading rruleAvailableTimer again on
 * each invoke.
 */
internal class LockItemTimerContent(
    private val rruleAvailableTimer: p3_2<Int>
) : Lambda<Unit>(3), (z_2, j_2, Int) -> Unit {
    override fun invoke(scope: z_2, composer: j_2, changed: Int) {
        // Row layout: animated minutes followed by a ":" separator
        composer.e(693286680)
        val modifier = e_2.a_2.c
        val measurePolicy = x1_2.a(f_2.a, a_2.a_3.j, composer)
        composer.e(-1323940314)
        val compositeKeyHash = o_2.I(composer)
        val localMap = composer.z()
        val nodeFactory = g_2.a_2.b_4
        val content = t_2.b(modifier)
        if (composer.v() !is d_2) {
            o_2.O()
            throw NullPointerException()
        }
        composer.s()
        if (composer.n()) {
            composer.m(nodeFactory)
        } else {
            composer.A()
        }
        r0_2.J(composer, measurePolicy, g_2.a_2.f_4)
        r0_2.J(composer, localMap, g_2.a_2.e_4)
        val setCompositeKeyHash = g_2.a_2.i
        if (composer.n() || composer.f() != compositeKeyHash) {
            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.appcompat.view.d_2.i(0, content, w2_2(composer), composer, 2058660585)
        // Hours are dropped before dividing, e.g. 3725 gives 3725 % 3600 = 125, then 125 / 60 = 2.
        val minutes = MainScreenKt.`LockItem$lambda$17`(rruleAvailableTimer) % 3600 / 60
        // Pads to two digits so 2 shows as "02" and the width stays fixed below ten.
        val minutesText = String.format("%02d", minutes)
        m.b_2.a(
            s_2.r0(1, minutesText), null, `MainScreenKt$LockItem$2$4$1$2$1$1`.INSTANCE, null, null, null,
            `ComposableSingletons$MainScreenKt`.INSTANCE.`getLambda_5$ui_openyRelease`(), composer, 1573248, 58
        )
        // The separator is static text, so only the minutes digits above get the transition.
        TextKt.DefaultText_CIv1rSQ(
            ":", null, (composer.J(e1_2.a_5) as d1_2).c(), androidx.activity.q_2.E(16), null, null,
            null, false, composer, 3078, 242
        )
        // closes the Row groups opened above
        androidx.appcompat.view.d_2.k(composer)
    }
}
