/*
 * Rewrites a Firebase ComponentRegistrar's component list. Each component that has a name is
 * rebuilt with the same interfaces, dependencies, instantiation, type and published events, but
 * with a new factory made from e_2. Unnamed components pass through unchanged, and the list order
 * is kept.
 */
package app.registrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import z6.e_2;

public final class ComponentRegistrarWrapper implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = componentRegistrar.getComponents();
        ArrayList result = new ArrayList();
        for (Object componentObject : components) {
            Component<?> component = (Component<?>) componentObject;
            String name = component.name;
            if (name != null) {
                // The new factory is built from 1, the name and the original component, and
                // replaces the original's factory in the rebuilt component.
                e_2 factory = new e_2(1, name, component);
                Component<?> container = component;
                component = new Component<>(
                        name, container.providedInterfaces, container.dependencies, container.instantiation, container.type, factory, container.publishedEvents);
            }
            result.add(component);
        }
        // A new list is returned; the list taken from the registrar is only read here.
        return result;
    }
}
