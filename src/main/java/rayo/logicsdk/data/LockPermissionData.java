/*
 * Holds a lock's permission list and converts entries to and from the lock's byte formats. Entries
 * arrive as 15-byte records through addPermissionFromBytes, which parses each record, appends it
 * and then hands it to the subclass through findPermission. On the way out, readPermissionCount
 * gives the number of entries and readPermissionBytes encodes one entry as 18 bytes. Before
 * encoding, readPermissionBytes passes the total and the 1-based index to the subclass through
 * setPermission. PermissionData carries one entry's action, type, id, validity window, day flags
 * and special flags.
 */
package rayo.logicsdk.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rayo.logicsdk.bean.PermissionActionEnum;
import rayo.logicsdk.bean.PermissionTypeEnum;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;
import rayo.logicsdk.utils.TimeUtils;

public abstract class LockPermissionData {
    /**
     * The getter and setter share this list object by reference, and readPermissionBytes indexes
     * into it directly.
     */
    private List<PermissionData> mPermissionData = new ArrayList<>();

    /**
     * Accepts exactly 15 bytes: byte 0 is the type, bytes 1..6 the id, bytes 7..10 the begin time
     * and bytes 11..14 the end time. Null or any other length is dropped with no callback. The
     * action stays at its NULL_ENUM default and every day and special flag stays true, because the
     * record carries none of them.
     */
    public void addPermissionFromBytes(byte[] data) {
        if (data == null || data.length != 15) {
            return;
        }
        PermissionData permission = new PermissionData();
        permission.setPermissionTypeEnum(PermissionTypeEnum.fromByte(data[0]));
        // Hex characters 2..13 are bytes 1..6, so the id is always a 12-character hex string.
        permission.setPermissionId(HexUtil.encodeHexStr(data).substring(2, 14));
        // times are stored in seconds
        permission.setBeginTime(new Date(DataFormatUtils.FourBytesToLong(data, 7) * 1000L));
        permission.setEndTime(new Date(DataFormatUtils.FourBytesToLong(data, 11) * 1000L));
        // The entry is appended before findPermission runs, so the callback already finds it in
        // the list.
        mPermissionData.add(permission);
        findPermission(permission);
    }

    /**
     * Called once for each accepted 15-byte record, after it is stored.
     */
    public abstract void findPermission(PermissionData permissionData);

    public List<PermissionData> getPermissionData() {
        return mPermissionData;
    }

    /**
     * Calls setPermission with the list size and a 1-based index before encoding, so position 0 of
     * three entries reports (3, 1). A position outside the list throws IndexOutOfBoundsException
     * from List.get before setPermission is reached.
     */
    public byte[] readPermissionBytes(int position) {
        setPermission(mPermissionData.size(), position + 1, mPermissionData.get(position));
        return mPermissionData.get(position).toBytes();
    }

    public int readPermissionCount() {
        return mPermissionData.size();
    }

    /**
     * Called by readPermissionBytes just before each entry is encoded; total is the list size and
     * index counts from 1.
     */
    public abstract void setPermission(int total, int index, PermissionData permissionData);

    public void setPermissionData(List<PermissionData> permissionData) {
        mPermissionData = permissionData;
    }

    public static class PermissionData {
        private Date beginTime;
        private Date endTime;
        private boolean fr;
        private boolean holiday;
        private boolean mo;
        private PermissionActionEnum mPermissionActionEnum;
        private String mPermissionId;
        private PermissionTypeEnum mPermissionTypeEnum;
        private boolean sa;
        private boolean sp1;
        private boolean sp2;
        private boolean su;
        private boolean th;
        private boolean tu;
        private boolean we;

