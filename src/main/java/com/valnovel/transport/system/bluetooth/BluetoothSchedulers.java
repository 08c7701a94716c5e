/*
 * Supplies one process-wide RxJava scheduler backed by a single thread named bluetoothDiscoverer,
 * created lazily on the first getScheduler call. Work observed on it runs one task at a time, in
 * submission order.
 */
package com.valnovel.transport.system.bluetooth;

import rx.Scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

import rx.schedulers.Schedulers;

public final class BluetoothSchedulers {
    public static final AtomicReference<BluetoothSchedulers> instance = new AtomicReference();

    public static Scheduler getScheduler() {
        AtomicReference<BluetoothSchedulers> validator = instance;

        BluetoothSchedulers schedulers = (BluetoothSchedulers) validator.get();
        if (schedulers != null) {
            return schedulers.scheduler;
        }
        // The first thread whose compareAndSet succeeds publishes its instance. A thread that
        // loses discards its own and takes the published one, so every caller gets the same
        // scheduler.
        while (true) {
            schedulers = new BluetoothSchedulers();
            while (true) {
                if (validator.compareAndSet(null, schedulers)) {
                    break;
                } else if (validator.get() != null) {
                    // Another thread created the shared instance first; use that one.
                    schedulers = validator.get();
                    break;
                }
            }
            return schedulers.scheduler;
        }


    }

    public final Scheduler scheduler;

    /**
     * Four single-thread schedulers are built, but only the bluetoothDiscoverer one is stored in a
     * field.
     */
    public BluetoothSchedulers() {
        Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("bluetoothMain")));
        Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory( "bluetoothConnection")));
        Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("bluetoothCommunication")));
        scheduler = Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("bluetoothDiscoverer")));
    }


    /**
     * Every thread this factory makes gets the same name.
     */
    public static final class NamedThreadFactory implements ThreadFactory {
        public final String name;

        public NamedThreadFactory(final String str) {
            this.name = str;

        }

        @Override
        public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, this.name);
        }
    }
}
