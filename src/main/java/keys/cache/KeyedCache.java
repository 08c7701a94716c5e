/*
 * Stores each accepted entry in a concurrent map under the key its extractor returns, so a later
 * entry with the same key replaces the earlier one.
 */
package keys.cache;

import java.util.concurrent.ConcurrentHashMap;

import keys.model.KeyEntry;

// Кэш записей по ключу, который достаёт экстрактор
public final class KeyedCache<T> implements EntryReceiver {
    public final ConcurrentHashMap<T, KeyEntry> entries;
    public final KeyExtractor<T> keyExtractor;

    public KeyedCache(KeyExtractor<T> keyExtractor) {
        this.entries = new ConcurrentHashMap<T, KeyEntry>();
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final void accept(KeyEntry model) {
        // ConcurrentHashMap rejects null keys, so an extractor that returns null makes put throw
        // NullPointerException.
        T key = this.keyExtractor.extract(model);
        entries.put(key, model);
    }

    // Достаёт ключ кэша из записи
    public interface KeyExtractor<T> {
        T extract(KeyEntry model);
    }
}
