/*
 * A BLE connection in which this side is the peripheral. It starts out Connected and registered
 * with BaseConnection, so connect has nothing to do. send frames each payload with a length header
 * and appends it to pendingMessages under a lock shared by every instance. disconnect marks the
 * connection Disconnected, closes it and then reports the device and reason to the injected
 * listener. input() exposes a PublishSubject, which, unlike the central side's BehaviorSubject,
 * replays nothing to late subscribers.
 */
package com.valnovel.transport.sources.connections;

import android.bluetooth.BluetoothDevice;

import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.packet.Packet;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.bluetooth.DisconnectPeripheralLambda;

import parser.MessageParser;

import app.frame.FrameDecoder;

import kotlin.Unit;

public final class PeripheralConnection extends BaseConnection {

    /**
     * Static, so sends on all PeripheralConnection instances wait on one another.
     */
    public static final Object lock = new Object();

    public static final Logger logger = LoggerFactory.getLogger(PeripheralConnection.class);

    public final Function2<BluetoothDevice, String, Unit> disconnectListener;

    public final BluetoothDevice device;

    /**
     * Each entry is one framed message, header followed by payload, in send order.
     */
    public final ArrayList<byte[]> pendingMessages;
    public final String peerName;

    public final rx.subjects.PublishSubject<List<Packet>> inputSubject;

    public final FrameDecoder messageBuffer;
    public final String transportId;

    public PeripheralConnection(DisconnectPeripheralLambda disconnectPeripheralLambda, BluetoothDevice bluetoothDevice, String str, String str2) {
        super(DeviceTransportType.Peripheral);
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(str2, "peerName");
        this.disconnectListener = disconnectPeripheralLambda;
        this.device = bluetoothDevice;
        this.transportId = str;
        this.peerName = str2;
        this.inputSubject = rx.subjects.PublishSubject.create();
        this.pendingMessages = new ArrayList<>();
        this.messageBuffer = new FrameDecoder();
        // Set before register, so the connection is already Connected when BaseConnection receives
        // it.
        setState(ConnectionState.Connected);
        BaseConnection.register(this);
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final void connect() {
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final void disconnect(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        Logger logger2 = logger;
        Intrinsics.checkNotNullExpressionValue(logger2, "logger");
        log(logger2, "disconnect: " + str);
        // The state is set first, then the connection is closed, and only then does the listener
        // run, so by that time the connection is already Disconnected and closed.
        setState(ConnectionState.Disconnected);
        close();
        // The listener receives the device and the reason text passed in.
        this.disconnectListener.invoke(this.device, str);
    }

    @Override // com.valnovel.transport.sources.connections.BaseConnection
    public final rx.Observable<List<Packet>> input() {
        rx.subjects.PublishSubject<List<Packet>> behaviorSubject = this.inputSubject;
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "inputMessageSubject");
        return behaviorSubject;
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
        // Holding the lock makes the framing and the add atomic with respect to other sends, since
        // ArrayList is not synchronized.
        synchronized (lock) {
            try {
                ArrayList<byte[]> messages = this.pendingMessages;
                // Length header followed by the payload
                byte[] header = MessageParser.lengthHeader(bArr.length);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                stream.write(header);
                stream.write(bArr);
                byte[] message = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(message, "createBinaryMessage(...)");
                messages.add(message);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
