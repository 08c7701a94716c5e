package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Device type enum.
 */
public enum DeviceTypeEnum {
    /**
     * Un set enum device type enum.
     */
    UN_SET_ENUM((byte) 0), /*未设置*/
    /**
     * Lock enum device type enum.
     */
    LOCK_ENUM((byte) 1), /*门锁*/
    /**
     * Door manager enum device type enum.
     */
    DOOR_MANAGER_ENUM((byte) 2); /*门口机*/
    /**
     * Lookup by wire code. Codes must stay unique or a later constant replaces an earlier one.
     */
    private static final Map<Byte, DeviceTypeEnum> map = new HashMap<>();

    static {
        for (DeviceTypeEnum left : DeviceTypeEnum.values()) {
            map.put(left.nCode, left);
        }
    }

    private byte nCode;

    DeviceTypeEnum(byte returnCode) {
        this.nCode = returnCode;
    }

    /**
     * From byte device type enum.
     *
     * @param nCode the code
     * @return the device type enum
     */
    public static DeviceTypeEnum fromByte(byte nCode) {
        // Unknown codes map to UN_SET_ENUM, so they cannot be told apart from code 0.
        return map.containsKey(nCode) ? map.get(nCode) : UN_SET_ENUM;
    }

    /**
     * From int device type enum.
     *
     * @param nCode the code
     * @return the device type enum
     */
    public static DeviceTypeEnum fromInt(int nCode) {
        // Only the low 8 bits count, so 257 resolves to LOCK_ENUM.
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
        return "" + nCode;
    }
}
