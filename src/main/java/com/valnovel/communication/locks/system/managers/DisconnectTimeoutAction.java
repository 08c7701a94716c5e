/*
 * Runs when a peer's disconnect timeout fires. It closes the connection, removes the peer's entry
 * from the manager and marks the peer Unavailable. It then publishes that change on deviceUpdates
 * and asks the system layer to disconnect the stored address.
 */
package com.valnovel.communication.locks.system.managers;

import com.valnovel.transport.sources.connections.BaseConnection;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.DeviceEntry;
import locks.LockState;

import kotlin.Unit;

public final class DisconnectTimeoutAction extends Lambda implements Function0 {
    /**
     * Closed on every run, whichever branch is taken.
     */
    public final BaseConnection connection;
    public final CommunicationManager manager;
    public final DeviceEntry peer;

    public DisconnectTimeoutAction(DeviceEntry deviceEntry, CommunicationManager communicationManager, BaseConnection baseConnection) {
        super(0);
        this.connection = baseConnection;
        this.manager = communicationManager;
        this.peer = deviceEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseConnection connection = this.connection;
        BaseConnection.ConnectionState state = connection.state;
        if (state == BaseConnection.ConnectionState.Connected && state == BaseConnection.ConnectionState.Connecting) {
            connection.close();
        } else {
            connection.close();
            // The address comes from the connection the manager maps to the peer's id, read before
            // removeConnection runs; with no entry it stays null and the system disconnect at the
            // end is skipped.
            BaseConnection current = (BaseConnection) this.manager.connections.get(this.peer.getId());
            String address = null;
            if (current != null) {
                address = current.address();
            }
            CommunicationManager communicationManager = this.manager;
            UUID id = this.peer.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            communicationManager.removeConnection(id, true);
            CommunicationManager communicationManager2 = this.manager;
            DeviceEntry deviceEntry = this.peer;
            LockState lockState = LockState.Unavailable;
            communicationManager2.getClass();
            // The state is set on the shared DeviceEntry before onNext, so subscribers receive the
            // entry already marked Unavailable.
            deviceEntry.state = lockState;
            communicationManager2.deviceUpdates.onNext(deviceEntry);
            if (address != null) {
                this.manager.system.disconnect(address, "disconnect timeout");
            }
        }
        return Unit.INSTANCE;
    }
}
