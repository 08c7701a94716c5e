/*
 * Mutable map over a PersistentHashMap that works on a root trie node taken from it: each put or
 * remove replaces root with what the node call returns and passes this builder, so the nodes can
 * report the replaced value and the new size. build() wraps root and size into a new
 * PersistentHashMap only when root is no longer the one the current map holds; otherwise it
 * returns that same map.
 */
package persistent.hashmap

import kotlin.collections.AbstractMutableMap
import d0.d_2
import h0.a_2
import x.d1_2

public open class PersistentHashMapBuilder<K, V>(
        map: PersistentHashMap<K, V>
) : AbstractMutableMap<K, V>(), d_2.a_2<K, V> {

    internal var ownership = d1_2()
    private var map = map
    private var root = map.a
    // Trie nodes change the size themselves, so each change counts as a modification here.
    override var size: Int = map.b
        set(value) {
            field = value
            modCount++
        }

    // Value replaced or removed by the last put/remove, filled in by the trie nodes
    internal var oldValue: V? = null
    internal var modCount = 0

    override fun containsKey(key: K): Boolean = root.d(key.hashCode(), 0, key)

    override operator fun get(key: K): V? = root.g(key.hashCode(), 0, key) as V

    final override fun put(key: K, value: V): V? {
        // Reset first, so a key that was absent returns null rather than a value left over from an
        // earlier call.
        oldValue = null
        root = root.l(key.hashCode(), key, value, 0, this)
        return oldValue
    }

    final override fun putAll(from: Map<out K, V>) {
        var otherMap = from as? PersistentHashMap<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (otherMap != null) {
            val intersection = a_2(0)
            val oldSize = size
            root = root.m(otherMap.a, 0, intersection, this)
            // For example, 5 entries here, an otherMap.b of 3 and an intersection.a of 1 give 7.
            val newSize = oldSize + otherMap.b - intersection.a
            if (oldSize != newSize) updateSize(newSize)
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: K): V? {
        oldValue = null
        root = root.n(key.hashCode(), key, 0, this) ?: TrieNode.e as TrieNode<K, V>
        return oldValue
    }

    final override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        root = root.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e as TrieNode<K, V>
        // True only if the call changed size, which is how the removal is detected.
        return oldSize != size
    }

    final override fun clear() {
        root = TrieNode.e as TrieNode<K, V>
        updateSize(0)
    }

    override fun build(): PersistentHashMap<K, V> {
        if (root !== map.a) {
            ownership = d1_2()
            map = PersistentHashMap(root, size)
        }
        return map
    }

    private fun updateSize(newSize: Int) {
        // The setter counts the change in modCount.
        size = newSize
    }
}
