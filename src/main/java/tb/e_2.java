/*
 * A callable that is also a Kotlin Function, with flags for function modifiers.
 */
package tb;

public interface e_2<R> extends b_2<R>, kotlin.Function<R> {
    public boolean isExternal();

    public boolean isInfix();

    public boolean isInline();

    public boolean isOperator();

    @Override
    public boolean isSuspend();
}
