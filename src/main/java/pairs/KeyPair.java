package pairs;

import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;

/**
 * A door key together with the crypto key whose composite id names it.
 */
public final class KeyPair {
    public final KeyDto key;
    public final CryptoKeyDto cryptoKey;

    public KeyPair(KeyDto key, CryptoKeyDto cryptoKey) {
        this.key = key;
        this.cryptoKey = cryptoKey;
    }
}
