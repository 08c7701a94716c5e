package crypto;

import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Derives the 64-byte key of the encrypted local database from the PIN and the device id, so the
 * same PIN on the same device always opens the same file.
 */
public final class CryptoKeys {
    public static final Logger logger = LoggerFactory.getLogger(CryptoKeys.class);

    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 512;

    private CryptoKeys() {
    }

    public static byte[] deriveKey(String password, String salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_BITS);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded();
        } finally {
            spec.clearPassword();
        }
    }
}
