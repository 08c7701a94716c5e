/*
 * Generic key-value store over one Realm file, keeping each object as JSON in a RealmEntity row
 * whose key holds "app:<canonical class name>:<key>". Every data operation is synchronized on the
 * instance and opens its own Realm from the stored configuration. It closes that Realm in finally.
 * Failures, including a Realm that cannot be opened, are logged and become null, empty lists,
 * false or a silent no-op instead of exceptions. The constructors choose either an unencrypted
 * configuration or one keyed by the password and the device id.
 */
package com.valnovel.app.private_.database.realm;

import android.content.Context;

import app.device.DeviceIdentity;

import json.JsonParser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import crypto.CryptoKeys;

/**
 * This is not a model!
 */
public class Repository
{
    private static final Logger logger = LoggerFactory.getLogger(Repository.class);

    private static final String AppKey = "app";
    /**
     * Name of the RealmEntity field that queries match the composite id against.
     */
    private static final String KEY = "key";

    private RealmConfiguration configuration;

    public Repository(RealmConfiguration configuration)
    {
        this.configuration = configuration;
    }

    /**
     * Realm.init must run before any configuration is built; the encryption key is derived from
     * the password together with the device id.
     */
    public Repository(Context context, String name, String password){
        Realm.init(context.getApplicationContext());

        RealmConfiguration.Builder configurationBuilder = new RealmConfiguration.Builder().name(name);

        byte[] encryptionKey;
        try {
            encryptionKey = CryptoKeys.deriveKey(password, DeviceIdentity.getDeviceId(context));
        }
        catch (Exception e) {
            CryptoKeys.logger.info("fatal key generation", e);
            // A failed derivation ends the process; the empty array only keeps the variable
            // definitely assigned.
            System.exit(0);
            encryptionKey = new byte[0];
        }
        configuration = configurationBuilder.encryptionKey(encryptionKey).build();
    }

    public Repository(Context context, String name){
        Realm.init(context.getApplicationContext());
        RealmConfiguration.Builder configurationBuilder = new RealmConfiguration.Builder().name(name);
        configuration = configurationBuilder.build();
    }

    private <T> String getCollectionName(Class<T> type)
    {
        return String.format("%s:%s", AppKey, type.getCanonicalName());
    }

    private <T> String getId(String id, Class<T> type)
    {
        // Example: getId("userProfile", UserProfileDto.class) gives
        // "app:com.valnovel.app.private_.network.contracts.users.UserProfileDto:userProfile".
        return String.format("%s:%s", getCollectionName(type), id);
    }

    private Realm getRealmInstance()
    {
        // Returns null when Realm cannot open the file, for example with a wrong encryption key;
        // each caller treats null as nothing to do.
        Realm realm = null;
        try{
            realm = Realm.getInstance(configuration);
        }
        catch (Exception e) {
            logger.info("msg could not getRealmInstance because of " , e);
        }
        return realm;
    }

    public synchronized void clearDB()
    {
        Realm realm = getRealmInstance();
        if (realm == null) {
            return;
        }
        try {
            // The empty transaction is committed before close. Realm.deleteRealm then removes the
            // file, which requires every instance on this configuration to be closed; otherwise it
            // throws and the error is only logged.
            realm.beginTransaction();
            realm.commitTransaction();
            realm.close();
            Realm.deleteRealm(configuration);
        }
        catch (Exception e) {
            if (!realm.isClosed()) {
                realm.cancelTransaction();
            }
            logger.info("msg could not clearDB because of " , e);
        }
    }

    /**
     * Returns null when the Realm cannot be opened, no row matches, the stored value is null or
     * empty, or parsing fails.
     */
    public synchronized <T> T get(String key, Class<T> type)
    {
        Realm realm = getRealmInstance();
        if (realm == null) {
            return null;
        }
        T value = null;
        try {
            // The type must be the runtime class the value was saved with, since save builds the
            // id from item.getClass().
            String id = getId(key, type);

            // Rows are matched by equality on the full id.
            RealmQuery<RealmEntity> query = realm.where(RealmEntity.class).equalTo(KEY, id);

            if (query.count() > 0) {
                RealmEntity realmEntity = query.findFirst();
                String result = realmEntity.getValue();
                if (result != null && !result.isEmpty()) {
                    JsonParser converter = new JsonParser();
                    value = converter.fromJson(type, result);
                }
            }
        }
        catch (Exception e) {
            logger.info("msg could not getBy <" + type.getName() + "> because of " , e);

        }
        finally {
            realm.close();
        }
        return value;
    }

