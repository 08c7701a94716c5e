package app.registrar;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import v5.b_2;
import v5.f_2;

import z6.e_2;

/**
 * Unnamed components are returned as they are. Named ones are rebuilt with every field kept except
 * the factory, which becomes an e_2 built from the name and the original component.
 */
public final class ComponentRegistrarWrapper implements f_2 {
    @Override
    public final List<b_2<?>> b(ComponentRegistrar componentRegistrar) {
        List<b_2<?>> components = componentRegistrar.getComponents();
        ArrayList result = new ArrayList();
        for (Object componentObject : components) {
            b_2<?> component = (b_2<?>) componentObject;
            String name = component.a;
            if (name != null) {
                e_2 factory = new e_2(1, name, component);
                b_2<?> container = component;
                component = new b_2<>(
                        name, container.b, container.c, container.d, container.e, factory, container.g);
            }
            result.add(component);
        }
        return result;
    }
}
