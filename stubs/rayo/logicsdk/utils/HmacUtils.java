// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK) HMAC helper: HMAC-SHA256 of data
// under key, as lower-case hex text.
package rayo.logicsdk.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtils {

    private HmacUtils() {
    }

    public static String hmacSHA256(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return HexUtil.encodeHexStr(mac.doFinal(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
