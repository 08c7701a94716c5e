/*
 * A single shared composable body for a DefaultButton row that emits the exit string at 16sp
 * extra-light, then an empty 32sp text at alpha zero. That second text takes up layout space but
 * is never seen.
 */
package com.valnovel.ui.screens.pinCode;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;
import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ComposableSingletons$PinCodeScreenKt$1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PinCodeScreenKt$1 INSTANCE = new ComposableSingletons$PinCodeScreenKt$1();

    public ComposableSingletons$PinCodeScreenKt$1() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Generic Function3 entry point: it unboxes the Integer flags, delegates to the primitive
        // overload and returns Unit. A null num would throw on unboxing.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The masked $changed bits decide whether to redraw. For example, $changed of 16 gives 81 & 16
     * = 16, so if the composer is also skipping, the group ends through skipToGroupEnd; any other
     * masked value emits both texts.
     */
    public final void invoke(RowScope rowScope, Composer $composer, int $changed) {
        // Fails fast, naming the receiver, when the RowScope is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$DefaultButton");
        if (((81 & $changed) != 16) || !$composer.getSkipping()) {
            boolean runtimeState = ComposerKt.isTraceInProgress();
            TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(R.string.exit, $composer, 0), null, 0L, TextUnitKt.getSp(16), FontWeight.Companion.getExtraLight(), null, null, false, $composer, 27648, 230);
            TextKt.DefaultText_CIv1rSQ("", AlphaKt.alpha(Modifier.Companion, 0.0F), 0L, TextUnitKt.getSp(32), FontWeight.Companion.getExtraLight(), null, null, false, $composer, 27702, 228);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
