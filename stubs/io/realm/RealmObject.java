// Stand-in for Realm (io.realm) written for this build: base class of stored models. An object
// handed out by Realm.createObject or a query is managed: it remembers its Realm and row.
package io.realm;

public abstract class RealmObject {
    Realm realm;
    long rowKey = -1;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.deleteRow(this);
    }
}
