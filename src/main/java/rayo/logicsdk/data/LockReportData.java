/*
 * Decodes one lock event report into a time, an event type, four two-bit status readings and a
 * card id, and formats them as text for logs. setReportFromBytes is the only decoder. Every field
 * starts at an empty or unknown value, the epoch in the case of the time, and keeps it until a
 * report of valid length is decoded or a setter is called.
 */
package rayo.logicsdk.data;

import java.util.Date;

import rayo.logicsdk.bean.LockEventEnum;
import rayo.logicsdk.bean.LockStatusEnum;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;
import rayo.logicsdk.utils.TimeUtils;

public class LockReportData {
    private String mCardId = "";
    private Date reportTime = new Date(0);

    private LockEventEnum mLockEventEnum = LockEventEnum.UN_KNOW_ENUM;

    private LockStatusEnum cylinderStatus = LockStatusEnum.NO_STATUS_ENUM;

    private LockStatusEnum tongueStatus = LockStatusEnum.NO_STATUS_ENUM;

    private LockStatusEnum handelStatus = LockStatusEnum.NO_STATUS_ENUM;

    private LockStatusEnum magnetismStatus = LockStatusEnum.NO_STATUS_ENUM;

    public LockReportData() {
    }

    public String getCardId() {
        return this.mCardId;
    }

    public LockStatusEnum getCylinderStatus() {
        return this.cylinderStatus;
    }

    public LockStatusEnum getHandelStatus() {
        return this.handelStatus;
    }

    public LockEventEnum getLockEventEnum() {
        return this.mLockEventEnum;
    }

    public LockStatusEnum getMagnetismStatus() {
        return this.magnetismStatus;
    }

    public Date getReportTime() {
        return this.reportTime;
    }

    public LockStatusEnum getTongueStatus() {
        return this.tongueStatus;
    }

    public void setCardId(String cardId) {
        this.mCardId = cardId;
    }

    public void setCylinderStatus(LockStatusEnum cylinderStatus) {
        this.cylinderStatus = cylinderStatus;
    }

    public void setHandelStatus(LockStatusEnum handelStatus) {
        this.handelStatus = handelStatus;
    }

    public void setLockEventEnum(LockEventEnum lockEventEnum) {
        this.mLockEventEnum = lockEventEnum;
    }

    public void setMagnetismStatus(LockStatusEnum magnetismStatus) {
        this.magnetismStatus = magnetismStatus;
    }

    /**
     * Accepts only 10- or 12-byte reports; null or any other length leaves every field as it was.
     * Bytes 0..3 hold the time in seconds, byte 4 the event and byte 5 the status pairs.
     */
    public void setReportFromBytes(byte[] data) {
        if (data == null) {
            return;
        }
        if (data.length == 10 || data.length == 12) {
            setReportTime(new Date(DataFormatUtils.FourBytesToLong(data, 0) * 1000L));
            setLockEventEnum(LockEventEnum.fromByte(data[4]));
            // The status byte becomes an 8-digit binary string cut into four two-character pairs,
            // cylinder first. The string 01100011 gives cylinder 1, tongue 2, handle 0 and
            // magnetism 3.
            String buff = DataFormatUtils.toBinary(data[5] & 255, 8);
            this.cylinderStatus = LockStatusEnum.fromInt(Integer.parseInt(buff.substring(0, 2), 2));
            this.tongueStatus = LockStatusEnum.fromInt(Integer.parseInt(buff.substring(2, 4), 2));
            this.handelStatus = LockStatusEnum.fromInt(Integer.parseInt(buff.substring(4, 6), 2));
            this.magnetismStatus = LockStatusEnum.fromInt(Integer.parseInt(buff.substring(6, 8), 2));
            // The card buffer always has six bytes. A 12-byte report fills all six, while a
            // 10-byte report supplies four and leaves the last two as zero, so the hex string has
            // the same length either way.
            byte[] cardData = new byte[6];
            System.arraycopy(data, 6, cardData, 0, data.length - 6);
            setCardId(HexUtil.encodeHexStr(cardData));
        }
    }

    public void setReportTime(Date reportTime) {
        this.reportTime = reportTime;
    }

    public void setTongueStatus(LockStatusEnum tongueStatus) {
        this.tongueStatus = tongueStatus;
    }

    @Override
    public String toString() {
        // 24 is only the starting capacity; the builder grows as the lines are appended.
        StringBuilder builder = new StringBuilder(24);
        builder.append(String.format("reportTime:%s\n", TimeUtils.dateToNotYMDHM(this.reportTime)));
        builder.append(String.format("EventType:%s\n", this.mLockEventEnum));
        builder.append(String.format("CylinderStatus:%s\n", this.cylinderStatus));
        builder.append(String.format("TongueStatus:%s\n", this.tongueStatus));
        builder.append(String.format("HandelStatus:%s\n", this.handelStatus));
        builder.append(String.format("MagnetismStatus:%s\n", this.magnetismStatus));
        builder.append(String.format("CardId:%s\n", this.mCardId));
        return builder.toString();
    }
}
