/*
 * Holds two process-wide stores: an encrypted Repository on the file "base" and a plain one on
 * "unEncryptedBase". init must run before getEncrypted or getNotEncrypted. When their instance is
 * missing, those getters post a ConstantsHolderC event on the default EventBus and then throw.
 * clearDB wipes both stores and their files, then reinitialises them with the password "default".
 * changePin rewrites the encrypted file through a temporary copy, and release only drops the
 * references.
 */
package com.valnovel.app.private_.database.realm;

import android.content.Context;

import com.valnovel.app.internal.ConstantsHolderC;

import de.greenrobot.event.EventBus;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Database
{
    private static final String      BASE_NAME       = "base";
    private static final String      UNSECURE_BASE_NAME = "unEncryptedBase";
    private static final Logger      logger             = LoggerFactory.getLogger(Database.class);

    private static       Repository          notEncryptedInstance  = null;
    private static       EncryptedRepository encryptedInstance     = null;

    /**
     * Copies the encrypted store to "temp" and then back to "base", and each copy deletes its
     * source file. If the first copy returns null, the current instance is kept; if the second
     * returns null, encryptedInstance becomes null.
     */
    public static void changePin(Context context, String oldPass)
    {
        if (encryptedInstance == null) {
            EventBus.getDefault().post(new ConstantsHolderC());
            throw new IllegalStateException("ENCRYPTED DATABASE IS NOT INITIALIZED");
        }

        logger.info("changePin");
        EncryptedRepository tempEncryptedRepository = EncryptedRepository.copyDatabaseTo(context, encryptedInstance, "temp", oldPass);
        if (tempEncryptedRepository != null) {
            encryptedInstance = EncryptedRepository.copyDatabaseTo(context, tempEncryptedRepository, BASE_NAME, oldPass);
        }
    }

    public static void clearDB(Context context)
    {
        if (notEncryptedInstance != null) {
            notEncryptedInstance.clearDB();
            notEncryptedInstance = null;
        }
        if (encryptedInstance != null) {
            encryptedInstance.clearDB();
            encryptedInstance = null;
        }
        // The files are deleted only after both stores have been cleared and their references
        // dropped.
        try {
            File unencryptedFile = new File(context.getFilesDir(), UNSECURE_BASE_NAME);
            File encryptedFile = new File(context.getFilesDir(), BASE_NAME);
            encryptedFile.delete();
            unencryptedFile.delete();
        }
        catch (Exception e) {
            logger.info("can't delete fail because of " + e);
        }
        finally {
            // Runs even if deletion throws. Because release has just nulled the plain instance,
            // init cannot take its early return and opens fresh stores with the password
            // "default".
            release();
            init(context, "default");
        }
    }

    public static Repository getEncrypted()
    {
        if (encryptedInstance == null) {
            EventBus.getDefault().post(new ConstantsHolderC());
            throw new IllegalStateException("ENCRYPTED DATABASE IS NOT INITIALIZED");
        }
        return encryptedInstance;
    }

    public static Repository getNotEncrypted()
    {
        if (notEncryptedInstance == null) {
            EventBus.getDefault().post(new ConstantsHolderC());
            throw new IllegalStateException("DATABASE IS NOT INITIALIZED");
        }
        return notEncryptedInstance;
    }

    /**
     * Database is initialised
     *
     * @return {@code true} if the unencrypted database is initialised
     */
    private static boolean hasNotEncrypted()
    {
        return notEncryptedInstance != null;
    }

    /**
     * Is database still ok?
     *
     * @return {@code true} if database is Ok otherwise false
     */
    public static boolean healthCheck()
    {
        if (notEncryptedInstance == null) {
            return false;
        }
        if (encryptedInstance == null) {
            return false;
        }

        // Writes a marker string to each store and reads it back; a mismatch, an exception or a
        // missing instance yields false. The marker stays in both stores afterwards.
        try {
            String key = "healthCheck";
            String healthIsOk = "healthIsOk";

            encryptedInstance.save(key, healthIsOk);
            if (!healthIsOk.equals(encryptedInstance.get(key, String.class))) {
                return false;
            }
            notEncryptedInstance.save(key, healthIsOk);
            if (!healthIsOk.equals(notEncryptedInstance.get(key, String.class))) {
                return false;
            }
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean init(final Context context, String password)
    {
        // Only the plain instance is checked, so a second call keeps the existing stores even if
        // it passes a different password.
        if (hasNotEncrypted()) {
            return true;
        }
        logger.error("DATABASE INIT");
        File oldBase = new File(context.getFilesDir(), UNSECURE_BASE_NAME);
        File newBase = new File(context.getFilesDir(), BASE_NAME);

        // A "base" file with no "unEncryptedBase" beside it is opened and cleared first. clearDB
        // deletes that Realm file before the store is reopened below.
        if (!oldBase.exists() && newBase.exists()) {
            // NEED TO CLEAR DATA
            encryptedInstance = new EncryptedRepository(context, BASE_NAME, password);
            encryptedInstance.clearDB();
            logger.error("DATABASE CLEAR");

        }
        logger.error("DATABASE NEW INIT");
        encryptedInstance = new EncryptedRepository(context, BASE_NAME, password);
        notEncryptedInstance = new Repository(context, UNSECURE_BASE_NAME);
        return true;
    }

    public static void release()
    {
        // The references are dropped without closing anything; each Repository call opens and
        // closes its own Realm.
        encryptedInstance = null;
        notEncryptedInstance = null;
    }
}
