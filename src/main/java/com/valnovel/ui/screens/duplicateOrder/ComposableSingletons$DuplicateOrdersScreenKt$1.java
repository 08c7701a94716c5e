/*
 * Lazy-list item content that shows an empty state: a drawable image sized through SizeKt.o with
 * 100, followed by text read from a string resource. ComposableSingletons$DuplicateOrdersScreenKt
 * wraps the shared INSTANCE once as lambda_1. The runtime calls the untyped invoke, which forwards
 * to the typed one.
 */
package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

final class ComposableSingletons$DuplicateOrdersScreenKt$1 extends Lambda implements Function3 {
    /**
     * The lambda holds no state, so this one object serves every composition that uses lambda_1.
     */
    public static final ComposableSingletons$DuplicateOrdersScreenKt$1 INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt$1();

    public ComposableSingletons$DuplicateOrdersScreenKt$1() {
        super(3);
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the bits of changed selected by 81 equal 16 and composer.getSkipping() returns true,
        // composer.skipToGroupEnd() runs and nothing is emitted. Otherwise the image and text are emitted
        // again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        // The painter and the string are both read through the composer on each run, so they
        // follow the current resources. Null is passed as the image's content description.
        ImageKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_sent_key_empty, composer, 0), null, SizeKt.o(Modifier.Companion, 100), null, null, 0.0f, null, composer, 440, 120);
        // The image is emitted before the text, so the text follows it within the item, with an
        // explicit TextAlign passed to the app's DefaultText wrapper.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.shared_keys_empty, composer, 0), null, 0L, 0L, null, new TextAlign(3), null, false, composer, 12582912, 94);
    }

    /**
     * Untyped bridge that casts its three arguments to the typed overload and always returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
