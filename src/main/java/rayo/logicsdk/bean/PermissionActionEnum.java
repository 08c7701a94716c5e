/*
 * Converts a permission action byte (none, add, delete) to its constant and back, using a table
 * filled once from every constant; unknown codes resolve to NULL_ENUM, which shares code 0.
 */
package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

public enum PermissionActionEnum {
    //未知枚举值
    NULL_ENUM((byte)(0b00000000)),
    //增加枚举值
    ADD_ENUM((byte)(0b00000001)),
    //删除枚举值
    DELETE_ENUM((byte)(0b00000010));

    private byte nCode;

    private static final Map<Byte, PermissionActionEnum> map = new HashMap<>();
    //构造器
    private PermissionActionEnum(byte code) {
        this.nCode = code;
    }

    static {
        for (PermissionActionEnum pae : PermissionActionEnum.values()) {
            map.put(pae.nCode, pae);
        }
    }

    public static PermissionActionEnum fromByte(byte value) {
        // An unmatched byte such as 5 returns NULL_ENUM rather than null, so callers need no null
        // check.
        return map.containsKey(value) ? map.get(value) : NULL_ENUM;
    }

    public static PermissionActionEnum fromInt(int value) {
        return map.containsKey((byte)(value & 0xff)) ? map.get((byte)(value)) : NULL_ENUM;
    }

    public byte toByte() {
        return this.nCode;
    }

    /**
     * Widening keeps the sign, but every code here is 0 to 2, so the result equals the byte.
     */
    public int toInteger() {
        return Integer.valueOf((int)(this.nCode));
    }

    public String toString() {
        return String.valueOf(this.nCode);
    }
}
