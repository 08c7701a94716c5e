package tb;

import java.util.List;
import java.util.Map;

/**
 * call takes positional arguments, callBy takes arguments keyed by parameter.
 */
public interface b_2<R> extends a_2 {
    public boolean isSuspend();

    public abstract R call(Object ... args);

    public List<Object> getParameters();

    public l_2 getReturnType();

    public List<Object> getTypeParameters();

    public m_2 getVisibility();

    public abstract R callBy(Map<Object, ? extends Object> args);

    public boolean isAbstract();

    public boolean isFinal();

    public boolean isOpen();
}
