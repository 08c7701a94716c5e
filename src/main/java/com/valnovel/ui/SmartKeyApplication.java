package com.valnovel.ui;

import android.app.Application;
import android.content.Context;


import androidx.multidex.MultiDex;

import com.valnovel.transport.system.bluetooth.BluetoothAvailabilityChecker;

import app.App;
import app.util.MessageToasts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

/**
 * Общий пул параметров и методов, предоставляемых при запуске приложения внутри среды Android.
 */
public final class SmartKeyApplication extends Application {

    public static final int $stable = 0;

    public static Application instance;

    public static final Companion Companion = new Companion(null);

    /**
     * Runs before content providers and onCreate, so MultiDex.install gets the application before any of
     * them.
     */
    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init so that anything init triggers can already read getInstance.
        Companion.setInstance(this);
        init();
    }

    /**
     * A second call keeps the existing App.instance; it reassigns App.filesDir and subscribes the
     * message pipe again.
     */
    public final void init() {
        App.filesDir = this.getFilesDir().getPath();
        if (App.instance == null) {
            App.instance = new App(this.getApplicationContext());
        }
        // Messages show from the start, before the lock service subscribes too.
        MessageToasts.subscribe(this);
        // обращение к логгеру инициализирует класс BluetoothAvailabilityChecker
        Logger LOGGER = BluetoothAvailabilityChecker.LOGGER;

    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has run
         * setInstance.
         */
        public final Application getInstance() {
            Application instance = SmartKeyApplication.instance;
            if (instance != null) {
                return instance;
            }
            // This helper always throws, so the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        public final void setInstance(Application instance) {
            Intrinsics.checkNotNullParameter(instance, "<set-?>");
            SmartKeyApplication.instance = instance;
        }
    }
}
