package com.valnovel.transport.sources.transports;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;

import com.valnovel.transport.sources.connections.BaseConnection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connections that devices opened to this phone's GATT server, by device address.
 */
public final class PeripheralManager {
    private static final Logger logger = LoggerFactory.getLogger(PeripheralManager.class);

    public final Map<String, BaseConnection> connections = new ConcurrentHashMap<>();

    public BluetoothGattServer gattServer;

    /** Set by start; CommunicationManager starts the peripheral side once a central link has come up. */
    public volatile boolean started;

    public void start() {
        logger.info("start");
        started = true;
    }

    /**
     * Forgets the device's connection and drops its link to the GATT server.
     */
    public void disconnect(BluetoothDevice device, String reason) {
        logger.info("[" + device.getAddress() + "] disconnect: " + reason);
        connections.remove(device.getAddress());
        if (gattServer != null) {
            gattServer.cancelConnection(device);
        }
    }
}
