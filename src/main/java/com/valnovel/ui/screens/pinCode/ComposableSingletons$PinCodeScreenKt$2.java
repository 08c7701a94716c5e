/*
 * A single shared composable body for a DefaultButton row. It passes the ic_back painter, an empty
 * content description and the h() entry of the ambient Colors to IconKt.a, then emits an empty
 * 32sp text at alpha zero. That text holds layout space without being visible.
 */
package com.valnovel.ui.screens.pinCode;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.Colors;
import androidx.compose.material.IconKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;
import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ComposableSingletons$PinCodeScreenKt$2 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PinCodeScreenKt$2 INSTANCE = new ComposableSingletons$PinCodeScreenKt$2();

    public ComposableSingletons$PinCodeScreenKt$2() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$DefaultButton");
        // Same skip rule as the other row body: masked bits equal to 16 plus a skipping composer
        // jump to the group end, and otherwise both children are emitted.
        if (((81 & $changed) != 16) || !$composer.getSkipping()) {
            boolean runtimeState = ComposerKt.isTraceInProgress();
            // The tint comes from consume(LocalColors) at composition time, so it follows whatever
            // Colors the surrounding theme provides.
            IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_back, $composer, 0), "", Modifier.Companion, ((Colors) $composer.consume(ColorsKt.getLocalColors())).h(), $composer, 440, 0);
            TextKt.DefaultText_CIv1rSQ("", AlphaKt.alpha(Modifier.Companion, 0.0F), 0L, TextUnitKt.getSp(32), FontWeight.Companion.getExtraLight(), null, null, false, $composer, 27702, 228);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
