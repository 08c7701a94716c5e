/*
 * Drives a BLE central link to one device through the shared CentralBleManager. connect marks the
 * connection Connecting, registers a lazily built GATT listener and queues a Connect operation.
 * The listener's callbacks then mark the connection Connected, enable notifications once services
 * are found, decode notified values into packets for input(), and mark it Disconnected when the
 * link drops. send frames a payload with a length header and queues it as 20-byte characteristic
 * writes, while disconnectGatt tears down the GATT link and unregisters the listener.
 */
package com.valnovel.transport.sources.connections;


import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

import com.valnovel.ble.central.CentralBleManager;
import com.valnovel.ble.central.callback.CentralGattEvent;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import app.util.ChunkSettings;
import app.util.DebouncedAction;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import app.packet.Packet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import parser.MessageParser;

import app.frame.FrameDecoder;

import com.valnovel.ble.central.callback.CentralGattListener;

import kotlin.Lazy;
import kotlin.Unit;

public final class CentralConnection extends BaseConnection {

    /**
     * This service and characteristic are used both for the writes in send and for enabling
     * notifications in EnableNotificationsCallback.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0bd51666-e7cb-469b-8e4d-2742f1ba77cc");

    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("e7add780-b042-4876-aae1-112855353cc1");

    public static final Logger logger = LoggerFactory.getLogger(CentralConnection.class);

    public final BluetoothDevice device;

    public final Context context;

    /**
     * A BehaviorSubject, so each new subscriber of input() first receives the most recent packet
     * list.
     */
    public final rx.subjects.BehaviorSubject<List<Packet>> inputSubject;

    /**
     * One decoder per connection; OnCharacteristicChangedCallback passes each notified value to
     * it.
     */
    public final FrameDecoder messageBuffer;

    /**
     * Built once on the first getValue, so connect, disconnectGatt and the listener's own
     * onDisconnect all work with the same listener instance.
     */
    public final Lazy listenerLazy$delegate;
    public final String transportId;

    public CentralConnection(BluetoothDevice bluetoothDevice, Context context, String str) {
        super(DeviceTransportType.Central);
        this.device = bluetoothDevice;
        this.context = context;
        this.inputSubject = rx.subjects.BehaviorSubject.create();
        this.messageBuffer = new FrameDecoder();
        final class ListenerInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CentralGattListener centralGattListener = new CentralGattListener();
                CentralConnection centralConnection = CentralConnection.this;
                // The disconnect callback is given the listener itself so it can remove that
                // listener from CentralBleManager when the link drops.
                centralGattListener.onDisconnect = new OnDisconnectCallback(centralConnection, centralGattListener);
                centralGattListener.onCharacteristicChanged = new OnCharacteristicChangedCallback(centralConnection);
                centralGattListener.onConnected = new OnConnectedCallback(centralConnection);
                // Discovering services is what triggers enabling notifications, and notifications
                // must be on before values reach onCharacteristicChanged.
                centralGattListener.onServicesDiscovered = new EnableNotificationsCallback(centralConnection);
                return centralGattListener;
            }

