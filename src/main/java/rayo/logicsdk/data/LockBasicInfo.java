/*
 * Holds one lock's configuration and status, and converts each field between Java values and the
 * short byte arrays the lock uses. Most settings have a plain getter and setter, plus a FromBytes
 * setter that parses raw bytes and a Bytes getter that encodes the current value. Data read from a
 * lock can therefore be decoded into this object, edited, and encoded back. Time data goes into
 * the shared LockTimeClass, and building, floor, room and special type go into the shared
 * LockNoClass. Both objects are created in the constructor and updated in place by the FromBytes
 * setters. toString dumps every field for logging.
 */
package rayo.logicsdk.data;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import rayo.logicsdk.bean.DSTClass;
import rayo.logicsdk.bean.EnableEnum;
import rayo.logicsdk.bean.LockForbiddenFlagEnum;
import rayo.logicsdk.bean.LockNoClass;
import rayo.logicsdk.bean.LockTimeClass;
import rayo.logicsdk.bean.LockTypeEnum;
import rayo.logicsdk.bean.OfficeModeEnum;
import rayo.logicsdk.bean.VerifyPermissionModeEnum;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.TimeUtils;

/**
 * 描述：锁基础信息
 */

public class LockBasicInfo {
    private String mMac;                //锁MAC
    private String mHardwareVersion;    //硬件版本号
    private String mSoftwareVersion;    //软件版本号
    private Date mFactoryTime;          //出厂日期
    private LockTimeClass mLockTimeClass;   //时间类
    private int mSerialId;              //锁ID
    private int mCylinderId;
    private int mBattery;               //电池电量
    private LockNoClass mLockNoClass;   //楼栋、楼层、房号、特殊锁类型
    private LockTypeEnum mLockTypeEnum;               //锁的开锁类型
    /**
     * Seconds, as toString labels it. The default is 8, and getAutoLockTimeSecBytes sends only the
     * low byte.
     */
    private int mAutoLockTimeSec;           //自动上锁时间
    /**
     * toString labels this in units of 100 ms, so the default 5 is shown as 5 *100MS.
     */
    private int mBleBroadcastIntervalTime;   //蓝牙广播间隔时间
    private VerifyPermissionModeEnum mVerifyPermissionModeEnum;               //验证权限模式
    private LockForbiddenFlagEnum mLockForbiddenFlagEnum;                //全锁禁止状态
    private EnableEnum mHotPointModeEnum;                //热点模式
    private OfficeModeEnum mOfficeModeEnum;                //办公模式
    private EnableEnum mAutoCleanOverduePermissionEnum;     //自动清理过期权限
    private EnableEnum mAutoCleanOverdueBlackListEnum;      //自动清理过期黑名单
    /**
     * Kept as a plain int rather than an enum. The default is 2, and only one byte is read or
     * written.
     */
    private int mBeep;
    private EnableEnum mLight;
    private EnableEnum mProtect;
    private EnableEnum mTempPinCode;

    /**
     * Set only from a lock byte, where zero means false and any other value means true.
     */
    private boolean mIsUsePK = false;

    /**
     * This class always allocates 25 slots. locationId plus 25 two-byte ids make the 52-byte block
     * handled by getGroupBytes and setGroupBytes. setGroupId can replace it with an array of any
     * length.
     */
    private int[] groupId = new int[25];
    private int locationId = 0;
    /**
     * Like groupId and locationId, this is initialised at its declaration, so it already holds
     * UN_SET_ENUM before the constructor body runs.
     */
    private EnableEnum mController = EnableEnum.UN_SET_ENUM;

