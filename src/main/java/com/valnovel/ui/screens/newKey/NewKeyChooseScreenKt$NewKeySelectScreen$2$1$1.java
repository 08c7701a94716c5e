package com.valnovel.ui.screens.newKey;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.ui.e_2;

import com.valnovel.transport.sources.connections.ScannedDevice;

import java.util.List;

import m.x_2;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import r.c_2;

import za.Unit;

/**
 * Empty-state list item. The item is always present in the list.
 */
final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$1 extends Lambda implements Function3 {
    public final p3_2<List<ScannedDevice>> $scanNearestDevices$delegate;

    public final void invoke(c_2 item, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            f0_2$b traceInfo = f0_2.a_5;
            e_2 modifier = c2_2.f(e_2.a_2.c, 1.0f);
            // x_2.e receives true exactly while the scan list is empty, so the getLambda_2 content
            // is tied to the no-devices case.
            x_2.e(NewKeyChooseScreenKt.NewKeySelectScreen$lambda$0($scanNearestDevices$delegate).isEmpty(), modifier,
                    null, null, null, ComposableSingletons$NewKeyChooseScreenKt.INSTANCE.getLambda_2$ui_openyRelease(),
                    composer, 196656, 28);
        }
    }

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$1(p3_2<? extends List<? extends ScannedDevice>> scanNearestDevices) {
        super(3);
        this.$scanNearestDevices$delegate = (p3_2<List<ScannedDevice>>) (p3_2) scanNearestDevices;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        invoke((c_2) scope, (j_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
