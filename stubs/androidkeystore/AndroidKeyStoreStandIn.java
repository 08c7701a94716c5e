/*
 * Stand-in for Android's key store provider ("AndroidKeyStore"), which the platform installs on a
 * phone and the JVM host lacks. It offers the two services the door key exchange asks of it: an EC
 * key pair generator that takes a KeyGenParameterSpec (its curve) and ECDH key agreement. The keys
 * are made and used by the host's own providers, in memory; no secure hardware keeps them.
 */
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

public final class AndroidKeyStoreStandIn extends Provider {
    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "stand-in for Android's key store");
        put("KeyPairGenerator.EC", EcKeyPairGenerator.class.getName());
        put("KeyAgreement.ECDH", EcdhKeyAgreement.class.getName());
    }

    /** Installs the provider as the platform does (replacing one an earlier run installed). */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class EcKeyPairGenerator extends KeyPairGeneratorSpi {
        private final KeyPairGenerator host;

        public EcKeyPairGenerator() throws NoSuchAlgorithmException {
            host = KeyPairGenerator.getInstance("EC");
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            host.initialize(keysize, random);
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            host.initialize(params instanceof KeyGenParameterSpec ? ((KeyGenParameterSpec) params).getAlgorithmParameterSpec() : params, random);
        }

        @Override
        public KeyPair generateKeyPair() {
            return host.generateKeyPair();
        }
    }

    public static final class EcdhKeyAgreement extends KeyAgreementSpi {
        private final KeyAgreement host;

        public EcdhKeyAgreement() throws NoSuchAlgorithmException {
            host = KeyAgreement.getInstance("ECDH");
        }

        @Override
        protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
            host.init(key, random);
        }

        @Override
        protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            host.init(key, params, random);
        }

        @Override
        protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
            return host.doPhase(key, lastPhase);
        }

        @Override
        protected byte[] engineGenerateSecret() {
            return host.generateSecret();
        }

        @Override
        protected int engineGenerateSecret(byte[] sharedSecret, int offset) throws ShortBufferException {
            return host.generateSecret(sharedSecret, offset);
        }

        @Override
        protected SecretKey engineGenerateSecret(String algorithm) throws NoSuchAlgorithmException, InvalidKeyException {
            return host.generateSecret(algorithm);
        }
    }
}
