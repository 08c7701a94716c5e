package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Lock calendar enum.
 */
public enum  LockCalendarEnum {
    NORMAL((byte)0),
    SPECIAL_ONE((byte)1),
    SPECIAL_TWO((byte)2),
    HOLIDAY((byte)3);
    /**
     * Code-to-constant lookup, filled once when the enum loads.
     */
    private static final Map<Byte,LockCalendarEnum> map=new HashMap<>();
    static {
        for (LockCalendarEnum left: LockCalendarEnum.values()){
            map.put(left.nCode,left);
        }
    }
    private byte nCode;

    private LockCalendarEnum(byte returnCode) {
        this.nCode=returnCode;
    }

    /**
     * From byte lock calendar enum.
     *
     * @param nCode the code
     * @return the lock calendar enum
     */
    public static LockCalendarEnum fromByte(byte nCode) {
        // Unknown codes fall back to NORMAL, the same result as code 0.
        return map.containsKey(nCode)?map.get(nCode):NORMAL;
    }

    /**
     * From int lock calendar enum.
     *
     * @param nCode the code
     * @return the lock calendar enum
     */
    public static LockCalendarEnum fromInt(int nCode) {
        // Keeps the low 8 bits, so 259 resolves to HOLIDAY.
        nCode=nCode&0x0ff;
        return map.containsKey((byte)nCode)?map.get((byte)nCode):NORMAL;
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
        return nCode+"";
    }
}
