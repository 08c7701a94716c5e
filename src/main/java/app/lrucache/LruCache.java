/*
 * A String-to-Integer map kept in access order that drops its least recently used entry once its
 * size exceeds maxSize.
 */
package app.lrucache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap<String, Integer> {
    private static final long serialVersionUID = 1;
    public final int maxSize;

    public LruCache(int maxSize) {
        // With maxSize 3, the capacity is (int) 4.0000002 = 4. The true flag orders entries by
        // access.
        super((int) (maxSize * 1.3333334f), 0.75f, true);
        // Zero or negative sizes throw. The check follows super because super must come first.
        if (maxSize < 1) {
            throw new IllegalArgumentException("Cache size cannot be smaller than 1");
        }
        this.maxSize = maxSize;
    }

    @Override // java.util.LinkedHashMap, java.util.Map
    public final synchronized void clear() {
        super.clear();
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion. Returning true evicts the eldest entry.
        return size() > this.maxSize;
    }
}
