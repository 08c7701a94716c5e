/*
 * Handles one DeviceEntry. When its id maps to a LockDevice in the manager, it builds a
 * LockDeviceBleState from the entry's lock state and transport type and hands it to that device.
 * Then it emits on the manager's deviceStateChanged stream in every case and returns Unit.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.LockDeviceManager;

import com.valnovel.communication.locks.sources.models.LockDeviceBleState;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import app.model.DeviceEntry;
import locks.LockState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceStateUpdateHandler extends Lambda implements Function1 {
    public final LockDeviceManager manager;

    public DeviceStateUpdateHandler(LockDeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        DeviceEntry device = (DeviceEntry) obj;
        Intrinsics.checkNotNullParameter(device, "device");
        LockDevice lockDevice = this.manager.devices.get(device.getId());
        if (lockDevice != null) {
            LockState state = device.state;
            // Both the state and the transport type must be non-null, otherwise Intrinsics throws
            // before the device is updated or anything is emitted.
            Intrinsics.checkNotNullExpressionValue(state, "getState(...)");
            DeviceTransportType lockBleTypeConnection = device.getTransportType();
            Intrinsics.checkNotNullExpressionValue(lockBleTypeConnection, "getLockBleTypeConnection(...)");
            lockDevice.onBleStateChanged(new LockDeviceBleState(state, lockBleTypeConnection));
        }
        // This sits outside the null check, so an id that is missing from the map emits a null
        // value here.
        this.manager.deviceStateChanged.onNext(lockDevice);
        return Unit.INSTANCE;
    }
}
