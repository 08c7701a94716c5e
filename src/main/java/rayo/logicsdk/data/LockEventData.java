package rayo.logicsdk.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rayo.logicsdk.bean.LockEventEnum;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;

public abstract class LockEventData {

    public enum EventModeEnum{
        NO_ENUM((byte) 0x00),
        USER_ID_ENUM((byte) 0x01),
        CARD_ID_ENUM((byte) 0x02),
        PIN_CODE_ENUM((byte) 0x03),
        KEY_ENUM((byte) 0x04),
        UNKNOWN_ENUM((byte) 0xFF);

        private static final Map<Byte, EventModeEnum> map = new HashMap<>();

        static {
            for(EventModeEnum event: values()){
                map.put(event.toByte(), event);
            }
        }

        private byte nCode;

        EventModeEnum(byte nCode) {
            this.nCode = nCode;
        }

        /**
         * Returns null for a code not in the table, so callers must map that case themselves.
         */
        public static EventModeEnum fromByte(byte b){
             return map.get(b);
        }

        /**
         * The int is cast to byte, so 255 and -1 both give UNKNOWN_ENUM.
         */
        public static EventModeEnum fromInt(int b){
            return map.get((byte)b);
        }

        /**
         * The byte is sign-extended, so UNKNOWN_ENUM gives -1, not 255.
         */
        public int toInteger() {
            return Integer.valueOf(nCode);
        }

        public byte toByte() {
            return this.nCode;
        }

        @Override
        public String toString() {
            return String.valueOf(nCode);
        }
    }

    public static class EventData
    {
        private EventModeEnum mEventModeEnum = EventModeEnum.USER_ID_ENUM;
        private int cardType = 0x00;
        private String id = "";
        private LockEventEnum mLockEventEnum = LockEventEnum.UN_KNOW_ENUM;
        /**
         * Epoch zero stands for no time received.
         */
        private Date eventTime = new Date(0);

        public int getCardType()
        {
            return cardType;
        }

        public EventModeEnum getEventModeEnum()
        {
            return mEventModeEnum;
        }

        public Date getEventTime()
        {
            return eventTime;
        }

        public String getId()
        {
            return id;
        }

        public LockEventEnum getLockEventEnum()
        {
            return mLockEventEnum;
        }

        public void setCardType(int type)
        {
            this.cardType = type;
        }

        public void setEventModeEnum(EventModeEnum e)
        {
            mEventModeEnum = e;
        }

        public void setEventTime(Date date)
        {
            this.eventTime = date;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setLockEventEnum(LockEventEnum e)
        {
            this.mLockEventEnum = e;
        }
    }

    private int mEventCount = 0;
    private Date mLastEventTime = new Date(0);
    private List<EventData> mEventData = new ArrayList<EventData>();
    private int mPos = 0;

    public int getEventCount()
    {
        return mEventCount;
    }

    public List<EventData> getEventData()
    {
        return mEventData;
    }

    public Date getLastEventTime()
    {
        return mLastEventTime;
    }

    /**
     * Return lock event detailed records
     * @param count Total event records
     * @param index Event records to return
     * @param data Detailed event record data
     */
    public abstract void getLockEvent(int count, int index, EventData data);

    /**
     * Return lock event number to read from
     * @param count Total event records
     * @param lastEventTime Time of the last event
     * @return Returns the position of the event to start reading from
     */
    public abstract int getLockEventFromPos(int count, Date lastEventTime);

    public int getLockEventPos()
    {
        // The subclass chooses the start position, and later records are numbered from it.
        mPos = getLockEventFromPos(mEventCount,mLastEventTime);

        return mPos;
    }

    public int getPos()
    {
        return mPos;
    }

    public void setEventCount(int count)
    {
        this.mEventCount = count;
    }

    public void setEventData(List<EventData> data)
    {
        this.mEventData = data;
    }

    public void setLastEventTime(Date time)
    {
        this.mLastEventTime = time;
    }

    /**
     * Parses the lock event summary
     * @param data A 6-byte array: the first two bytes are the total number of lock events, the last four bytes the timestamp in seconds of the last event
     */
    public void setLockEventCountFromBytes(byte[] data)
    {
        // Any other length is ignored, and the previous count and time are kept.
        if(data != null && data.length == 6)
        {
            mEventCount = DataFormatUtils.byte2Int(data,0, 2);
            // The stored value is in seconds, while Date takes milliseconds.
            mLastEventTime = new Date(DataFormatUtils.FourBytesToLong(data,2) * 1000);
        }
    }

    /**
     * Parses a single event record and passes it to getLockEvent
     * @param data  A 12-byte array: first byte mode (low nibble) and card type (high nibble), bytes 2-7 id, 8th byte event type, bytes 9-12 timestamp in seconds
     */
    public void setLockEventFromBytes(byte[] data)
    {
        // Records of any other length are dropped without touching the list or the position.
        if (data != null && data.length == 12)
        {
            EventData eventData = new EventData();

            byte tmp = (byte) (data[0] & 0x0F);

            // Codes not in the table become UNKNOWN_ENUM rather than null.
            eventData.setEventModeEnum(EventModeEnum.fromByte(tmp) == null ?
                    EventModeEnum.UNKNOWN_ENUM : EventModeEnum.fromByte(tmp));

            // Masking before the shift keeps the sign bit out, so the card type is always 0 to 15.
            eventData.setCardType((data[0] & 0xF0) >> 4);

            byte[] idBytes = new byte[6];

            System.arraycopy(data, 1,idBytes,0,6);

            // The six id bytes become a 12-character hex string.
            eventData.setId(HexUtil.encodeHexStr(idBytes));

            eventData.setLockEventEnum(LockEventEnum.fromByte(data[7]));

            eventData.setEventTime(new Date(DataFormatUtils.FourBytesToLong(data,8) * 1000));

            mEventData.add(eventData);

            // The record is stored before the callback, which receives the current position. The
            // position then advances by one for each record.
            getLockEvent(mEventCount,mPos++,eventData);
        }
    }

    public void setPos(int pos)
    {
        this.mPos = pos;
    }
}
