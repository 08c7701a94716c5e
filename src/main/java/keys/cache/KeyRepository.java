/*
 * Builds a CachedKeyStore over the given DAO and database, with a new KeyCacheRouter as its
 * receiver, and keeps the key namer alongside it.
 */
package keys.cache;

import keys.db.KeyDao;
import keys.db.KeyDatabase;
import keys.store.CachedKeyStore;

public final class KeyRepository implements KeyStore {
    public final CachedKeyStore cache;
    public final KeyNamer keyBuilder;

    public KeyRepository(KeyBuilder keyNamer, KeyDao keyDao, KeyDatabase database) {
        this.cache = new CachedKeyStore(keyDao, database, new KeyCacheRouter());
        this.keyBuilder = keyNamer;
    }
}
