package rayo.logicsdk.bean;

/**
 * The type Lock no class.
 */
public class LockNoClass {
    /**
     * All numbers default to 0, so an untouched instance encodes as 00 00 00.
     */
    private int buildingNo=0;
    private int floorNo=0;
    private int roomNo=0;
    private int specialLockType=0;

    /**
     * Gets building no.
     *
     * @return the building no
     */
    public int getBuildingNo() {
        return buildingNo;
    }

    /**
     * Gets floor no.
     *
     * @return the floor no
     */
    public int getFloorNo() {
        return floorNo;
    }

    /**
     * Get lock no byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] getLockNo(){
        // Building, floor and room in that order, one byte each. Values above 255 keep only the
        // low 8 bits, so 300 becomes 44. specialLockType is not included.
        return new byte[]{(byte) (buildingNo&0xFF),(byte) (floorNo&0xFF),(byte) (roomNo&0xFF)};
    }

    /**
     * Gets room no.
     *
     * @return the room no
     */
    public int getRoomNo() {
        return roomNo;
    }

    /**
     * Gets special lock type.
     *
     * @return the special lock type
     */
    public int getSpecialLockType() {
        return specialLockType;
    }

    /**
     * Sets building no.
     *
     * @param buildingNo the building no
     */
    public void setBuildingNo(int buildingNo) {
        this.buildingNo = buildingNo;
    }

    /**
     * Sets floor no.
     *
     * @param floorNo the floor no
     */
    public void setFloorNo(int floorNo) {
        this.floorNo = floorNo;
    }

    /**
     * Sets room no.
     *
     * @param roomNo the room no
     */
    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * Sets special lock type.
     *
     * @param specialLockType the special lock type
     */
    public void setSpecialLockType(int specialLockType) {
        this.specialLockType = specialLockType;
    }
}