            ListenerInitializer() {
                super(0);
            }
        }
        this.listenerLazy$delegate = kotlin.LazyKt.lazy(new ListenerInitializer());
        this.transportId = str;
    }

    /**
     * The disconnect timeout: action runs once DISCONNECT_TIMEOUT_MS pass without another call
     * (CommunicationManager re-arms it on each scan sighting of the device's name).
     */
    public static final long DISCONNECT_TIMEOUT_MS = 5000;
    /**
     * Accessed through the synchronized subscribeDisconnect, so re-arms from different threads do
     * not interleave.
     */
    private DebouncedAction disconnectTimeout;

    public final synchronized void subscribeDisconnect(Function0 action) {
        // Cancelling the old action first keeps at most one timeout pending; otherwise a stale
        // action could still fire after a re-arm.
        if (disconnectTimeout != null) {
            disconnectTimeout.cancel();
        }
        disconnectTimeout = new DebouncedAction(action::invoke);
        disconnectTimeout.schedule(DISCONNECT_TIMEOUT_MS);
    }

    /**
     * Tears down the GATT link if the manager holds one for this device. It then unregisters the
     * listener in every case, including when no link exists or teardown throws.
     */
    public final void disconnectGatt() {
        CentralBleManager centralBleManager = CentralBleManager.instance;
        BluetoothDevice bluetoothDevice = this.device;
        centralBleManager.getClass();
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        BluetoothGatt bluetoothGatt = CentralBleManager.gattConnections.get(bluetoothDevice);
        if (bluetoothGatt != null) {
            try {
                Log.e("CentralBleManager", "Disconnect from CentralConnection");
                BluetoothDevice gattDevice = bluetoothGatt.getDevice();
                Intrinsics.checkNotNullExpressionValue(gattDevice, "getDevice(...)");
                centralBleManager.teardownConnection(gattDevice);
                Unit unit = Unit.INSTANCE;
            } catch (Exception e) {
                Log.e("CentralBleManager", "Error while disconnecting: " + e.getMessage());
            }
        }
        CentralBleManager centralBleManager2 = CentralBleManager.instance;
        CentralGattListener value = (CentralGattListener) this.listenerLazy$delegate.getValue();
        centralBleManager2.getClass();
        CentralBleManager.removeListener(value);
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final void connect() {
        // Set before anything is queued, so the state reads Connecting until OnConnectedCallback
        // or OnDisconnectCallback changes it.
        setState(ConnectionState.Connecting);
        CentralBleManager centralBleManager = CentralBleManager.instance;
        CentralGattListener centralGattListener = (CentralGattListener) this.listenerLazy$delegate.getValue();
        centralBleManager.getClass();
        Intrinsics.checkNotNullParameter(centralGattListener, "listener");
        Iterable registered = CentralBleManager.listeners;
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(registered, 10);
        ArrayList<CentralGattListener> arrayList = new ArrayList<>(size);
        // Dead weak references map to null here, so the contains check compares only listeners
        // that are still alive.
        for (WeakReference reference : (Iterable<WeakReference>) registered) {
            arrayList.add((CentralGattListener) reference.get());
        }
        // Registering only when absent keeps repeated connect calls from adding the same listener
        // twice and delivering each callback twice.
        if (!arrayList.contains(centralGattListener)) {
            CentralBleManager.listeners.add(new WeakReference<>(centralGattListener));
            Iterable current = CentralBleManager.listeners;
            // Each time a listener is added, the registry is rebuilt as a new LinkedHashSet, which
            // keeps insertion order.
            ArrayList<Object> alive = new ArrayList<>();
            // Keep only references whose listener is still alive
            for (Object item : current) {
                if (((WeakReference) item).get() != null) {
                    alive.add(item);
                }
            }
            CentralBleManager.listeners = new LinkedHashSet<>(alive);
            CentralBleManager.listeners.size();
            CentralBleManager.operationQueue.size();
        }

        CentralBleManager centralBleManager2 = CentralBleManager.instance;
        BluetoothDevice bluetoothDevice = this.device;
        Context context = this.context;
        centralBleManager2.getClass();
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(context, "context");
        // When a GATT entry already exists, this call only tears it down and queues no Connect.
        if (CentralBleManager.gattConnections.containsKey(bluetoothDevice)) {
            CentralBleManager.logger.warn("Already connected to " + bluetoothDevice.getAddress() + '!');
            centralBleManager2.teardownConnection(bluetoothDevice);
        } else {
            Logger logger3 = CentralBleManager.logger;
            String prefix = "Try connect to ";
            // The logged name belongs to the device of the manager's pending operation, which is
            // not necessarily this device; "null" is printed when there is no pending operation or
            // name.
            CentralGattEvent pending = CentralBleManager.pendingOperation;
            BluetoothDevice pendingDevice;
            String name;
            if (pending != null && (pendingDevice = pending.getDevice()) != null) {
                name = pendingDevice.getName();
            } else {
                name = null;
            }
            logger3.error(prefix + (name == null ? "null" : name));
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The Connect operation is queued with the application context instead of the caller's
            // context.
            centralBleManager2.enqueue(new CentralGattEvent.Connect(bluetoothDevice, applicationContext));
        }
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final void disconnect(String reason) {
        // The reason is checked for null but otherwise unused. This method sets no state itself;
        // the Disconnected state comes from OnDisconnectCallback.
        Intrinsics.checkNotNullParameter(reason, "reason");
        disconnectGatt();
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final rx.Observable<List<Packet>> input() {
        return this.inputSubject;
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final String address() {
        String address = this.device.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
        return address;
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final String transportId() {
        return this.transportId;
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final void send(byte[] bArr) {
        try {
            // The framed message is a length header for the payload size followed by the payload;
            // the header counts only the payload bytes.
            byte[] header = MessageParser.lengthHeader(bArr.length);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(header);
            stream.write(bArr);
            byte[] message = stream.toByteArray();
            int chunkSetting = ChunkSettings.chunkSize;
            // Split the framed message into 20-byte writes
            int length = message.length;
            // Ceiling division: a 45-byte message gives (45 + 19) / 20 = 3 chunks.
            int chunkCount = (length + 20 - 1) / 20;
            byte[][] chunks = new byte[chunkCount][];
            int index = 0;
            int start = 0;
            int end = 0;
            int chunkIndex = 0;
            // For 45 bytes, the loop copies 0..20 and 20..40, then stops when the next end, 60,
            // passes 45, leaving end at 40. The tail check then copies 40..45 as the third chunk.
            // For exactly 40 bytes, end equals length and no tail chunk is made.
            while (true) {
                int next = start + 20;
                if (next > length) {
                    break;
                }
                end += 20;
                chunks[chunkIndex] = Arrays.copyOfRange(message, start, end);
                start = next;
                chunkIndex++;
            }
            if (end < length) {
                chunks[chunkIndex] = Arrays.copyOfRange(message, end, length);
            }
            for (; index < chunkCount; index++) {
                byte[] chunk = chunks[index];
                CentralBleManager instance = CentralBleManager.instance;
                BluetoothDevice device = this.device;
                UUID serviceUuid = CentralConnection.SERVICE_UUID;
                Intrinsics.checkNotNullExpressionValue(serviceUuid, "SERVICE_UUID");
                UUID characteristicUuid = CHARACTERISTIC_UUID;
                Intrinsics.checkNotNullExpressionValue(characteristicUuid, "CHARACTERISTIC_UUID");
                instance.getClass();
                Intrinsics.checkNotNullParameter(device, "device");
                // The link is checked for each chunk. If it drops partway through a message, the
                // earlier chunks are already queued and the remaining ones are only logged and not
                // sent.
                if (CentralBleManager.gattConnections.containsKey(device)) {
                    instance.enqueue(new CentralGattEvent.CharacteristicWrite(device, serviceUuid, characteristicUuid, chunk));
                } else {
                    Log.e("CentralBleManager", "Not connected to " + device.getAddress() + ", cannot perform characteristic write");
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this throw is never reached; it exists so the
            // catch block ends in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at runtime and the original exception, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }
}
