/*
 * Trailing lazy-list item of the new-key screen: a spacer, then a full-width column holding a
 * medium 16sp title from the key string and a square QR-code button. The column is emitted
 * directly through the composer. The steps run in order: open groups, create or reuse the layout
 * node, write measure policy, composition locals and key hash into it, run the modifier content,
 * then close everything in reverse. The button's click lambda is remembered and rebuilt only when
 * the openBottomSheet callback changes.
 */
package com.valnovel.ui.screens.newKey;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.ButtonDefaultsTypes;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.Size;
import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3 extends Lambda implements Function3 {
    public final Function1<String, Unit> $openBottomSheet;
    public final int $$dirty;

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Of bits 0, 4 and 6 (mask 81), skipping needs only bit 4 set and a composer that allows
        // skipping; otherwise the whole item is emitted again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean traceInfo = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The value named topPadding is used twice: for the spacer modifier and again for the
            // title modifier.
            float topPadding = 32;
            SpacerKt.Spacer(SizeKt.fillMaxWidth$default(SizeKt.h(modifierCompanion, topPadding), 0.0F, 1, null), composer, 6);
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Function1<String, Unit> function1 = this.$openBottomSheet;
            // The group opened here and the one opened with -1323940314 are closed by the last two
            // endReplaceableGroup calls after endNode; reordering those calls breaks the
            // composer's group nesting.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and current composition locals are read before the node exists, so they
            // can be written into it right after it is created or reused.
            int compositeHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.r.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.internal.ComposableLambda content = LayoutKt.modifierMaterializerOf(columnModifier);
            // Emitting a layout node requires an Applier-backed composer; otherwise invalidApplier
            // is called and the branch ends by throwing.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            r0_2.J(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r0_2.J(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeHash));
                composer.apply(Integer.valueOf(compositeHash), setHash);
            }
            androidx.appcompat.view.d_2.i(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
            Modifier titleModifier = PaddingKt.j(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            String title = StringResources_androidKt.stringResource(com.openy.keyring.R.string.key, composer, 0);
            // The title colour is taken from the Colors provided through LocalColors, so it
            // follows whichever Colors the surrounding theme supplies.
            long titleColor = ((Colors) composer.consume(ColorsKt.getLocalColors())).g();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextKt.DefaultText_CIv1rSQ(title, titleModifier, titleColor, TextUnitKt.getSp(16), fontWeight, null,
                    null, false, composer, 27696, 224);
            // customShadow is the same modifier applied to every device row in NearestDeviceItem,
            // so the QR button and the rows change together.
            Modifier customShadow = NewKeyChooseScreenKt.customShadow(PaddingKt.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13));
            Size size = Size.SQUARE_MEDIUM_108;
            ButtonDefaultsTypes buttonDefaultsTypes = ButtonDefaultsTypes.SurfaceWithBase;
            // Remember pattern: the stored lambda is reused unless function1 changed or nothing
            // was stored yet (Empty). Without this, every recomposition would hand the button a
            // new click object.
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(function1);
            Object onClick = composer.rememberedValue();
            if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3$1$1$1(function1);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            // Size.SQUARE_MEDIUM_108 is also the size whose value each device row passes to
            // SizeKt.h in NearestDeviceItem.
            ButtonsKt.SquareImageButtonWithText(customShadow, buttonDefaultsTypes,
                    com.openy.keyring.R.drawable.new_key_qr_code, com.openy.keyring.R.string.new_key_qr, false, null,
                    size, (Function0) onClick, composer, 1576368, 48);
            // Closing mirrors the opening: first the group entered after node setup, then the
            // node, then the two groups opened before the node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
    }

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3(Function1<? super String, Unit> function1, int dirty) {
        super(3);
        this.$openBottomSheet = (Function1<String, Unit>) function1;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        invoke((LazyItemScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
