package app.push;

import com.google.firebase.messaging.o_2;

/**
 * Implementers receive one incoming message per call to onMessage.
 */
public interface MessageListener {
    void onMessage(o_2 message);
}
