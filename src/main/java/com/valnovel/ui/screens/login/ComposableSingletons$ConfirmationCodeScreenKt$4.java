/*
 * Supplies the content of a DefaultButton row: the use_flashcall string from resources, drawn as
 * light-weight 14 sp text. The Object bridge casts its three arguments and forwards them to the
 * typed invoke. That method rejects a null RowScope, then draws the label or skips the group when
 * Compose allows it.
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

final class ComposableSingletons$ConfirmationCodeScreenKt$4 extends Lambda implements Function3 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$4 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$4();

    public ComposableSingletons$ConfirmationCodeScreenKt$4() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed value is unboxed through Number, so any boxed integer works, while a
        // non-Number argument throws ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$DefaultButton");
        // The skip path needs i & 81 to equal 16 and composer.getSkipping() to return true. For example, i =
        // 16 can skip, while i = 17 gives 17 and always draws the use_flashcall label.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // The return keeps the draw path from also reaching skipToGroupEnd; 0L fills the slot
            // that the text lambdas fill with a Colors value, and the flags 27648 and 230 stay
            // fixed whatever i is.
            TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(R.string.use_flashcall, composer, 0), null, 0L, TextUnitKt.getSp(14), FontWeight.Companion.getLight(), null, null, false, composer, 27648, 230);
            return;
        }
        composer.skipToGroupEnd();
    }
}
