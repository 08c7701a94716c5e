/*
 * Defines the app's fixed color values, four Material Colors palettes that ThemeKt chooses between
 * by flavor, and a composable preview that lays out every entry of one palette. The colors are
 * built once when the class loads. Only good depends on the flavor returned for the "openy" key.
 * The palettes are assembled in the static block from the other fields, so those fields must
 * already hold their values when it runs.
 */
package com.valnovel.ui.theme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import state.StateFlowFactory;


import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.models.FlavorType;
import com.valnovel.ui.util.ExtensionsKt;
import com.valnovel.ui.util.components.TextKt;

import helpers.ComposeHelpers;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import com.valnovel.ui.theme.Color;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shapes.ShapeUtils;

public final class ColorKt {
    /**
     * Each value is a packed ARGB long passed to Compose's Color. Fields with an initializer here
     * are set before the static block runs, because Java runs static initializers in textual
     * order, and the palettes depend on that.
     */
    private static final long primaryOpeny = androidx.compose.ui.graphics.ColorKt.Color(4279595723L);
    private static final long primaryAckilit = androidx.compose.ui.graphics.ColorKt.Color(4283462978L);
    private static final long buttonEnabled = androidx.compose.ui.graphics.ColorKt.Color(4281179355L);
    private static final long iconBase = androidx.compose.ui.graphics.ColorKt.Color(4287405488L);
    private static final long electricBlue = androidx.compose.ui.graphics.ColorKt.Color(4278211327L);
    private static final long gray1 = androidx.compose.ui.graphics.ColorKt.Color(4289374919L);
    private static final long gray2 = androidx.compose.ui.graphics.ColorKt.Color(4292401389L);
    private static final long background = androidx.compose.ui.graphics.ColorKt.Color(4294375679L);
    /**
     * Declared without initializer and assigned in the static block below.
     */
    private static final long good;
    private static final long textBase;
    private static final long textAttention;
    private static final long text;
    private static final long warn;
    private static final long white;
    /**
     * All four are built in the static block from the same twelve-argument call and differ only in
     * the first two arguments.
     */
    private static final Colors MafatehiColors;
    private static final Colors primaryAckilitColors;
    private static final Colors SmkColors;
    private static final Colors OpenyColors;

    static {
        // The good color is chosen per flavor: ackilit and smk share one value, openy has its own,
        // and any other flavor, laskomex and airkey included, takes the default.
        FlavorType type = ExtensionsKt.flavorType("openy");
        long goodColor;
        switch (type) {
            case ackilit:
            case smk:
                goodColor = 4289844769L;
                break;
            case openy:
                goodColor = 4280857224L;
                break;
            default:
                goodColor = 4285381641L;
                break;
        }
        good = androidx.compose.ui.graphics.ColorKt.Color(goodColor);
        textBase = androidx.compose.ui.graphics.ColorKt.Color(4279704609L);
        text = androidx.compose.ui.graphics.ColorKt.Color(4283655545L);
        textAttention = androidx.compose.ui.graphics.ColorKt.Color(4294935313L);
        warn = androidx.compose.ui.graphics.ColorKt.Color(4294268502L);
        int colorMarker = Color.h;
        white = Color.c;
        // The last ten arguments are identical in all four calls, so changing a shared field such
        // as warn, which is passed twice, changes every palette at once.
        MafatehiColors = ColorsKt.d(electricBlue, electricBlue, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn);
        primaryAckilitColors = ColorsKt.d(primaryAckilit, buttonEnabled, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn);
        SmkColors = ColorsKt.d(buttonEnabled, buttonEnabled, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn);
        OpenyColors = ColorsKt.d(primaryOpeny, primaryOpeny, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn);
    }

    public static final long getPrimaryOpeny() {
        return primaryOpeny;
    }

    public static final long getPrimaryAckilit() {
        return primaryAckilit;
    }

    public static final long getButtonEnabled() {
        return buttonEnabled;
    }

    public static final long getIconBase() {
        return iconBase;
    }

    public static final long getElectricBlue() {
        return electricBlue;
    }

    public static final long getGood() {
        return good;
    }

    public static final long getTextBase() {
        return textBase;
    }

    public static final long getText() {
        return text;
    }

