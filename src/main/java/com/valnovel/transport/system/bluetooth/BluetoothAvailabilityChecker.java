/*
 * Tracks whether the Bluetooth adapter is on and publishes what it finds. stateSubject carries
 * TransportState values, aclDisconnectSubject carries devices whose link dropped, and
 * locationEnabled carries the BLE advertising check whenever the adapter is found on. The
 * constructor reads the adapter once. Later updates come from the broadcast receiver that
 * registerReceiver installs. A static latch lets other code wait for STATE_ON; the receiver counts
 * it down once and clears it. BluetoothRestartHandler runs a given runnable after a delay, keeping
 * at most one run pending.
 */
package com.valnovel.transport.system.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.valnovel.transport.sources.transports.models.TransportState;

import app.util.AndroidUtils;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class BluetoothAvailabilityChecker {
    public static final Logger LOGGER = LoggerFactory.getLogger(BluetoothAvailabilityChecker.class);
    /**
     * onReceive reads, counts down and clears this latch while holding the
     * BluetoothAvailabilityChecker.class lock.
     */
    public static CountDownLatch enableLatch = null;

    public final Context context;

    public BroadcastReceiver receiver;

    /**
     * A PublishSubject, so a subscriber only sees states emitted after it subscribes. The
     * constructor's initial check is not replayed to later subscribers.
     */
    public final PublishSubject<TransportState> stateSubject = PublishSubject.create();

    /**
     * A BehaviorSubject, so a new subscriber immediately receives the last disconnected device, if
     * any.
     */
    public final BehaviorSubject<BluetoothDevice> aclDisconnectSubject = BehaviorSubject.create();

    public BehaviorSubject<Boolean> locationEnabled = BehaviorSubject.create();


    public TransportState state;

    public BluetoothAvailabilityChecker(Context context) {
        this.context = context;
        this.receiver = null;
        // Starting at Unknown makes the constructor's first updateState always see a change.
        this.state = TransportState.Unknown;
        checkAvailability();
    }

    /**
     * Emits only on a change. Example: updateState(On) twice in a row stores On and emits once.
     */
    public final void updateState(TransportState state) {
        if (this.state != state) {
            this.state = state;
            stateSubject.onNext(state);
        }

    }

    public final void registerReceiver() {
        // While a receiver is registered, further calls do nothing.
        if (receiver != null){
            return;
        }
        // Refreshes the state before listening, so subscribers hold a current value before any
        // broadcast arrives.
        checkAvailability();

        BroadcastReceiver value = receiver;
        if (value != null) {
            try {
                context.unregisterReceiver(value);
            } catch (Throwable ignore) {

            }
            this.receiver = null;
        }
        BluetoothBroadcastReceiver broadcastReceiver = new BluetoothBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        context.registerReceiver(broadcastReceiver, intentFilter);
        receiver = broadcastReceiver;
    }

    /**
     * With no adapter the state is Off. With an enabled adapter it is On, and the advertising
     * check is pushed to locationEnabled. The final onNext publishes the state even when
     * updateState found it unchanged.
     */
    public final void checkAvailability() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        TransportState state;
        if (adapter == null) {
            state = TransportState.Off;
        } else {
            boolean isEnabled = adapter.isEnabled();
            state = isEnabled ? TransportState.On : TransportState.Off;
            if (isEnabled)
                locationEnabled.onNext(AndroidUtils.isBleAdvertisingSupported(context));
        }
        updateState(state);
        stateSubject.onNext(state);
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * created on a thread that has one.
     */
    public static class BluetoothRestartHandler extends Handler {

        private final static int ACTION_ENABLE_BT = 1;
        private final Runnable actionEnableBluetooth;

        public BluetoothRestartHandler(Runnable actionEnableBluetooth) {
            super();
            this.actionEnableBluetooth = actionEnableBluetooth;

        }

        /**
         * reset first keeps at most one run pending. Example: enableBluetooth(1000), then
         * enableBluetooth(1000) again 500 ms later, runs the runnable once, 1500 ms after the
         * first call.
         */
        public void enableBluetooth(final int delayMillis) {
            reset();
            this.sendEmptyMessageDelayed(ACTION_ENABLE_BT, delayMillis);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ACTION_ENABLE_BT) {
                actionEnableBluetooth.run();
            }
        }

        public void reset() {
            this.removeMessages(ACTION_ENABLE_BT);
        }
    }

    public class BluetoothBroadcastReceiver extends BroadcastReceiver {

        private BluetoothBroadcastReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            BluetoothDevice device = null;
            switch (action) {
                case "android.bluetooth.adapter.action.STATE_CHANGED":

                    // A missing extra is read as STATE_OFF.
                    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.STATE_OFF);
                    switch (state) {
                        // STATE_OFF is logged and the Off state is published here.
                        case BluetoothAdapter.STATE_OFF:
                            LOGGER.info("state STATE_OFF");
                            updateState(TransportState.Off);

                            break;
                        // Only logged; the published state stays as it was until STATE_ON arrives.
                        case BluetoothAdapter.STATE_TURNING_ON:
                            LOGGER.info("state STATE_TURNING_ON");

                            break;
                        case BluetoothAdapter.STATE_ON:
                            updateState(TransportState.On);
                            locationEnabled.onNext(AndroidUtils.isBleAdvertisingSupported(context));
                            LOGGER.info("state STATE_ON");
                            // The latch is counted down once and then cleared, so later STATE_ON
                            // broadcasts do not touch it.
                            synchronized (BluetoothAvailabilityChecker.class) {
                                if (enableLatch != null) {
                                    enableLatch.countDown();
                                    enableLatch = null;
                                }
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            LOGGER.info("state STATE_TURNING_OFF");
                            updateState(TransportState.TurningOff);
                            break;
                    }
                    break;
                case "android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED":
                    device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");

                    aclDisconnectSubject.onNext(device);

                    // On Android 12 and later, reading the device name needs BLUETOOTH_CONNECT.
                    // The device is published before this check, so subscribers get it even
                    // without the permission.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED){
                        LOGGER.info("ACTION_ACL_DISCONNECT_REQUESTED"+ device.getName());
                    }
                    break;

                case "android.bluetooth.device.action.ACL_DISCONNECTED":
                    device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");

                    aclDisconnectSubject.onNext(device);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED){
                        LOGGER.info("ACTION_ACL_DISCONNECTED "+ device.getName());
                    }
            }
        }
    }

}
