package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Enable enum.
 */
public enum EnableEnum {
    /**
     * Un set enum enable enum.
     */
    UN_SET_ENUM((byte) 0), /*未设置*/
    /**
     * Enable enum enable enum.
     */
    ENABLE_ENUM((byte) 1), /*有效*/
    /**
     * Disable enum enable enum.
     */
    DISABLE_ENUM((byte) 2); /*无效*/
    /**
     * Lookup by wire code, filled once when the enum loads. A repeated code would let the later
     * constant win.
     */
    private static final Map<Byte, EnableEnum> map = new HashMap<>();

    static {
        for (EnableEnum left : EnableEnum.values()) {
            map.put(left.nCode, left);
        }
    }

    private byte nCode;

    EnableEnum(byte returnCode) {
        this.nCode = returnCode;
    }

    /**
     * From byte enable enum.
     *
     * @param nCode the code
     * @return the enable enum
     */
    public static EnableEnum fromByte(byte nCode) {
        return map.containsKey(nCode) ? map.get(nCode) : UN_SET_ENUM;
    }

    /**
     * From int enable enum.
     *
     * @param nCode the code
     * @return the enable enum
     */
    public static EnableEnum fromInt(int nCode) {
        // The byte cast keeps only the low 8 bits, so 257 resolves to ENABLE_ENUM. Unmatched codes
        // give UN_SET_ENUM.
        return map.containsKey((byte) nCode) ? map.get((byte) nCode) : UN_SET_ENUM;
    }

    /**
     * To byte byte.
     *
     * @return the byte
     */
    public byte toByte() {
        return nCode;
    }

    /**
     * To integer int.
     *
     * @return the int
     */
    public int toInteger() {
        // All codes here are small and positive, so the widened value equals the code.
        return Integer.valueOf(nCode);
    }

    @Override
    public String toString() {
        return "" + nCode;
    }
}
