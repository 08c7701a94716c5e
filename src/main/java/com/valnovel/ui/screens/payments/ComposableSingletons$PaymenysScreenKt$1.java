/*
 * Builds the content of a button: one full-width row with its children centred on both axes,
 * holding the localized pay text in bold at 17 sp and then the card icon. The boxed invoke unboxes
 * the flag and hands off to the int overload. That overload builds the row node inline: it opens
 * groups, derives the measure policy, creates or reuses the layout node, writes its policy, locals
 * and key hash, emits the two children, then closes everything.
 */
package com.valnovel.ui.screens.payments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.IconKt;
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

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ComposableSingletons$PaymenysScreenKt$1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PaymenysScreenKt$1 INSTANCE = new ComposableSingletons$PaymenysScreenKt$1();

    public ComposableSingletons$PaymenysScreenKt$1() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$DefaultButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
        // When the flag masked with 81 equals 16 and the composer reports it can skip, the
        // previous output is kept and nothing below runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // Full-width row holding the pay label and the card icon
        Modifier.Companion companion = Modifier.Companion;
        // A fraction of 1.0F makes the row take all available width, so the centring acts across
        // the whole button.
        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        // The centre arrangement and centre-vertical alignment chosen above become the row's
        // measure policy here, before the node exists.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash is read before the node is created so it can be compared with the
        // remembered value further down.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The materializer is built from rowModifier and is passed on with the composer once the
        // node's properties are written.
        androidx.compose.runtime.internal.ComposableLambda materializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // Throwing null ends execution here whenever composer.getApplier() is not a Applier, so the
        // row-building steps below never run in that case.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // composer.createNode(nodeFactory) is called only when composer.getInserting() holds; otherwise composer.useNode()
        // is called instead.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        r0_2.J(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        r0_2.J(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only while inserting or when the remembered value differs. For
        // example, a remembered 5 against a current 7 stores 7 and calls the setter, while 7
        // against 7 skips both.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composer.apply(Integer.valueOf(compositeKeyHash), keyHashSetter);
        }
        androidx.appcompat.view.d_2.i(0, materializer, new SkippableUpdater<>(composer), composer, 2058660585);
        // The label text comes from R.string.pay at 17 sp, bold, through the project's
        // DefaultText_CIv1rSQ; it is emitted before the icon, so it comes first in the row.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.pay, composer, 0), null, 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), null, null, false, composer, 27648, 230);
        Modifier iconModifier = PaddingKt.j(companion, 8, 0.0F, 0.0F, 0.0F, 14);
        // The empty string is the icon's description; iconModifier gives it a leading 8 through
        // PaddingKt.j.
        IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_card, composer, 0), "", iconModifier, 0L, composer, 440, 8);
        composer.endReplaceableGroup();
        // endNode must follow the children and precede the last two group closings, since those
        // groups were opened before startReusableNode.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
