/*
 * Holds a hot point's settings, a BLE name and six enable flags, and converts them to and from
 * byte arrays. fromBytes reads a 31-byte layout that includes a last-connect time. toBytes writes
 * a shorter 27-byte layout without that time, so the flag offsets differ between the two
 * directions. Both directions use the same flag order, with remote open placed before office mode.
 */
package rayo.logicsdk.data;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import rayo.logicsdk.bean.EnableEnum;
import rayo.logicsdk.utils.DataFormatUtils;

public class LockHotPointData {

    /**
     * Every flag starts as DISABLE_ENUM. toBytes calls toByte on each flag, so a flag set to null
     * makes encoding throw.
     */
    private EnableEnum mHotPointModeEnum = EnableEnum.DISABLE_ENUM;
    private String mHotPointBleName = "";
    private Date mLastConnectTime = new Date(0);
    private EnableEnum mEnableSetLockInfo = EnableEnum.DISABLE_ENUM;
    private EnableEnum mEnableSyncEvent = EnableEnum.DISABLE_ENUM;
    private EnableEnum mEnableSyncLockPermission = EnableEnum.DISABLE_ENUM;
    private EnableEnum mEnableSyncBlacklist = EnableEnum.DISABLE_ENUM;
    private EnableEnum mEnableSyncOfficeMode = EnableEnum.DISABLE_ENUM;
    private EnableEnum mEnableRemoteOpen = EnableEnum.DISABLE_ENUM;

    public void fromBytes(byte[] data)
    {
        // Null input, or an array of any length other than 31, is ignored and leaves every field
        // as it was.
        if(data != null && data.length == 31)
        {
            mHotPointModeEnum = EnableEnum.fromByte(data[0]);

            try
            {
                // Bytes 1 to 20 hold the name; trim drops zero padding as well as spaces, since it
                // removes characters at or below the space character.
                mHotPointBleName = new String(data,1,20,"UTF-8").trim();
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }

            // Bytes 21 to 24 form the time value, which is passed to Date as it comes, so Date
            // reads it as milliseconds.
            mLastConnectTime = new Date(DataFormatUtils.FourBytesToLong(data,21));

            // Bytes 25 to 30 are the six flags, read in the same order that toBytes writes them.
            mEnableSetLockInfo = EnableEnum.fromByte(data[25]);

            mEnableSyncEvent = EnableEnum.fromByte(data[26]);

            mEnableSyncLockPermission = EnableEnum.fromByte(data[27]);

            mEnableSyncBlacklist = EnableEnum.fromByte(data[28]);

            mEnableRemoteOpen = EnableEnum.fromByte(data[29]);

            mEnableSyncOfficeMode = EnableEnum.fromByte(data[30]);

        }
    }

    public EnableEnum getEnableRemoteOpen()
    {
        return mEnableRemoteOpen;
    }

    public EnableEnum getEnableSetLockInfo()
    {
        return mEnableSetLockInfo;
    }

    public EnableEnum getEnableSyncBlacklist()
    {
        return mEnableSyncBlacklist;
    }

    public EnableEnum getEnableSyncEvent()
    {
        return mEnableSyncEvent;
    }

    public EnableEnum getEnableSyncLockPermission()
    {
        return mEnableSyncLockPermission;
    }

    public EnableEnum getEnableSyncOfficeMode()
    {
        return mEnableSyncOfficeMode;
    }

    public String getHotPointBleName()
    {
        return mHotPointBleName;
    }

    public EnableEnum getHotPointModeEnum()
    {
        return mHotPointModeEnum;
    }

    public Date getLastConnectTime()
    {
        return mLastConnectTime;
    }

    public void setEnableRemoteOpen(EnableEnum mEnableRemoteOpen)
    {
        this.mEnableRemoteOpen = mEnableRemoteOpen;
    }

    public void setEnableSetLockInfo(EnableEnum mEnableSetLockInfo)
    {
        this.mEnableSetLockInfo = mEnableSetLockInfo;
    }

    public void setEnableSyncBlacklist(EnableEnum mEnableSyncBlacklist)
    {
        this.mEnableSyncBlacklist = mEnableSyncBlacklist;
    }

    public void setEnableSyncEvent(EnableEnum mEnableSyncEvent)
    {
        this.mEnableSyncEvent = mEnableSyncEvent;
    }

    public void setEnableSyncLockPermission(EnableEnum mEnableSyncLockPermission)
    {
        this.mEnableSyncLockPermission = mEnableSyncLockPermission;
    }

    public void setEnableSyncOfficeMode(EnableEnum mEnableSyncOfficeMode)
    {
        this.mEnableSyncOfficeMode = mEnableSyncOfficeMode;
    }

    public void setHotPointBleName(String mHotPointBleName)
    {
        this.mHotPointBleName = mHotPointBleName;
    }

    public void setHotPointModeEnum(EnableEnum mHotPointModeEnum)
    {
        this.mHotPointModeEnum = mHotPointModeEnum;
    }

    public void setLastConnectTime(Date mLastConnectTime)
    {
        this.mLastConnectTime = mLastConnectTime;
    }

    public byte[] toBytes()
    {
        byte[] data = new byte[27];

        data[0] = mHotPointModeEnum.toByte();

        // The name goes in bytes 1-20 and is cut to 20 bytes. Unused bytes stay zero.
        byte[] nameBytes = mHotPointBleName.getBytes(StandardCharsets.UTF_8);
        // A name longer than 20 UTF-8 bytes is cut at 20 bytes, which can split a multi-byte
        // character.
        System.arraycopy(nameBytes, 0, data,1,Math.min(nameBytes.length, 20));

        // In this layout the flags take bytes 21 to 26, straight after the name, because no time
        // field is written.
        data[21] = mEnableSetLockInfo.toByte();
        data[22] = mEnableSyncEvent.toByte();
        data[23] = mEnableSyncLockPermission.toByte();
        data[24] = mEnableSyncBlacklist.toByte();
        data[25] = mEnableRemoteOpen.toByte();
        data[26] = mEnableSyncOfficeMode.toByte();

        return data;
    }

}
