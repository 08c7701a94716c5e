/*
 * Joins i_2 and k_2 into one type without adding members.
 */
package tb;

public interface g_2<T, V> extends i_2<T, V>, k_2<V> {
}
