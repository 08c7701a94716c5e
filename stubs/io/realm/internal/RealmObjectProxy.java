// Stand-in for Realm (io.realm) written for this build: the interface of generated model proxies.
// The stand-in hands out plain model objects, so nothing implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
