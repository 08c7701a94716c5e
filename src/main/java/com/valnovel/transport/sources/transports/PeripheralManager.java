package com.valnovel.transport.sources.transports;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import app.bluetooth.DisconnectDeviceLambda;
import app.packet.Packet;

import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.connections.CentralConnection;
import com.valnovel.transport.sources.connections.PrisaNoConnection;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;

/**
 * Connections that devices opened to this phone's GATT server, by device address. The server
 * offers the lock service's data characteristic: a device writes its frames to it and reads what
 * the phone has queued for it.
 */
public final class PeripheralManager {
    private static final Logger logger = LoggerFactory.getLogger(PeripheralManager.class);

    public final Map<String, BaseConnection> connections = new ConcurrentHashMap<>();

    public BluetoothGattServer gattServer;

    /** Set by start; CommunicationManager starts the peripheral side once a central link has come up. */
    public volatile boolean started;

    /** The doors that opened a link to be paired (PrisaNoConnection), as they come. */
    public final PublishSubject<BaseConnection> doorLinks = PublishSubject.create();

    private final Context context;
    private final BluetoothTransport transport;

    /** The frame each door is reading, by device address, kept for the reads at an offset. */
    private final Map<String, byte[]> reads = new ConcurrentHashMap<>();

    public PeripheralManager(Context context, BluetoothTransport transport) {
        this.context = context;
        this.transport = transport;
    }

    /** Opens the GATT server (once). */
    public synchronized void start() {
        logger.info("start");
        started = true;
        if (gattServer != null) {
            return;
        }
        gattServer = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).openGattServer(context, callback);
        if (gattServer == null) {
            return;
        }
        BluetoothGattService service = new BluetoothGattService(CentralConnection.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(CentralConnection.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
        gattServer.addService(service);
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

    /**
     * A device that the transports name as a door to pair (type PrisaNo) gets a door connection;
     * the server lets any other device go.
     */
    private void accept(BluetoothDevice device) {
        String name = device.getName();
        for (BluetoothTransportModel model : transport.transports) {
            if (model.type == DeviceTransportType.PrisaNo && name != null && name.equals(model.name)) {
                PrisaNoConnection connection = new PrisaNoConnection(new DisconnectDeviceLambda(this), device, device.getAddress(), name);
                connections.put(device.getAddress(), connection);
                doorLinks.onNext(connection);
                return;
            }
        }
        gattServer.cancelConnection(device);
    }

    private final BluetoothGattServerCallback callback = new BluetoothGattServerCallback() {
        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            BaseConnection connection = connections.get(device.getAddress());
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                accept(device);
            } else if (connection != null) {
                connection.disconnect("link lost");
            }
        }

        /** A door's frame; each request from the door keeps its link open another 5 s. */
        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic,
                                                 boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            BaseConnection connection = connections.get(device.getAddress());
            if (connection instanceof PrisaNoConnection) {
                PrisaNoConnection door = (PrisaNoConnection) connection;
                door.timeout.schedule(5000L);
                List<Packet> packets = door.messageBuffer.decode(value);
                if (!packets.isEmpty()) {
                    door.inputSubject.onNext(packets);
                }
            }
            if (responseNeeded) {
                gattServer.sendResponse(device, requestId, connection == null ? BluetoothGatt.GATT_FAILURE : BluetoothGatt.GATT_SUCCESS, offset, null);
            }
        }

        /** Hands the door what the phone queued for it (PrisaNoConnection.send) from the offset; a read at offset 0 takes and empties the queue. */
        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            BaseConnection connection = connections.get(device.getAddress());
            byte[] value = new byte[0];
            if (connection instanceof PrisaNoConnection) {
                PrisaNoConnection door = (PrisaNoConnection) connection;
                door.timeout.schedule(5000L);
                synchronized (PrisaNoConnection.lock) {
                    if (offset == 0) {
                        value = door.buffer;
                        door.buffer = new byte[0];
                        reads.put(device.getAddress(), value);
                    } else {
                        byte[] frame = reads.get(device.getAddress());
                        value = frame == null ? new byte[0] : frame;
                    }
                }
            }
            value = Arrays.copyOfRange(value, Math.min(offset, value.length), value.length);
            gattServer.sendResponse(device, requestId, connection == null ? BluetoothGatt.GATT_FAILURE : BluetoothGatt.GATT_SUCCESS, offset, value);
        }
    };
}
