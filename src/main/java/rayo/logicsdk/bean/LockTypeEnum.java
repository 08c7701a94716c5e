package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Lock type enum.
 */
public enum  LockTypeEnum {
    /**
     * Un set enum lock type enum.
     */
    UN_SET_ENUM((byte) 0), /*未设置*/
    /**
     * Room lock enum lock type enum.
     */
    ROOM_LOCK_ENUM((byte)1), /*房间锁*/
    /**
     * Passage lock enum lock type enum.
     */
    PASSAGE_LOCK_ENUM((byte)2), /*通道锁*/
    /**
     * Special lock enum lock type enum.
     */
    SPECIAL_LOCK_ENUM((byte)3); /*特殊锁*/
    /**
     * Code-to-constant lookup. Keep codes unique, since a repeat replaces the earlier entry.
     */
    private static final Map<Byte,LockTypeEnum> map=new HashMap<>();
    static {
        for (LockTypeEnum left: LockTypeEnum.values()){
            map.put(left.nCode,left);
        }
    }
    private byte nCode;

    LockTypeEnum(byte returnCode) {
        this.nCode=returnCode;
    }

    /**
     * From byte lock type enum.
     *
     * @param nCode the code
     * @return the lock type enum
     */
    public static LockTypeEnum fromByte(byte nCode) {
        // Unknown codes give UN_SET_ENUM, the same as code 0.
        return map.containsKey(nCode)?map.get(nCode):UN_SET_ENUM;
    }

    /**
     * From int lock type enum.
     *
     * @param nCode the code
     * @return the lock type enum
     */
    public static LockTypeEnum fromInt(int nCode) {
        // Masked to the low byte, so 259 resolves to SPECIAL_LOCK_ENUM.
        nCode=nCode&0x0ff;
        return map.containsKey((byte)nCode)?map.get((byte)nCode):UN_SET_ENUM;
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
        // The decimal code, such as "3", not the constant name.
        return nCode+"";
    }
}
