/*
 * Precomputes exponent and logarithm tables for arithmetic modulo 929, so that inverse and
 * multiply become table lookups.
 */
package obdetec;

import androidx.compose.runtime.n3;

public final class Mod929Tables {
    public static final Mod929Tables INSTANCE = new Mod929Tables();
    public final int[] powers = new int[929];
    public final int[] logs = new int[929];
    public final n3 zeroElement;
    public final n3 oneElement;

    public Mod929Tables() {
        // exponent and logarithm tables for the field mod 929 with generator 3
        int i = 1;
        for (int i2 = 0; i2 < 929; i2++) {
            powers[i2] = i;
            i = (i * 3) % 929;
        }
        for (int i3 = 0; i3 < 928; i3++) {
            logs[powers[i3]] = i3;
        }
        zeroElement = new n3(this, new int[]{0});
        oneElement = new n3(this, new int[]{1});
    }

    public final int inverse(int i) {
        if (i == 0) throw new ArithmeticException();
        // Looks up 3 to the power 928 minus log i. For example, inverse(3) takes logs[3] = 1 and
        // returns powers[927] = 310, and 3 × 310 = 930 ≡ 1.
        return powers[(929 - logs[i]) - 1];
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] powerTable = powers;
        int[] logTable = logs;
        // Adds the logs modulo 928. For example, multiply(3, 3) gives powers[1 + 1] = 9.
        return powerTable[(logTable[i] + logTable[i2]) % 928];
    }
}
