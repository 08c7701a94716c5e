/*
 * Holds a list of per-year day grids and turns each into a 95-byte record: two year bytes, then 93
 * bytes packing a 2-bit value for each day of a 12 by 31 grid. Subclasses implement setCalendar,
 * which getCalendarBytes calls on an entry just before encoding it, so the hook can adjust the
 * entry that gets encoded.
 */
package rayo.logicsdk.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;

public abstract class LockCalendarData {

    /**
     * Starts empty; setCalendarData(List) stores the caller's list itself, so later changes to
     * that list show up here.
     */
    private List<CalendarData> mCalendarData = new ArrayList<CalendarData>();

    public byte[] getCalendarBytes(int index)
    {
        // An index outside the list throws IndexOutOfBoundsException. The hook gets the list size
        // and a 1-based position, so index 0 of a 3-entry list is reported as position 1 of 3.
        setCalendar(mCalendarData.size(),index + 1,mCalendarData.get(index));
        return mCalendarData.get(index).toBytes();
    }

    public int getCalendarCount()
    {
        return mCalendarData.size();
    }

    public List<CalendarData> getCalendarlistData()
    {
        return mCalendarData;
    }

    public static class CalendarData
    {
        private byte[][] mData;
        private int mYear;

        /**
         * A new entry takes the current year from the system clock and starts with every day value
         * at zero.
         */
        public CalendarData()
        {
            Calendar now = Calendar.getInstance();
            now.get(Calendar.YEAR);
            mYear = now.get(Calendar.YEAR);
            mData = new byte[12][31];
        }

        public byte[][] getCalendarData()
        {
            return mData;
        }

        public int getYear()
        {
            return mYear;
        }

        /**
         * Parses calendar bytes: the first two bytes hold the year as BCD,
         * followed by 2 bits per day for 12 months of 31 days.
         */
        public void setCalendarData(byte[] data)
        {
            // The two year bytes are written as hex digits and then read as a decimal number, so
            // 0x12 0x34 becomes "1234" and then 1234.
            mYear = Integer.parseInt(HexUtil.encodeHexStr(Arrays.copyOf(data,2)));
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<data.length - 2;i++)
            {
                // Each byte after the year becomes exactly eight binary digits; OR-ing in 0x100
                // keeps the leading zeros, and substring(1) then drops that extra bit. A full grid
                // needs 744 digits, so data must hold at least 95 bytes.
                sb.append(Integer.toBinaryString((data[i + 2] & 0xFF) | 0x100).substring(1));
            }
            for(int i=0;i<12;i++)
            {
                for(int j=0;j<31;j++)
                {
                    // Each day is two consecutive digits, giving a value from 0 to 3; day j of
                    // month i starts at digit i*62 + j*2.
                    mData[i][j] = Byte.parseByte(sb.substring(i * 31 * 2 + j * 2,i * 31 * 2 + j * 2 + 2), 2);
                }
            }
        }

        public void setYear(int year)
        {
            mYear = year;
        }

        public byte[] toBytes()
        {
            byte[] bytes = new byte[93 + 2];
            StringBuilder sb = new StringBuilder();
            // The year's decimal digits are read as hex, the reverse of setCalendarData; a
            // four-digit year gives the two bytes copied next.
            byte[] year = HexUtil.decodeHex(String.valueOf(mYear).toCharArray());
            System.arraycopy(year,0, bytes,0,2);
            for (int i=0; i<mData.length && i<12; i++)
            {
                for (int j=0; j<mData[i].length && j<31; j++)
                {
                    sb.append(DataFormatUtils.toBinary(mData[i][j],2));
                }
            }
            // pack the 2-bit day values into bytes after the year
            for(int i=0; i<sb.length()/8; i++)
            {
                // A full grid of two-digit pieces gives 744 characters, which fill the 93 bytes
                // after the year.
                bytes[i + 2] = (byte) Integer.parseUnsignedInt(sb.substring(i * 8, i * 8 + 8), 2);
            }
            return bytes;
        }
    }

    /**
     * Called before a calendar entry is converted to bytes
     * @param count Number of calendar entries
     * @param index 1-based position of the entry
     * @param data The calendar entry
     */
    public abstract void setCalendar(int count, int index, CalendarData data);

    public void setCalendarData(List<CalendarData> data)
    {
        this.mCalendarData = data;
    }
}
