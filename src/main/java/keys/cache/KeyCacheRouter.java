/*
 * Each accepted entry is stored in exactly one of the two caches this class owns, under the key
 * that cache's own extractor returns.
 */
package keys.cache;

import keys.model.KeyEntry;

// Раскладывает записи по кэшам: при строковом ключе "001" — в числовой, иначе — в строковый
public final class KeyCacheRouter implements EntryReceiver {
    public final KeyedCache<Integer> numericCache = new KeyedCache<>(new NumericKeyExtractor());
    public final KeyedCache<String> stringCache = new KeyedCache<>(new StringKeyExtractor());

    @Override
    public final void accept(KeyEntry model) {
        KeyEntry keyEntry = model;
        KeyedCache<String> spComp = stringCache;
        // A null stringKey makes the equals call below throw NullPointerException before anything
        // is stored.
        String strKey = spComp.keyExtractor.extract(keyEntry);
        KeyedCache<Integer> numComp = numericCache;
        String strKeyC = "001";
        KeyedCache cache = strKey.equals(strKeyC) ? numComp : spComp;
        // The key is extracted again with the chosen cache's extractor, so an entry with stringKey
        // "001" and numericKey 7 is stored in numericCache under 7, while any other entry is
        // stored in stringCache under its stringKey.
        Object key = cache.keyExtractor.extract(keyEntry);
        cache.entries.put(key, keyEntry);
    }
}
