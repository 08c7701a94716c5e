package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Lock status enum.
 */
public enum  LockStatusEnum {
    NO_STATUS_ENUM((byte)0), /*状态无效*/
    CLOSE_ENUM((byte)1),     /*关锁状态 close*/
    OPEN_ENUM((byte)2);      /*开锁状态 open*/
    /**
     * Lookup by code, filled once at class load.
     */
    private static final Map<Byte,LockStatusEnum> map=new HashMap<>();
    static {
        for (LockStatusEnum left: LockStatusEnum.values()){
            map.put(left.nCode,left);
        }
    }
    private byte nCode;

    /**
     * Instantiates a new Lock status enum.
     *
     * @param returnCode the return code
     */
    LockStatusEnum(byte returnCode) {
        this.nCode=returnCode;
    }

    /**
     * From byte lock status enum.
     *
     * @param nCode the code
     * @return the lock status enum
     */
    public static LockStatusEnum fromByte(byte nCode) {
        // Unknown codes fall back to NO_STATUS_ENUM, the same as code 0.
        return map.containsKey(nCode)?map.get(nCode):NO_STATUS_ENUM;
    }

    /**
     * From int lock status enum.
     *
     * @param nCode the code
     * @return the lock status enum
     */
    public static LockStatusEnum fromInt(int nCode) {
        // Low 8 bits only, so 257 resolves to CLOSE_ENUM.
        nCode=nCode&0x0ff;
        return map.containsKey((byte)nCode)?map.get((byte)nCode):NO_STATUS_ENUM;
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
        // Returns the decimal code, not the constant name.
        return nCode+"";
    }
}
