/*
 * Renders the content slot of the SubcomposeAsyncImage scope. It reads the scope's g().y state
 * value and calls z3.q_2.b with a drawable painter when that value is a c_2.b_2.c_3 or
 * c_2.b_2.b_3, and with a null painter for any other value.
 */
package com.valnovel.ui.screens.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

import z3.c_2;
import z3.r_2;

final class ComposableSingletons$MainScreenKt$1 extends Lambda<Unit> implements Function3<r_2, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainScreenKt$1 INSTANCE = new ComposableSingletons$MainScreenKt$1();

    public ComposableSingletons$MainScreenKt$1() {
        super(3);
    }

    @Override
    public Unit invoke(r_2 scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(r_2 SubcomposeAsyncImage, Composer composer, int changed) {
        Painter painter;
        int flags;
        int defaultsMask;
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        if ((changed & 14) == 0) {
            changed |= composer.changed(SubcomposeAsyncImage) ? 4 : 2;
        }
        // Example: changed=16 with an unchanged scope becomes 16|2=18, and 18 & 91 == 18, so a
        // skipping composer jumps to the group end; a changed scope gives 20, 20 & 91 == 16, and
        // the body runs.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // This return comes before any replaceable group is opened, so no endReplaceableGroup
            // is owed.
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // A null state value fails both instanceof checks and takes the null-painter branch.
        c_2.b_2 value = (c_2.b_2) SubcomposeAsyncImage.g().y.getValue();
        if ((value instanceof c_2.b_2.c_3) || (value instanceof c_2.b_2.b_3)) {
            // Each branch passes its own constant to composer.e, and both reach the single
            // composer.endReplaceableGroup() below.
            composer.startReplaceableGroup(-601497148);
            painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_default_key_cover, composer, 0);
            flags = (changed & 14) | 512;
            defaultsMask = 125;
        } else {
            composer.startReplaceableGroup(-601496953);
            painter = null;
            flags = changed & 14;
            defaultsMask = 127;
        }
        z3.q_2.b(SubcomposeAsyncImage, null, painter, null, null, null, 0.0f, null, composer, flags, defaultsMask);
        composer.endReplaceableGroup();
    }
}
