/*
 * Maps the PIN code mode byte (device ID or room ID) to a constant and back via a static table.
 * The unknown constant carries 0xFF, so code 0 means DEVICE_ID_ENUM here, unlike in the other mode
 * enums.
 */
package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

public enum PincodeEnum {
    //未知枚举值
    UN_KNOW_ENUM((byte)(0b11111111)),
    //设备ID号模式
    DEVICE_ID_ENUM((byte)(0b00000000)),
    //房间ID号模式
    ROOM_ID_ENUM((byte)(0b00000001));

    private byte nCode;

    private static final Map<Byte, PincodeEnum> map = new HashMap<>();
    //构造器
    private PincodeEnum(byte code) {
        this.nCode = code;
    }

    static {
        for (PincodeEnum pe : PincodeEnum.values()) {
            map.put(pe.nCode, pe);
        }
    }

    public static PincodeEnum fromByte(byte value) {
        return map.containsKey(value) ? map.get(value) : UN_KNOW_ENUM;
    }

    public static PincodeEnum fromInt(int value) {
        // fromInt(255) and fromInt(-1) both reach byte 0xFF and return UN_KNOW_ENUM, as does any
        // value without a match.
        return map.containsKey((byte)(value & 0xff)) ? map.get((byte)(value)) : UN_KNOW_ENUM;
    }

    public byte toByte() {
        return this.nCode;
    }

    public int toInteger() {
        // Sign extension makes UN_KNOW_ENUM return -1, not 255.
        return Integer.valueOf((int)(this.nCode));
    }

    public String toString() {
        return String.valueOf(this.nCode);
    }
}
