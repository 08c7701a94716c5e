package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Office mode enum.
 */
public enum OfficeModeEnum {
    /**
     * Un set enum office mode enum.
     */
    UN_SET_ENUM((byte) 0), /*未设置*/
    /**
     * Normal mode enum office mode enum.
     */
    NORMAL_MODE_ENUM((byte) 1), /*普通模式*/
    /**
     * Office mode enum office mode enum.
     */
    OFFICE_MODE_ENUM((byte) 2); /*工作模式*/
    /**
     * Lookup by code, built once when the enum loads. Codes must stay unique.
     */
    private static final Map<Byte, OfficeModeEnum> map = new HashMap<>();

    static {
        for (OfficeModeEnum leftKey : OfficeModeEnum.values()) {
            map.put(leftKey.nCode, leftKey);
        }
    }

    private byte nCode;

    OfficeModeEnum(byte returnCode) {
        this.nCode = returnCode;
    }

    /**
     * From byte office mode enum.
     *
     * @param nCode the code
     * @return the office mode enum
     */
    public static OfficeModeEnum fromByte(byte nCode) {
        // Unmatched codes yield UN_SET_ENUM, the same as code 0.
        return map.containsKey(nCode) ? map.get(nCode) : UN_SET_ENUM;
    }

    /**
     * From int office mode enum.
     *
     * @param nCode the code
     * @return the office mode enum
     */
    public static OfficeModeEnum fromInt(int nCode) {
        // Masked to the low byte, so 258 resolves to OFFICE_MODE_ENUM.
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
        // The decimal code, such as "2", rather than the constant name.
        return "" + nCode;
    }
}
