/*
 * A single shared composable body with no receiver. It passes the ic_info painter, an empty
 * content description, the Modifier built by SizeKt.o with 16, and the c() entry of the ambient
 * Colors to IconKt.a.
 */
package com.valnovel.ui.screens.request;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.IconKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$RequestScreenKt$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RequestScreenKt$1 INSTANCE = new ComposableSingletons$RequestScreenKt$1();

    public ComposableSingletons$RequestScreenKt$1() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Two-parameter form, so the mask is 11 and the skip value is 2. For example, $changed 2 gives
     * 11 & 2 = 2, and with a skipping composer the group is skipped; otherwise the call is
     * emitted.
     */
    public final void invoke(Composer $composer, int $changed) {
        if (((11 & $changed) != 2) || !$composer.getSkipping()) {
            boolean runtimeState = ComposerKt.isTraceInProgress();
            IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_info, $composer, 0), "", SizeKt.o(Modifier.Companion, 16), ((Colors) $composer.consume(ColorsKt.getLocalColors())).c(), $composer, 440, 0);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
