/*
 * Keeps a GCM token subscribed to the "global" topic. On creation and on each token refresh the
 * service subscribes, on a new thread, to an Observable built from UpdateInstanceIdTask;
 * runInstanceIdUpdate is the static way into the private update, which checks Google Play
 * services, fetches a token for the sender ID from resources and subscribes it to every entry in
 * TOPICS. The context field has to be set in onCreate before the first update can use it.
 */
package com.valnovel.ui.services.gcm;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.iid.InstanceIDListenerService;
import com.openy.keyring.R;

import java.io.IOException;

import rx.Subscriber;
import rx.Observable;

import rx.functions.Actions;

import rx.internal.util.ActionSubscriber;

import rx.schedulers.Schedulers;

import graphics.UpdateInstanceIdTask;

public class GcmInstanceIDListenerService extends InstanceIDListenerService {
    private static final String[] TOPICS = {"global"};
    private Context context;

    public static void runInstanceIdUpdate(GcmInstanceIDListenerService service, Subscriber emitter) {
        service.updateInstanceIdInternal(emitter);
    }

    private boolean checkPlayServices() {
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // Returns true only when the availability code is 0, the success code of
        // GoogleApiAvailability; any other code skips the token fetch quietly, with nothing thrown
        // or logged.
        return isGooglePlayServicesAvailable != 1 && isGooglePlayServicesAvailable == 0;
    }

    /**
     * Gets a token for the configured sender and subscribes it to each topic. Any exception ends
     * the attempt without a retry and is logged.
     */
    private void updateInstanceIdInternal(Subscriber emitter) {
        try {
            if (checkPlayServices()) {
                InstanceID instanceID = InstanceID.getInstance(this.context);
                String token = instanceID.getToken(this.context.getString(R.string.gcm_defaultSenderId), "GCM", null);
                subscribeTopics(token);
            }
        } catch (Exception e) {
            Log.w("GcmInstanceIDListener", "Instance ID update or topic subscription failed", e);
        }
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub gcmPubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // Each topic is prefixed with "/topics/", so the single entry becomes
            // "/topics/global"; an IOException from a subscription ends the loop and is caught and
            // logged by updateIdInternal's handler.
            gcmPubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

    private void updateInstanceID() {
        // Next and completion events are ignored, and an error reaching the subscriber is routed
        // to Actions.errorNotImplemented.
        Observable.create(new UpdateInstanceIdTask(19, this)).subscribeOn(Schedulers.newThread()).subscribe(new ActionSubscriber<>(Actions.empty(), Actions.errorNotImplemented(), Actions.empty()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before updateInstanceID because the background update reads this.context for
        // InstanceID and for the sender ID string.
        this.context = this;
        updateInstanceID();
    }

    @Override
    public void onTokenRefresh() {
        updateInstanceID();
    }
}
