/*
 * Holds a time window and encodes it as eight bytes: begin time in seconds at bytes 0-3 and end
 * time in seconds at bytes 4-7.
 */
package rayo.logicsdk.data;

import java.util.Date;

import rayo.logicsdk.utils.DataFormatUtils;

/**
 * 描述：蓝牙开锁数据
 */

public class LockBleOpenData {
    private Date beginTime;
    private Date endTime;

    public LockBleOpenData() {
        // Both ends default to the epoch, which encodes as zero seconds.
        beginTime = new Date(0);
        endTime = new Date(0);
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public byte[] getBleOpenBytes() {
        byte[] byteBuffer = new byte[8];
        byte[] longByte;

        // Dividing by 1000 drops milliseconds, so 1500 ms is sent as 1 second.
        longByte = DataFormatUtils.longToByteArray(beginTime .getTime() / 1000, 4);
        System.arraycopy(longByte, 0, byteBuffer, 0, 4);
        longByte = DataFormatUtils.longToByteArray(endTime .getTime() / 1000, 4);
        System.arraycopy(longByte, 0, byteBuffer, 4, 4);
        return byteBuffer;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setBeginTime(final Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }
}
