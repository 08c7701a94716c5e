/*
 * Realm row holding one stored entry: a composite string key, a JSON value and a modification time
 * in milliseconds. The public getters and setters go through the realmGet$/realmSet$ accessors. A
 * Realm-generated proxy subclass overrides those accessors, so a managed object reads and writes
 * the stored row instead of the plain fields.
 */
package com.valnovel.app.private_.database.realm;

import io.realm.RealmObject;
import io.realm.com_valnovel_app_private__database_realm_RealmEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmEntity extends RealmObject
        implements com_valnovel_app_private__database_realm_RealmEntityRealmProxyInterface
{
    private long   modifiedAt;

    private String key;

    private String value;

    /**
     * Only proxy instances get their Realm object context injected; a plain instance keeps using
     * its own fields.
     */
    public RealmEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey()
    {
        return realmGet$key();
    }

    public long getModifiedAt()
    {
        return realmGet$modifiedAt();
    }

    public String getValue()
    {
        return  realmGet$value();
    }

    @Override
    public String realmGet$key()
    {
        return key;
    }

    @Override
    public long realmGet$modifiedAt()
    {
        return modifiedAt;
    }

    @Override
    public String realmGet$value()
    {
        return value;
    }

    @Override
    public void realmSet$key(String value)
    {
        key = value;
    }

    @Override
    public void realmSet$modifiedAt(long value)
    {
        modifiedAt = value;
    }

    @Override
    public void realmSet$value(String value)
    {
        this.value = value;
    }

    public void setKey(String value)
    {
        realmSet$key(value);
    }

    /**
     * Stamps the current wall-clock time in milliseconds since the epoch.
     */
    public void setModified()
    {
        realmSet$modifiedAt(System.currentTimeMillis());
    }

    public void setValue(String value)
    {
        realmSet$value(value);
    }
}