        /**
         * Defaults to the NULL action, the user-id type, an empty id, all flags true, and a
         * validity window that begins and ends at the moment of construction.
         */
        public PermissionData() {
            this.mPermissionActionEnum = PermissionActionEnum.NULL_ENUM;
            this.mPermissionId = "";
            this.mPermissionTypeEnum = PermissionTypeEnum.USER_ID_ENUM;
            this.beginTime = new Date();
            this.endTime = new Date();
            this.mo = true;
            this.tu = true;
            this.we = true;
            this.th = true;
            this.fr = true;
            this.sa = true;
            this.su = true;
            this.sp1 = true;
            this.sp2 = true;
            this.holiday = true;
        }

        public PermissionData(PermissionActionEnum actionEnum, String id, PermissionTypeEnum typeEnum, Date start, Date end, boolean mo_, boolean tu_, boolean we_, boolean th_, boolean fr_, boolean sa_, boolean su_, boolean sp1_, boolean sp2_, boolean holiday_) {
            this.mPermissionActionEnum = actionEnum;
            this.mPermissionId = id;
            this.mPermissionTypeEnum = typeEnum;
            this.beginTime = start;
            this.endTime = end;
            this.mo = mo_;
            this.tu = tu_;
            this.we = we_;
            this.th = th_;
            this.fr = fr_;
            this.sa = sa_;
            this.su = su_;
            this.sp1 = sp1_;
            this.sp2 = sp2_;
            this.holiday = holiday_;
        }

        public Date getBeginTime() {
            return this.beginTime;
        }

        public Date getEndTime() {
            return this.endTime;
        }

        public PermissionActionEnum getPermissionActionEnum() {
            return this.mPermissionActionEnum;
        }

        public String getPermissionId() {
            return this.mPermissionId;
        }

        public PermissionTypeEnum getPermissionTypeEnum() {
            return this.mPermissionTypeEnum;
        }

        public boolean isFr() {
            return this.fr;
        }

        public boolean isHoliday() {
            return this.holiday;
        }

        public boolean isMo() {
            return this.mo;
        }

        public boolean isSa() {
            return this.sa;
        }

        public boolean isSp1() {
            return this.sp1;
        }

        public boolean isSp2() {
            return this.sp2;
        }

        public boolean isSu() {
            return this.su;
        }

        public boolean isTh() {
            return this.th;
        }

        public boolean isTu() {
            return this.tu;
        }

        public boolean isWe() {
            return this.we;
        }

        /**
         * Six-byte id for the lock. PIN codes go through decodeDigitalHex with a width of 6, and
         * other types through plain hex decoding. The result is copied to the start of a zeroed
         * array, so a shorter id gets trailing zeros, and one longer than six bytes makes
         * arraycopy throw.
         */
        public byte[] readPermissionIdBytes() {
            byte[] temp;
            if (this.mPermissionTypeEnum == PermissionTypeEnum.PIN_CODE_ENUM) {
                temp = HexUtil.decodeDigitalHex(this.mPermissionId.toCharArray(), 6);
            } else {
                temp = HexUtil.decodeHex(this.mPermissionId.toCharArray());
            }
            byte[] data = new byte[6];
            System.arraycopy(temp, 0, data, 0, temp.length);
            return data;
        }

        public byte readPermissionTypeByte() {
            return this.mPermissionTypeEnum.toByte();
        }

        public void setBeginTime(Date beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Date endTime) {
            this.endTime = endTime;
        }

        public void setFr(boolean fr) {
            this.fr = fr;
        }

        public void setHoliday(boolean holiday) {
            this.holiday = holiday;
        }

        public void setMo(boolean mo) {
            this.mo = mo;
        }

        public void setPermissionActionEnum(PermissionActionEnum permissionActionEnum) {
            this.mPermissionActionEnum = permissionActionEnum;
        }

        public void setPermissionId(String permissionId) {
            this.mPermissionId = permissionId;
        }

        public void setPermissionTypeEnum(PermissionTypeEnum permissionTypeEnum) {
            this.mPermissionTypeEnum = permissionTypeEnum;
        }

        public void setSa(boolean sa) {
            this.sa = sa;
        }

        public void setSp1(boolean sp1) {
            this.sp1 = sp1;
        }

