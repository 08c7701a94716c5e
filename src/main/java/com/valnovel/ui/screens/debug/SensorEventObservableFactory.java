/*
 * Turns a sensor's readings into an rx Observable. Each subscription checks that it runs on the
 * main thread and registers its own listener at delay code 1 (SENSOR_DELAY_GAME). It forwards each
 * event to the subscriber while that subscriber stays subscribed, and it unregisters that listener
 * when the subscriber unsubscribes.
 */
package com.valnovel.ui.screens.debug;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import rx.android.MainThreadSubscription;

import rx.Observable;
import rx.Subscriber;

public class SensorEventObservableFactory {
    private static void onSubscribe(final SensorManager sensorManager, final Sensor sensor,
                                    final Subscriber subscriber) {
        // Throws unless called on the main thread, so subscriptions must be made there.
        MainThreadSubscription.verifyMainThread();

        final SensorEventListener sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // Drops events that arrive after unsubscription but before the listener is
                // removed.
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                subscriber.onNext(sensorEvent);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor2,
                                          int i) {
            }
        };
        sensorManager.registerListener(sensorEventListener, sensor, 1);

        // Stops listening once the subscriber unsubscribes.
        MainThreadSubscription subscription = new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                sensorManager.unregisterListener(sensorEventListener);
            }
        };
        subscriber.add(subscription);
    }

    public static void subscribe(SensorManager sensorManager, Sensor sensor, Subscriber subscriber) {
        onSubscribe(sensorManager, sensor, subscriber);
    }

    public static Observable<SensorEvent> createSensorEventObservable(final Sensor sensor,
                                                                final SensorManager sensorManager) {
        // Nothing is registered until someone subscribes, and each subscriber gets its own
        // listener.
        return Observable.create((Observable.OnSubscribe<SensorEvent>) subscriber -> subscribe(sensorManager, sensor, subscriber));
    }
}
