/*
 * Draws a horizontal row for the country code picker's search entry: a search icon followed by the
 * localized search string, both tinted with one color read from the local Colors. Compose invokes
 * the single instance with a composer and change flags. It emits the row node by hand: it opens
 * groups, creates or reuses the layout node, and writes the measure policy, composition locals and
 * key hash. It then emits the children and closes everything in reverse order.
 * CountryCodePickerScreenComposables wraps this instance once.
 */
package com.valnovel.ui.screens.countryCodePicker;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import common.StateFlowFactory;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

// Row with a search icon followed by the search hint text.
final class CountryCodePickerSearchLambda extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CountryCodePickerSearchLambda INSTANCE = new CountryCodePickerSearchLambda();

    /**
     * For example, changed 2 gives 2 & 0xb = 2 and may skip, while changed 3 or 10 leaves 3 or 10
     * and always rebuilds the row.
     */
    public final void invoke(Composer composer, int changed) {
        // The row is built unless the masked flags equal 2 and composer.getSkipping() holds.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            BiasAlignment.Vertical alignment = Alignment.Companion.centerVertically;
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion;
            // Children start at the row's leading edge and are centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Read before the node is created, so the same hash can be compared and stored below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            LayoutNode.Factory constructor = ComposeUiNode.Companion.constructor;
            ComposableLambda materialized = LayoutKt.materializerOf(modifier);
            // Throwing null raises a NullPointerException, so nothing below runs unless
            // composer.getApplier() is a Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Paired with endNode further down; everything between belongs to this row node.
            composer.startReusableNode();
            // The node factory is used only while composer.getInserting() holds. Otherwise composer.useNode() runs
            // instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals are handed to StateFlowFactory.set with
            // their ComposeUiNode setters on every pass, unlike the key hash below.
            StateFlowFactory.set(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            StateFlowFactory.set(composer, localMap, ComposeUiNode.Companion.setLocalMap);
            ComposeUiNode.Companion.HashSetter setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written when composer.getInserting() holds or the stored value differs, so an
            // equal hash is not rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            androidx.appcompat.view.d_2.i(0, materialized, new SkippableUpdater<Composer>(composer), composer, 2058660585);
            Modifier paddedModifier =
                    PaddingKt.j(modifier, 5, 0.0f, 0.0f, 0.0f, 14);
            Painter painter =
                    PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_search, composer, 0);
            ProvidableCompositionLocal contentColorLocal = ColorsKt.getLocalColors();
            // An empty content description is passed. The icon and the text both receive the same
            // Colors value, so they are drawn in one color.
            IconKt.a(painter, "", paddedModifier,
                    ((Colors) composer.consume(contentColorLocal)).c(), composer, 440, 0);
            Modifier textModifier =
                    PaddingKt.j(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
            // The label comes from R.string.search, so it follows the device locale.
            TextKt.b(StringResources_androidKt.stringResource(com.openy.keyring.R.string.search, composer, 0),
                    textModifier, ((Colors) composer.consume(contentColorLocal)).c(), 0L,
                    null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer,
                    48, 0, 131064);
            // These closing calls must mirror the openings above; reordering them would leave the
            // composer's groups and node out of step.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
    }

    /**
     * Arity two: a composer and the change flags.
     */
    public CountryCodePickerSearchLambda() {
        super(2);
    }

    /**
     * Bridge for the Function2 interface; it unboxes the flag argument.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
