/*
 * Lazy-list item content that shows a fixed composable block only while the scanned-device list is
 * empty. It reads the list through the State captured from the screen on every composition. When a
 * new scan result reaches that State, the visibility flag passed below changes on the next
 * composition, with no new lambda needed.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.valnovel.transport.sources.connections.ScannedDevice;

import java.util.List;

import androidx.compose.animation.AnimatedVisibilityKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$1 extends Lambda implements Function3 {
    public final State<List<ScannedDevice>> $scanNearestDevices$delegate;

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Of bits 0, 4 and 6 (mask 81), skipping needs exactly bit 4 set and a composer that
        // allows skipping; any other combination emits the content again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean traceInfo = ComposerKt.isTraceInProgress();
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // AnimatedVisibilityKt.e receives true exactly while the scan list is empty, so the getLambda_2 content
            // is tied to the no-devices case.
            AnimatedVisibilityKt.e(NewKeyChooseScreenKt.NewKeySelectScreen$lambda$0($scanNearestDevices$delegate).isEmpty(), modifier,
                    null, null, null, ComposableSingletons$NewKeyChooseScreenKt.INSTANCE.getLambda_2$ui_openyRelease(),
                    composer, 196656, 28);
        }
    }

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$1(State<? extends List<? extends ScannedDevice>> scanNearestDevices) {
        super(3);
        // The double cast only narrows the wildcard generic type; the same State object is stored.
        this.$scanNearestDevices$delegate = (State<List<ScannedDevice>>) (State) scanNearestDevices;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        invoke((LazyItemScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
