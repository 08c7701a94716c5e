/*
 * Parses a lock's scan record from a 23-byte block at bytes 30 to 52 of the raw data: one flag
 * byte, a six-byte MAC and a 16-byte AES-encrypted block. The one-argument constructor reads only
 * the flag byte and the MAC. The two-argument constructor also decrypts the block with the
 * caller's codes or the LockCodeClass defaults. It checks the block's CRC, and only on a match
 * fills in serial number, factory time and versions.
 */
package rayo.logicsdk.data;

import java.util.Arrays;
import java.util.Date;

import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.utils.AesUtils;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.Log;

/**
 * 锁扫描到的数据
 */

public class LockScanData {
    private boolean isBand;
    private int bleModelType;
    private String mac;
    private boolean waiting;
    private int serialId;
    private Date factoryTime;
    private String hardwareVersion, softwareVersion;

    public LockScanData() {
        isBand = false;
        bleModelType = 0;
        serialId = 0;
        factoryTime = new Date(0);
        hardwareVersion = "";
        softwareVersion = "";
        waiting = false;
    }

    /**
     * Needs at least 53 bytes. On shorter or null input every field keeps its Java default (false,
     * 0, null). This constructor never sets serialId, factoryTime or the version strings.
     */
    public LockScanData(byte[] bytes) {
        if (bytes != null && bytes.length > 52) {
            byte[] header = Arrays.copyOfRange(bytes, 30, 53);
            String binStr = DataFormatUtils.toBinary(header[0], 8);
            isBand = binStr.substring(0, 1).equals("1");
            bleModelType = Integer.parseInt(DataFormatUtils.toBinary(header[0], 8).substring(3, 8), 2);
            mac = String.format("%02X:%02X:%02X:%02X:%02X:%02X", header[1], header[2], header[3], header[4], header[5], header[6]);
            waiting = binStr.substring(2, 3).equals("1");
            Log.d( "scanPeriod", mac, binStr);

        }
    }

    /**
     * 解析所有数据
     */
    public LockScanData(byte[] bytes, LockCodeClass codeClass) {
        // Returns before any field is set, so fields hold Java defaults rather than the values the
        // no-argument constructor gives.
        if (bytes == null || bytes.length <= 52) {
            return;
        }

        byte[] header = Arrays.copyOfRange(bytes, 30, 53), decrypt;
        // The flag byte is read as an eight-character binary string. The first character is the
        // band flag, the third is the waiting flag, and the last five give a model type from 0 to
        // 31. For example, "10100101" gives band true, waiting true and model type 5.
        String binStr = DataFormatUtils.toBinary(header[0], 8);
        isBand = binStr.substring(0, 1).equals("1");
        bleModelType = Integer.parseInt(DataFormatUtils.toBinary(header[0], 8).substring(3, 8), 2);
        mac = String.format("%02X:%02X:%02X:%02X:%02X:%02X", header[1], header[2], header[3], header[4], header[5], header[6]);
        waiting = binStr.substring(2, 3).equals("1");

        // In band mode the block is encrypted with the register and IV codes passed in codeClass;
        // otherwise the fixed LockCodeClass defaults are used.
        if (isBand) {
            decrypt = AesUtils.decrypt(Arrays.copyOfRange(header, 7, 23), codeClass.getRegisterCode(),
                    codeClass.getIvCode());
        } else {
            decrypt = AesUtils.decrypt(Arrays.copyOfRange(header, 7, 23),
                    LockCodeClass.DEFINE_REGISTER_CODE, LockCodeClass.DEFINE_IV_CODE);
        }

        // The last two decrypted bytes must equal the CRC of the first 14. On a mismatch, such as
        // from a wrong key, serial, time and versions stay unset.
        if (Arrays.equals(crc16(decrypt, 14), Arrays.copyOfRange(decrypt, 14, 16))) {
            serialId = DataFormatUtils.byteArrayToInt(Arrays.copyOfRange(decrypt, 0, 4));
            factoryTime = new Date(DataFormatUtils.byteArrayToInt(Arrays.copyOfRange(decrypt, 4, 8)) * 1000L);
            // A version number is padded to three digits and each digit becomes one part. For
            // example, 123 gives "v1.2.3", and 5 becomes "005" and so "v0.0.5".
            String tmp = String.format("%03d", DataFormatUtils.byte2Int(decrypt, 8, 2));
            hardwareVersion = String.format("v%s.%s.%s", tmp.substring(0, 1), tmp.substring(1, 2), tmp.substring(2, 3));
            tmp = String.format("%03d", DataFormatUtils.byte2Int(decrypt, 10, 2));
            softwareVersion = String.format("v%s.%s.%s", tmp.substring(0, 1), tmp.substring(1, 2), tmp.substring(2, 3));
        }

    }

    /**
     * Computes a 16-bit CRC over the first len bytes, starting from 0xFFFF and using the reflected
     * polynomial 0xA001. Each bit is shifted out to the right, and the polynomial is XORed in when
     * the dropped bit is 1. The result is returned as two bytes so it can be compared directly
     * with the stored checksum.
     */
    private byte[] crc16(byte[] arr_buff, int len) {
        int crc = 0xFFFF;
        int polynomial = 0xA001;
        for (int i = 0; i < len; i++) {
            crc ^= arr_buff[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                int lsb = crc & 0x0001;
                crc = crc >> 1;
                if (lsb == 1) {
                    crc ^= polynomial;
                }
            }
        }
        return DataFormatUtils.intToByteArray(crc, 2);
    }

    /**
     * 此藍牙模塊使用的機型
     */
    public int getBleModelType() {
        return bleModelType;
    }

    /**
     * 出廠时间
     */
    public Date getFactoryTime() {
        return factoryTime;
    }

    /**
     * 硬件版本
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * 藍牙MAC
     */
    public String getMac() {
        return mac;
    }

    /**
     * 锁芯编号
     */
    public int getSerialId() {
        return serialId;
    }

    /**
     * 軟件版本
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * 是否為手環模式
     */
    public boolean isBand() {
        return isBand;
    }

    /**
     * 是否在待機狀態
     */
    public boolean isWaiting() {
        return waiting;
    }

    public void setBand(boolean band) {
        isBand = band;
    }

    public void setBleModelType(int bleModelType) {
        this.bleModelType = bleModelType;
    }

    public void setFactoryTime(Date factoryTime) {
        this.factoryTime = factoryTime;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

}
