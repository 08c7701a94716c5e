/*
 * Turns a scanned device into a connection object chosen by its transport type, stores it in the
 * transport's connections map, and returns it as a one-argument Kotlin function. A Central scan
 * becomes a CentralConnection built from the device, application context and name. A Rayonics scan
 * becomes a RayonicsConnection built from context, address, name and raw scan record. Any other
 * type throws, and nothing is stored.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.connections.CentralConnection;
import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.BluetoothTransport;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;
import com.valnovel.transport.system.bluetooth.ScanResult2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateConnectionLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Source of the context and owner of the connections map, which each successful call writes
     * to.
     */
    public final BluetoothTransport transport;

    public CreateConnectionLambda(BluetoothTransport bluetoothTransport) {
        // Arity one tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.transport = bluetoothTransport;
    }

    // Creates a connection matching the device's transport type and registers it by address.
    @Override
    public final Object invoke(Object argument) {
        BaseConnection central;
        ScanResult2 scanResult2 = (ScanResult2) argument;
        // A null argument fails here, before any field of the scan result is read.
        Intrinsics.checkNotNullParameter(scanResult2, "foundBluetoothDevice");
        DeviceTransportType deviceTransportType = scanResult2.transportType;
        if (deviceTransportType == DeviceTransportType.Central) {
            Object serviceUuid = CentralConnection.SERVICE_UUID;
            BluetoothDevice device = scanResult2.device;
            Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");
            Context applicationContext = this.transport.context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String name = scanResult2.name;
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            central = new CentralConnection(device, applicationContext, name);
        } else if (deviceTransportType == DeviceTransportType.Rayonics) {
            Object logger = RayonicsConnection.LOG;
            Context applicationContext2 = this.transport.context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            String name2 = scanResult2.name;
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            String address = scanResult2.address;
            Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
            byte[] scanRecord = scanResult2.scanRecord;
            Intrinsics.checkNotNullExpressionValue(scanRecord, "getScanRecord(...)");
            central = new RayonicsConnection(applicationContext2, address, name2, scanRecord);
        } else {
            // A null transportType also reaches this branch, giving the message "Unsupported type:
            // null".
            throw new IllegalArgumentException(new StringBuilder("Unsupported type: ").append(scanResult2.transportType).toString());
        }
        // The key is the new connection's own getAddress(), not the scan's address. An earlier
        // entry under the same key is replaced.
        this.transport.connections.put(central.getAddress(), central);
        return central;
    }
}
