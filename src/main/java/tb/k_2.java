/*
 * Common subtype of b_2 that h_2, i_2 and j_2 extend; adds no members.
 */
package tb;

public interface k_2<V> extends b_2<V> {
}