        public void setSp2(boolean sp2) {
            this.sp2 = sp2;
        }

        public void setSu(boolean su) {
            this.su = su;
        }

        public void setTh(boolean th) {
            this.th = th;
        }

        public void setTu(boolean tu) {
            this.tu = tu;
        }

        public void setWe(boolean we) {
            this.we = we;
        }

        /**
         * 18 bytes: action, type, the id in bytes 2..7, then begin and end as four-byte second
         * counts in bytes 8..11 and 12..15, then the day byte and the special byte.
         */
        public byte[] toBytes() {
            int day;
            int special;
            byte[] data = new byte[18];
            // Pre-filling with 0xFF leaves any id bytes after a short id as 0xFF, unlike the zero
            // padding in readPermissionIdBytes.
            Arrays.fill(data, (byte) -1);
            data[0] = this.mPermissionActionEnum.toByte();
            data[1] = this.mPermissionTypeEnum.toByte();
            // Decoded as plain hex whatever the type; the id must decode to at most six bytes to
            // fit before offset 8.
            byte[] id = HexUtil.decodeHex(this.mPermissionId.toCharArray());
            System.arraycopy(id, 0, data, 2, id.length);
            // Milliseconds are cut to whole seconds, the same unit addPermissionFromBytes reads
            // back.
            System.arraycopy(DataFormatUtils.longToByteArray(this.beginTime.getTime() / 1000, 4), 0, data, 8, 4);
            System.arraycopy(DataFormatUtils.longToByteArray(this.endTime.getTime() / 1000, 4), 0, data, 12, 4);
            // Bit 7 of the day byte is set only when sp1, sp2 and holiday are all true; bits 6..0
            // are Sa down to Su. All true gives 255, while Monday to Friday alone with any flag
            // false gives 2+4+8+16+32 = 62.
            boolean sp02 = this.sp1 && this.sp2 && this.holiday;
            if (sp02) {
                day = 128;
            } else {
                day = 0;
            }
            if (this.sa) {
                day += 64;
            }
            if (this.fr) {
                day += 32;
            }
            if (this.th) {
                day += 16;
            }
            if (this.we) {
                day += 8;
            }
            if (this.tu) {
                day += 4;
            }
            if (this.mo) {
                day += 2;
            }
            if (this.su) {
                day += 1;
            }
            // The special byte always has bit 7 set. Holiday adds 4, sp2 adds 2 and sp1 adds 1, so
            // all three true give 135 and none gives 128.
            if (this.holiday) {
                special = 132;
            } else {
                special = 128;
            }
            if (this.sp2) {
                special += 2;
            }
            if (this.sp1) {
                special += 1;
            }
            data[16] = (byte) day;
            data[17] = (byte) special;
            return data;
        }

        @Override
        public String toString() {
            // Both dates are formatted with TimeUtils.dateToNotYMDHM. The flags follow in the
            // order holiday, sp1, sp2, then Su through Sa.
            return String.format("PermissionActionEnum:%s\n", this.mPermissionActionEnum) + String.format("PermissionTypeEnum:%s\n", this.mPermissionTypeEnum) + String.format("Id:%s; From:%s; To:%s ", this.mPermissionId, TimeUtils.dateToNotYMDHM(this.beginTime), TimeUtils.dateToNotYMDHM(this.endTime)) + String.format("Holiday:%b;Sp1:%b;Sp2:%b;Su:%b;Mo:%b;Tu:%b;We:%b;Th:%b;Fr:%b;Sa:%b;", Boolean.valueOf(this.holiday), Boolean.valueOf(this.sp1), Boolean.valueOf(this.sp2), Boolean.valueOf(this.su), Boolean.valueOf(this.mo), Boolean.valueOf(this.tu), Boolean.valueOf(this.we), Boolean.valueOf(this.th), Boolean.valueOf(this.fr), Boolean.valueOf(this.sa));
        }
    }
}
