/*
 * Supplies the content of a DefaultButton row: the resend_code string from resources as
 * light-weight 14 sp text. The Object bridge casts the scope, composer and changed value and calls
 * the typed invoke. It checks the RowScope for null, then draws the label or calls skipToGroupEnd
 * when the skip test passes.
 */
package com.valnovel.ui.screens.login;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.openy.keyring.R;
import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ComposableSingletons$ConfirmationCodeScreenKt$5 extends Lambda implements Function3 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$5 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$5();

    public ComposableSingletons$ConfirmationCodeScreenKt$5() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        // A scope that is not a RowScope, or a changed value that is not a Number, makes the cast
        // throw before anything is drawn.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$DefaultButton");
        // The same test as the flashcall button: i = 16 can skip if composer.getSkipping() is true, and i =
        // 80 gives 80 and draws the resend_code label.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Returning right after drawing means the draw and skip paths never both run; the
            // color slot is 0L and the flag values 27648 and 230 do not depend on i.
            TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(R.string.resend_code, composer, 0), null, 0L, TextUnitKt.getSp(14), FontWeight.Companion.getLight(), null, null, false, composer, 27648, 230);
            return;
        }
        composer.skipToGroupEnd();
    }
}
