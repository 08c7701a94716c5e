/*
 * Checks two things of the push-message service under Robolectric: Firebase comes up from the
 * manifest's init provider with the configured project, and a new-token callback runs without
 * throwing; an incoming message is posted on the default EventBus only when it carries data.
 * PushCounter is the subscriber that counts those posts, and the second test unregisters it in
 * finally, so a failed assertion doesn't leave it on the shared default bus for later tests.
 */
package com.valnovel.ui.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.valnovel.app.internal.PushNotificationEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /** Counts what FlowFacade posts on the bus. */
    public static final class PushCounter {
        public int count;

        /**
         * EventBus of this package finds subscriber methods by the name onEvent and the
         * parameter's type, so renaming this method or changing its parameter would silently stop
         * the counting.
         */
        public void onEvent(PushNotificationEvent event) {
            count++;
        }
    }

    @Test
    public void firebaseStartsFromTheManifestAndATokenRefreshDoesNotCrash() {
        Application application = RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers with the process; Robolectric only on first use.
        application.getContentResolver().acquireContentProviderClient("com.openy.keyring.firebaseinitprovider").close();

        assertEquals("keyring-local", FirebaseApp.getInstance().getOptions().getProjectId());
        assertNotNull(FirebaseMessaging.getInstance());
        // The token comes from the token service's stand-in (stubs/fcm); its registration runs on its own thread.
        new FcmService().onNewToken("new-token");
        // Idling the main looper runs the main-thread work the callback queued inside this test,
        // so an exception from it fails here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyMessagesWithDataArePosted() {
        PushCounter counter = new PushCounter();
        EventBus.getDefault().register(counter);
        try {
            FcmService service = new FcmService();
            service.onMessageReceived(new RemoteMessage(new Bundle()));
            assertEquals(0, counter.count);

            Bundle data = new Bundle();
            data.putString("type", "keys");
            // One data entry is enough: the count goes from 0 to 1, one post for one message.
            service.onMessageReceived(new RemoteMessage(data));
            assertEquals(1, counter.count);
        } finally {
            EventBus.getDefault().unregister(counter);
        }
    }
}
