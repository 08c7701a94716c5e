/*
 * A value read from one receiver, usable as Function1; c returns its matching function view.
 */
package tb;

public interface i_2<T, V> extends k_2<V>, kotlin.jvm.functions.Function1<T, V> {
    a_2<T, V> c();

    interface a_2<T, V> extends e_2<V>, kotlin.jvm.functions.Function1<T, V> {
    }

}