    /**
     * Gives every field a neutral starting value: empty strings, the epoch for the factory date,
     * zero ids and battery, and UN_SET_ENUM for each enum. The defaults are 8 s auto-lock, 5 for
     * the broadcast interval and 2 for beep. Fresh LockTimeClass and LockNoClass objects are made
     * here because several FromBytes setters write into them in place.
     */
    public LockBasicInfo() {
        mMac = "";
        mHardwareVersion = "";
        mSoftwareVersion = "";
        mFactoryTime = new Date(0);
        mLockTimeClass = new LockTimeClass();
        mSerialId = 0;
        mCylinderId = 0;
        mBattery = 0;
        mLockNoClass = new LockNoClass();
        mLockTypeEnum = LockTypeEnum.UN_SET_ENUM;
        mAutoLockTimeSec = 8;
        mBleBroadcastIntervalTime = 5;
        mVerifyPermissionModeEnum = VerifyPermissionModeEnum.UN_SET_ENUM;
        mLockForbiddenFlagEnum = LockForbiddenFlagEnum.UN_SET_ENUM;
        mHotPointModeEnum = EnableEnum.UN_SET_ENUM;
        mOfficeModeEnum = OfficeModeEnum.UN_SET_ENUM;
        mAutoCleanOverduePermissionEnum = EnableEnum.UN_SET_ENUM;
        mAutoCleanOverdueBlackListEnum = EnableEnum.UN_SET_ENUM;
        mBeep = 2;
        mLight = EnableEnum.UN_SET_ENUM;
        mProtect = EnableEnum.UN_SET_ENUM;
        mTempPinCode = EnableEnum.UN_SET_ENUM;
    }

