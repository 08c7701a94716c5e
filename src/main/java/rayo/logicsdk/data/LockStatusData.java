/*
 * Holds the states of four lock parts: bolt, cylinder, handle and door. Each starts as
 * NO_STATUS_ENUM until fromBytes fills them from a four-byte status record.
 */
package rayo.logicsdk.data;

import rayo.logicsdk.bean.LockStatusEnum;

/**
 * 锁状态信息
 */

public class LockStatusData {
	
	private LockStatusEnum mBoltStatus, mCylinderStatus, mHandleStatus, mDoorStatus;
	
	public LockStatusData() {
		mBoltStatus = LockStatusEnum.NO_STATUS_ENUM;
		mCylinderStatus = LockStatusEnum.NO_STATUS_ENUM;
		mHandleStatus = LockStatusEnum.NO_STATUS_ENUM;
		mDoorStatus = LockStatusEnum.NO_STATUS_ENUM;
	}
	
	/**
	 * Reads only an array of exactly four bytes, in the order cylinder, bolt, handle, door, which
	 * is not the order of the fields. Each byte is mapped through LockStatusEnum.fromByte. Null or
	 * any other length leaves the current states unchanged.
	 */
	public void fromBytes(byte[] bytes) {
		if (bytes != null && bytes.length == 4) {
			mCylinderStatus = LockStatusEnum.fromByte(bytes[0]);
			mBoltStatus = LockStatusEnum.fromByte(bytes[1]);
			mHandleStatus = LockStatusEnum.fromByte(bytes[2]);
			mDoorStatus = LockStatusEnum.fromByte(bytes[3]);
		}
	}
	
	public LockStatusEnum getBoltStatus() {
		return mBoltStatus;
	}
	
	public LockStatusEnum getCylinderStatus() {
		return mCylinderStatus;
	}

	public LockStatusEnum getDoorStatus() {
		return mDoorStatus;
	}
	
	public LockStatusEnum getHandleStatus() {
		return mHandleStatus;
	}

	public void setBoltStatus(LockStatusEnum boltStatus) {
		mBoltStatus = boltStatus;
	}

	public void setCylinderStatus(LockStatusEnum cylinderStatus) {
		mCylinderStatus = cylinderStatus;
	}

	public void setDoorStatus(LockStatusEnum doorStatus) {
		mDoorStatus = doorStatus;
	}

	public void setHandleStatus(LockStatusEnum handleStatus) {
		mHandleStatus = handleStatus;
	}
	
}
