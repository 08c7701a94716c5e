/*
 * Encodes and decodes a lock's office-mode settings: one mode byte, a count byte, then a list of
 * office timezones. Each timezone is a mode byte, a weekday mask, a packed from/to minute pair
 * and, in its six-byte form, a byte of holiday and special flags. LockOfficeData owns the list and
 * frames it, OfficeTimezone does the bit packing for one entry, and OfficeTime turns minutes since
 * midnight into hour and minute. The whole record travels through fromBytes and toBytes, or in two
 * parts: the mode-byte methods carry mode and count and the time-byte methods carry the entries,
 * with five bytes per entry on output.
 */
package rayo.logicsdk.data;

import java.util.ArrayList;
import java.util.List;

import rayo.logicsdk.bean.OfficeModeEnum;
import rayo.logicsdk.bean.OfficeTimeModeEnum;
import rayo.logicsdk.utils.DataFormatUtils;

public class LockOfficeData {
    private OfficeModeEnum mOfficeModeEnum = OfficeModeEnum.NORMAL_MODE_ENUM;
    /**
     * Entries in wire order. The getter and setter hand over this same list object, so changes
     * made by a caller show up here and the reverse.
     */
    private List<OfficeTimezone> mOfficeTimezoneList = new ArrayList<>();

    public LockOfficeData() {
    }

    /**
     * Expects 2 + 5n bytes: byte 0 is the mode, byte 1 the entry count, then five bytes per entry.
     * Null or any other length is ignored and the current state is kept; otherwise the list is
     * replaced, not appended to.
     */
    public void fromBytes(byte[] data) {
        if (data == null || data.length % 5 != 2) {
            return;
        }
        mOfficeTimezoneList = new ArrayList<>();
        mOfficeModeEnum = OfficeModeEnum.fromByte(data[0]);
        // The count is byte 1 read unsigned (0..255), and entry i is copied from offset 2 + 5*i,
        // so entry 0 is bytes 2..6 and entry 1 is bytes 7..11. Five-byte entries leave each new
        // timezone's holiday, sp1 and sp2 flags at their default of true.
        int count = 0xff & data[1];
        for (int i = 0; i < count; i++) {
            byte[] temp = new byte[5];
            System.arraycopy(data, i * 5 + 2, temp, 0, 5);
            OfficeTimezone v = new OfficeTimezone();
            v.fromBytes(temp);
            mOfficeTimezoneList.add(v);
        }
    }

    /**
     * Two-byte header matching the first two bytes of toBytes. The count is masked to one byte, so
     * 256 entries would be written as 0.
     */
    public byte[] getOfficeModeBytes() {
        byte[] data = new byte[2];
        data[0] = mOfficeModeEnum.toByte();
        data[1] = (byte) (0xff & mOfficeTimezoneList.size());
        return data;
    }

    public OfficeModeEnum getOfficeModeEnum() {
        return mOfficeModeEnum;
    }

    /**
     * Concatenates only the first five bytes of each entry's six-byte encoding, so the flag byte
     * is not sent; three entries give 15 bytes.
     */
    public byte[] getOfficeTimeBytes() {
        byte[] data = new byte[5 * mOfficeTimezoneList.size()];
        for (int i = 0; i < mOfficeTimezoneList.size(); i++) {
            byte[] subData = mOfficeTimezoneList.get(i).toBytes();
            System.arraycopy(subData, 0, data, i * 5, 5);
        }
        return data;
    }

    public List<OfficeTimezone> getOfficeTimezoneList() {
        return mOfficeTimezoneList;
    }

    /**
     * Applies the same 2 + 5n length check as fromBytes but takes only the mode from byte 0; the
     * count byte and any entry bytes are ignored.
     */
    public void setOfficeModeBytes(byte[] data) {
        if (data == null || data.length % 5 != 2) {
            return;
        }
        mOfficeModeEnum = OfficeModeEnum.fromByte(data[0]);
    }

    public void setOfficeModeEnum(OfficeModeEnum officeModeEnum) {
        mOfficeModeEnum = officeModeEnum;
    }

    /**
     * Appends to the existing list instead of replacing it, so entries already held stay in front
     * of the new ones.
     */
    public void setOfficeTimeBytes(byte[] data) {
        if (data == null || data.length % 5 != 0) {
            // A length that is not a multiple of five but is a multiple of six is read as six-byte
            // entries that also carry the flag byte. A length divisible by both, such as 30, takes
            // the five-byte path below and yields six entries, not five.
            if (data != null && data.length % 6 == 0) {
                for (int i = 0; i < data.length / 6; i++) {
                    byte[] temp = new byte[6];
                    System.arraycopy(data, i * 6, temp, 0, 6);
                    OfficeTimezone v = new OfficeTimezone();
                    v.fromBytes(temp);
                    mOfficeTimezoneList.add(v);
                }
                return;
            }
            return;
        }
        for (int i = 0; i < data.length / 5; i++) {
            byte[] temp = new byte[5];
            System.arraycopy(data, i * 5, temp, 0, 5);
            OfficeTimezone timezone = new OfficeTimezone();
            timezone.fromBytes(temp);
            mOfficeTimezoneList.add(timezone);
        }
    }

