package rayo.logicsdk.bean;

import java.util.Date;

import rayo.logicsdk.utils.DataFormatUtils;

/**
 * The type Lock time class.
 */
public class LockTimeClass {
    private Date mLockTime;
    private int mTimezone;
    private DSTClass mDSTClass;
    private int mTimezoneMin;

    /**
     * Instantiates a new Lock time class.
     */
    public LockTimeClass() {
        // Defaults encode as time 0 and an unset DST period (FF FF FF FF).
        this.mDSTClass = new DSTClass();
        this.mLockTime = new Date(0);
        this.mTimezone = 0;
        this.mTimezoneMin=0;
    }

    /**
     * Instantiates a new Lock time class.
     *
     * @param lockTime    the lock time
     * @param timezone    the timezone
     * @param DSTClass    the dst class
     * @param timezoneMin the timezone min
     */
    public LockTimeClass(Date lockTime, int timezone, rayo.logicsdk.bean.DSTClass DSTClass, int timezoneMin) {
        // Stores references as given. toBytes needs a non-null lockTime and DSTClass.
        mLockTime = lockTime;
        mTimezone = timezone;
        mDSTClass = DSTClass;
        mTimezoneMin = timezoneMin;
    }

    /**
     * Gets dst class.
     *
     * @return the dst class
     */
    public rayo.logicsdk.bean.DSTClass getDSTClass() {
        return mDSTClass;
    }

    /**
     * Gets lock time.
     *
     * @return the lock time
     */
    public Date getLockTime() {
        return mLockTime;
    }

    /**
     * Gets timezone.
     *
     * @return the timezone
     */
    public int getTimezone() {
        return mTimezone;
    }

    /**
     * Gets timezone min.
     *
     * @return the timezone min
     */
    public int getTimezoneMin() {
        return mTimezoneMin;
    }

    /**
     * Sets dst class.
     *
     * @param DSTClass the dst class
     */
    public void setDSTClass(DSTClass DSTClass) {
        mDSTClass = DSTClass;
    }

    /**
     * Sets lock time.
     *
     * @param lockTime the lock time
     */
    public void setLockTime(Date lockTime) {
        mLockTime = lockTime;
    }

    /**
     * Sets timezone.
     *
     * @param timezone the timezone
     */
    public void setTimezone(int timezone) {
        mTimezone = timezone;
    }

    /**
     * Sets timezone min.
     *
     * @param timezoneMin the timezone min
     */
    public void setTimezoneMin(int timezoneMin) {
        mTimezoneMin = timezoneMin;
    }

    /**
     * To bytes byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] toBytes() {
        // Ten-byte layout: bytes 0-3 hold the lock time in whole seconds, byte 4 the timezone,
        // bytes 5-8 the DST period and byte 9 the timezone minutes. Milliseconds are dropped, so
        // 1500 ms gives 1.
        byte[] init = new byte[10];
        System.arraycopy(DataFormatUtils.longToByteArray(mLockTime.getTime() / 1000, 4), 0, init, 0, 4);
        // Only the low 8 bits are kept, so -5 is written as 0xFB.
        init[4] = (byte) mTimezone;
        System.arraycopy(mDSTClass.toBytes(), 0, init, 5, 4);
        init[9] = (byte) mTimezoneMin;
        return init;
    }
}
