/*
 * Holds a list of blacklist entries and serialises them one at a time for a lock. Before an entry
 * is encoded, getBlacklistBytes calls the subclass's setBlacklist hook with the list size and the
 * entry's one-based position, so a subclass can follow progress. Each BlacklistData entry packs
 * its action, id type, id and end time into a 12-byte record.
 */
package rayo.logicsdk.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rayo.logicsdk.bean.PermissionActionEnum;
import rayo.logicsdk.bean.PermissionTypeEnum;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;

public abstract class LockBlacklistData {

    private List<BlacklistData> mBlacklistData = new ArrayList<>();

    public LockBlacklistData() {
    }

    /**
     * The index is zero-based but the hook receives index + 1, so the last of 3 entries reports
     * current 3 of total 3. An index outside the list throws from List.get.
     */
    public byte[] getBlacklistBytes(int index) {
        setBlacklist(mBlacklistData.size(), index + 1, mBlacklistData.get(index));

        return mBlacklistData.get(index).toBytes();
    }

    public int getBlacklistCount() {
        return mBlacklistData.size();
    }

    /**
     * Returns the live list, so entries the caller adds or removes are the ones later encoded.
     */
    public List<BlacklistData> getBlacklistData() {
        return mBlacklistData;
    }

    public abstract void setBlacklist(int total, int current, BlacklistData blacklistData);

    public void setBlacklistData(List<BlacklistData> blacklistData) {
        mBlacklistData = blacklistData;
    }

    /**
     * 描述：黑名单信息
     */

    public static class BlacklistData {
        private PermissionActionEnum mPermissionActionEnum = PermissionActionEnum.ADD_ENUM;        //操作
        private PermissionTypeEnum mPermissionTypeEnum = PermissionTypeEnum.USER_ID_ENUM;        //类型
        private String blacklistId = "";       //黑名单ID
        /**
         * Defaults to the moment the entry is created.
         */
        private Date endTime = new Date();

        public String getBlacklistId() {
            return blacklistId;
        }

        /**
         * Copies the decoded id into a six-byte array, so a shorter id is followed by zero bytes.
         */
        public byte[] getBlacklistIdBytes() {
            byte[] Buffer = HexUtil.decodeHex(blacklistId.toCharArray());
            byte[] byteBuffer = new byte[6];

            System.arraycopy(Buffer, 0, byteBuffer, 0, Buffer.length);

            return byteBuffer;
        }

        public byte getBlacklistTypeByte() {
            return mPermissionTypeEnum.toByte();
        }

        public Date getEndTime() {
            return endTime;
        }

        public PermissionActionEnum getPermissionActionEnum() {
            return mPermissionActionEnum;
        }

        public PermissionTypeEnum getPermissionTypeEnum() {
            return mPermissionTypeEnum;
        }

        public void setBlacklistId(final String blacklistId) {
            this.blacklistId = blacklistId;
        }

        public void setEndTime(final Date endTime) {
            this.endTime = endTime;
        }

        public void setPermissionActionEnum(final PermissionActionEnum permissionActionEnum) {
            mPermissionActionEnum = permissionActionEnum;
        }

        public void setPermissionTypeEnum(final PermissionTypeEnum permissionTypeEnum) {
            mPermissionTypeEnum = permissionTypeEnum;
        }

        /**
         * Byte 0 holds the action and byte 1 the id type. Bytes 2-7 take the decoded id, and bytes
         * 8-11 the end time in seconds. Id bytes not covered stay zero.
         */
        public byte[] toBytes() {
            byte[] byteBuffer = new byte[12];
            byte[] longByte;

            byteBuffer[0] = mPermissionActionEnum.toByte();
            byteBuffer[1] = mPermissionTypeEnum.toByte();

            System.arraycopy(HexUtil.decodeHex(blacklistId.toCharArray()), 0, byteBuffer, 2, HexUtil.decodeHex(blacklistId.toCharArray()).length);

            longByte = DataFormatUtils.longToByteArray(endTime.getTime() / 1000, 4);
            System.arraycopy(longByte, 0, byteBuffer, 8, 4);

            return byteBuffer;
        }
    }
}
