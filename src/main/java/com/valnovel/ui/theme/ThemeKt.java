/*
 * Root Material theme: MainTheme picks one of the four ColorKt palettes from the flavor returned
 * for the "openy" key and hands it to MaterialThemeKt.a with the shared shapes and the caller's
 * content. It follows the restartable-composable pattern: a change check may skip the body, and a
 * restart lambda is recorded so recomposition calls MainTheme again with the same content.
 */
package com.valnovel.ui.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

import com.valnovel.ui.models.FlavorType;
import com.valnovel.ui.util.ExtensionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shapes.ShapeUtils;

import kotlin.Unit;

public final class ThemeKt {
    /**
     * Material's small, medium and large shape slots get rounded corners of 12, 12 and 16 from
     * ShapeUtils.roundedCorner; one instance is built at class load and given to every MainTheme
     * call.
     */
    private static final Shapes shapesList = new Shapes(ShapeUtils.roundedCorner(12), ShapeUtils.roundedCorner(12), ShapeUtils.roundedCorner(16));

    public static final void MainTheme(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1482943441);
        int changed;
        // When bits 1–3 of i are zero, no flag came for content, so 4 or 2 is computed from it and
        // ORed into i. If changed & 0xb equals 2 and a further composer check holds, the theme
        // body is skipped.
        if ((i & 0xe) == 0) {
            changed = (startRestartGroup.l(content) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((changed & 0xb) == 2 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
            FlavorType type = ExtensionsKt.flavorType("openy");
            Colors colors;
            // laskomex shares the smk palette and airkey takes the Mafatehi palette. A flavor
            // without a case here ends in NoWhenBranchMatchedException, so any new FlavorType
            // constant needs a case before MainTheme can render it.
            switch (type) {
                case ackilit:
                    colors = ColorKt.getPrimaryAckilitColors();
                    break;
                case laskomex:
                case smk:
                    colors = ColorKt.getSmkColors();
                    break;
                case airkey:
                    colors = ColorKt.getMafatehiColors();
                    break;
                case openy:
                    colors = ColorKt.getOpenyColors();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Content's flag bits 1–3 move up by 9 into bits 10–12, its slot as the fourth
            // argument, and the fixed 0x180 is added; for example changed = 4 gives 0x800, so
            // 0x980 is passed. The trailing 2 has only bit 1 set, matching the null second
            // argument.
            MaterialThemeKt.a(colors, null, shapesList, content, startRestartGroup, changed << 9 & 0x1c00 | 0x180, 2);
        }
        // When a restart scope is returned, it is given a lambda that reruns MainTheme with the
        // same content and with i ORed with 1 through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            // Re-runs the theme with the same content on recomposition.
            final class MainTheme$1 extends Lambda implements Function2 {
                public final Function2<Composer, Integer, Unit> $content;
                public final int $$changed;

                public MainTheme$1(Function2<? super Composer, ? super Integer, Unit> content1, int changed1) {
                    super(2);
                    $content = (Function2<Composer, Integer, Unit>) content1;
                    $$changed = changed1;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer1, int changed1) {
                    ThemeKt.MainTheme($content, composer1, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            endRestartGroup.d = new MainTheme$1(content, i);
        }
    }

    public static final Shapes getShapesList() {
        return shapesList;
    }
}
