/*
 * Subclass of Repository whose only constructor opens the Realm with a key derived from a password
 * and the device id. It also offers a helper that rewrites an existing store into a new file under
 * a freshly derived key.
 */
package com.valnovel.app.private_.database.realm;

import android.content.Context;

import app.device.DeviceIdentity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import crypto.CryptoKeys;

class EncryptedRepository  extends Repository
{
    private static final Logger logger = LoggerFactory.getLogger(EncryptedRepository.class);

    /**
     * Returns a repository on dst, or null on any failure, so callers must check the result.
     */
    public static EncryptedRepository copyDatabaseTo(Context context, EncryptedRepository source, String dst, String password)
    {
        RealmConfiguration sourceConfiguration = source.getConfiguration();
        Realm sourceRealm = Realm.getInstance(sourceConfiguration);
        try {
            File destFile = new File(context.getFilesDir(), dst);
            byte[] encryptionKey;
            try {
                encryptionKey = CryptoKeys.deriveKey(password, DeviceIdentity.getDeviceId(context));
            }
            catch (Exception e) {
                CryptoKeys.logger.info("fatal key generation", e);
                // A failed key derivation ends the process; the assignment after exit only
                // satisfies Java's definite-assignment rule.
                System.exit(0);
                encryptionKey = new byte[0];
            }
            // The source contents are written to destFile encrypted with the new key, and the
            // source file is deleted only after this copy has succeeded.
            sourceRealm.writeEncryptedCopyTo(destFile, encryptionKey);
            sourceRealm.close();
            File sourceFile = new File(context.getFilesDir(), sourceConfiguration.getRealmFileName());
            sourceFile.delete();
            return new EncryptedRepository(context, dst, password);
        }
        catch (Exception e) {
            // On any failure the source Realm is closed here, because the close inside the try may
            // not have run.
            logger.info("msg could not copy database", e);
            sourceRealm.close();
            return null;
        }
    }

    public EncryptedRepository(Context context, String name, String password)
    {
        super(context, name, password);
    }
}
