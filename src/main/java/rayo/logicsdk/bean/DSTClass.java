package rayo.logicsdk.bean;

import java.util.Calendar;
import java.util.Date;

import rayo.logicsdk.utils.HexUtil;

/**
 * The type DST class.
 */
public class DSTClass {
    /**
     * A zero time, as set here or by an "ffff" field, means unset and is encoded as FF FF by
     * toBytes.
     */
    private Date beginTime;
    private Date endTime;

    /**
     * Instantiates a new Dst class.
     */
    public DSTClass() {
        this.beginTime = new Date(0);
        this.endTime = new Date(0);
    }

    /**
     * Instantiates a new Dst class.
     *
     * @param beginTime the begin time
     * @param endTime   the end time
     */
    public DSTClass(Date beginTime, Date endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * Instantiates a new Dst class.
     *
     * @param value the value
     */
    public DSTClass(byte[] value) {
        // Reads four bytes. The first two, as four hex digits, give the begin and the next two
        // give the end. Shorter input throws.
        this.beginTime = fromStr(HexUtil.encodeHexStr(value).substring(0, 4));
        this.endTime = fromStr(HexUtil.encodeHexStr(value).substring(4, 8));
        // A begin later than the end means the period crosses the year boundary. The end moves a
        // year forward if the begin has already passed, otherwise the begin moves a year back.
        if (beginTime.getTime() > endTime.getTime()) {
            Calendar date = Calendar.getInstance();
            Calendar begin = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.setTime(endTime);
            begin.setTime(beginTime);
            if (beginTime.getTime() < date.getTime().getTime()) {
                end.add(Calendar.YEAR, 1);
            } else {
                begin.add(Calendar.YEAR, -1);
            }
            this.beginTime = begin.getTime();
            this.endTime = end.getTime();
        }
    }

    /**
     * Digits are month (1-12), week of month, day of week (0 = Sunday) and hour. For example,
     * "3250" gives March, week 2, Friday, hour 0. Year comes from the current time.
     */
    private Date fromStr(String str) {
        if (str.equals("ffff"))
            return new Date(0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.MONTH, Integer.valueOf(str.substring(0, 1), 16) - 1);
        calendar.set(Calendar.WEEK_OF_MONTH, Integer.valueOf(str.substring(1, 2), 16));
        calendar.set(Calendar.DAY_OF_WEEK, Integer.valueOf(str.substring(2, 3), 16) + 1);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(str.substring(3, 4), 16));
        return calendar.getTime();
    }

    /**
     * Gets begin time.
     *
     * @return the begin time
     */
    public Date getBeginTime() {
        return beginTime;
    }

    /**
     * Gets end time.
     *
     * @return the end time
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Sets begin time.
     *
     * @param beginTime the begin time
     */
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Sets end time.
     *
     * @param endTime the end time
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * To bytes byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] toBytes() {
        byte[] byteTemp = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        if (beginTime.getTime() > 0) {
            Calendar currChar = Calendar.getInstance();
            currChar.setTime(beginTime);
            // Inverse of fromStr. Every field must fit one hex digit so that the four digits pack
            // into two bytes.
            byte[] initByteBegin = HexUtil.decodeHex(String.format("%x%x%x%x", currChar.get(Calendar.MONTH) + 1,
                    currChar.get(Calendar.WEEK_OF_MONTH),
                    currChar.get(Calendar.DAY_OF_WEEK) - 1,
                    currChar.get(Calendar.HOUR)).toCharArray());
            System.arraycopy(initByteBegin, 0, byteTemp, 0, 2);
        }
        if (endTime.getTime() > 0) {
            Calendar currChar = Calendar.getInstance();
            currChar.setTime(endTime);
            byte[] initByteBegin = HexUtil.decodeHex(String.format("%x%x%x%x", currChar.get(Calendar.MONTH) + 1,
                    currChar.get(Calendar.WEEK_OF_MONTH),
                    currChar.get(Calendar.DAY_OF_WEEK) - 1,
                    currChar.get(Calendar.HOUR)).toCharArray());
            System.arraycopy(initByteBegin, 0, byteTemp, 2, 2);
        }
        return byteTemp;
    }

}
