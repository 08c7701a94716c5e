// Stand-in for Realm (io.realm) written for this build: the accessor interface Realm's annotation
// processor generates for the model RealmEntity.
package io.realm;

public interface com_valnovel_app_private__database_realm_RealmEntityRealmProxyInterface {
    String realmGet$key();

    void realmSet$key(String value);

    long realmGet$modifiedAt();

    void realmSet$modifiedAt(long value);

    String realmGet$value();

    void realmSet$value(String value);
}
