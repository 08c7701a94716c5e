package com.valnovel.ui.navigation;

import android.os.BaseBundle;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.screens.keyCryptoSettings.RayonicsSettingsScreenKt;

import java.util.UUID;

import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

final class ComposableSingletons$MainNavKt$2 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainNavKt$2 INSTANCE = new ComposableSingletons$MainNavKt$2();

    public ComposableSingletons$MainNavKt$2() {
        super(4);
    }

    @Override // mb.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((s_2) obj, (androidx.navigation.d_2) obj2, (j_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Shows the settings screen for the lock whose id is the "lockId" argument of the back-stack
     * entry.
     */
    public final void invoke(s_2 bottomSheetScaffold, androidx.navigation.d_2 it, j_2 composer, int i) {
        Intrinsics.f(bottomSheetScaffold, "$this$bottomSheetScaffold");
        Intrinsics.f(it, "it");
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
        BaseBundle bundle = it.a();
        // A missing bundle or missing "lockId" gives null here, and UUID.fromString then throws. A
        // malformed id throws IllegalArgumentException.
        String lockId = bundle != null ? bundle.getString("lockId") : null;
        UUID lockUuid = UUID.fromString(lockId);
        Intrinsics.e(lockUuid, "fromString(...)");
        // Only lockId is read; no other bundle value reaches the screen.
        RayonicsSettingsScreenKt.RayonicsSettingsScreen(lockUuid, null, composer, 8, 2);
    }
}
