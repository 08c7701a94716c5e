/*
 * Translates the byte naming how a permission is identified (user ID, card or PIN code) into a
 * constant and back through a static code table. Any unknown code yields UN_KNOW_ENUM, code 0.
 */
package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

public enum PermissionTypeEnum {
    //未知的权限类型
    UN_KNOW_ENUM((byte)(0b00000000)),
    //ID号的方式
    USER_ID_ENUM((byte)(0b00000001)),
    //刷卡的方式
    CARD_ID_ENUM((byte)(0b00000010)),
    //pincode的方式
    PIN_CODE_ENUM((byte)(0b00000011));


    private byte nCode;

    private static final Map<Byte, PermissionTypeEnum> map = new HashMap<>();
    //构造器
    private PermissionTypeEnum(byte code) {
        this.nCode = code;
    }

    static {
        // Each constant's code is distinct, so no put overwrites another; a repeated code would
        // leave only the later constant reachable by lookup.
        for (PermissionTypeEnum ce : PermissionTypeEnum.values()) {
            map.put(ce.nCode, ce);
        }
    }

    public static PermissionTypeEnum fromByte(byte value) {
        return map.containsKey(value) ? map.get(value) : UN_KNOW_ENUM;
    }

    public static PermissionTypeEnum fromInt(int value) {
        // fromInt(259) truncates to byte 3 and returns PIN_CODE_ENUM, because values are not
        // range-checked.
        return map.containsKey((byte)(value & 0xff)) ? map.get((byte)(value)) : UN_KNOW_ENUM;
    }

    public byte toByte() {
        return this.nCode;
    }

    public int toInteger() {
        return Integer.valueOf((int)(this.nCode));
    }

    public String toString() {
        return String.valueOf(this.nCode);
    }
}