    public static final long getTextAttention() {
        return textAttention;
    }

    public static final long getGray1() {
        return gray1;
    }

    public static final long getGray2() {
        return gray2;
    }

    public static final long getBackground() {
        return background;
    }

    public static final long getWarn() {
        return warn;
    }

    public static final long getWhite() {
        return white;
    }

    public static final Colors getMafatehiColors() {
        return MafatehiColors;
    }

    public static final Colors getPrimaryAckilitColors() {
        return primaryAckilitColors;
    }

    public static final Colors getSmkColors() {
        return SmkColors;
    }

    public static final Colors getOpenyColors() {
        return OpenyColors;
    }

    /**
     * Preview for one palette: builds twelve pairs, each a palette value wrapped in Color and
     * tagged with a ColorType, then emits a column node holding one box per pair. Each box
     * contains a card filled with the color, the tag's name at the box's default top-start
     * position, and the color's hex code at bottom-end. Like MainTheme, it leaves a restart lambda
     * so recomposition can call it again.
     */
    private static final void ColorsPreview(Colors colors, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2045996557);
        // When bits 1–3 of i are zero, the caller gave no flag for colors, so 4 or 2 is computed
        // from a check on colors and ORed into i. If the result masked with 11 equals 2 and a
        // further composer check holds, the body is skipped. For example, i = 0 with an unchanged
        // argument gives 2, and 2 & 11 is 2.
        if ((((i & 14) == 0 ? (startRestartGroup.I(colors) ? 4 : 2) | i : i) & 11) == 2 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
            // The list order fixes the on-screen order of the swatches, independent of ColorType's
            // declaration order. Each tag is tied to one palette accessor, so swapping two tags
            // relabels swatches without changing their colors.
            Iterable listOf = CollectionsKt.listOf(new Pair[]{new Pair<>(new Color(colors.h()), ColorType.primary), new Pair<>(new Color(colors.i()), ColorType.primaryVariant), new Pair<>(new Color(colors.k()), ColorType.secondaryVariant), new Pair<>(new Color(colors.c()), ColorType.onBackground), new Pair<>(new Color(colors.j()), ColorType.secondary), new Pair<>(new Color(colors.a()), ColorType.background), new Pair<>(new Color(colors.l()), ColorType.surface), new Pair<>(new Color(colors.e()), ColorType.onPrimary), new Pair<>(new Color(colors.f()), ColorType.onSecondary), new Pair<>(new Color(colors.g()), ColorType.onSurface), new Pair<>(new Color(colors.b()), ColorType.error), new Pair<>(new Color(colors.d()), ColorType.onError)});
            startRestartGroup.e(1098475987);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.c(startRestartGroup);
            startRestartGroup.e(-1323940314);
            // The current composite key hash and composition-local scope are captured before the
            // node is emitted. They are then written to it, with the column's measure policy,
            // through the setters from ComposeUiNode.Companion.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.R();
            ComposeUiNode.r.getClass();
            LayoutNode.a constructor = ComposeUiNode.Companion.getConstructor();
            ComposableLambda materializerOf = LayoutKt.materializerOf(companion);
            // Layout nodes can be emitted only when the composer's applier is an Applier;
            // otherwise invalidApplier is called and the following throw ends the path.
            if (!(startRestartGroup.a instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.M) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.A();
            }
            StateFlowFactory.set(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            StateFlowFactory.set(startRestartGroup, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUiNode.Companion.a setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when the first condition holds or when the remembered value
            // differs from the current hash; it is then remembered and applied through
            // setCompositeKeyHash, so an unchanged hash is not reapplied on recomposition.
            if (startRestartGroup.M || !Intrinsics.areEqual(startRestartGroup.g0(), currentCompositeKeyHash)) {
                startRestartGroup.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                startRestartGroup.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(new SkippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            startRestartGroup.e(1902098892);
            // One box per pair, so twelve for any palette. Each box repeats the column's node
            // setup, using a Box measure policy with top-start alignment and false for propagating
            // minimum constraints.
            for (Pair pair : (Iterable<Pair>) listOf) {
                long colorValue = ((Color) pair.a).a;
                ColorType colorType = (ColorType) pair.b;
                startRestartGroup.e(733328855);
                Modifier.Companion companion4 = Modifier.Companion;
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
                startRestartGroup.e(-1323940314);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalScope2 = startRestartGroup.R();
                ComposeUiNode.r.getClass();
                LayoutNode.a constructor2 = ComposeUiNode.Companion.getConstructor();
                ComposableLambda materializerOf2 = LayoutKt.materializerOf(companion4);
                if (!(startRestartGroup.a instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.s();
                if (startRestartGroup.M) {
                    startRestartGroup.m(constructor2);
                } else {
                    startRestartGroup.A();
                }
                StateFlowFactory.set(startRestartGroup, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                StateFlowFactory.set(startRestartGroup, currentCompositionLocalScope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUiNode.Companion.a setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (startRestartGroup.M || !Intrinsics.areEqual(startRestartGroup.g0(), currentCompositeKeyHash2)) {
                    startRestartGroup.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    startRestartGroup.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                ComposeHelpers.invokeMaterializer(0, materializerOf2, new SkippableUpdater<>(startRestartGroup), startRestartGroup, 2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // f = 8 is the spacing value passed to PaddingKt.f for the card, the name label
                // and the hex label, and 150 goes with the card's modifier to SizeKt.o.
                // cornerRadius = 12 feeds the card's rounded shape and both labels' background
                // shapes.
                float f = 8;
                Modifier surfaceModifier = SizeKt.o(PaddingKt.f(companion4, f), 150);
                float cornerRadius = 12;
                // The card's content is the shared lambda from ComposableSingletons$ColorKt, which
                // emits nothing, so a card shows only its fill color.
                CardKt.a(surfaceModifier, ShapeUtils.roundedCorner(cornerRadius), colorValue, 0.0F, ComposableSingletons$ColorKt.INSTANCE.getLambda_1$ui_openyRelease(), startRestartGroup, 1572870, 56);
                String name = colorType.name();
                long black = Color.b;
                Modifier namePadding = PaddingKt.f(companion4, f);
                long whiteColor = Color.c;
                long translucentWhite = Color.b(whiteColor, 0.3F);
                float zero = 0;
                TextKt.DefaultText_CIv1rSQ(name, PaddingKt.f(BackgroundKt.a(namePadding, translucentWhite, ShapeUtils.paddingValues(cornerRadius, zero, cornerRadius, zero)), f), black, 0L, null, null, null, false, startRestartGroup, 384, 248);
                // The value is cut to its low 24 bits with 0xffffff and printed as '#' plus six
                // zero-padded uppercase hex digits; a cut value of 255 prints "#0000FF", and no
                // bit above the low 24 ever appears.
                String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(0xffffff & g_2.P(colorValue))}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // Placed at the box's bottom-end through the BoxScope, opposite the name label,
                // which keeps the default top-start position.
                TextKt.DefaultText_CIv1rSQ(format, PaddingKt.f(BackgroundKt.a(PaddingKt.f(boxScope.align(companion4, Alignment.Companion.getBottomEnd()), f), Color.b(whiteColor, 0.3F), ShapeUtils.paddingValues(cornerRadius, zero, cornerRadius, zero)), f), black, 0L, null, null, null, false, startRestartGroup, 384, 248);
                // These four end calls close what this box opened, in reverse order. They must
                // stay matched with the group starts and node creation above, or the composer's
                // groups no longer line up for the next pair.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            // The same closing sequence for the column, run once after the last box.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.W(false);
            boolean endMarker = ComposerKt.isTraceInProgress();
        }
        // When a restart scope is returned, it is given a lambda that calls ColorsPreview again
        // with the same palette and with i ORed with 1 through updateChangedFlags; i = 0 becomes
        // 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            // Re-runs the preview with the same arguments on recomposition.
            final class ColorsPreview$2 extends Lambda implements Function2 {
                public final Colors $colors;
                public final int $$changed;

                public ColorsPreview$2(Colors colors1, int changed1) {
                    super(2);
                    $colors = colors1;
                    $$changed = changed1;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer1, int changed1) {
                    ColorKt.ColorsPreview($colors, composer1, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            endRestartGroup.d = new ColorsPreview$2(colors, i);
        }
    }
}
