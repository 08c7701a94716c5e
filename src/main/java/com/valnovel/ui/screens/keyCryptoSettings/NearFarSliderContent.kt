/*
 * Builds the approaching section's body by driving the Composer directly. It builds one outer node
 * stacked from the top, holding a row with the current value and its unit, a slider, and a row
 * with the near and far labels. The slider reads and writes the shared sliderState, so the value
 * text and the stored number change together on each drag. The slider's bounds come from the
 * lock's MinActiveDistance and MaxActiveDistance restrictions. Every node opens groups and a
 * reusable node that must be closed in reverse order, so each row is finished before the next
 * sibling starts and the outer node closes last.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import ac.r0_2


import androidx.activity.o_2
import androidx.compose.foundation.layout.c2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.w1_2
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.u_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.valnovel.ui.util.components.DefaultText_CIv1rSQ

import f1.t_2

import androidx.compose.ui.node.ComposeUiNode
import lock.settings.LockDeviceWrapper
import lock.settings.RestrictionWrapper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import kotlin.math.roundToInt

/**
 * Content of the approaching section: the current slider value with its unit,
 * a slider between the lock's minimum and maximum active distance and the near/far labels.
 */
internal class NearFarSliderContent(
    private val lock: LockDeviceWrapper,
    private val sliderState: MutableIntState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // slider delegates to sliderState. Reading it during composition subscribes this content,
        // so a write from the slider callback recomposes the text and the slider with the new
        // value.
        var slider by sliderState
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        // The outer node's measure policy is built from Arrangement.Top and Alignment.Start and is
        // handed to the node through SetMeasurePolicy below.
        val measurePolicy = androidx.compose.foundation.layout.q_2.a(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = o_2.I(composer)
        val compositionLocalMap = composer.currentCompositionLocalMap
        // All three nodes here use this same constructor.
        val node = ComposeUiNode.Constructor
        val materialized = t_2.b(modifier)
        // Composition aborts with a NullPointerException when composer.applier is not an Applier; the
        // same check guards each of the three nodes below.
        if (composer.applier !is Applier<*>) {
            o_2.O()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // The node is created from the constructor only on first insertion. On recomposition the
        // existing node is reused, and the setters below run in both cases.
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        r0_2.J(composer, measurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        r0_2.J(composer, compositionLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only when composer.inserting holds or composer.rememberedValue() differs
        // from it; an unchanged hash is not rewritten.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        androidx.appcompat.view.d_2.i(0, materialized, SkippableUpdater(composer), composer, 2058660585)
        // Here offsetX is 8, and it goes into both modifier calls on the next line. The labels row
        // further down receives its negation, -8.
        val offsetX = 8f
        val weight = o1_2.j(c2_2.g(l1_2.b(modifier, 0.0f, offsetX, 1)), 0.0f, offsetX, 0.0f, 0.0f, 13)
        // The value row and the labels row share this arrangement and alignment.
        val arrangement = Arrangement.SpaceEvenly
        val alignment = Alignment.CenterVertically
        val measurePolicy1 = a1.a_2.f(composer, 693286680, arrangement, alignment, composer, -1323940314)
        val compositeKeyHash1 = o_2.I(composer)
        val compositionLocalMap1 = composer.currentCompositionLocalMap
        val materialized1 = t_2.b(weight)
        if (composer.applier !is Applier<*>) {
            o_2.O()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        // The rows pass the measure policy, composition locals and their setters to w1_2.d. The
        // key hash is reapplied when that call returns true or when the remembered value differs
        // from compositeKeyHash1.
        if (w1_2.d(composer, measurePolicy1, setMeasurePolicy, composer, compositionLocalMap1, setCompositionLocalMap) || composer.rememberedValue() != compositeKeyHash1) {
            composer.updateRememberedValue(compositeKeyHash1)
            composer.apply(compositeKeyHash1, setCompositeKeyHash)
        }
        androidx.appcompat.view.d_2.i(0, materialized1, SkippableUpdater(composer), composer, 2058660585)
        androidx.activity.q_2.i(c2_2.r(modifier, 1), composer, 6)
        val sliderValue = slider
        val it = com.openy.keyring.R.string.rssi_db
        val stringResource = androidx.appcompat.widget.g_2.O(it, composer)
        // With slider at 5, str is "5 " followed by the rssi_db string.
        val str = "$sliderValue " + stringResource
        val textSize = androidx.activity.q_2.E(12)
        val fontWeight = FontWeight.SemiBold
        // The near and far labels below use the same fontWeight and the same trailing arguments.
        DefaultText_CIv1rSQ(str, null, 0L, textSize, fontWeight, null, null, false, composer, 27648, 230)
        // These end calls close the value row, so the slider that follows is a sibling of that row
        // inside the outer node rather than a child of it.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val modifier2 = c2_2.f(modifier, 1.0f)
        // The stored value is not a Float; it is widened here, and each new slider position passes
        // through roundToInt before it is stored.
        val sliderValue2 = slider.toFloat()
        // Both bounds are read from the lock's restrictions on every composition and converted
        // from Int to Float. For example, a minimum of 2 and a maximum of 10 give the range
        // 2.0..10.0.
        var minActiveDistance =
            lock.getUsage().getRestriction(RestrictionWrapper.RestrictionType.MinActiveDistance).value
                .getIntValue()
                .toFloat()
        var maxActiveDistance =
            lock.getUsage().getRestriction(RestrictionWrapper.RestrictionType.MaxActiveDistance).value
                .getIntValue()
                .toFloat()
        val range = minActiveDistance..maxActiveDistance
        val colorsKey = LocalColors
        // The slider colours come from two values of the Colors provided through LocalColors, so
        // they follow whatever theme encloses this content.
        val sliderColors = SliderDefaults.c((composer.consume(colorsKey) as Colors).h(), (composer.consume(colorsKey) as Colors).a(), composer, 1013)
        // The value-change lambda rounds each Float position before storing it. With the range
        // 2.0..10.0, a drag to 6.6 stores 7, and the text then reads 7.
        u_2.a(sliderValue2, { slider = it.roundToInt() }, modifier2, false, range, {}, sliderColors, null, `ComposableSingletons$LockSettingsScreenKt`.`lambda-2`, null, 0, composer, 100860288, 0, 1672)
        // The labels row receives -offsetX, which is -8, where the value row received 8.
        val modifier3 = c2_2.h(c2_2.g(l1_2.b(modifier, 0.0f, -offsetX, 1)), 20)
        val measurePolicy2 = a1.a_2.f(composer, 693286680, arrangement, alignment, composer, -1323940314)
        val compositeKeyHash2 = o_2.I(composer)
        val compositionLocalMap2 = composer.currentCompositionLocalMap
        val materialized2 = t_2.b(modifier3)
        if (composer.applier !is Applier<*>) {
            o_2.O()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        if (w1_2.d(composer, measurePolicy2, setMeasurePolicy, composer, compositionLocalMap2, setCompositionLocalMap) || composer.rememberedValue() != compositeKeyHash2) {
            composer.updateRememberedValue(compositeKeyHash2)
            composer.apply(compositeKeyHash2, setCompositeKeyHash)
        }
        androidx.appcompat.view.d_2.i(0, materialized2, SkippableUpdater(composer), composer, 2058660585)
        // Near is emitted before far, and the two texts share the row's SpaceEvenly arrangement.
        DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.near, composer), null, 0L, androidx.activity.q_2.E(12), fontWeight, null, null, false, composer, 27648, 230)
        DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.far, composer), null, 0L, androidx.activity.q_2.E(12), fontWeight, null, null, false, composer, 27648, 230)
        // This closes the labels row, mirroring the close of the value row.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The remaining calls close the outer node and the groups opened at the start of invoke.
        // An end call that is dropped or added without its matching start leaves the composer's
        // groups unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
