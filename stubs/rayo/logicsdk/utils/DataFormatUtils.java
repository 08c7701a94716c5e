// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK) byte helpers: numbers to and from
// little-endian byte arrays and fixed-width binary strings, as the SDK's data classes use them.
package rayo.logicsdk.utils;

public final class DataFormatUtils {

    private DataFormatUtils() {
    }

    /** The low {@code bits} bits of value as a binary string of exactly that many digits. */
    public static String toBinary(long value, int bits) {
        long masked = bits >= 64 ? value : value & ((1L << bits) - 1);
        StringBuilder sb = new StringBuilder(Long.toBinaryString(masked));
        while (sb.length() < bits) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    public static byte[] longToByteArray(long value, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (value >>> (8 * i));
        }
        return out;
    }

    public static byte[] intToByteArray(int value, int length) {
        return longToByteArray(value & 0xFFFFFFFFL, length);
    }

    public static long BytesToLong(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    public static long FourBytesToLong(byte[] data, int offset) {
        return BytesToLong(data, offset, 4);
    }

    public static int byte2Int(byte[] data, int offset, int length) {
        return (int) BytesToLong(data, offset, length);
    }

    public static int byteArrayToInt(byte[] data) {
        return (int) BytesToLong(data, 0, Math.min(data.length, 4));
    }

    public static boolean isValidMac(String mac) {
        return mac != null && mac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");
    }
}
