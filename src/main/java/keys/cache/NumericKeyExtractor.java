/*
 * Keys entries by their numericKey field for a KeyedCache of Integer.
 */
package keys.cache;

import keys.model.KeyEntry;

// Экстрактор числовых ключей
public final class NumericKeyExtractor implements KeyedCache.KeyExtractor<Integer> {
    @Override
    public final Integer extract(KeyEntry model) {
        return model.numericKey;
    }
}
