/*
 * Holds a temporary card's ID and its issue, start and end times, and converts them to and from an
 * 18-byte record. By default the ID is twelve '0' characters and each time is the moment of
 * construction.
 */
package rayo.logicsdk.data;

import java.util.Date;

import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;

/**
 * 创建临时卡的信息
 */

public class TempCardData {

	private String cardId;
	private Date issueTime, startTime, endTime;
	
	public TempCardData() {
		cardId = "000000000000";
		issueTime = new Date();
		startTime = new Date();
		endTime = new Date();
	}
	
	public void fromBytes(byte[] bytes) {
		if (bytes != null && bytes.length == 18) {
			// The whole array is hex-encoded, but only the first 12 characters (the first six
			// bytes) form the card ID.
			cardId = HexUtil.encodeHexStr(bytes).substring(0, 12);
			issueTime = new Date(DataFormatUtils.FourBytesToLong(bytes, 6) * 1000L );
			startTime = new Date(DataFormatUtils.FourBytesToLong(bytes, 10) * 1000L );
			endTime = new Date(DataFormatUtils.FourBytesToLong(bytes, 14) * 1000L );
		}
	}
	
	public String getCardId() {
		return cardId;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public Date getIssueTime() {
		return issueTime;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	public void setIssueTime(Date issueTime) {
		this.issueTime = issueTime;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * 卡号(6字节)后接发卡、开始、结束时间(各4字节, 秒)
	 */	
	public byte[] toByte() {
		byte[] bytes = new byte[18];
		
		// All decoded bytes are copied from index 0. An ID longer than 12 hex digits spills into
		// the time slots and is then overwritten by the times written below. A shorter ID leaves
		// the rest of the ID slot zero.
		byte[] temp = HexUtil.decodeHex(cardId.toCharArray());
		System.arraycopy(temp, 0, bytes, 0, temp.length);
		// Dividing by 1000 drops milliseconds, so a round trip through toByte and fromBytes keeps
		// only whole seconds.
		temp = DataFormatUtils.longToByteArray(issueTime.getTime() / 1000, 4);
		System.arraycopy(temp, 0, bytes, 6, 4);
		temp = DataFormatUtils.longToByteArray(startTime.getTime() / 1000, 4);
		System.arraycopy(temp, 0, bytes, 10, 4);
		temp = DataFormatUtils.longToByteArray(endTime.getTime() / 1000, 4);
		System.arraycopy(temp, 0, bytes, 14, 4);
		
		return bytes;
	}
	
}
