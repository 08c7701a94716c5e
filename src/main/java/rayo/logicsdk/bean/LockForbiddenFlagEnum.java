package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Lock forbidden flag enum.
 */
public enum LockForbiddenFlagEnum {
    /**
     * Un set enum lock forbidden flag enum.
     */
    UN_SET_ENUM((byte) 0), /*未设置*/
    /**
     * Normal flag enum lock forbidden flag enum.
     */
    NORMAL_FLAG_ENUM((byte) 1), /*正常*/
    /**
     * Forbidden flag enum lock forbidden flag enum.
     */
    FORBIDDEN_FLAG_ENUM((byte) 2); /*禁用*/

    /**
     * Code-to-constant lookup. A duplicated code would let the later constant win.
     */
    private static final Map<Byte, LockForbiddenFlagEnum> map = new HashMap<>();

    static {
        for (LockForbiddenFlagEnum left : LockForbiddenFlagEnum.values()) {
            map.put(left.nCode, left);
        }
    }

    private byte nCode;

    LockForbiddenFlagEnum(byte returnCode) {
        this.nCode = returnCode;
    }

    /**
     * From byte lock forbidden flag enum.
     *
     * @param nCode the code
     * @return the lock forbidden flag enum
     */
    public static LockForbiddenFlagEnum fromByte(byte nCode) {
        // Unmatched codes yield UN_SET_ENUM, indistinguishable from code 0.
        return map.containsKey(nCode) ? map.get(nCode) : UN_SET_ENUM;
    }

    /**
     * From int lock forbidden flag enum.
     *
     * @param nCode the code
     * @return the lock forbidden flag enum
     */
    public static LockForbiddenFlagEnum fromInt(int nCode) {
        // Only the low 8 bits matter, so 258 resolves to FORBIDDEN_FLAG_ENUM.
        nCode = nCode & 0x0ff;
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
        return Integer.valueOf(nCode);
    }

    @Override
    public String toString() {
        // Gives the numeric code, such as "2", rather than the name.
        return "" + nCode;
    }
}
