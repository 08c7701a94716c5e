// Stand-in for Realm (io.realm) written for this build: names the configuration a Realm is opened
// with.
package io.realm.internal;

import io.realm.RealmConfiguration;

public final class OsSharedRealm {
    private final RealmConfiguration configuration;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
