/*
 * Maps the one-byte office time mode code to a constant and back. A static table, built once from
 * all constants, serves the byte and int lookups. Any code not in the table falls back to
 * UN_SET_ENUM, which is also code 0.
 */
package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

public enum OfficeTimeModeEnum {
    //未设置
    UN_SET_ENUM((byte)(0b00000000)),
    //时区模式
    TIMEZONE_MODE_ENUM((byte)(0b00000001)),
    //开关模式
    SWITCH_MODE_ENUM((byte)(0b00000010)),
    //时区开关模式
    TIMEZONE_SWITCH_MODE_ENUM((byte)(0b00000011)),
    //禁止刷卡
    GUEST_CARD_FORBID_ENUM((byte)(0b00000100));



    private byte nCode;

    /**
     * Declared before the static block so it already exists when the block fills it, because
     * static initializers run in textual order.
     */
    private static final Map<Byte, OfficeTimeModeEnum> map = new HashMap<>();
    //构造器
    private OfficeTimeModeEnum(byte code) {
        this.nCode = code;
    }

    static {
        for (OfficeTimeModeEnum ce : OfficeTimeModeEnum.values()) {
            map.put(ce.nCode, ce);
        }
    }

    public static OfficeTimeModeEnum fromByte(byte value) {
        return map.containsKey(value) ? map.get(value) : UN_SET_ENUM;
    }

    public static OfficeTimeModeEnum fromInt(int value) {
        // Only the low 8 bits count, so fromInt(0x102) looks up byte 2 and yields
        // SWITCH_MODE_ENUM; both casts give the same byte.
        return map.containsKey((byte)(value & 0xff)) ? map.get((byte)(value)) : UN_SET_ENUM;
    }

    public byte toByte() {
        return this.nCode;
    }

    public int toInteger() {
        return Integer.valueOf((int)(this.nCode));
    }

    /**
     * Returns the numeric code, not the constant name, for example "3" for
     * TIMEZONE_SWITCH_MODE_ENUM.
     */
    public String toString() {
        return String.valueOf(this.nCode);
    }
}
