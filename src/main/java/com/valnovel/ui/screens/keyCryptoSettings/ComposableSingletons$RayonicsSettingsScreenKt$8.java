/*
 * Shows an Int value as a 32 sp bold text inside a box that fills the available space, as the
 * content of an AnimatedContent; it is lambda_8 of ComposableSingletons$RayonicsSettingsScreenKt.
 * The body opens the box layout node by hand: it starts two groups, creates or reuses the node,
 * and sets its measure policy, composition locals and key hash. It then emits the text and closes
 * the node and the groups in reverse order.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

final class ComposableSingletons$RayonicsSettingsScreenKt$8 extends Lambda implements Function4 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$8 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$8();

    public ComposableSingletons$RayonicsSettingsScreenKt$8() {
        // super(4) matches the four arguments: scope, value, composer and changed.
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other lambdas here, there is no skip test on changed, so every invoke rebuilds
     * the box and its text.
     */
    public final void invoke(AnimatedContentScope $this$AnimatedContent, int value, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        boolean marker = ComposerKt.isTraceInProgress();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier boxModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
        // Group keys 733328855 and -1323940314 stay paired with the last two endReplaceableGroup
        // calls, which close them in reverse order.
        composer.startReplaceableGroup(733328855);
        // The box's own alignment is TopStart; the text gets Alignment.Companion.getCenter()
        // separately through align.
        MeasurePolicy rememberedValue = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.r.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda materializerOf = LayoutKt.modifierMaterializerOf(boxModifier);
        // Emit the box's layout node
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            // throw null raises NullPointerException, so the box is emitted only when composer.getApplier()
            // is a Applier.
            throw null;
        }
        composer.startReusableNode();
        // When inserting, a new node is made with the constructor from ComposeUiNode.Companion;
        // otherwise the node already at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        r0_2.J(composer, rememberedValue, ComposeUiNode.Companion.getSetMeasurePolicy());
        r0_2.J(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only for a new node or when composer.rememberedValue() differs from
        // compositeKeyHash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            // Remembering the hash before applying it means the next recomposition sees an equal
            // value, so an unchanged hash of, say, 42 is not applied a second time.
            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        androidx.appcompat.view.d_2.i(0, materializerOf, new SkippableUpdater<>(composer), composer, 2058660585);
        Modifier align = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.b(modifierCompanion, Alignment.Companion.getCenter());
        // The animated value is shown as its decimal string; for example, 7 becomes "7" and -1
        // becomes "-1".
        String text = String.valueOf(value);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        // 196 is binary 11000100: bits 2, 6 and 7 are set, so 0L, null and false are placeholders.
        // The text, align, TextUnitKt.getSp(32), fontWeight and TextAlign(3) are used.
        TextKt.DefaultText_CIv1rSQ(text, align, 0L, TextUnitKt.getSp(32), fontWeight, new TextAlign(3), null, false, composer, 27648, 196);
        composer.endReplaceableGroup();
        // endNode balances startReusableNode and has to stay between the group ends exactly as
        // placed here.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
