package rayo.logicsdk.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum Lock event enum.
 */
public enum LockEventEnum {
    /**
     * Un know enum lock event enum.
     */
    UN_KNOW_ENUM((byte)0),
    /**
     * Permission open enum lock event enum.
     */
    PERMISSION_OPEN_ENUM((byte) 2),
    /**
     * No permission open enum lock event enum.
     */
    NO_PERMISSION_OPEN_ENUM((byte) 3),
    /**
     * Forbid enum lock event enum.
     */
    FORBID_ENUM((byte) 4),
    /**
     * Black list enum lock event enum.
     */
    BLACK_LIST_ENUM((byte) 5),
    /**
     * System code error enum lock event enum.
     */
    SYSTEM_CODE_ERROR_ENUM((byte) 6),
    /**
     * Un register enum lock event enum.
     */
    UN_REGISTER_ENUM((byte) 7),
    /**
     * Card data error enum lock event enum.
     */
    CARD_DATA_ERROR_ENUM((byte) 8),
    /**
     * Setting successfully enum lock event enum.
     */
    SETTING_SUCCESSFULLY_ENUM((byte) 9),
    /**
     * Setting failed enum lock event enum.
     */
    SETTING_FAILED_ENUM((byte) 10),
    /**
     * Construction card open enum lock event enum.
     */
    CONSTRUCTION_CARD_OPEN_ENUM((byte) 11),
    /**
     * Ble open enum lock event enum.
     */
    BLE_OPEN_ENUM((byte) 13),
    /**
     * Lock disable enum lock event enum.
     */
    LOCK_DISABLE_ENUM((byte)15),
    /**
     * Data error enum lock event enum.
     */
    DATA_ERROR_ENUM((byte)16),
    /**
     * Cylinder id not match enum lock event enum.
     */
    CYLINDER_ID_NOT_MATCH_ENUM((byte)17),
    /**
     * Connect cylinder fail enum lock event enum.
     */
    CONNECT_CYLINDER_FAIL_ENUM((byte)18),
    /**
     * Cylinder reset enum lock event enum.
     */
    CYLINDER_RESET_ENUM((byte)19),
    /**
     * Card timezone out lock event enum.
     */
    CARD_TIMEZONE_OUT((byte)20),
    /**
     * Pin error lock event enum.
     */
    PIN_ERROR((byte)21),
    /**
     * Set blacklist ok lock event enum.
     */
    SET_BLACKLIST_OK((byte)22),
    /**
     * Guest card forbid time lock event enum.
     */
    GUEST_CARD_FORBID_TIME((byte)23),
    /**
     * Hidden switch on lock event enum.
     */
    HIDDEN_SWITCH_ON((byte)24),
    /**
     * Open key open lock event enum.
     */
    OPEN_KEY_OPEN((byte)25),
    /**
     * Door opened lock event enum.
     */
    DOOR_OPENED((byte)60),
    /**
     * Door closed lock event enum.
     */
    DOOR_CLOSED((byte)61),
    /**
     * Long time door opened lock event enum.
     */
    LONG_TIME_DOOR_OPENED((byte)62),
    /**
     * Pick door lock event enum.
     */
    PICK_DOOR((byte)63),
    /**
     * Pick lock lock event enum.
     */
    PICK_LOCK((byte)64),
    /**
     * Read card id enum lock event enum.
     */
    READ_CARD_ID_ENUM((byte) 41);
    /**
     * Lookup by code. Codes have gaps (1, 12, 14, 26 to 40, 42 to 59), and READ_CARD_ID_ENUM (41)
     * is declared last. Neither ordinal nor declaration order matches the code.
     */
    private static final Map<Byte,LockEventEnum> map=new HashMap<>();
    static {
        for (LockEventEnum left: LockEventEnum.values()){
            map.put(left.nCode,left);
        }
    }
    private byte nCode;

    LockEventEnum(byte returnCode) {
        this.nCode=returnCode;
    }

    /**
     * From byte lock event enum.
     *
     * @param nCode the code
     * @return the lock event enum
     */
    public static LockEventEnum fromByte(byte nCode) {
        // Any unmapped code, including the gap codes, yields UN_KNOW_ENUM, the same result as code
        // 0.
        return map.containsKey(nCode)?map.get(nCode):UN_KNOW_ENUM;
    }

    /**
     * From int lock event enum.
     *
     * @param nCode the code
     * @return the lock event enum
     */
    public static LockEventEnum fromInt(int nCode) {
        // Masking keeps the low byte, so 316 (256 + 60) resolves to DOOR_OPENED.
        nCode=nCode&0x0ff;
        return map.containsKey((byte)nCode)?map.get((byte)nCode):UN_KNOW_ENUM;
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
        // All codes are below 128, so the signed byte widens to the same positive number.
        return Integer.valueOf(nCode);
    }

    @Override
    public String toString() {
        // Prints the decimal code, such as "41" for READ_CARD_ID_ENUM, not the constant name.
        return nCode+"";
    }
}
