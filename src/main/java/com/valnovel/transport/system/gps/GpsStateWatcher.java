/*
 * Publishes GPS provider on/off state through stateSubject, a BehaviorSubject that replays its
 * latest value to each new subscriber. The constructor registers a receiver for provider-change
 * broadcasts and may push an initial Off. After that, each broadcast pushes On or Off as read from
 * LocationManager.
 */
package com.valnovel.transport.system.gps;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.valnovel.transport.sources.transports.models.TransportState;

import rx.subjects.BehaviorSubject;

import app.util.AndroidUtils;

/**
 * Watches the state of the GPS.
 */
public final class GpsStateWatcher {
    public BehaviorSubject<TransportState> stateSubject = BehaviorSubject.create();

    public GpsStateWatcher(Context context) {
        // When AndroidUtils.getApiLevel() is below 6, nothing is registered and stateSubject never
        // emits.
        if(AndroidUtils.getApiLevel() < 6) {
            return;
        }

        // отслеживаем включение и выключение провайдеров геолокации
        GpsChangeReceiver receiver = new GpsChangeReceiver();
        IntentFilter filter  = new IntentFilter();
        filter.addAction("android.location.PROVIDERS_CHANGED");
        context.registerReceiver(receiver,filter);

        LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // The receiver is already registered at this point, so broadcasts update the state even
        // without fine-location permission; only the initial reading is skipped.
        if (
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
        ) {
            return;
        }

        // Only Off is pushed here; with GPS on, subscribers get no value until the first
        // broadcast.
        if(!locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER))
            stateSubject.onNext(TransportState.Off);
    }

    public class GpsChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            LocationManager locMgr = (LocationManager)ctxt.getSystemService(Context.LOCATION_SERVICE);
            // The broadcast fires for any provider, so the same state can be emitted repeatedly,
            // such as On twice in a row.
            if(locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER))
                stateSubject.onNext(TransportState.On);
            else
                stateSubject.onNext(TransportState.Off);
        }
    }
}
