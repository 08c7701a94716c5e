/*
 * Describes an annotated callable element: it can be invoked with positional arguments or with a
 * parameter map, and it reports its parameters, return type, type parameters, visibility and
 * modality.
 */
package tb;

import java.util.List;
import java.util.Map;

public interface b_2<R> extends kotlin.reflect.KAnnotatedElement {
    public boolean isSuspend();

    public abstract R call(Object ... args);

    public List<Object> getParameters();

    public kotlin.reflect.KType getReturnType();

    public List<Object> getTypeParameters();

    public kotlin.reflect.KVisibility getVisibility();

    public abstract R callBy(Map<Object, ? extends Object> args);

    public boolean isAbstract();

    public boolean isFinal();

    public boolean isOpen();
}
