/*
 * Predicate that returns true only for a non-null entry whose id is a key in the manager's device
 * map. A null entry yields false without touching the map.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.LockDeviceManager;

import app.model.DeviceEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasDeviceFilter extends Lambda implements Function1 {
    public final LockDeviceManager manager;

    public HasDeviceFilter(LockDeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        DeviceEntry deviceInfo = (DeviceEntry) obj;
        return Boolean.valueOf((deviceInfo == null) ? false : this.manager.devices.containsKey(deviceInfo.getId()));
    }
}
