/*
 * Joins h_2 and k_2 into one type without adding members.
 */
package tb;

public interface f_2<V> extends h_2<V>, k_2<V> {
}