    public void setOfficeTimezoneList(List<OfficeTimezone> officeTimezoneList) {
        mOfficeTimezoneList = officeTimezoneList;
    }

    /**
     * Full record of 2 + 5n bytes in the layout fromBytes reads. Like getOfficeTimeBytes it keeps
     * five bytes per entry, so two entries make a 12-byte array.
     */
    public byte[] toBytes() {
        byte[] data = new byte[(mOfficeTimezoneList.size() * 5) + 2];
        data[0] = mOfficeModeEnum.toByte();
        data[1] = (byte) (mOfficeTimezoneList.size() & 0xff);
        for (int i = 0; i < mOfficeTimezoneList.size(); i++) {
            System.arraycopy(mOfficeTimezoneList.get(i).toBytes(), 0, data, (i * 5) + 2, 5);
        }
        return data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("OfficeModeEnum:%s\n", this.mOfficeModeEnum));
        builder.append(String.format("OfficeModeCount:%d\n", Integer.valueOf(this.mOfficeTimezoneList.size())));
        for (int i = 0; i < this.mOfficeTimezoneList.size(); i++) {
            builder.append(String.format("%d: %s\n", Integer.valueOf(i + 1), this.mOfficeTimezoneList.get(i).toString()));
        }
        return builder.toString();
    }

    /**
     * Time of day held as a separate hour and minute; no range is enforced on either.
     */
    public static class OfficeTime {
        private int mHour = 0;
        private int mMinute = 0;

        public OfficeTime() {
        }

        public OfficeTime(int hour, int minute) {
            mHour = hour;
            mMinute = minute;
        }

        public int getHour() {
            return mHour;
        }

        public int getMinute() {
            return mMinute;
        }

        /**
         * Minutes since midnight, the unit OfficeTimezone packs into 12 bits.
         */
        public int getTime() {
            return toMinute();
        }

        public void setHour(int hour) {
            mHour = hour;
        }

        public void setMinute(int minute) {
            mMinute = minute;
        }

        /**
         * Splits minutes since midnight with integer division: 510 gives hour 8, minute 30.
         */
        public void setTime(int time) {
            setHour(time / 60);
            setMinute(time % 60);
        }

        public int toMinute() {
            return (this.mHour * 60) + this.mMinute;
        }
    }

    /**
     * One office period: a time mode, the weekdays it applies to, a from/to time and three extra
     * flags. Every flag starts true and both times start at 0:00.
     */
    public static class OfficeTimezone {
        private boolean mFr = true;
        private OfficeTime mFrom = new OfficeTime();
        private boolean mMo = true;
        private OfficeTimeModeEnum mOfficeTimeModeEnum = OfficeTimeModeEnum.TIMEZONE_MODE_ENUM;
        private boolean mSa = true;
        private boolean mSu = true;
        private OfficeTime mTo = new OfficeTime();
        private boolean mTu = true;
        private boolean mWe = true;
        private boolean sp1 = true;
        private boolean sp2 = true;
        private boolean mTh = true;
        private boolean holiday = true;


        /**
         * Needs at least five bytes. Byte 0 is the time mode. Byte 1 is the weekday mask, read as
         * an 8-digit binary string whose characters 1 to 7 become Sa down to Su, matching the bit
         * order toBytes writes; character 0 is not used. Null input changes nothing.
         */
        public void fromBytes(byte[] data) {
            if (data != null) {
                if (data.length >= 5) {
                    this.mOfficeTimeModeEnum = OfficeTimeModeEnum.fromByte(data[0]);
                    String buff = DataFormatUtils.toBinary(data[1] & 255, 8);
                    this.mSa = !buff.substring(1, 2).equals("0");
                    this.mFr = !buff.substring(2, 3).equals("0");
                    this.mTh = !buff.substring(3, 4).equals("0");
                    this.mWe = !buff.substring(4, 5).equals("0");
                    this.mTu = !buff.substring(5, 6).equals("0");
                    this.mMo = !buff.substring(6, 7).equals("0");
                    this.mSu = !buff.substring(7, 8).equals("0");
                    // Bytes 2..4 are joined with byte 4 first, so byte 4 is the most significant
                    // part of the 24-character string. From is read from its top 12 bits as
                    // minutes since midnight.
                    String buff2 = DataFormatUtils.toBinary(data[4] & 255, 8) + DataFormatUtils.toBinary(data[3] & 255, 8) + DataFormatUtils.toBinary(data[2] & 255, 8);
                    this.mFrom.setTime(Integer.parseInt(buff2.substring(0, 12), 2));
                    this.mTo.setTime(Integer.parseInt(buff2.substring(13, 24), 2));
                }
            }
            // Only a six-byte input carries byte 5 with the holiday, sp1 and sp2 flags. With five
            // bytes those flags keep their current values.
            if (data != null && data.length == 6) {
                String buff3 = DataFormatUtils.toBinary(data[5] & 0xff, 8);
                this.holiday = !buff3.substring(4, 5).equals("0");
                this.sp1 = !buff3.substring(5, 6).equals("0");
                this.sp2 = !buff3.substring(6, 7).equals("0");
            }
        }

        public OfficeTime getFrom() {
            return this.mFrom;
        }

        public OfficeTimeModeEnum getOfficeTimeModeEnum() {
            return this.mOfficeTimeModeEnum;
        }

        public OfficeTime getTo() {
            return this.mTo;
        }

        public boolean isFr() {
            return this.mFr;
        }

        public boolean isHoliday() {
            return holiday;
        }

        public boolean isMo() {
            return this.mMo;
        }

        public boolean isSa() {
            return this.mSa;
        }

        public boolean isSp1() {
            return sp1;
        }

        public boolean isSp2() {
            return sp2;
        }

        public boolean isSu() {
            return this.mSu;
        }

        public boolean isTh() {
            return mTh;
        }

        public boolean isTu() {
            return this.mTu;
        }

        public boolean isWe() {
            return this.mWe;
        }

        public void setFr(boolean fr) {
            this.mFr = fr;
        }

        public void setFrom(OfficeTime from) {
            this.mFrom = from;
        }

        public void setHoliday(boolean holiday) {
            this.holiday = holiday;
        }

        public void setMo(boolean mo) {
            this.mMo = mo;
        }

        public void setOfficeTimeModeEnum(OfficeTimeModeEnum officeTimeModeEnum) {
            this.mOfficeTimeModeEnum = officeTimeModeEnum;
        }

        public void setSa(boolean sa) {
            this.mSa = sa;
        }

        public void setSp1(boolean sp1) {
            this.sp1 = sp1;
        }

        public void setSp2(boolean sp2) {
            this.sp2 = sp2;
        }

        public void setSu(boolean su) {
            this.mSu = su;
        }

        public void setTh(boolean th) {
            this.mTh = th;
        }

        public void setTo(OfficeTime to) {
            this.mTo = to;
        }

        public void setTu(boolean tu) {
            this.mTu = tu;
        }

        public void setWe(boolean we) {
            this.mWe = we;
        }

        /**
         * Always six bytes: mode, weekday mask, three bytes of packed times, then the flag byte.
         */
        public byte[] toBytes() {
            byte[] data = new byte[6];
            data[0] = mOfficeTimeModeEnum.toByte();
            // day bits from Sa (bit 6) down to Su (bit 0)
            int temp = mSa ? 1 : 0;
            // Each step shifts the mask left and adds the next day, so with every day set the mask
            // is 0x7F and bit 7 stays 0.
            temp = (byte) ((temp << 1) | (mFr ? 1 : 0));
            temp = (byte) ((temp << 1) | (mTh ? 1 : 0));
            temp = (byte) ((temp << 1) | (mWe ? 1 : 0));
            temp = (byte) ((temp << 1) | (mTu ? 1 : 0));
            temp = (byte) ((temp << 1) | (mMo ? 1 : 0));
            data[1] = (byte) ((temp << 1) | (mSu ? 1 : 0));
            // From fills the high 12 bits and To the low 12 bits of a 24-bit value written into
            // bytes 2..4. For 8:00 to 17:30 that is 480 * 4096 + 1050 = 1967130. Twelve bits hold
            // up to 4095, which covers the 1439 minutes of a day.
            String tmp = DataFormatUtils.toBinary(this.mFrom.getTime(), 12) + DataFormatUtils.toBinary(this.mTo.getTime(), 12);
            System.arraycopy(DataFormatUtils.intToByteArray(Integer.parseInt(tmp, 2), 3), 0, data, 2, 3);
            // holiday (bit 2), sp2 (bit 1), sp1 (bit 0)
            int temp2 = holiday ? 1 : 0;
            temp2 = (byte) ((temp2 << 1) | (sp2 ? 1 : 0));
            // All three flags set gives 7; bits 3..7 stay 0.
            data[5] = (byte) ((temp2 << 1) | (sp1 ? 1 : 0));
            return data;
        }

        @Override
        public String toString() {
            // Reads the OfficeTime fields directly, so times print without zero padding, for
            // example 8:5 for five past eight.
            return String.format("OfficeTimeModeEnum:%s;", this.mOfficeTimeModeEnum) + String.format("From:%d:%d;", Integer.valueOf(this.mFrom.mHour), Integer.valueOf(this.mFrom.mMinute)) + String.format("To:%d:%d;", Integer.valueOf(this.mTo.mHour), Integer.valueOf(this.mTo.mMinute)) + String.format("Su:%s;", Boolean.valueOf(this.mSu)) + String.format("Mo:%s;", Boolean.valueOf(this.mMo)) + String.format("Tu:%s;", Boolean.valueOf(this.mTu)) + String.format("We:%s;", Boolean.valueOf(this.mWe)) + String.format("Th:%s;", Boolean.valueOf(this.mTh)) + String.format("Fr:%s;", Boolean.valueOf(this.mFr)) + String.format("Sa:%s;", Boolean.valueOf(this.mSa)) + String.format("sp1:%s;", Boolean.valueOf(this.sp1)) + String.format("sp2:%s;", Boolean.valueOf(this.sp2)) + String.format("holiday:%s;", Boolean.valueOf(this.holiday));
        }
    }
}
