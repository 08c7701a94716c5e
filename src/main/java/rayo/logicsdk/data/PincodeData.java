/*
 * Plain holder for a device's kind, expiry time, device id, MAC, a bitch value, factory time and a
 * LockCodeClass. Nothing here parses or checks values. The constructor sets zero-filled arrays,
 * epoch dates, DEVICE_ID_ENUM and a new LockCodeClass, so no getter returns null unless a setter
 * stores one.
 */
package rayo.logicsdk.data;

import java.util.Date;

import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.bean.PincodeEnum;

/**
 * 设备Id
 */

public class PincodeData {

    private PincodeEnum mPincodeEnum;
    private Date endTime;
    private byte[] deviceId;
    private byte[] mac;
    private int bitch;
    private Date factoryTime;
    private LockCodeClass mLockCodeClass;


    public PincodeData() {
        mPincodeEnum = PincodeEnum.DEVICE_ID_ENUM;
        endTime = new Date(0);
        // The default sizes are four bytes for the device id and six for the MAC. The setters do
        // not enforce these lengths.
        deviceId = new byte[4];
        bitch = 0;
        mac = new byte[6];
        factoryTime = new Date(0);
        mLockCodeClass = new LockCodeClass();

    }

    public int getBitch() {
        return bitch;
    }

    /**
     * 鎖芯編號
     */

    public byte[] getDeviceId() {
        return deviceId;
    }

    /**
     * 到期时间
     */

    public Date getEndTime() {
        return endTime;
    }

    /**
     * 出厂时间
     */


    public Date getFactoryTime() {
        return factoryTime;
    }

    /**
     * 解密Code参数
     */

    public LockCodeClass getLockCodeClass() {
        return mLockCodeClass;
    }

    /**
     * 蓝牙MAC
     */

    public byte[] getMac() {
        return mac;
    }

    /**
     * 设备种类
     */

    public PincodeEnum getPincodeEnum() {
        return mPincodeEnum;
    }

    public void setBitch(int bitch) {
        this.bitch = bitch;
    }

    /**
     * Stores the caller's array itself, and getDeviceId returns that same array, so later changes
     * to it show through both.
     */
    public void setDeviceId(byte[] deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFactoryTime(Date factoryTime) {
        this.factoryTime = factoryTime;
    }

    public void setLockCodeClass(LockCodeClass lockCodeClass) {
        mLockCodeClass = lockCodeClass;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    public void setPincodeEnum(PincodeEnum pincodeEnum) {
        mPincodeEnum = pincodeEnum;
    }

}
