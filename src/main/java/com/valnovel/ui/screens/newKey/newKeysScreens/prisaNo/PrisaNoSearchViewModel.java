/*
 * Drives the search step of smart-door setup. It exposes the session's PrisaNoState flow, and it
 * enters create mode by rebuilding the transport list handed to the communication system from the
 * known devices plus one default door entry. Both methods read the shared communicationFace and
 * throw if it is unset. disablePrisaNoCreateMode forwards to the shared key manager's release.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import app.App;

import app.locks.CommunicationsKit;

import com.valnovel.communication.locks.system.managers.CommunicationManager;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;
import com.valnovel.transport.sources.transports.models.PrisaNoState;

import app.model.DeviceEntry;

import app.facades.flow.DoorKeyComponents;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PrisaNoSearchViewModel extends ViewModel {
    public static final int $stable = 8;
    private final DoorKeyComponents prisaNoWorker = App.instance.doorKeyComponents;

    public final StateFlow<PrisaNoState> subscribePrisaNoState() {
        CommunicationsKit communicationsKit = this.prisaNoWorker.communicationFace;
        if (communicationsKit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communicationFace");
            throw null;
        }
        // Returns the session's state flow itself, so every caller observes the same flow.
        return communicationsKit.getPrisaNoSession().state;
    }

    public final void startPrisaNoCreateMode() {
        CommunicationsKit communicationsKit = this.prisaNoWorker.communicationFace;
        if (communicationsKit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communicationFace");
            throw null;
        }
        CommunicationManager communicationManager = communicationsKit.getCommunicationManager();
        // Known devices plus a default entry used to discover a new smart door
        ArrayList devices = new ArrayList<>();
        // Fields are set directly on the object each entry's getBluetooth returns.
        for (Map.Entry it : communicationManager.devices.entrySet()) {
            DeviceEntry entry = (DeviceEntry) it.getValue();
            BluetoothTransportModel model = entry.getBluetooth();
            // Entries that have a BLE cylinder are named by their lock id and switched to that
            // cylinder's transport type.
            if (entry.getBleRayonicsCylinder() != null) {
                model.name = entry.getLockId();
                model.type = DeviceTransportType.Rayonics;
            }
            // Each known device is marked rruleValid and given the entry's validity window. The
            // default entry added below sets none of these.
            model.rruleValid = true;
            model.validFrom = entry.getValidFrom();
            model.validTill = entry.getValidTill();
            devices.add(model);
        }
        // The default entry is added last: the name a door to pair goes by, of the door type (the
        // phone's GATT server takes a door of that name to be paired; the scan leaves it out).
        BluetoothTransportModel model2 = new BluetoothTransportModel();
        model2.name = "DFLT_SMART_DOOR";
        model2.type = DeviceTransportType.PrisaNo;
        devices.add(model2);
        // The whole list is passed on each call, with known devices in map order and the default
        // last. For example, with two stored devices the list holds three models, and the default
        // sits at index 2.
        communicationManager.system.updateTransports(devices);
    }

    public final void disablePrisaNoCreateMode() {
        this.prisaNoWorker.getPrisaNoKeyManager().release();
    }
}
