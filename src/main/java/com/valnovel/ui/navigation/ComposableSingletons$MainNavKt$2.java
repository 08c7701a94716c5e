/*
 * Renders RayonicsSettingsScreen for a bottom-sheet destination. The Function4 bridge casts and
 * unboxes its arguments, then the typed invoke reads the "lockId" string from the BaseBundle that
 * it.a() returns, parses it as a UUID and passes it to the screen.
 */
package com.valnovel.ui.navigation;

import android.os.BaseBundle;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.keyCryptoSettings.RayonicsSettingsScreenKt;

import java.util.UUID;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MainNavKt$2 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainNavKt$2 INSTANCE = new ComposableSingletons$MainNavKt$2();

    public ComposableSingletons$MainNavKt$2() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ColumnScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope bottomSheetScaffold, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheetScaffold, "$this$bottomSheetScaffold");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        BaseBundle bundle = it.a();
        String lockId = bundle != null ? bundle.getString("lockId") : null;
        // A null bundle or a missing key gives a null lockId, and UUID.fromString throws on null
        // or malformed text, so the route must carry a well-formed UUID under its lockId
        // placeholder.
        UUID lockUuid = UUID.fromString(lockId);
        Intrinsics.checkNotNullExpressionValue(lockUuid, "fromString(...)");
        // The trailing 2 is the default-argument mask marking the second parameter, the one passed
        // here as null.
        RayonicsSettingsScreenKt.RayonicsSettingsScreen(lockUuid, null, composer, 8, 2);
    }
}
