package app.events;

import de.greenrobot.event.EventBus;

/**
 * Base of the objects whose onEvent* methods receive events from the default EventBus once
 * register() (or subscribe()) has run; registered tells whether it has.
 */
public class EventSubscriber {

    public boolean registered;

    public void register() {
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }

    public void subscribe() {
        register();
    }
}
