/*
 * Keys entries by their stringKey field, the same value KeyCacheRouter uses to pick a cache.
 */
package keys.cache;

import keys.model.KeyEntry;

// Экстрактор строковых ключей
public final class StringKeyExtractor implements KeyedCache.KeyExtractor<String> {
    @Override
    public final String extract(KeyEntry model) {
        return model.stringKey;
    }
}
