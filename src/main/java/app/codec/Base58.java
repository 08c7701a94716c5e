package app.codec;

import java.math.BigInteger;

/**
 * Base58 (the alphabet without 0, O, I and l) works in base 58.
 */
public final class Base58 {
    public static final BigInteger BASE = BigInteger.valueOf(58);

    private Base58() {
    }
}
