/*
 * Keeps the live Bluetooth connections in a map and tells listeners through subjects when
 * connections are removed. The constructor subscribes to the availability checker. Any adapter
 * state change disconnects and drops every connection. A system ACL disconnect removes that
 * device's connection unless it is a central one. Both callbacks run on the shared single-thread
 * Bluetooth scheduler, so they never overlap. resumeScanning restarts the scanner with the stored
 * transports, minus PrisaNo entries, only while the scanning flag is set, and stopScan clears that
 * flag after dropping all connections.
 */
package com.valnovel.transport.sources.transports;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.valnovel.app.internal.CallbackAdapter;
import com.valnovel.app.internal.CallbackDispatcher;
import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.connections.CentralConnection;
import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;
import com.valnovel.transport.sources.transports.models.TransportState;
import com.valnovel.transport.system.bluetooth.BluetoothAvailabilityChecker;
import com.valnovel.transport.system.bluetooth.BluetoothLeScanner;
import com.valnovel.transport.system.bluetooth.BluetoothSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import rx.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.BehaviorSubject;

import kotlin.Unit;

public final class BluetoothTransport {
    public final Context context;
    public final BluetoothLeScanner scanner;
    /**
     * Values are BaseConnection. removeConnection looks them up by device address, while
     * removeDisconnected removes by getName(). Being a ConcurrentHashMap, it allows entries to be
     * removed while its values are being iterated, which removeDisconnected and unregisterAll rely
     * on.
     */
    public final ConcurrentHashMap connections;
    /**
     * A BehaviorSubject, so a new subscriber first receives the most recently removed connection,
     * if there is one.
     */
    public final BehaviorSubject<BaseConnection> removedConnections;
    public final BehaviorSubject<BaseConnection> addedConnections;
    public final BehaviorSubject<String> logEvents;

    public boolean scanning;

    /**
     * The Bluetooth devices of the user's locks (setTransports). resumeScanning scans for these.
     */
    public List<BluetoothTransportModel> transports = new ArrayList<>();

    public BluetoothTransport(Context context, BluetoothAvailabilityChecker availabilityChecker) {
        this.context = context;
        this.connections = new ConcurrentHashMap();
        BluetoothLeScanner provideBluetoothLeScanner = new BluetoothLeScanner(context.getApplicationContext());
        this.scanner = provideBluetoothLeScanner;
        this.removedConnections = BehaviorSubject.create();
        this.addedConnections = BehaviorSubject.create();
        this.logEvents = BehaviorSubject.create();
        // observeOn moves delivery onto the single bluetoothDiscoverer thread, the same scheduler
        // instance the ACL subscription uses, so state changes and disconnects are handled one at
        // a time in order.
        Observable stateFlow = availabilityChecker.stateSubject.observeOn(BluetoothSchedulers.getScheduler());
        final class StateChangedCallback extends Lambda implements Function1 {
            StateChangedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object state) {
                TransportState it = (TransportState) state;
                // unregisterAll disconnects each connection, emits it as removed and then clears
                // the map.
                unregisterAll("BT state changed: " + it);
                for (BaseConnection baseConnection : (Collection<BaseConnection>) connections.values()) {
                    removedConnections.onNext(baseConnection);
                }
                return Unit.INSTANCE;
            }
        }
        stateFlow.subscribe(new CallbackAdapter(new StateChangedCallback(), 13));

        Observable disconnectFlow = availabilityChecker.aclDisconnectSubject.observeOn(BluetoothSchedulers.getScheduler());

        final class AclDisconnectedCallback extends Lambda implements Function1 {
            AclDisconnectedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object device) {
                BluetoothDevice it = (BluetoothDevice) device;
                String address = it.getAddress();
                // force is false, so a CentralConnection for this address stays in the map; the
                // "system" source only appears in the log.
                removeConnection(address, "system", false);
                return Unit.INSTANCE;
            }
        }
        disconnectFlow.subscribe(new CallbackDispatcher(new AclDisconnectedCallback(), 14));

    }

    /**
     * Removes every RayonicsConnection whatever its state, plus any connection in the Disconnected
     * state. Nothing is emitted on removedConnections here.
     */
    public final void removeDisconnected() {
        for (final BaseConnection connection : (Collection<BaseConnection>) connections.values()) {
            if (connection instanceof RayonicsConnection) {
                connections.remove(connection.getName());

            }
            if (connection.state == BaseConnection.ConnectionState.Disconnected) {
                LOGGER.info(new StringBuilder().append("msg [").append(connection.getName()).append("] remove not connected").toString());
                connections.remove(connection.getName());
            }
        }
    }

    public final void setTransports(List<BluetoothTransportModel> transports) {
        this.transports = transports;
    }

    /** The transports the scan looks for: a door to pair (PrisaNo) links to the phone itself and is not scanned for. */
    public final List<BluetoothTransportModel> scannedTransports() {
        // Builds a new list on each call and leaves transports untouched. An empty or all-PrisaNo
        // list gives an empty result.
        List<BluetoothTransportModel> scanned = new ArrayList<>();
        for (BluetoothTransportModel transport : transports) {
            if (transport.type != DeviceTransportType.PrisaNo) {
                scanned.add(transport);
            }
        }
        return scanned;
    }

    /**
     * Scans again for the known devices after stopScan of the scanner (MainActivity.onPause), when
     * this transport had started the scan.
     */
    public final void resumeScanning() {
        // Both conditions are needed: the flag shows this transport owns a scan, and the scanner
        // check avoids starting a second scan while one is running. Example: scanning true and the
        // scanner idle, so the scan restarts; scanning false, so nothing happens.
        if (this.scanning && !this.scanner.scanning.get()) {
            this.scanner.scanForDevices(scannedTransports());
        }
    }

    public final void stopScan() {

        if (!this.scanning) {
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = this.scanner;
        if (bluetoothLeScanner.scanning.get()) {
            // Clears the scanner's remembered devices before stopping, so the next scan starts
            // from an empty cache.
            bluetoothLeScanner.devicesByAddress.clear();
            bluetoothLeScanner.stopScan();
        } else {
            Log.e("BluetoothLeScannerDEV", "msg stop scan failed - is not started");

        }
        // Runs even when the scanner was already idle, so every stop that passes the flag check
        // drops all connections.
        unregisterAll("transport stop");
        this.scanning = false;
    }

    /**
     * A CentralConnection is removed only when force is true; other types are always removed. An
     * address that is not in the map emits nothing.
     */
    public final void removeConnection(final String address, final String source, boolean force) {
        Logger l = LOGGER;

        l.info("[" + address + "] try connection remove: " + source);

        final Object baseConnection = connections.get(address);

        if (baseConnection instanceof CentralConnection && !force) {
            return;
        }
        final BaseConnection connection = (BaseConnection) connections.remove(address);
        if (connection != null) {
            l.info("["+address+"] connection removed: "+ source);
            removedConnections.onNext(connection);
        }
    }

    public final void unregisterAll(String source) {

        for(BaseConnection connection : (Collection<BaseConnection>) connections.values()) {

            // Each connection is disconnected before it is announced as removed, and the map is
            // cleared only after the loop.
            connection.disconnect("unregister all bt connections: " +source);
            removedConnections.onNext(connection);

        }

        connections.clear();
    }
    public static final Logger LOGGER = LoggerFactory.getLogger(BluetoothTransport.class);
}
