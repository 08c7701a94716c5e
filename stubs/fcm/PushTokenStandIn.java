/*
 * Stand-in for Google's push-token service, which issues the token that Google's push servers
 * deliver an app's messages to (reached through Google Play services; neither can be had here).
 * firebase-messaging takes its token from a FirebaseInstanceIdInternal when the app's Firebase
 * components hold one (firebase-iid-interop, the library's own hook); this registrar, listed in the
 * manifest's ComponentDiscoveryService, gives it this one. It issues a random token on the first
 * request, keeps it until it is deleted, then issues a new one, and tells the library of each new
 * token, as the service does, so that the library hands it to the app's onNewToken.
 */
package fcm;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushTokenStandIn implements FirebaseInstanceIdInternal, ComponentRegistrar {
    private final SecureRandom random = new SecureRandom();
    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();
    private final String id = randomText(16);
    private String token;

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.of(this, FirebaseInstanceIdInternal.class));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getToken() {
        String issued;
        synchronized (this) {
            if (token != null) {
                return token;
            }
            token = issued = id + ":" + randomText(96);
        }
        for (NewTokenListener listener : listeners) {
            listener.onNewToken(issued);
        }
        return issued;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        token = null;
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }

    private String randomText(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
