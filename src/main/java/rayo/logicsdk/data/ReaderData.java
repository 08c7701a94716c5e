/*
 * Decodes a 68-byte card reader report into ReaderInfo entries, one per 34-byte record. Each entry
 * carries the reader's MAC, hardware and software version text, factory time and serial number.
 * The fields of a ReaderInfo start empty, zero or at the epoch.
 */
package rayo.logicsdk.data;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rayo.logicsdk.utils.DataFormatUtils;

/**
 * 讀卡機訊息
 */

public class ReaderData {

    private List<ReaderInfo> mReaderInfos;

    public ReaderData() {
        mReaderInfos = new ArrayList<>();
    }

    public List<ReaderInfo> getReaderInfos() {
        return mReaderInfos;
    }

    /**
     * Each record holds the MAC at 0-5, hardware version at 6-15, software version at 16-25,
     * factory time in seconds at 26-29 and serial at 30-33. The second record is offset by 34, so
     * its serial sits at 64-67. Null or any other length adds nothing.
     */
    public void setReaderInfoFromBytes(byte[] bytes) {
        if (bytes == null || bytes.length != 68) {
            return;
        }
        for (int i = 0; i < 2; ++i) {
            ReaderInfo temp = new ReaderInfo();
            int offset = i * 34;
            try {
                temp.setMac(String.format("%02X:%02X:%02X:%02X:%02X:%02X", bytes[0 + offset],
                        bytes[1 + offset], bytes[2 + offset], bytes[3 + offset], bytes[4 + offset],
                        bytes[5 + offset]));
                // All ten bytes are decoded as UTF-8, so any padding bytes in the field stay in
                // the string.
                temp.setHardwareVersion(new String(bytes, 6 + offset, 10, "UTF-8"));
                temp.setSoftwareVersion(new String(bytes, 16 + offset, 10, "UTF-8"));
                temp.setFactoryTime(new Date(DataFormatUtils.FourBytesToLong(bytes, offset + 26 ) * 1000L));
                temp.setSerialId(DataFormatUtils.byte2Int(bytes, 30 + offset, 4));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Entries are appended without clearing the list first, so a second call leaves four
            // entries.
            mReaderInfos.add(temp);
        }
    }

    public void setReaderInfos(List<ReaderInfo> readerInfos) {
        mReaderInfos = readerInfos;
    }

    public static class ReaderInfo {
        private String mMac, mHardwareVersion, mSoftwareVersion;
        private int mSerialId;
        private Date mFactoryTime;

        public ReaderInfo() {
            mMac = "";
            mHardwareVersion = "";
            mSoftwareVersion = "";
            mSerialId = 0;
            mFactoryTime = new Date(0);
        }

        /**
         * 出廠時間
         */
        public Date getFactoryTime() {
            return mFactoryTime;
        }

        /**
         * 硬體版本
         */
        public String getHardwareVersion() {
            return mHardwareVersion;
        }

        /**
         * 讀卡機 MAC
         */
        public String getMac() {
            return mMac;
        }

        /**
         * 讀卡機編號
         */
        public int getSerialId() {
            return mSerialId;
        }

        /**
         * 軟體版本
         */
        public String getSoftwareVersion() {
            return mSoftwareVersion;
        }

        public void setFactoryTime(Date factoryTime) {
            mFactoryTime = factoryTime;
        }

        public void setHardwareVersion(String hardwareVersion) {
            mHardwareVersion = hardwareVersion;
        }

        public void setMac(String mac) {
            mMac = mac;
        }

        public void setSerialId(int serialId) {
            mSerialId = serialId;
        }

        public void setSoftwareVersion(String softwareVersion) {
            mSoftwareVersion = softwareVersion;
        }
    }
}
