/*
 * A value read with no arguments, also usable as Function0; c returns its function view.
 */
package tb;

public interface h_2<V> extends k_2<V>, kotlin.jvm.functions.Function0<V> {
    public V get();

    public a_2<V> c();

    public static interface a_2<V> extends e_2<V>, kotlin.jvm.functions.Function0<V> {
    }
}
