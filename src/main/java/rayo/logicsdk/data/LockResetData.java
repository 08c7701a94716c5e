/*
 * Holds six on/off choices for which kinds of stored lock data a reset should clear, and packs
 * them into a six-byte payload. A fresh instance has every choice set to EnableEnum.ENABLE_ENUM,
 * so it asks for everything to be cleared. Callers switch single items off with the setters before
 * calling toBytes.
 */
package rayo.logicsdk.data;

import rayo.logicsdk.bean.EnableEnum;

/**
 * 清除锁端数据
 */

public class LockResetData {
	
	private EnableEnum mEnableCleanLockInfo, mEnableCleanOfficeMode, mEnableCleanLockPermission;
	
	private EnableEnum mEnableCleanEvent, mEnableCleanBlacklist, mEnableCleanHotPoint;
	
	
	/**
	 * All six flags start enabled, so any item whose setter is never called is still cleared.
	 */
	public LockResetData() {
		mEnableCleanLockInfo = EnableEnum.ENABLE_ENUM;
		mEnableCleanOfficeMode = EnableEnum.ENABLE_ENUM;
		mEnableCleanLockPermission = EnableEnum.ENABLE_ENUM;
		mEnableCleanEvent = EnableEnum.ENABLE_ENUM;
		mEnableCleanBlacklist = EnableEnum.ENABLE_ENUM;
		mEnableCleanHotPoint = EnableEnum.ENABLE_ENUM;
	}


	/**
	 * 清除黑名单
	 */
	public EnableEnum getEnableCleanBlacklist() {
		return mEnableCleanBlacklist;
	}


	/**
	 * 清除历史事件
	 */
	public EnableEnum getEnableCleanEvent() {
		return mEnableCleanEvent;
	}


	/**
	 * 清除热点数据
	 */
	public EnableEnum getEnableCleanHotPoint() {
		return mEnableCleanHotPoint;
	}


	/**
	 * 清除锁的绑定信息
	 */
	public EnableEnum getEnableCleanLockInfo() {
		return mEnableCleanLockInfo;
	}


	/**
	 * 清除锁权限
	 */
	public EnableEnum getEnableCleanLockPermission() {
		return mEnableCleanLockPermission;
	}


	/**
	 * 清除办公模式
	 */
	public EnableEnum getEnableCleanOfficeMode() {
		return mEnableCleanOfficeMode;
	}


	public void setEnableCleanBlacklist(EnableEnum enableCleanBlacklist) {
		mEnableCleanBlacklist = enableCleanBlacklist;
	}


	public void setEnableCleanEvent(EnableEnum enableCleanEvent) {
		mEnableCleanEvent = enableCleanEvent;
	}


	public void setEnableCleanHotPoint(EnableEnum enableCleanHotPoint) {
		mEnableCleanHotPoint = enableCleanHotPoint;
	}


	public void setEnableCleanLockInfo(EnableEnum enableCleanLockInfo) {
		mEnableCleanLockInfo = enableCleanLockInfo;
	}


	public void setEnableCleanLockPermission(EnableEnum enableCleanLockPermission) {
		mEnableCleanLockPermission = enableCleanLockPermission;
	}


	public void setEnableCleanOfficeMode(EnableEnum enableCleanOfficeMode) {
		mEnableCleanOfficeMode = enableCleanOfficeMode;
	}
	
	/**
	 * The byte order is fixed as lock info, office mode, lock permission, event, blacklist, hot
	 * point, one byte each from EnableEnum.toByte. This order differs from the order of the
	 * getters and setters above. No flag may be null, since each one is dereferenced here.
	 */
	public byte[] toBytes() {
		byte[] b = new byte[6];
		b[0] = mEnableCleanLockInfo.toByte();
		b[1] = mEnableCleanOfficeMode.toByte();
		b[2] = mEnableCleanLockPermission.toByte();
		b[3] = mEnableCleanEvent.toByte();
		b[4] = mEnableCleanBlacklist.toByte();
		b[5] = mEnableCleanHotPoint.toByte();
		
		return b;
	}
	
}
