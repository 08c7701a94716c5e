package com.valnovel.ui.navigation;

import android.os.BaseBundle;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.screens.request.RequestScreenKt;

import java.util.Iterator;
import java.util.UUID;

import app.App;

import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import keys.CompositeKey;

import za.Unit;

final class ComposableSingletons$MainNavKt$3 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainNavKt$3 INSTANCE = new ComposableSingletons$MainNavKt$3();

    public ComposableSingletons$MainNavKt$3() {
        super(4);
    }

    @Override // mb.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((s_2) obj, (androidx.navigation.d_2) obj2, (j_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Finds the stored key whose id matches the "keyId" argument and shows its request info. When
     * no key matches, null is passed on as the key.
     */
    public final void invoke(s_2 bottomSheetScaffold, androidx.navigation.d_2 it, j_2 composer, int i) {
        Object obj;
        Intrinsics.f(bottomSheetScaffold, "$this$bottomSheetScaffold");
        Intrinsics.f(it, "it");
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
        // Linear scan over all stored keys; the bundle is read and "keyId" parsed again on every
        // pass. The first match wins.
        Iterator iterator = App.keyStore.keys.getAll().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            UUID keyId = ((CompositeKey) obj).getId();
            BaseBundle bundle = it.a();
            // UUID.fromString throws on a null or malformed "keyId", but only when at least one
            // key is stored. With an empty store the loop ends first and null reaches RequestInfo.
            if (Intrinsics.areEqual(keyId, UUID.fromString(bundle != null ? bundle.getString("keyId") : null))) {
                break;
            }
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        RequestScreenKt.RequestInfo(compositeKey, composer, 8);
        f0_2$b runtimeStateAfter = f0_2.a_5;
    }
}
