/*
 * Serializes GATT work for all lock connections through one static queue, because Android's
 * BluetoothGatt refuses a new request while another is still outstanding. enqueue adds an
 * operation and starts it if nothing is pending. An operation ends either at once (no connection,
 * lookup failure, a request the stack refused) or when the matching gattCallback method fires, and
 * signalEndOfOperation then starts the next one. gattConnections is filled on a successful connect
 * and emptied by teardownConnection. Listeners are held as weak references, so an unreachable
 * listener drops out without being removed.
 */
package com.valnovel.ble.central;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.valnovel.ble.central.callback.CentralGattEvent;
import com.valnovel.ble.central.callback.CentralGattListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs GATT operations for every central connection one at a time: an operation is queued with
 * enqueue and the next one starts when the running one reports back. GATT events go to the
 * registered listeners (held weakly).
 */
public final class CentralBleManager {
    /**
     * This is the single shared instance, and the state below is static, so every caller shares
     * one queue and one connection map.
     */
    public static final CentralBleManager instance = new CentralBleManager();

    public static final Logger logger = LoggerFactory.getLogger(CentralBleManager.class);

    /**
     * Holds only connections that reported STATE_CONNECTED. Every operation except Connect looks
     * up its gatt here.
     */
    public static final Map<BluetoothDevice, BluetoothGatt> gattConnections = new ConcurrentHashMap<>();

    /** WeakReferences to CentralGattListener. */
    public static Set<Object> listeners = new LinkedHashSet<>();

    /**
     * Waiting operations in arrival order.
     */
    public static final ConcurrentLinkedQueue<CentralGattEvent> operationQueue = new ConcurrentLinkedQueue<>();

    /**
     * Null means nothing is running, so enqueue may start the head of the queue.
     */
    public static CentralGattEvent pendingOperation;

    /**
     * The descriptor whose write turns on notifications for its characteristic.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private CentralBleManager() {
    }

    /**
     * Builds a new set instead of removing in place, so a snapshot being iterated elsewhere stays
     * untouched. Listeners are compared by identity, and entries whose listener was collected are
     * pruned along the way.
     */
    public static synchronized void removeListener(CentralGattListener listener) {
        Set<Object> kept = new LinkedHashSet<>();
        for (Object item : listeners) {
            Object registered = ((WeakReference<?>) item).get();
            if (registered != null && registered != listener) {
                kept.add(item);
            }
        }
        listeners = kept;
    }

    /**
     * Returns strong references in a copy, so dispatch runs outside the class lock and a listener
     * may call removeListener while it is being called.
     */
    private static synchronized List<CentralGattListener> currentListeners() {
        List<CentralGattListener> result = new ArrayList<>();
        for (Object item : listeners) {
            CentralGattListener listener = (CentralGattListener) ((WeakReference<?>) item).get();
            if (listener != null) {
                result.add(listener);
            }
        }
        return result;
    }

    /**
     * Example: with nothing pending, Connect(A) starts at once; a CharacteristicWrite(A) enqueued
     * next waits until onConnectionStateChange calls signalEndOfOperation.
     */
    public synchronized void enqueue(CentralGattEvent operation) {
        operationQueue.add(operation);
        if (pendingOperation == null) {
            doNextOperation();
        }
    }

    /**
     * Clears the running operation first, because doNextOperation does nothing while an operation
     * is pending.
     */
    private synchronized void signalEndOfOperation() {
        pendingOperation = null;
        doNextOperation();
    }

