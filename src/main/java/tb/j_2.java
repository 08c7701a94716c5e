/*
 * Same shape as i_2 but for two arguments via Function2, with a nested function view.
 */
package tb;

import kotlin.jvm.functions.Function2;

public interface j_2<D, E, V> extends k_2<V>, Function2<D, E, V> {
    interface a_2<D, E, V> extends e_2<V>, Function2<D, E, V> {
    }

    a_2<D, E, V> c();
}
