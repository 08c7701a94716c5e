/*
 * Draws a column that holds the minutes part of secondsWaitToResend as a two-digit string,
 * followed by a ":" text. The minutes are the value modulo 3600 divided by 60, so whole hours are
 * dropped. The node setup and the group calls follow Compose's start and end pairing, and they
 * must stay balanced.
 */
package com.valnovel.ui.screens.login

import ac.r0_2


import androidx.activity.o_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import com.valnovel.ui.util.components.TextKt

import f1.t_2

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment

class SecondsLabel(private val secondsWaitToResend: State<Int>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Inlined column layout holding the minutes and the ":" separator
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        val measurePolicy = androidx.compose.foundation.layout.q_2.a(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        // Hash of the current composite key, checked below against the value remembered from the
        // last composition.
        val compositeKeyHash = o_2.I(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val materializer = t_2.b(modifier)
        // Confirms that the composer's applier is an Applier before any node is created or reused.
        if (composer.applier !is Applier<*>) {
            o_2.O()
        }
        composer.startReusableNode()
        // On the first composition a new layout node is created, and on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        r0_2.J(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        r0_2.J(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // Writes the key hash only when inserting or when it differs from the remembered one, so
        // an unchanged recomposition skips the apply.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        androidx.appcompat.view.d_2.i(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        // Example: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2, formatted as "02".
        val minutes = String.format(
            "%02d",
            ConfirmationCodeScreenKt.confirmationCodeScreenLambda3(secondsWaitToResend) % 3600 / 60
        )
        m.b_2.a(
            minutes, null, SecondsTransform1, null, null, null,
            `ComposableSingletons$ConfirmationCodeScreenKt`.INSTANCE.`getLambda_1$ui_openyRelease`(),
            composer, 1573248, 58
        )
        TextKt.DefaultText_CIv1rSQ(
            ":", null, composer.consume(LocalColors).c(), androidx.activity.q_2.E(14), null, null,
            null, false, composer, 3078, 242
        )
        // Closes the node and the groups opened above, innermost first, and each start must keep
        // its matching end.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
