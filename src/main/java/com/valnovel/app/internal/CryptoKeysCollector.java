/*
 * Flow collector that, for each emitted profile, passes all of that profile's crypto keys to the
 * manager's updateKeys. A null profile is skipped and returns Unit at once.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.LockDeviceManager;

import com.valnovel.app.internal.model.profiles.UserProfileModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CryptoKeysCollector<T> implements FlowCollector {
    public final LockDeviceManager manager;

    public CryptoKeysCollector(LockDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // An emitted value of any other type throws ClassCastException here.
        UserProfileModel profile = (UserProfileModel) obj;
        Object unit = Unit.INSTANCE;
        if (profile != null) {
            Object updateKeys = this.manager.updateKeys(profile.getAllCryptoKeys(), continuation);
            // If updateKeys suspends, its marker must be passed back unchanged so the coroutine
            // can resume later. Otherwise Unit is returned and updateKeys' own result is dropped.
            if (updateKeys == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateKeys;
            }
        }
        return unit;
    }
}
