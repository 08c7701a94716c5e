/*
 * Listens to the device accelerometer and feeds each reading to a changing list of gesture
 * detectors, calling a detector's listeners when it reports a gesture. Detectors are added and
 * removed by replacing the whole list held in an AtomicReference, so a reading in progress keeps
 * working on its own copy. ScheduleTask turns the listener on at each timer tick and off at each
 * sample, which gives a repeating on/off cycle.
 */
package com.valnovel.app.private_.accelerometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.operators.OnSubscribeTimerPeriodically;
import rx.internal.operators.OperatorSampleWithTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sensor.gesture.GestureDetector;

import rx.schedulers.Schedulers;

import rx.subscriptions.CompositeSubscription;

public class GestureSensorMonitor implements SensorEventListener {
    private static final Logger logger = LoggerFactory.getLogger(GestureSensorMonitor.class);
    private SensorManager sensorManager;
    private Sensor sensor;
    private AtomicReference<ArrayList<GestureDetector>> strategiesA = new AtomicReference<>(new ArrayList());
    private final Object processLock = new Object();

    public final class ScheduleTask implements Scheduler {
        public int delay;
        public int period;

        /** Ticks every {@code period} ms and samples the ticks every {@code delay} ms. */
        public final CompositeSubscription start() {
            Observable<Long> call = Observable.create(new OnSubscribeTimerPeriodically(0L, period, TimeUnit.MILLISECONDS, Schedulers.computation()));
            Subscription subscription = call.subscribe(tick -> GestureSensorMonitor.this.start());
            long i = delay;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Sampling emits the latest tick only when one arrived since the previous sample, so a
            // stop fires only in sample periods that saw a tick. Both subscriptions sit in one
            // CompositeSubscription so that a single unsubscribe cancels them together.
            return new CompositeSubscription(subscription, call.lift(new OperatorSampleWithTime(i, timeUnit, Schedulers.computation())).subscribe(tick -> GestureSensorMonitor.this.stop()));
        }
    }

    public interface Scheduler {
    }

    public GestureSensorMonitor(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        Object systemService = context.getSystemService("sensor");
        this.sensorManager = (SensorManager) systemService;
        // Type 1 is Sensor.TYPE_ACCELEROMETER; getDefaultSensor returns null on a device that has
        // no such sensor.
        this.sensor = sensorManager.getDefaultSensor(1);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // The lock serializes readings so that no two of them reach the detectors at once.
        synchronized (processLock) {
            for (GestureDetector gestureDetector : new ArrayList<>(this.strategiesA.get())) {
                // A detector that reported a gesture tells its listeners.
                if (gestureDetector.onSensorEvent(sensorEvent)) {
                    gestureDetector.listenerList.onGesture();
                }
            }
        }
    }

    public void register(GestureDetector strategy) {
        ArrayList<GestureDetector> list = new ArrayList<>(this.strategiesA.get());
        // Duplicates are kept: registering one detector twice makes it see each reading twice, and
        // a single unregister removes only one copy.
        list.add(strategy);
        this.strategiesA.set(list);
    }

    public void start() {
        start(100);
    }

    public void stop() {
        // Unregistering leaves the detector list as it is, so the same detectors receive readings
        // again on the next start.
        this.sensorManager.unregisterListener(this, this.sensor);
    }

    public void unregister(GestureDetector strategy) {
        ArrayList<GestureDetector> list = new ArrayList<>(this.strategiesA.get());
        list.remove(strategy);
        this.strategiesA.set(list);
    }

    public Scheduler schedule() {
        return new ScheduleTask();
    }

    public void start(int i) {
        // Registers at a sampling period of 100 000 µs, that is 100 ms, with the same value as the
        // maximum batching latency.
        this.sensorManager.registerListener(this, this.sensor, 100000, 100000);
    }
}
