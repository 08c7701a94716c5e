/*
 * Shows RequestInfo for the CompositeKey that matches the "keyId" argument. The typed invoke scans
 * App.keyStore.keys.getAll() in iteration order and passes the first key whose id equals the
 * parsed UUID to RequestScreenKt.RequestInfo, or null when none matches.
 */
package com.valnovel.ui.navigation;

import android.os.BaseBundle;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.request.RequestScreenKt;

import java.util.Iterator;
import java.util.UUID;

import app.App;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.facades.model.CompositeKey;

import kotlin.Unit;

final class ComposableSingletons$MainNavKt$3 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainNavKt$3 INSTANCE = new ComposableSingletons$MainNavKt$3();

    public ComposableSingletons$MainNavKt$3() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ColumnScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope bottomSheetScaffold, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Object obj;
        Intrinsics.checkNotNullParameter(bottomSheetScaffold, "$this$bottomSheetScaffold");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        // keyId is reparsed from the bundle on every pass. With an empty key list the loop exits
        // at once, so nothing is parsed and RequestInfo receives null even when keyId is absent.
        Iterator iterator = App.keyStore.keys.getAll().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            UUID keyId = ((CompositeKey) obj).getId();
            BaseBundle bundle = it.a();
            // Intrinsics.areEqual compares with equals and treats two nulls as equal. On the first
            // key checked, a missing or malformed keyId makes UUID.fromString throw, and when ids
            // repeat the earliest key wins.
            if (Intrinsics.areEqual(keyId, UUID.fromString(bundle != null ? bundle.getString("keyId") : null))) {
                break;
            }
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        RequestScreenKt.RequestInfo(compositeKey, composer, 8);
        boolean runtimeStateAfter = ComposerKt.isTraceInProgress();
    }
}
