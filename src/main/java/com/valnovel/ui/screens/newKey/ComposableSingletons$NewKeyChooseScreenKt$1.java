/*
 * Composes one lazy-list item: a full-width column holding a spacer, the nearestDevices string as
 * 16 sp medium-weight text, and a second spacer. invoke first builds the modifier and a top/start
 * column measure policy and opens groups. It then creates or reuses the layout node and writes the
 * measure policy, composition locals and key hash onto it. Finally it runs the modifier
 * materializer, emits the children, and closes the node and groups in reverse order. The only
 * shared state is the INSTANCE singleton, which ComposableSingletons$NewKeyChooseScreenKt wraps
 * into lambda_1.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.Colors;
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

/**
 * Function3 over the item scope, the composer and the change flags; the scope is never read, and
 * all output goes through calls on composer.
 */
final class ComposableSingletons$NewKeyChooseScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$NewKeyChooseScreenKt$1 INSTANCE = new ComposableSingletons$NewKeyChooseScreenKt$1();

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // Each group started here is matched by an end call at the bottom of the Applier branch,
        // so any early return added inside that branch must close them too or the composer's group
        // nesting breaks.
        composer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks the children downward from the column's
        // leading edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Read before the node is emitted so it can be stored on that node below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.r.getClass();
        // Used only when composer.getInserting() is true; on recomposition the existing node is
        // reused instead.
        LayoutNode.a constructor = ComposeUiNode.Companion.getConstructor();
        // Applies fillMaxWidth with fraction 1.0, the whole available width, once the materializer
        // runs.
        androidx.compose.runtime.internal.ComposableLambda materializer = LayoutKt.modifierMaterializerOf(fillMaxWidth);
        // Nodes are emitted only when composer.getApplier() returns an Applier. Any other value leads to
        // the exception path below.
        if (composer.getApplier() instanceof Applier) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r0_2.J(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0_2.J(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUiNode.a_2.a setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composer.getInserting() is true or composer.rememberedValue() no longer equals
            // compositeKeyHash. Otherwise an unchanged hash skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Runs after the node's properties are written and before the children, so the spacers
            // and text become this column's content.
            androidx.appcompat.view.d_2.i(0, materializer, new SkippableUpdater<>(composer), composer, 2058660585);
            SpacerKt.Spacer(SizeKt.h(Modifier.Companion, 32), composer, 6);
            // The color comes from the Colors provided through LocalColors above this point, so a
            // different provider higher in the tree changes it without edits here.
            TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.nearestDevices, composer, 0), null, ((Colors) composer.consume(ColorsKt.getLocalColors())).g(), TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), null, null, false, composer, 27648, 226);
            SpacerKt.Spacer(SizeKt.h(Modifier.Companion, 8), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return;
        }
        // Taken when the applier is not an Applier; no node is created or reused on this path.
        ComposablesKt.invalidApplier();
        // This is reached only if ComposablesKt.invalidApplier() returns. throw null then raises a NullPointerException,
        // so this path never completes normally.
        throw null;
    }

    /**
     * Arity 3 matches the three parameters of invoke.
     */
    public ComposableSingletons$NewKeyChooseScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
