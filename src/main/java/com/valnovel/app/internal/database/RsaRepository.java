/*
 * Persists one RSA key pair in the encrypted database under the key "RsaRepository" and rebuilds
 * it on demand. DBKeyPair is the stored form: both keys as Base64 text of their standard
 * encodings. Saving goes from KeyPair to DBKeyPair to the store, and reading reverses that through
 * an RSA KeyFactory. The static methods forward to the Companion singleton, which also holds save.
 */
package com.valnovel.app.internal.database;

import android.util.Base64;
import android.util.Log;

import com.valnovel.app.private_.database.realm.Database;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import app.facades.flow.RsaLoggerTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RsaRepository {

    private static final String TAG = "RsaRepository";
    private static final String KEY = "RsaRepository";
    public static final Companion Companion = new Companion();

    private static final Logger logger = LoggerFactory.getLogger(RsaLoggerTarget.class);

    public static KeyPair get() {
        return Companion.get();
    }

    public static String getPublic() {
        return Companion.getPublic();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Null when nothing is stored or when decoding or key rebuilding fails, for example if the
         * stored keys are not RSA.
         */
        public final KeyPair get() {
            try {
                DBKeyPair entity = Database.getEncrypted().get(RsaRepository.KEY, RsaRepository.Companion.DBKeyPair.class);
                return entity != null ? entity.asKeyPair() : null;
            } catch (Exception ex) {
                Log.e(RsaRepository.TAG, "get - " + ex);
                return null;
            }
        }

        /**
         * Returns the stored public key text with line breaks removed, since Base64 flag 0
         * (DEFAULT) wraps long output; empty when nothing is stored. Only IllegalStateException is
         * caught here; other exceptions reach the caller.
         */
        public final String getPublic() {
            String result;
            try {
                RsaRepository.Companion.DBKeyPair entity = (RsaRepository.Companion.DBKeyPair)Database.getEncrypted().get(RsaRepository.KEY, RsaRepository.Companion.DBKeyPair.class);
                result = entity != null && entity.getPublicKey() != null ? entity.getPublicKey().replace("\n", "") : "";
            } catch (IllegalStateException ex) {
                Log.e(RsaRepository.TAG, "getPublic - " + ex);
                result = "";
            }

            return result;
        }

        public final void save(KeyPair keyPair) {
            // A null pair deletes the stored entry; a failing delete is not caught.
            if (keyPair == null) {
                Database.getEncrypted().remove(RsaRepository.KEY);
            } else {
                try {
                    DBKeyPair dbKeyPair = new DBKeyPair(keyPair);
                    Database.getEncrypted().save(RsaRepository.KEY, dbKeyPair);

                } catch (Exception ex) {
                    Log.e(RsaRepository.TAG, "save - " + ex);
                }
            }
        }

        public static final class DBKeyPair {
            private String publicKey;
            private String privateKey;

            public DBKeyPair(KeyPair keyPair) {
                // For RSA keys, getEncoded gives X.509 SubjectPublicKeyInfo bytes for the public
                // key and PKCS#8 bytes for the private key, the formats asKeyPair decodes.
                this.publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), 0);
                this.privateKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), 0);
            }

            /**
             * Throws NoSuchAlgorithmException or InvalidKeySpecException when the text is not a
             * valid RSA key encoding; get turns those into null.
             */
            public final KeyPair asKeyPair() throws NoSuchAlgorithmException, InvalidKeySpecException {
                byte[] publicKeyBytes = Base64.decode(this.publicKey, 0);
                byte[] privateKeyBytes = Base64.decode(this.privateKey, 0);

                KeyFactory keyFactory = KeyFactory.getInstance("RSA");

                PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                PrivateKey privatekey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));

                return new KeyPair(publicKey, privatekey);
            }

            public final String getPrivateKey() {
                return this.privateKey;
            }

            public final void setPrivateKey(String privateKey) {
                this.privateKey = privateKey;
            }

            public final String getPublicKey() {
                return this.publicKey;
            }

            public final void setPublicKey(String publicKey) {
                this.publicKey = publicKey;
            }
        }
    }
}
