/*
 * Switches accelerometer gesture monitoring between modes. Each mode registers a different set of
 * detectors with one GestureSensorMonitor and runs the sensor on a repeating on/off timer. The
 * constructor sets up five detectors and ties mode changes to the lock device state. setMode stops
 * whatever ran before, starts the new set and only then stores the mode, because stopMonitoring
 * always leaves mode at 4.
 */
package com.valnovel.app.private_.accelerometer;

import android.content.Context;

import app.App;

import com.valnovel.app.internal.LockDevice;
import com.valnovel.app.private_.LockDeviceManager;

import locks.LockState;

import util.collections.BoundedQueue;

import rx.Observable;

import sensor.gesture.GestureDetector;
import sensor.gesture.MovingDetector;
import sensor.gesture.MultiStepGestureDetector;
import sensor.gesture.SteadyDetector;
import sensor.gesture.TwoStepGestureDetector;

import rx.subscriptions.CompositeSubscription;

public final class GestureController {
    public SteadyDetector longWindow;
    public TwoStepGestureDetector tiltStrategy;
    public MultiStepGestureDetector flipStrategy;
    public LockDeviceManager deviceState = App.component.lockDeviceManagerProvider.get();
    public MovingDetector idleWindow;
    public SteadyDetector shortWindow;
    public GestureSensorMonitor sensorMonitor;
    public int mode;
    public CompositeSubscription subscription;

    public GestureController(Context context) {
        this.sensorMonitor = new GestureSensorMonitor(context);
        this.flipStrategy = new MultiStepGestureDetector();
        this.tiltStrategy = new TwoStepGestureDetector();
        // The long and short steady windows differ only in their numbers: 6000 ms, 10 slots and a
        // minimum count of 1, against 600 ms, 100 slots and a minimum count of 10.
        SteadyDetector steadyDetector = new SteadyDetector();
        steadyDetector.windowMillis = 6000;
        steadyDetector.magnitudes = new BoundedQueue<>(10);
        steadyDetector.minSteadyCount = 1;
        this.longWindow = steadyDetector;
        SteadyDetector shortDetector = new SteadyDetector();
        shortDetector.windowMillis = 600;
        shortDetector.magnitudes = new BoundedQueue<>(100);
        shortDetector.minSteadyCount = 10;
        this.shortWindow = shortDetector;
        MovingDetector movingDetector = new MovingDetector();
        movingDetector.windowMillis = 5000;
        movingDetector.magnitudes = new BoundedQueue<>(2);
        movingDetector.minMovingCount = 1;
        this.idleWindow = movingDetector;
        Observable flow = this.deviceState.deviceStateChanged;
        // A lock coming into reach sends the controller to mode 1, to wait for the phone to move;
        // while stopped, setMode ignores mode 1.
        flow.subscribe(device -> { if (device != null && ((LockDevice) device).getState() == LockState.Insight) setMode(1); });
    }

    /**
     * Clears every detector first and registers only the given ones. The sensor then listens from
     * each 10 s timer tick until the next 1 s sample, so about 1 s in every 10 s. Mode is left at
     * 4 unless the caller sets it afterwards.
     */
    public final void startMonitoring(GestureDetector... gestureDetectors) {
        stopMonitoring();
        for (GestureDetector gestureDetector : gestureDetectors) {
            this.sensorMonitor.register(gestureDetector);
        }
        GestureSensorMonitor.ScheduleTask scheduleTask = (GestureSensorMonitor.ScheduleTask) this.sensorMonitor.schedule();
        scheduleTask.period = 10000;
        scheduleTask.delay = 1000;
        this.subscription = scheduleTask.start();
    }

    public final void stopMonitoring() {
        // Unsubscribing before stop keeps a pending timer tick from turning the sensor back on
        // afterwards.
        CompositeSubscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
            this.subscription = null;
        }
        // All five detectors are removed and reset whether or not they were registered; removing
        // one that is absent changes nothing.
        GestureDetector[] gestureDetectors = {idleWindow, flipStrategy, tiltStrategy, longWindow, shortWindow};
        sensorMonitor.stop();
        for (GestureDetector gestureDetector : gestureDetectors) {
            sensorMonitor.unregister(gestureDetector);
            gestureDetector.clear();
        }
        // Mode 4 stands for "stopped".
        mode = 4;
    }

    public final void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        GestureDetector gestureDetector = this.tiltStrategy;
        int i = 0;
        // Mode 1 is not entered while monitoring is stopped.
        if (!(mode == 1) || this.mode != 4) {
            switch (mode) {
                case 1:
                    startMonitoring(this.idleWindow);
                    break;
                case 2:
                    startMonitoring(this.longWindow);
                    break;
                case 3:
                    SteadyDetector steadyDetector = this.shortWindow;
                    GestureDetector[] gestureDetectors = {gestureDetector, this.flipStrategy, steadyDetector};
                    stopMonitoring();
                    while (i < 3) {
                        GestureDetector detector = gestureDetectors[i];
                        this.sensorMonitor.register(detector);
                        i++;
                    }
                    this.sensorMonitor.start(100);
                    GestureSensorMonitor.ScheduleTask scheduleTask = (GestureSensorMonitor.ScheduleTask) this.sensorMonitor.schedule();
                    scheduleTask.period = 10000;
                    // Sampling every 9700 ms against 10000 ms ticks means the tick at 0 starts the
                    // sensor and the sample at 9700 stops it, so the sensor listens for most of
                    // each cycle.
                    scheduleTask.delay = 9700;
                    this.subscription = scheduleTask.start();
                    break;
                case 4:
                    stopMonitoring();
                    break;
            }
            // Written only after the switch, because stopMonitoring inside it has just set mode to
            // 4. A mode outside 1 to 4 runs no case but is still stored.
            this.mode = mode;
        }
    }
}
