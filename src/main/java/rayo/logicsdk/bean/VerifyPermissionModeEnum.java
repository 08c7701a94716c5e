/*
 * Maps the byte that selects whether card, lock or both enforce permissions to a constant and
 * back. The values act as two bits, 1 for card and 2 for lock, and 3 gives BOTH_PERMISSION_ENUM.
 * Unknown codes become UN_SET_ENUM.
 */
package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

public enum VerifyPermissionModeEnum {
    //未设置
    UN_SET_ENUM((byte)(0b00000000)),
    //卡权限控制
    CARD_PERMISSION_ENUM((byte)(0b00000001)),
    //锁控制
    LOCK_PERMISSION_ENUM((byte)(0b00000010)),
    //即使卡控制也有锁控制
    BOTH_PERMISSION_ENUM((byte)(0b00000011));



    private byte nCode;

    private static final Map<Byte, VerifyPermissionModeEnum> map = new HashMap<>();
    //构造器
    private VerifyPermissionModeEnum(byte code) {
        this.nCode = code;
    }

    static {
        for (VerifyPermissionModeEnum ce : VerifyPermissionModeEnum.values()) {
            map.put(ce.nCode, ce);
        }
    }

    public static VerifyPermissionModeEnum fromByte(byte value) {
        return map.containsKey(value) ? map.get(value) : UN_SET_ENUM;
    }

    public static VerifyPermissionModeEnum fromInt(int value) {
        // fromInt(7) keeps byte 7, which has no entry, so it returns UN_SET_ENUM rather than
        // masking down to BOTH_PERMISSION_ENUM.
        return map.containsKey((byte)(value & 0xff)) ? map.get((byte)(value)) : UN_SET_ENUM;
    }

    public byte toByte() {
        return this.nCode;
    }

    public int toInteger() {
        // Codes are 0 to 3, so the int equals the byte value.
        return Integer.valueOf((int)(this.nCode));
    }

    public String toString() {
        return String.valueOf(this.nCode);
    }
}
