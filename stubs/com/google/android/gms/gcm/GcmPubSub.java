/*
 * Stand-in for Google Play services' GcmPubSub (play-services-gcm, not served here; Google shut
 * the GCM service down): subscribes through its successor, the real FirebaseMessaging, which takes
 * the topic name without the "/topics/" prefix. Blocks like the original.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class GcmPubSub {
    private static final String TOPICS_PREFIX = "/topics/";
    private static GcmPubSub instance;

    private GcmPubSub() {
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        String name = topic.startsWith(TOPICS_PREFIX) ? topic.substring(TOPICS_PREFIX.length()) : topic;
        try {
            Tasks.await(FirebaseMessaging.getInstance().subscribeToTopic(name));
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
