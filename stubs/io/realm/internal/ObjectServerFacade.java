// Stand-in for Realm (io.realm) written for this build: only the factory interface the app
// implements.
package io.realm.internal;

import io.realm.Realm;

public class ObjectServerFacade {
    public interface RealmInstanceFactory {
        Realm createInstance(OsSharedRealm osSharedRealm);
    }
}
