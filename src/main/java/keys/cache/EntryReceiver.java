package keys.cache;

import keys.model.KeyEntry;

// Принимает запись для кэширования
public interface EntryReceiver {
    /**
     * KeyedCache and KeyCacheRouter implement this and store the given entry.
     */
    public abstract void accept(KeyEntry model);
}