    /**
     * Masking the enum's byte with 0xFF and casting back leaves it unchanged. The result is a
     * one-element array.
     */
    public byte[] getAutoCleanOverdueBlackListBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mAutoCleanOverdueBlackListEnum.toByte() & 0xFF);

        return byteBuffer;
    }

    public EnableEnum getAutoCleanOverdueBlackListEnum() {
        return mAutoCleanOverdueBlackListEnum;
    }

    public byte[] getAutoCleanOverduePermissionBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mAutoCleanOverduePermissionEnum.toByte() & 0xFF);

        return byteBuffer;
    }

    public EnableEnum getAutoCleanOverduePermissionEnum() {
        return mAutoCleanOverduePermissionEnum;
    }

    public int getAutoLockTimeSec() {
        return mAutoLockTimeSec;
    }

    /**
     * Only the low byte is sent, so 300 seconds would go out as 300 - 256 = 44.
     */
    public byte[] getAutoLockTimeSecBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mAutoLockTimeSec & 0xFF);

        return byteBuffer;
    }

    public int getBattery() {
        return mBattery;
    }

    public int getBeep() {
        return mBeep;
    }

    public byte[] getBeepBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mBeep & 0xFF);

        return byteBuffer;
    }

    public int getBleBroadcastIntervalTime() {
        return mBleBroadcastIntervalTime;
    }

    /**
     * Uses the same one-byte truncation as the auto-lock time, so the default 5 is sent as 0x05.
     */
    public byte[] getBleBroadcastIntervalTimeBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mBleBroadcastIntervalTime & 0xFF);

        return byteBuffer;
    }

    /**
     * Encodes mController, which stays UN_SET_ENUM until one of its setters runs.
     */
    public byte[] getControllerBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mController.toByte() & 0xFF);

        return byteBuffer;

    }

    public int getCylinderId() {
        return mCylinderId;
    }

    /**
     * The field is two bytes wide, so only cylinder ids that fit in 16 bits can be carried.
     */
    public byte[] getCylinderIdBytes() {
        return DataFormatUtils.intToByteArray(mCylinderId, 2);
    }

    public Date getFactoryTime() {
        return mFactoryTime;
    }

    /**
     * Builds a 52-byte block with locationId in the first two bytes and group id i at offset 2 +
     * 2i. For example, groupId[0] goes to bytes 2-3 and groupId[24] to bytes 50-51.
     */
    public byte[] getGroupBytes() {
        byte[] byteBuffer = new byte[52];
        byte[] longByte;
        longByte = DataFormatUtils.intToByteArray(locationId, 2);
        System.arraycopy(longByte, 0, byteBuffer, 0, 2);

        int i = 0;
        // The bound of 25 keeps writes inside the buffer even if setGroupId stored a longer array.
        // A shorter array leaves the remaining slots zero.
        while ((i < groupId.length) && i < 25) {
            longByte = DataFormatUtils.intToByteArray(groupId[i], 2);
            System.arraycopy(longByte, 0, byteBuffer, (i * 2) + 2, 2);
            ++i;
        }

        return byteBuffer;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up here and in
     * getGroupBytes.
     */
    public int[] getGroupId() {
        return groupId;
    }

    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    public EnableEnum getHotPointModeEnum() {
        return mHotPointModeEnum;
    }

    public boolean getIsUsePK() {
        return mIsUsePK;
    }

    public EnableEnum getLight() {
        return mLight;
    }

    public byte[] getLightBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mLight.toByte() & 0xFF);

        return byteBuffer;
    }

    public int getLocationId() {
        return locationId;
    }

    public byte[] getLockForbiddenFlagBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mLockForbiddenFlagEnum.toByte() & 0xFF);

        return byteBuffer;
    }

    public LockForbiddenFlagEnum getLockForbiddenFlagEnum() {
        return mLockForbiddenFlagEnum;
    }

    public LockNoClass getLockNoClass() {
        return mLockNoClass;
    }

    /**
     * Delegates to LockNoClass, which holds the building, floor and room numbers written by
     * setLockNoClassFromBytes.
     */
    public byte[] getLockNoClassBytes() {
        return mLockNoClass.getLockNo();
    }

    /**
     * The special lock type is carried apart from the three-byte lock number, as one low byte.
     */
    public byte[] getLockSpecialTypeBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mLockNoClass.getSpecialLockType() & 0xFF);

        return byteBuffer;
    }

    public LockTimeClass getLockTimeClass() {
        return mLockTimeClass;
    }

    public byte[] getLockTypeBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = mLockTypeEnum.toByte();

        return byteBuffer;
    }

    public LockTypeEnum getLockTypeEnum() {
        return mLockTypeEnum;
    }

    public String getMac() {
        return mMac;
    }

    public OfficeModeEnum getOfficeModeEnum() {
        return mOfficeModeEnum;
    }

    public EnableEnum getProtect() {
        return mProtect;
    }

    public byte[] getProtectBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mProtect.toByte() & 0xFF);

        return byteBuffer;
    }

    public int getSerialId() {
        return mSerialId;
    }

    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    public EnableEnum getTempPinCode() {
        return mTempPinCode;
    }

    public byte[] getTempPinCodeBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mTempPinCode.toByte() & 0xFF);

        return byteBuffer;
    }

    public byte[] getVerifyPermissionModeBytes() {
        byte[] byteBuffer = new byte[1];

        byteBuffer[0] = (byte) (mVerifyPermissionModeEnum.toByte() & 0xFF);

        return byteBuffer;
    }

    public VerifyPermissionModeEnum getVerifyPermissionModeEnum() {
        return mVerifyPermissionModeEnum;
    }

    public EnableEnum getmController() {
        return mController;
    }

    public void setAutoCleanOverdueBlackListEnum(final EnableEnum autoCleanOverdueBlackListEnum) {
        mAutoCleanOverdueBlackListEnum = autoCleanOverdueBlackListEnum;
    }

    /**
     * Each enum FromBytes setter reads only bytes[0] and leaves the mapping to the enum's
     * fromByte. A null or empty array throws.
     */
    public void setAutoCleanOverdueBlackListFromBytes(final byte[] bytes) {
        mAutoCleanOverdueBlackListEnum = EnableEnum.fromByte(bytes[0]);
    }

    public void setAutoCleanOverduePermissionEnum(final EnableEnum autoCleanOverduePermissionEnum) {
        mAutoCleanOverduePermissionEnum = autoCleanOverduePermissionEnum;
    }

    public void setAutoCleanOverduePermissionFromBytes(final byte[] bytes) {
        mAutoCleanOverduePermissionEnum = EnableEnum.fromByte(bytes[0]);
    }

    public void setAutoLockTimeSec(final int autoLockTimeSec) {
        mAutoLockTimeSec = autoLockTimeSec;
    }

    /**
     * Decodes the whole array with byteArrayToInt, so the length of the lock's field decides how
     * many bytes count.
     */
    public void setAutoLockTimeSecFromBytes(final byte[] bytes) {
        mAutoLockTimeSec = DataFormatUtils.byteArrayToInt(bytes);
    }

    public void setBattery(final int battery) {
        mBattery = battery;
    }

    public void setBatteryFromBytes(final byte[] bytes) {
        mBattery = DataFormatUtils.byteArrayToInt(bytes);
    }

    public void setBeep(final int beep) {
        mBeep = beep;
    }

    /**
     * Stores the byte as signed, so 0xFF becomes -1 here, and getBeepBytes turns it back into
     * 0xFF.
     */
    public void setBeepFromBytes(final byte[] bytes) {
        mBeep = bytes[0];
    }

    public void setBleBroadcastIntervalTime(final int bleBroadcastIntervalTime) {
        mBleBroadcastIntervalTime = bleBroadcastIntervalTime;
    }

    public void setBleBroadcastIntervalTimeFromBytes(final byte[] bytes) {
        mBleBroadcastIntervalTime = DataFormatUtils.byteArrayToInt(bytes);
    }

    public void setControllerFromBytes(final byte[] bytes) {
        mController = EnableEnum.fromByte(bytes[0]);

    }

    public void setCylinderId(final int cylinderId) {
        mCylinderId = cylinderId;
    }

    public void setCylinderIdFromBytes(final byte[] bytes) {
        mCylinderId = DataFormatUtils.byteArrayToInt(bytes);
    }

    public void setFactoryTime(final Date factoryTime) {
        mFactoryTime = factoryTime;
    }

    /**
     * The first four bytes hold seconds. Multiplying by 1000L gives milliseconds in long
     * arithmetic, so 1000 seconds becomes 1,000,000 ms after the epoch.
     */
    public void setFactoryTimeFromLong(final byte[] bytes) {
        mFactoryTime = new Date(DataFormatUtils.BytesToLong(bytes, 0, 4) * 1000L);
    }

    /**
     * Reverses getGroupBytes: the first two bytes become locationId and each following pair fills
     * one slot, so 52 bytes (26 pairs) fill all 25 slots. A fresh 25-slot array replaces groupId,
     * so uncovered slots become zero and an odd trailing byte is ignored. Null input, or input of
     * two bytes or fewer, leaves locationId and groupId as they were.
     */
    public void setGroupBytes(final byte[] byteBuffer) {
        if (byteBuffer != null && byteBuffer.length > 2) {
            locationId = DataFormatUtils.byte2Int(byteBuffer, 0, 2);

            int numParts = byteBuffer.length / 2;
            int[] groupIdT = new int[25];

            for (int i = 1; i < numParts; i++) {

                groupIdT[i - 1] = DataFormatUtils.byte2Int(byteBuffer, i * 2, 2);
            }

            groupId = groupIdT;
        }
    }

    public void setGroupId(final int[] uGroupId) {
        groupId = uGroupId;
    }

    public void setHardwareVersion(final String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    /**
     * Every Java platform must support UTF-8, so the catch branch is not expected to run. Null
     * input keeps the previous version string.
     */
    public void setHardwareVersionFromBytes(final byte[] bytes) {
        if (bytes != null) {
            try {
                mHardwareVersion = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void setHotPointModeEnum(final EnableEnum hotPointModeEnum) {
        mHotPointModeEnum = hotPointModeEnum;
    }

    public void setHotPointModeFromBytes(final byte[] bytes) {
        mHotPointModeEnum = EnableEnum.fromByte(bytes[0]);
    }

    /**
     * Only the first byte counts: 0x00 gives false, while 0x01 or 0xFF gives true.
     */
    public void setIsUsePKFromBytes(final byte[] isUsePK) {
        if (isUsePK[0] == (byte) 0x00) {
            mIsUsePK = false;
        } else {
            mIsUsePK = true;
        }
    }

    public void setLight(final EnableEnum light) {
        mLight = light;
    }

    public void setLightModeFromBytes(final byte[] bytes) {
        mLight = EnableEnum.fromByte(bytes[0]);
    }

    public void setLocationId(final int uLoactionId) {
        locationId = uLoactionId;
    }

    /**
     * Only a four-byte block is accepted. Null or any other length leaves the current DSTClass in
     * place.
     */
    public void setLockDstFromBytes(final byte[] bytes) {
        if (bytes != null && 4 == bytes.length) {
            mLockTimeClass.setDSTClass(new DSTClass(bytes));
        }
    }

    public void setLockForbiddenFlagEnum(final LockForbiddenFlagEnum lockForbiddenFlagEnum) {
        mLockForbiddenFlagEnum = lockForbiddenFlagEnum;
    }

    public void setLockForbiddenFlagFromBytes(final byte[] bytes) {
        mLockForbiddenFlagEnum = LockForbiddenFlagEnum.fromByte(bytes[0]);
    }

    public void setLockNoClass(final LockNoClass lockNoClass) {
        mLockNoClass = lockNoClass;
    }

    /**
     * Needs exactly three bytes: building, floor and room. Each is read unsigned, so 0xC8 is 200
     * rather than -56, and any other input is ignored.
     */
    public void setLockNoClassFromBytes(final byte[] bytes) {
        if (bytes != null && 3 == bytes.length) {
            mLockNoClass.setBuildingNo(bytes[0] & 0xFF);
            mLockNoClass.setFloorNo(bytes[1] & 0xFF);
            mLockNoClass.setRoomNo(bytes[2] & 0xFF);
        }
    }

    /**
     * Accepts exactly one byte, read unsigned. Null or other lengths change nothing.
     */
    public void setLockSpecialTypeFromBytes(final byte[] bytes) {
        if (bytes != null && 1 == bytes.length) {
            mLockNoClass.setSpecialLockType(bytes[0] & 0xFF);
        }
    }

    public void setLockTimeClass(final LockTimeClass lockTimeClass) {
        mLockTimeClass = lockTimeClass;
    }

    /**
     * Uses the same four-byte seconds decoding as setFactoryTimeFromLong and stores the result as
     * the lock time inside the shared LockTimeClass.
     */
    public void setLockTimeFromLong(final byte[] bytes) {
        mLockTimeClass.setLockTime(new Date(DataFormatUtils.BytesToLong(bytes, 0, 4) * 1000L));
    }

    /**
     * The first byte goes to timezone and the second to timezoneMin. Both stay signed, so 0xF8
     * gives -8, and an array shorter than two bytes throws.
     */
    public void setLockTimezoneFromBytes(final byte[] bytes) {
        mLockTimeClass.setTimezone(Integer.valueOf(bytes[0]));
        mLockTimeClass.setTimezoneMin(Integer.valueOf(bytes[1]));
    }

    public void setLockTypeEnum(final LockTypeEnum lockTypeEnum) {
        mLockTypeEnum = lockTypeEnum;
    }

    public void setLockTypeFromBytes(final byte[] bytes) {
        mLockTypeEnum = LockTypeEnum.fromByte(bytes[0]);
    }

    public void setMac(final String mac) {
        mMac = mac;
    }

    /**
     * Requires exactly six bytes and prints them last to first, so bytes 01 02 03 04 05 06 become
     * 06:05:04:03:02:01. Other lengths leave the MAC unchanged.
     */
    public void setMacFromBytes(final byte[] bytes) {
        if (bytes != null && 6 == bytes.length) {
            mMac = String.format("%02X:%02X:%02X:%02X:%02X:%02X", bytes[5],
                    bytes[4],
                    bytes[3],
                    bytes[2],
                    bytes[1],
                    bytes[0]);
        }
    }

    public void setOfficeModeEnum(final OfficeModeEnum officeModeEnum) {
        mOfficeModeEnum = officeModeEnum;
    }

    public void setOfficeModeFromBytes(final byte[] bytes) {
        mOfficeModeEnum = OfficeModeEnum.fromByte(bytes[0]);
    }

    public void setProtect(final EnableEnum protect) {
        mProtect = protect;
    }

    public void setProtectFromBytes(final byte[] bytes) {
        mProtect = EnableEnum.fromByte(bytes[0]);
    }

    public void setSerialId(final int serialId) {
        mSerialId = serialId;
    }

    public void setSerialIdFromBytes(final byte[] bytes) {
        mSerialId = DataFormatUtils.byteArrayToInt(bytes);
    }

    public void setSoftwareVersion(final String softwareVersion) {
        mSoftwareVersion = softwareVersion;
    }

    public void setSoftwareVersionFromBytes(final byte[] bytes) {
        if (bytes != null) {
            try {
                mSoftwareVersion = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void setTempPinCode(final EnableEnum tempPinCode) {
        mTempPinCode = tempPinCode;
    }

    public void setTempPinCodeFromBytes(final byte[] bytes) {
        mTempPinCode = EnableEnum.fromByte(bytes[0]);
    }

    public void setVerifyPermissionModeEnum(final VerifyPermissionModeEnum verifyPermissionModeEnum) {
        mVerifyPermissionModeEnum = verifyPermissionModeEnum;
    }

    public void setVerifyPermissionModeFromBytes(final byte[] bytes) {
        mVerifyPermissionModeEnum = VerifyPermissionModeEnum.fromByte(bytes[0]);
    }

    public void setmController(final EnableEnum mController) {
        this.mController = mController;
    }

    /**
     * Writes one field per line. %S upper-cases the strings, so the MAC and version strings appear
     * in capitals. Timezone 8 and minutes 0 print as UTC8:0.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        StringBuffer sb = new StringBuffer(64);
        sb.append(String.format("Mac:%S\n", mMac));
        sb.append(String.format("HardwareVersion:%S\n", mHardwareVersion));
        sb.append(String.format("SoftwareVersion:%S\n", mSoftwareVersion));
        sb.append(String.format("FactoryTime:%S\n", TimeUtils.dateToNotYMDHMS(mFactoryTime)));
        sb.append(String.format("LockTime:%S\n", TimeUtils.dateToNotYMDHMS(mLockTimeClass.getLockTime())));
        sb.append(String.format("SerialId:%d\n", mSerialId));
        sb.append(String.format("CylinderId:%d\n", mCylinderId));
        // The percent sign is added outside the format string, where a bare % would be read as a
        // conversion.
        sb.append(String.format("Battery:%d", mBattery) + "%\n");
        sb.append(String.format("Building No. :%d;Floor No. :%d;Room No. :%d; Special Type No. :%d\n",
                mLockNoClass.getBuildingNo(),
                mLockNoClass.getFloorNo(),
                mLockNoClass.getRoomNo(),
                mLockNoClass.getSpecialLockType()));
        sb.append(String.format("LockType:%d \n", mLockTypeEnum.toInteger()));
        sb.append(String.format("AutoLockTime:%d S\n", mAutoLockTimeSec));
        sb.append(String.format("BleBroadcastIntervalTime:%d *100MS\n", mBleBroadcastIntervalTime));
        sb.append(String.format("VerifyPermissionModeEnum:%d \n", mVerifyPermissionModeEnum.toInteger()));
        sb.append(String.format("LockForbiddenFlagEnum:%d \n", mLockForbiddenFlagEnum.toInteger()));
        sb.append(String.format("HotPointModeEnum:%d \n", mHotPointModeEnum.toInteger()));
        sb.append(String.format("AutoCleanOverduePermissionEnum:%d \n", mAutoCleanOverduePermissionEnum.toInteger()));
        sb.append(String.format("AutoCleanOverdueBlackListEnum:%d \n", mAutoCleanOverdueBlackListEnum.toInteger()));
        sb.append(String.format("OfficeModeEnum:%d \n", mOfficeModeEnum.toInteger()));
        sb.append(String.format("Timezone:UTC%d:%d\n", mLockTimeClass.getTimezone(), mLockTimeClass.getTimezoneMin()));
        // Reads the begin and end times from the DSTClass held by mLockTimeClass.
        sb.append(String.format("DST:%s -- %s\n", mLockTimeClass.getDSTClass().getBeginTime().toString(), mLockTimeClass.getDSTClass().getEndTime().toString()));
        sb.append(String.format("BeepEnum:%d \n", mBeep));
        sb.append(String.format("LightEnum:%d \n", mLight.toInteger()));
        sb.append(String.format("ProtectEnum:%d \n", mProtect.toInteger()));
        sb.append(String.format("TempPinCode:%d \n", mTempPinCode.toInteger()));
        sb.append(String.format("LocationId:%d\n", locationId));
        sb.append(String.format("Controller:%d\n", mController.toInteger()));
        sb.append(String.format("GroupId:"));
        // Prints every slot of groupId followed by a semicolon, zero slots included.
        for (int i = 0; i < groupId.length; i++) {
            sb.append(String.format("%d;", groupId[i]));
        }
        return sb.toString();

    }
}
