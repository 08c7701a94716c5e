/*
 * Draws the minutes part of a countdown as a row: the value behind the timer state is cut down to
 * zero-padded minutes and handed to another composable call, followed by a ":" text colored from
 * LocalColors. The invoke body builds the layout node by hand. It opens replaceable groups,
 * creates or reuses the node, and sets its measure policy, composition locals and key hash. It
 * then emits the children and closes every group in reverse order, so the number of starts and
 * ends must stay balanced.
 */
package com.valnovel.ui.screens.main

import ac.r0_2
import androidx.activity.o_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.x1_2
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import com.valnovel.ui.util.components.TextKt
import f1.t_2
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment

internal class LockItemTimerContent(
    private val rruleAvailableTimer: State<Int>
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Row layout: animated minutes followed by a ":" separator
        composer.startReplaceableGroup(693286680)
        val modifier = Modifier
        val measurePolicy = x1_2.a(Arrangement.Start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = o_2.I(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val content = t_2.b(modifier)
        // If the composer has no usable Applier, the branch throws NullPointerException instead of
        // emitting a node.
        if (composer.applier !is Applier) {
            o_2.O()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // The first composition creates a fresh node from ComposeUiNode.Constructor, and later
        // recompositions reuse the node already in the slot table.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        r0_2.J(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        r0_2.J(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value,
        // which avoids a redundant node update on each recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Children are emitted only after the node's measure policy, locals and hash are applied.
        androidx.appcompat.view.d_2.i(0, content, SkippableUpdater(composer), composer, 2058660585)
        // Hours are dropped by taking the remainder mod 3600 and then dividing by 60, so 3725
        // gives 125 and then 2, which is formatted as "02".
        val minutes = MainScreenKt.`LockItem$lambda$17`(rruleAvailableTimer) % 3600 / 60
        val minutesText = String.format("%02d", minutes)
        m.b_2.a(
            minutesText, null, `MainScreenKt$LockItem$2$4$1$2$1$1`.INSTANCE, null, null, null,
            `ComposableSingletons$MainScreenKt`.INSTANCE.`getLambda_5$ui_openyRelease`(), composer, 1573248, 58
        )
        TextKt.DefaultText_CIv1rSQ(
            ":", null, (composer.consume(LocalColors) as Colors).c(), androidx.activity.q_2.E(16), null, null,
            null, false, composer, 3078, 242
        )
        // closes the Row groups opened above
        composer.endReplaceableGroup()
        // endNode pairs with startReusableNode, and the two replaceable ends that follow close the
        // groups opened first, in reverse order.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
