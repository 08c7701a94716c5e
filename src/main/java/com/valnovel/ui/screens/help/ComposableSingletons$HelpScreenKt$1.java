/*
 * Builds one full-width row whose children are centred horizontally and aligned to the top: a
 * semi-bold 17 sp label read from R.string.bug_report, then an icon painted from
 * R.drawable.ic_bug. The typed invoke holds the whole body and the Object bridge casts its
 * arguments and forwards to it. One shared INSTANCE serves every caller. Inside a call, the node
 * and group starts and ends have to stay strictly nested.
 */
package com.valnovel.ui.screens.help;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.font.FontWeight;

final class ComposableSingletons$HelpScreenKt$1 extends Lambda implements Function3 {
    /**
     * The class holds no per-call state, so this single static object is reused for every
     * invocation.
     */
    public static final ComposableSingletons$HelpScreenKt$1 INSTANCE = new ComposableSingletons$HelpScreenKt$1();

    /**
     * The RowScope argument is not read, and the body builds its own row inside whatever scope
     * calls it.
     */
    public final void invoke(RowScope DefaultButton, Composer composer, int changed) {
        // 0x51 keeps bits 0, 4 and 6. The body is skipped only when those bits equal exactly 16
        // (bit 4 alone) and composer.getSkipping() also holds. Otherwise the whole row is emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean runtimeCompanion = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // With a full width of 1.0F and the centre arrangement below, the label and icon sit
            // together in the middle of the available width.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            // Row layout expanded inline: measure policy, node creation, then content
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the local map are read before the node starts, so they belong to
            // this position in the tree. Both are written into the node further down.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.internal.ComposableLambda content = LayoutKt.modifierMaterializerOf(rowModifier);
            // When composer.getApplier() is not an Applier, this branch always ends in an exception, so no
            // node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is built with nodeFactory only while the composer is inserting, on first
            // composition. Later passes reuse the existing node through useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each run hands the measure policy and the locals to r0_2.J together with the
            // matching ComposeUiNode setter.
            r0_2.J(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0_2.J(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on the composer.getInserting() path, or when the stored value differs
            // from compositeKeyHash. An unchanged hash skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            androidx.appcompat.view.d_2.i(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
            // The label is looked up through stringResource on each composition, so the text
            // follows the current resources.
            TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.bug_report, composer, 0), null,
                    0L, TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), null, null, false, composer, 27648, 230);
            // The icon gets PaddingKt.j with 6 and then SizeKt.r with 24. Its description is empty.
            Modifier iconModifier = SizeKt.r(PaddingKt.j(companion, 6, 0.0F, 0.0F, 0.0F, 14), 24);
            // The icon is emitted after the label, so it is the second child in the row's order.
            IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_bug, composer, 0), "", iconModifier, 0L, composer, 440, 8);
            composer.endReplaceableGroup();
            // endNode closes the node from startReusableNode. The last two ends close the groups
            // opened with -1323940314 and 693286680. Reordering them would unbalance the
            // composer's groups.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
    }

    public ComposableSingletons$HelpScreenKt$1() {
        // super(3) records an arity of three, matching the RowScope, Composer and int arguments.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException here, and a null changed value throws
        // NullPointerException at intValue.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