    public synchronized <T> T get(UUID key, Class<T> type)
    {
        return get(key.toString(), type);
    }

    /**
     * Finds all objects matching specified typeClass
     *
     * @param type type which will be returned
     * @return list of items. If nothing were found returns empty list
     */
    public synchronized <T> List<T> getAll(Class<T> type)
    {
        Realm realm = getRealmInstance();
        if (realm == null) {
            return Collections.emptyList();
        }
        try {
            // Selects every row whose key begins with the collection name of that type, across all
            // keys of that type.
            RealmQuery<RealmEntity> query = realm.where(RealmEntity.class).beginsWith(KEY, getCollectionName(type) + ":");
            RealmResults<RealmEntity> result = query.findAll();
            ArrayList<T> resultList = new ArrayList<>(result.size());

            // Each row is parsed in turn, so one unparseable value sends the whole call through
            // the catch to an empty list.
            for (RealmEntity entity : result) {
                JsonParser converter = new JsonParser();
                T value = converter.fromJson(type, entity.getValue());
                resultList.add(value);
            }
            return resultList;
        }
        catch (Exception e) {
            logger.info("msg could not getAll  <" + type.getName() + ">  because of " , e);

        }
        finally {
            realm.close();
        }
        return new ArrayList<>();
    }

    public RealmConfiguration getConfiguration()
    {
        return configuration;
    }

    public synchronized boolean remove(String key)
    {
        Realm realm = getRealmInstance();
        if (realm == null) {
            return false;
        }
        try {
            realm.beginTransaction();
            // The raw key is matched against the end of full ids, so it needs no prefix. Only the
            // first matching row is deleted.
            RealmQuery<RealmEntity> query = realm.where(RealmEntity.class).endsWith(KEY, ":" + key);
            RealmEntity object = query.findFirst();
            // With no match, the still-empty transaction is cancelled so that none is left open
            // when the Realm closes.
            if (object == null) {
                realm.cancelTransaction();
                return false;
            }
            object.deleteFromRealm();
            realm.commitTransaction();
            return true;
        }
        catch (Exception e) {
            realm.cancelTransaction();
            logger.info("msg could not remove  <" + key + "> because of " , e);

            return false;
        }
        finally {
            realm.close();
        }
    }

    public synchronized boolean remove(UUID key)
    {
        return remove(key.toString());
    }

    /**
     * Upserts one row: the item is converted to JSON before the transaction opens, then an
     * existing row with the same id is reused or a new one is created.
     */
    public synchronized  <T> void save(String key, T item)
    {
        Realm realm = getRealmInstance();
        if (realm == null) {
            return;
        }
        try {
            String result;

            JsonParser converter = new JsonParser();
            result = converter.toJson(item);

            realm.beginTransaction();
            // Example: save("a", "x") and save("a", 5) land in two rows, "app:java.lang.String:a"
            // and "app:java.lang.Integer:a", because the id includes the runtime class.
            RealmQuery<RealmEntity> query = realm.where(RealmEntity.class).equalTo(KEY, getId(key, item.getClass()));

            // create obj
            RealmEntity entity;
            if (query.count() > 0) {
                entity = query.findFirst();
            } else {
                entity = realm.createObject(RealmEntity.class);
            }

            // On a reused row this writes back the same id; on a new row it sets the id the query
            // above searched for.
            entity.setKey(getId(key, item.getClass()));
            entity.setValue(result);
            realm.commitTransaction();
        }
        catch (Exception e) {
            realm.cancelTransaction();
            logger.info("msg could not save  <" + item.getClass().getName() + ">  because of " , e);
        }
        finally {
            realm.close();
        }
    }

    public synchronized <T> void save(UUID key, T item)
    {
        save(key.toString(), item);
    }

    /**
     * Only later operations use the new configuration, since each operation opens its Realm from
     * this field on entry.
     */
    public synchronized void setConfiguration(RealmConfiguration configuration)
    {
        this.configuration = configuration;
    }
}
