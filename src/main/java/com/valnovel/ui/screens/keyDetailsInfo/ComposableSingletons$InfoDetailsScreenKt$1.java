package com.valnovel.ui.screens.keyDetailsInfo;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

final class ComposableSingletons$InfoDetailsScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$InfoDetailsScreenKt$1 INSTANCE = new ComposableSingletons$InfoDetailsScreenKt$1();

    public ComposableSingletons$InfoDetailsScreenKt$1() {
        super(2);
    }

    /**
     * Draws the change-cover icon over a background in one Colors value, tinted with another, with
     * padding arguments 8 and 9. The else branch runs only when i & 11 equals 2 and composer.getSkipping()
     * returns true. Any other i, e.g. i = 3, draws.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_change_cover, composer, 0), "", PaddingKt.g(BackgroundKt.a(Modifier.Companion, ((Colors) composer.consume(ColorsKt.getLocalColors())).l(), RoundedCornerShapeKt.a), 8, 9), ((Colors) composer.consume(ColorsKt.getLocalColors())).h(), composer, 56, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