    private synchronized void doNextOperation() {
        if (pendingOperation != null) {
            return;
        }
        CentralGattEvent operation = operationQueue.poll();
        if (operation == null) {
            return;
        }
        pendingOperation = operation;
        BluetoothDevice device = operation.getDevice();
        // Connect has no gatt yet and stays pending until onConnectionStateChange. autoConnect
        // false asks for a direct connection attempt.
        if (operation instanceof CentralGattEvent.Connect) {
            device.connectGatt(((CentralGattEvent.Connect) operation).getContext(), false, gattCallback);
            return;
        }
        // Any other operation needs a connection made earlier. Without one it is logged and ended,
        // so the queue keeps moving.
        BluetoothGatt gatt = gattConnections.get(device);
        if (gatt == null) {
            logger.error("Not connected to " + device.getAddress() + ", dropping " + operation.getClass().getSimpleName());
            signalEndOfOperation();
            return;
        }
        // Disconnect finishes synchronously, because teardown closes the gatt and no callback is
        // awaited.
        if (operation instanceof CentralGattEvent.Disconnect) {
            teardownConnection(device);
            signalEndOfOperation();
        } else if (operation instanceof CentralGattEvent.EnableNotifications) {
            CentralGattEvent.EnableNotifications enable = (CentralGattEvent.EnableNotifications) operation;
            BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, enable.getServiceUuid(), enable.getCharacteristicUuid());
            BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            // Notifications need both the local setCharacteristicNotification and a write of the
            // config descriptor to the device. If either fails before the write, the operation
            // ends here.
            if (descriptor == null || !gatt.setCharacteristicNotification(characteristic, true)) {
                logger.error("Cannot enable notifications on " + enable.getCharacteristicUuid());
                signalEndOfOperation();
                return;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // A refused write produces no callback, so the operation ends here; an accepted write
            // ends in onDescriptorWrite.
            if (!gatt.writeDescriptor(descriptor)) {
                signalEndOfOperation();
            }
        } else if (operation instanceof CentralGattEvent.CharacteristicWrite) {
            CentralGattEvent.CharacteristicWrite write = (CentralGattEvent.CharacteristicWrite) operation;
            BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, write.getServiceUuid(), write.getCharacteristicUuid());
            if (characteristic == null) {
                logger.error("Cannot find characteristic " + write.getCharacteristicUuid());
                signalEndOfOperation();
                return;
            }
            // The default write type is acknowledged by the device, which is what makes
            // onCharacteristicWrite arrive and free the queue.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(write.getPayload());
            if (!gatt.writeCharacteristic(characteristic)) {
                signalEndOfOperation();
            }
        } else {
            // Operations of any other type are ended at once so that they do not stay pending.
            signalEndOfOperation();
        }
    }

    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(characteristicUuid);
    }

    /**
     * Closes the GATT connection to the device, if one is held, and tells the listeners.
     */
    public void teardownConnection(BluetoothDevice device) {
        // Removing the entry first makes a second call for the same connection find nothing and
        // return.
        BluetoothGatt gatt = gattConnections.remove(device);
        if (gatt == null) {
            return;
        }
        gatt.disconnect();
        gatt.close();
        for (CentralGattListener listener : currentListeners()) {
            if (listener.onDisconnect != null) {
                listener.onDisconnect.invoke();
            }
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice device = gatt.getDevice();
            // The pending operation is read once, so both branches below test the same value.
            CentralGattEvent pending = pendingOperation;
            boolean pendingForDevice = pending != null && device.equals(pending.getDevice());
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // The connection is recorded before discovery starts, so operations queued behind
                // Connect can find it. Discovery results reach listeners through
                // onServicesDiscovered.
                gattConnections.put(device, gatt);
                gatt.discoverServices();
                // Connect ends as soon as the link is up; service discovery continues in the
                // background.
                if (pendingForDevice && pending instanceof CentralGattEvent.Connect) {
                    signalEndOfOperation();
                }
            } else {
                logger.info("Disconnected from " + device.getAddress() + ", status " + status);
                // A recorded connection goes through teardown. A failed first attempt was never
                // recorded, so only its gatt is closed. Listeners hear onDisconnect in both cases.
                if (gattConnections.containsKey(device)) {
                    teardownConnection(device);
                } else {
                    gatt.close();
                    for (CentralGattListener listener : currentListeners()) {
                        if (listener.onDisconnect != null) {
                            listener.onDisconnect.invoke();
                        }
                    }
                }
                // An operation waiting on this device will get no answer now.
                if (pendingForDevice) {
                    signalEndOfOperation();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery drops the whole connection, so listeners get onDisconnect instead
            // of onServicesDiscovered.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                logger.error("Service discovery failed, status " + status);
                teardownConnection(gatt.getDevice());
                return;
            }
            for (CentralGattListener listener : currentListeners()) {
                if (listener.onServicesDiscovered != null) {
                    listener.onServicesDiscovered.invoke(gatt);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Listeners hear onConnected only once notifications are confirmed on; the operation
            // ends whatever the status.
            if (pendingOperation instanceof CentralGattEvent.EnableNotifications && status == BluetoothGatt.GATT_SUCCESS) {
                for (CentralGattListener listener : currentListeners()) {
                    if (listener.onConnected != null) {
                        listener.onConnected.invoke(gatt.getDevice(), descriptor.getCharacteristic());
                    }
                }
            }
            signalEndOfOperation();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write is only logged, and the queue moves on either way.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                logger.error("Write to " + gatt.getDevice().getAddress() + " failed, status " + status);
            }
            signalEndOfOperation();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications are not queued operations, so they go straight to the listeners
            // without touching pendingOperation.
            for (CentralGattListener listener : currentListeners()) {
                if (listener.onCharacteristicChanged != null) {
                    listener.onCharacteristicChanged.invoke(gatt.getDevice(), characteristic);
                }
            }
        }
    };
}
