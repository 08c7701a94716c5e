package com.valnovel.ui.screens.login

import ac.r0_2

import android.support.v4.media.b_2

import androidx.activity.o_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.material.e1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.w2_2
import androidx.compose.ui.e_2

import com.valnovel.ui.util.components.TextKt

import f1.t_2

import h1.g_2

import m.z_2

import n0.a_2

import app.regex.s_2

/**
 * Content showing the minutes part of the countdown followed by a ":" separator.
 */
class SecondsLabel(private val secondsWaitToResend: State<Int>) : (z_2, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: z_2, composer: Composer, changed: Int) {
        // Inlined column layout holding the minutes and the ":" separator
        composer.startReplaceableGroup(-483455358)
        val modifier = e_2.a_2.c
        val measurePolicy = androidx.compose.foundation.layout.q_2.a(f_2.c, a_2.a_3.m, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = o_2.I(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = g_2.a_2.b_4
        val materializer = t_2.b(modifier)
        if (composer.applier !is Applier<*>) {
            o_2.O()
        }
        composer.startReusableNode()
        // A node is created only on first insertion; on recomposition the existing one is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        r0_2.J(composer, measurePolicy, g_2.a_2.f_4)
        r0_2.J(composer, localMap, g_2.a_2.e_4)
        val setCompositeKeyHash = g_2.a_2.i
        // The composite key hash is written on insertion or when the remembered value no longer
        // matches.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.appcompat.view.d_2.i(0, materializer, w2_2(composer), composer, 2058660585)
        // Hours are dropped, so only 00–59 shows: 3725 s gives 3725 % 3600 = 125, then 125 / 60 =
        // 2, printed "02".
        val minutes = String.format(
            "%02d",
            ConfirmationCodeScreenKt.confirmationCodeScreenLambda3(secondsWaitToResend) % 3600 / 60
        )
        // SecondsTransform1 drives the change between minute strings.
        m.b_2.a(
            s_2.r0(1, minutes), null, SecondsTransform1, null, null, null,
            `ComposableSingletons$ConfirmationCodeScreenKt`.INSTANCE.`getLambda_1$ui_openyRelease`(),
            composer, 1573248, 58
        )
        // The separator is static text, so it does not animate with the minutes.
        TextKt.DefaultText_CIv1rSQ(
            ":", null, composer.consume(e1_2.a_5).c(), androidx.activity.q_2.E(14), null, null,
            null, false, composer, 3078, 242
        )
        androidx.appcompat.view.d_2.k(composer)
    }
}
