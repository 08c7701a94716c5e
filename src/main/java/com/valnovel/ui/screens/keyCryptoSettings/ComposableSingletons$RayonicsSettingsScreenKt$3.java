/*
 * Draws the add_card_from_clipboard string in SemiBold weight for a RowScope receiver, and is
 * stored as lambda_3 of ComposableSingletons$RayonicsSettingsScreenKt; lambda_1 and lambda_2 take
 * the same steps with other strings.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ComposableSingletons$RayonicsSettingsScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$3 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$3();

    public ComposableSingletons$RayonicsSettingsScreenKt$3() {
        // The arity 3 given to Lambda must agree with the Function3 type of the lambda_3 field.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A Composer passed where the receiver belongs, or any other wrong type, fails with
        // ClassCastException at these casts before any drawing.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
        // The RowScope receiver is only null-checked here; passing null throws
        // NullPointerException before the skip test.
        Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
        // Mask 81 is binary 1010001. The early return needs bit 4 alone, a value of 16, with
        // composer.getSkipping() true.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // skipToGroupEnd keeps the label that is already in the composition instead of drawing
            // it again.
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // 238 is binary 11101110: bits 0 and 4 are clear for the text and FontWeight.g, which leaves six
        // placeholder arguments.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.add_card_from_clipboard, composer, 0), null, 0L, 0L,
                FontWeight.Companion.getSemiBold(), null, null, false, composer, 24576, 238);
    }
}
