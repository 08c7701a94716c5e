/*
 * JSON key-value store in its own unencrypted Realm file "unsecureBase", reached through the
 * single instance that init creates. It builds the same "app:<class>:<key>" ids as Repository but
 * queries them through KEY with contains rather than equality. Each data method returns its empty
 * result until init has run. Each also opens a Realm per call and locks the shared instance around
 * its queries and writes.
 */
package com.valnovel.app.private_.database.realm;

import android.content.Context;
import android.util.Log;

import json.JsonParser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class UnsecureDatabase
{
    private static final String AppKey = "app";
    private static final String KEY = "unsecureKey";

    /**
     * Set once by init and never cleared; getInstance returns null until then.
     */
    private static UnsecureDatabase instance = null;

    private RealmConfiguration realmConfiguration;

    public static UnsecureDatabase getInstance()
    {
        return instance;
    }

    /**
     * Idempotent: later calls keep the first instance and its configuration and still return true.
     */
    public static boolean init(Context context)
    {
        if (instance != null) {
            return true;
        }
        instance = new UnsecureDatabase(context);
        return true;
    }

    public UnsecureDatabase(Context context)
    {
        open(context);
    }

    private <T> String getCollectionName(Class<T> type)
    {
        return String.format("%s:%s", AppKey, type.getCanonicalName());
    }

    private <T> String getId(String id, Class<T> type)
    {
        return String.format("%s:%s", getCollectionName(type), id);
    }

    private Realm getRealmInstance()
    {
        Realm realm = null;
        try {
            realm = Realm.getInstance(realmConfiguration);
        }
        catch (Exception e) {

        }
        return realm;
    }

    private void open(Context context)
    {
        // Realm.init has to run before the configuration is built; no encryption key is set, so
        // the file is stored unencrypted.
        Realm.init(context.getApplicationContext());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name("unsecureBase");
        realmConfiguration = builder.build();
    }

    public <T> T get(String key, Class<T> type)
    {
        // The check is on the static instance, so an object built directly with the constructor
        // still returns null until init has run.
        if (instance == null) {
            return null;
        }

        Realm realm = getRealmInstance();
        if (realm == null) {
            return null;
        }
        try {
            synchronized (instance) {
                String id = getId(key, type);

                // contains matches substrings, so the id "app:<class>:1" also matches a stored
                // "app:<class>:12"; findFirst then returns whichever matching row comes first.
                if (realm.where(RealmEntity.class).contains(KEY, id).count() > 0) {
                    String result = realm.where(RealmEntity.class).contains(KEY, id).findFirst().getValue();
                    if (result != null && !result.isEmpty()) {
                        JsonParser converter = new JsonParser();
                        T value = converter.fromJson(type, result);
                        if (value != null) {
                            // The Realm is closed by hand on every return path because the method
                            // has no finally block.
                            realm.close();
                            return value;
                        }
                    }
                }
                realm.close();
                return null;
            }
        }
        catch (Exception e) {
            Log.e("UnsecureDatabase", "Failed to read entry", e);
        }
        realm.close();
        return null;
    }

    public <T> T get(UUID key, Class<T> type)
    {
        return get(key.toString(), type);
    }

    public <T> List<T> getAll(Class<T> type)
    {
        if (instance == null) {
            return Collections.emptyList();
        }

        Realm realm = getRealmInstance();
        if (realm == null) {
            return new ArrayList<>();
        }
        try {
            synchronized (instance) {
                // Selects rows whose id contains the canonical class name anywhere. Example: for a
                // class a.B, a row "app:a.BC:k" also matches.
                RealmResults<RealmEntity> realmResult = realm.where(RealmEntity.class).contains(KEY, type.getCanonicalName()).findAll();
                ArrayList<T> resultList = new ArrayList<>(realmResult.size());

                for (RealmEntity entity : realmResult) {
                    JsonParser converter = new JsonParser();
                    // A parse failure on any row drops to the catch, which discards the partial
                    // list and returns an empty one.
                    T value = converter.fromJson(type, entity.getValue());
                    resultList.add(value);
                }
                realm.close();
                return resultList;
            }
        }
        catch (Exception e) {

        }
        realm.close();
        return new ArrayList<>();
    }

    public boolean remove(UUID key)
    {
        if (instance == null) {
            return false;
        }

        Realm realm = getRealmInstance();
        if (realm == null) {
            return false;
        }

        try {
            synchronized (instance) {
                String id = key.toString();

                // The existence check looks for any id containing the uuid, whatever class it was saved under.
                RealmEntity entity = realm.where(RealmEntity.class).contains(KEY, id).findFirst();
                // With no match, the Realm is closed and false is returned without a transaction
                // ever being opened.
                if (entity == null) {
                    realm.close();
                    return false;
                }

                realm.beginTransaction();
                entity.deleteFromRealm();
                realm.commitTransaction();
                realm.close();
                return true;
            }
        }
        catch (Exception e) {

        }
        realm.close();
        return false;
    }

    /**
     * Unlike the other methods, save has no catch. A JSON or Realm failure reaches the caller
     * after the finally block has cancelled any open transaction and closed the Realm.
     */
    public <T> void save(String key, T item)
    {
        if (instance == null) {
            return;
        }

        Realm realm = getRealmInstance();
        if (realm == null) {
            return;
        }
        synchronized (instance) {
            try {
                String result;

                JsonParser converter = new JsonParser();
                result = converter.toJson(item);

                realm.beginTransaction();
                // Uses the same contains match as get. Saving under key "1" can therefore reuse a
                // row saved under "12" for the same class, and the setKey below then rewrites that
                // row's id to the "1" form.
                RealmQuery<RealmEntity> query = realm.where(RealmEntity.class).contains(KEY, getId(key, item.getClass()));

                // create obj
                RealmEntity entity;
                if (query.count() > 0) {
                    entity = query.findFirst();
                } else {
                    entity = realm.createObject(RealmEntity.class);
                }

                entity.setKey(getId(key, item.getClass()));
                entity.setValue(result);
                realm.commitTransaction();
            } finally {
                // After a successful commit no transaction is open, so this cancels only when a
                // step between begin and commit threw.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }
    }

    public <T> void save(UUID key, T value)
    {
        save(key.toString(), value);
    }
}
