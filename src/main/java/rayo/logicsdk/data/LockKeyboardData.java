/*
 * Holds a keypad's identity, read back from the device, and the settings to write to it.
 * setKeyboardInfoFromBytes parses a 60-byte reply into the keypad's MAC, versions, factory time
 * and serial, plus the paired lock's MAC and name. getKeyboardInfoToBytes builds a 64-byte block
 * from the paired lock's MAC and name, the beep and light flags and three code arrays. Both
 * directions share the paired-lock fields, so parsing a reply replaces the MAC and name that are
 * sent next.
 */
package rayo.logicsdk.data;

import java.util.Date;

import rayo.logicsdk.bean.EnableEnum;
import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.TimeUtils;

public class LockKeyboardData {

    private String mMac = "";
    private String mHardwareVersion = "";
    private String mSoftwareVersion = "";
    private Date mFactoryTime = new Date(0);
    private int mSerialId = 0;
    private String mConnectLockBleMac = "";
    private String mConnectLockBleName = "";

    /**
     * Stays UN_SET_ENUM until a setter changes it, and its byte is then sent as it is.
     */
    private EnableEnum mBeep = EnableEnum.UN_SET_ENUM;
    private EnableEnum mLight = EnableEnum.UN_SET_ENUM;

    /**
     * The code arrays start as the LockCodeClass defaults and are held by reference. Encoding
     * needs at least 4, 16 and 16 bytes for the sys, IV and register codes, or arraycopy throws.
     */
    private byte[] sysCode = LockCodeClass.DEFINE_SYS_CODE;
    private byte[] ivCode = LockCodeClass.DEFINE_IV_CODE;
    private byte[] registerCode = LockCodeClass.DEFINE_REGISTER_CODE;

    public EnableEnum getBeep()
    {
        return mBeep;
    }

    public String getConnectLockBleMac()
    {
        return mConnectLockBleMac;
    }

    public String getConnectLockBleName()
    {
        return mConnectLockBleName;
    }

    public Date getFactoryTime()
    {
        return mFactoryTime;
    }

    public String getHardwareVersion()
    {
        return mHardwareVersion;
    }

    public byte[] getIvCode()
    {
        return ivCode;
    }

    public byte[] getKeyboardInfoToBytes()
    {
        // When DataFormatUtils.isValidMac rejects the MAC, the method returns an empty array
        // instead of a partly filled block.
        if(!DataFormatUtils.isValidMac(mConnectLockBleMac))
        {
            return new byte[0];
        }

        byte[] data = new byte[64];

        String[] macBytes = mConnectLockBleMac.split(":");

        for (int i=0; i<macBytes.length; i++)
        {
            // Each colon-separated group is parsed as hex into bytes 0 to 5, so a MAC starting
            // "A1:" puts 0xA1 in byte 0.
            data[i] = (byte) (Integer.parseInt(macBytes[i],16) & 0xFF);
        }

        // Name bytes use the platform default charset and are cut to 20, filling bytes 6 to 25;
        // any unused bytes stay zero.
        byte[] nameBytes = mConnectLockBleName.getBytes();
        System.arraycopy(nameBytes,0,data,6,Math.min(nameBytes.length, 20));

        data[26] = mBeep.toByte();
        data[27] = mLight.toByte();

        // The register code, IV code and system code fill bytes 28-43, 44-59 and 60-63.
        System.arraycopy(registerCode, 0, data, 28, 16);
        System.arraycopy(ivCode, 0, data, 28 + 16 , 16);
        System.arraycopy(sysCode,0, data, 28 + 16 + 16, 4);

        return data;
    }

    public EnableEnum getLight()
    {
        return mLight;
    }

    public String getMac()
    {
        return mMac;
    }

    public byte[] getRegisterCode()
    {
        return registerCode;
    }

    public int getSerialId()
    {
        return mSerialId;
    }

    public String getSoftwareVersion()
    {
        return mSoftwareVersion;
    }

    public byte[] getSysCode()
    {
        return sysCode;
    }

    public void setBeep(EnableEnum enable)
    {
        this.mBeep = enable;
    }

    public void setConnectLockBleMac(String mac)
    {
        this.mConnectLockBleMac = mac;
    }

    public void setConnectLockBleName(String name)
    {
        this.mConnectLockBleName = name;
    }

    public void setFactoryTime(Date date)
    {
        this.mFactoryTime = date;
    }

    public void setHardwareVersion(String version)
    {
        this.mHardwareVersion = version;
    }

    public void setIvCode(byte[] code)
    {
        this.ivCode = code;
    }

    public void setKeyboardInfoFromBytes(byte[] data)
    {
        // Null input, or any length other than 60, leaves every field unchanged.
        if(data != null && data.length == 60)
        {
            // %02X on a byte prints its unsigned value, so the byte -1 shows as FF.
            mMac = String.format("%02X:%02X:%02X:%02X:%02X:%02X",
                    data[0],data[1],data[2],data[3],data[4],data[5]);

            // Both version strings are 10-byte fields, at offsets 6 and 16, decoded with the
            // default charset and trimmed.
            mHardwareVersion = new String(data,6,10).trim();

            mSoftwareVersion = new String(data,16,10).trim();

            // Bytes 26-29 are seconds and are multiplied by 1000 for Date; bytes 30-33 hold the
            // serial id.
            mFactoryTime = new Date(DataFormatUtils.FourBytesToLong(data, 26) * 1000);

            mSerialId = DataFormatUtils.byte2Int(data, 30, 4);

            mConnectLockBleMac = String.format("%02X:%02X:%02X:%02X:%02X:%02X"
                    , data[34], data[35], data[36],data[37], data[38], data[39]);

            mConnectLockBleName = new String(data, 40, 20).trim();

        }
    }

    public void setLight(EnableEnum light)
    {
        this.mLight = light;
    }

    public void setMac(String mac)
    {
        this.mMac = mac;
    }

    public void setRegisterCode(byte[] code)
    {
        this.registerCode = code;
    }

    public void setSerialId(int serialId)
    {
        this.mSerialId = serialId;
    }

    public void setSoftwareVersion(String version)
    {
        this.mSoftwareVersion = version;
    }

    public void setSysCode(byte[] code)
    {
        this.sysCode = code;
    }

    @Override
    public String toString()
    {
        // The summary lists only the identity fields; the flags and code arrays are left out.
        StringBuffer sb = new StringBuffer(64);

        sb.append(String.format("ble mac address: %s\n",mMac));
        sb.append(String.format("Hardware Version: %s\n",mHardwareVersion));
        sb.append(String.format("Software Version: %s\n",mSoftwareVersion));
        sb.append(String.format("FactoryTime: %s\n", TimeUtils.dateToNotYMDHMS(mFactoryTime)));
        sb.append(String.format("SerialId: %d\n",mSerialId));
        sb.append(String.format("Connect Lock Ble Mac: %s\n",mConnectLockBleMac));
        sb.append(String.format("Connect Lock Ble Name: %s\n",mConnectLockBleName));

        return sb.toString();
    }
}
