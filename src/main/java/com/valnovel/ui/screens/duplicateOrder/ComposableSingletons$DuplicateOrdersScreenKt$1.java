package com.valnovel.ui.screens.duplicateOrder;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import l1.b_2;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import r.c_2;

import y1.h_2;

import za.Unit;

/**
 * Item content for the sent-keys list when it has nothing to show: an image followed by a text
 * line.
 */
final class ComposableSingletons$DuplicateOrdersScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$DuplicateOrdersScreenKt$1 INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt$1();

    public ComposableSingletons$DuplicateOrdersScreenKt$1() {
        super(3);
    }

    public final void invoke(c_2 itemScope, Composer composer, int changed) {
        Intrinsics.f(itemScope, "$this$item");
        // When the bits of changed selected by 81 equal 16 and composer.t() returns true,
        // composer.w() runs and nothing is emitted. Otherwise the image and text are emitted
        // again.
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2.b runtimeMarker = f0_2.a_5;
        ImageKt.a(b_2.a(com.openy.keyring.R.drawable.ic_sent_key_empty, composer), null, SizeKt.o(Modifier.Companion.c, 100), null, null, 0.0f, null, composer, 440, 120);
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.shared_keys_empty, composer), null, 0L, 0L, null, new h_2(3), null, false, composer, 12582912, 94);
    }

    /**
     * Untyped bridge that casts its three arguments to the typed overload and always returns
     * Unit.a.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
