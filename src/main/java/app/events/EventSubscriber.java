package app.events;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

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
            allowCalls();
        }
    }

    public void subscribe() {
        register();
    }

    /**
     * Subscribers are often anonymous classes, which are not public. Android's runtime lets EventBus
     * call their public onEvent methods by reflection; the JVM that runs the app under Robolectric
     * refuses unless the Method that EventBus holds for this subscriber is made accessible.
     */
    private void allowCalls() {
        try {
            Field byType = EventBus.class.getDeclaredField("subscriptionsByEventType");
            byType.setAccessible(true);
            for (Object subscriptions : ((Map<?, ?>) byType.get(EventBus.getDefault())).values()) {
                for (Object subscription : (List<?>) subscriptions) {
                    if (field(subscription, "subscriber") == this) {
                        ((Method) field(field(subscription, "subscriberMethod"), "method")).setAccessible(true);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
