package com.valnovel.ui.screens.keyCryptoSettings;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import ac.r0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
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

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Two-argument lambda that builds a column using fillMaxSize, top and CenterHorizontally. The
 * column holds the j_2.a element and then the rayonics_state_connecting text.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$6 extends Lambda implements Function2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$6 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$6();

    public ComposableSingletons$RayonicsSettingsScreenKt$6() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 is binary 1011. The whole column is skipped only when the masked value is 2 and
        // composer.getSkipping() is true.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
        Arrangement.HorizontalOrVertical top = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy rememberedValue = ColumnKt.columnMeasurePolicy(top, CenterHorizontally, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.r.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda materializerOf = LayoutKt.modifierMaterializerOf(fillMaxSize);
        // Emit the column's layout node
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            // throw null raises NullPointerException, so nothing below runs unless composer.getApplier() is
            // a Applier.
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        r0_2.J(composer, rememberedValue, ComposeUiNode.Companion.getSetMeasurePolicy());
        r0_2.J(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key-hash update runs only when composer.getInserting() is true or the value from composer.rememberedValue()
        // differs from compositeKeyHash. An unchanged hash is not written again.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The j_2.a element and the text are emitted between this call and the closing end calls below, the
        // same pairing the AnimatedContent lambda uses. Keep the end calls last.
        androidx.appcompat.view.d_2.i(0, materializerOf, new SkippableUpdater<>(composer), composer, 2058660585);
        androidx.compose.material3.ProgressIndicatorKt.a(SizeKt.o(modifierCompanion, 32), ((Colors) composer.consume(ColorsKt.getLocalColors())).h(), 1, 0L, 0,
                composer, 390, 24);
        // 13 is binary 1101: only the second value, 16, is used, and the three zeros are
        // placeholders.
        Modifier textModifier = PaddingKt.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
        // 236 is binary 11101100: bits 0, 1 and 4 are clear for the text, textModifier and
        // androidx.compose.ui.text.font.FontWeight.g, and the other five values are placeholders.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.rayonics_state_connecting, composer, 0), textModifier, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, false, composer, 24624, 236);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
