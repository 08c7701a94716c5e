/*
 * Decides whether a scanned device still needs a connection by looking up the transport's
 * connections map under the scan's address. When one is stored, it re-emits that connection on
 * addedConnections and its log events on logEvents, then logs the fact. Otherwise it only logs
 * that a connection will be created. CreateConnectionLambda stores entries under the connection's
 * getAddress(), so this lookup finds them only when that matches the scan address.
 */
package app.bluetooth;

import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.transports.BluetoothTransport;
import com.valnovel.transport.system.bluetooth.ScanResult2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringBuilders;

import kotlin.Unit;

public final class ExistingConnectionCheck extends Lambda implements kotlin.jvm.functions.Function1 {
    public final BluetoothTransport transport;

    public ExistingConnectionCheck(BluetoothTransport bluetoothTransport) {
        super(1);
        this.transport = bluetoothTransport;
    }

    // Re-publishes an existing connection for the device; returns whether no connection is stored for it.
    @Override
    public final Object invoke(Object argument) {
        ScanResult2 scanResult2 = (ScanResult2) argument;
        Intrinsics.checkNotNullParameter(scanResult2, "device");
        // The lookup uses the scan result's address as the key.
        BaseConnection baseConnection = (BaseConnection) this.transport.connections.get(scanResult2.address);
        Unit unit;
        if (baseConnection != null) {
            BluetoothTransport bluetoothTransport = this.transport;
            // The connection is emitted before its log events, so subscribers see it first.
            bluetoothTransport.addedConnections.onNext(baseConnection);
            bluetoothTransport.logEvents.onNext(baseConnection.getLogEvents());
            StringBuilder message = StringBuilders.startingWith('[');
            message.append(scanResult2.address);
            message.append("] still has connection");
            BluetoothTransport.LOGGER.info(message.toString());
            unit = Unit.INSTANCE;
        } else {
            // A null unit marks the missing-connection case handled by the check below.
            unit = null;
        }
        if (unit == null) {
            StringBuilder message = StringBuilders.startingWith('[');
            message.append(scanResult2.address);
            message.append("] no connection, create connection");
            BluetoothTransport.LOGGER.info(message.toString());
        }
        // The map is read again instead of reusing baseConnection, so the result reflects what is
        // stored at this moment.
        return Boolean.valueOf(this.transport.connections.get(scanResult2.address) == null);
    }
}
