/*
 * Runs when the central link drops: it logs the previous state, marks the connection Disconnected
 * and unregisters the GATT listener this callback belongs to.
 */
package com.valnovel.transport.sources.connections;

import com.valnovel.ble.central.CentralBleManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.valnovel.ble.central.callback.CentralGattListener;

import kotlin.Unit;

public final class OnDisconnectCallback extends Lambda implements Function0 {
    public final CentralConnection connection;
    /**
     * This is the same listener whose onDisconnect holds this callback; it is set up in
     * CentralConnection's lazy initializer.
     */
    public final CentralGattListener listener;

    public OnDisconnectCallback(CentralConnection centralConnection, CentralGattListener centralGattListener) {
        super(0);
        this.connection = centralConnection;
        this.listener = centralGattListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Logged before setState, so the message shows the state the link was in when it dropped.
        CentralConnection.logger.info("onDisconnect callback, current status " + this.connection.state.name());
        this.connection.setState(BaseConnection.ConnectionState.Disconnected);
        CentralBleManager centralBleManager = CentralBleManager.instance;
        CentralGattListener centralGattListener = this.listener;
        centralBleManager.getClass();
        CentralBleManager.removeListener(centralGattListener);
        return Unit.INSTANCE;
    }
}
