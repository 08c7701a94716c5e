/*
 * Composes the content of an animated-visibility block: a full-width column, centered on both
 * axes, holding a spacer, a progress indicator sized 24 through SizeKt.o, and the
 * scanningNearestDevices string as 12 sp extra-light text. Node setup follows the same order as
 * the list item in ComposableSingletons$NewKeyChooseScreenKt$1: groups, node creation or reuse,
 * measure policy, locals, key hash, materializer, children, then closing calls in reverse. Unlike
 * that item, invoke has no skip check, so each call emits the whole column. INSTANCE is the only
 * shared state and is wrapped into lambda_2.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.font.FontWeight;

final class ComposableSingletons$NewKeyChooseScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$NewKeyChooseScreenKt$2 INSTANCE = new ComposableSingletons$NewKeyChooseScreenKt$2();

    /**
     * Neither the visibility scope nor changed is read; the result is produced only by calls on
     * composer.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // Center arrangement with horizontal centering places the spacer, indicator and text in
        // the middle of the column on both axes.
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        // These starts are matched by the end calls at the bottom of the Applier branch; keep them
        // paired when adding or removing children.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.r.getClass();
        LayoutNode.a constructor = ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda materializer = LayoutKt.modifierMaterializerOf(fillMaxWidth);
        // Nodes are emitted only when composer.getApplier() returns an Applier. Any other value falls
        // through to the throwing path.
        if (composer.getApplier() instanceof Applier) {
            composer.startReusableNode();
            // A new node is created on first insertion; otherwise the node from the previous
            // composition at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0_2.J(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0_2.J(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUiNode.a_2.a setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored only when composer.getInserting() is true or the value read back from
            // composer.rememberedValue() differs from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Must run after the node's properties are written and before the children, so the
            // indicator and text attach to this column.
            androidx.appcompat.view.d_2.i(0, materializer, new SkippableUpdater<>(composer), composer, 2058660585);
            SpacerKt.Spacer(SizeKt.h(Modifier.Companion, 32), composer, 6);
            // The indicator color is read from LocalColors via h(), the same accessor the QR icons
            // use.
            ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion, 24), ((Colors) composer.consume(ColorsKt.getLocalColors())).h(), 1, 0L, 0, composer, 390, 24);
            // The modifier built by PaddingKt.j carries 16 as its only nonzero size and is passed
            // to this text alone.
            TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.scanningNearestDevices, composer, 0), PaddingKt.j(Modifier.Companion, 0.0f, 16, 0.0f, 0.0f, 13), ((Colors) composer.consume(ColorsKt.getLocalColors())).g(), TextUnitKt.getSp(12), FontWeight.Companion.getExtraLight(), null, null, false, composer, 27696, 224);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return;
        }
        // Reached when the applier is not an Applier; the groups were started, but no node was
        // created or reused.
        ComposablesKt.invalidApplier();
        // Reached only if ComposablesKt.invalidApplier() returns. throw null raises a NullPointerException, so the method
        // never returns normally from here.
        throw null;
    }

    /**
     * Arity 3, one for each of scope, composer and changed.
     */
    public ComposableSingletons$NewKeyChooseScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
