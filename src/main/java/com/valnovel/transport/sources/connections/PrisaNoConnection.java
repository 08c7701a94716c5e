/*
 * A PrisaNo transport connection that starts Connected and immediately schedules a 5000 ms
 * DebouncedAction wrapping CountdownTimeoutAction for itself. send appends each payload to a
 * single byte buffer through MessageParser.append, under one lock shared by all instances, and
 * drops payloads once the buffer passes a size cap. disconnect marks the connection Disconnected,
 * cancels the pending timeout and reports the device and reason to the injected listener; connect
 * does nothing.
 */
package com.valnovel.transport.sources.connections;

import android.bluetooth.BluetoothDevice;

import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import app.util.DebouncedAction;

import app.scan.countdown.CountdownTimeoutAction;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.packet.Packet;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.bluetooth.DisconnectDeviceLambda;

import parser.MessageParser;

import app.frame.FrameDecoder;

import kotlin.Unit;

public final class PrisaNoConnection extends BaseConnection {

    /**
     * The lock is static, so sends on all PrisaNoConnection instances are serialized together.
     */
    public static final Object lock = new Object();

    public static final Logger logger = LoggerFactory.getLogger(PrisaNoConnection.class);

    /**
     * Starts empty; each accepted send replaces it with a new array rather than writing into the
     * old one.
     */
    public byte[] buffer;

    public final Function2<BluetoothDevice, String, Unit> disconnectListener;

    public final BluetoothDevice device;

    public final rx.subjects.PublishSubject<List<Packet>> inputSubject;
    public final String peerName;

    public final FrameDecoder messageBuffer;

    /**
     * Scheduled once in the constructor and cancelled in disconnect.
     */
    public final DebouncedAction timeout;
    public final String transportId;

    public PrisaNoConnection(DisconnectDeviceLambda disconnectListener, BluetoothDevice bluetoothDevice, String transportId, String str2) {
        super(DeviceTransportType.PrisaNo);
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(str2, "peerName");
        this.disconnectListener = disconnectListener;
        this.device = bluetoothDevice;
        this.transportId = transportId;
        this.peerName = str2;
        this.inputSubject = rx.subjects.PublishSubject.create();
        this.buffer = new byte[0];
        this.messageBuffer = new FrameDecoder();
        DebouncedAction debouncedAction = new DebouncedAction(new CountdownTimeoutAction(this));
        this.timeout = debouncedAction;
        setState(ConnectionState.Connected);
        // Scheduled after setState, so the countdown starts with the connection already Connected.
        debouncedAction.schedule(5000L);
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
        setState(ConnectionState.Disconnected);
        // Cancelling keeps the countdown action from firing after the connection has been
        // disconnected.
        this.timeout.cancel();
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
        synchronized (lock) {
            try {
                byte[] current = this.buffer;
                // Drop the message once the pending buffer is large enough
                if (current.length > 100 && current.length + bArr.length > 1000) {
                    // Returning inside the synchronized block still releases the lock.
                    return;
                }
                byte[] appended = MessageParser.append(bArr, current);
                Intrinsics.checkNotNullExpressionValue(appended, "createBinaryMessage(...)");
                this.buffer = appended;
            } catch (IOException e) {
                e.printStackTrace();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
