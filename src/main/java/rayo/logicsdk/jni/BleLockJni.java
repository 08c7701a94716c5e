/*
 * Java side of the native lock library: a lazily created singleton whose constructor loads
 * libbleLogicLock, plus one native method per lock operation. Every method except version takes
 * the BluetoothLeControl link first and returns an int status. Because the return slot holds only
 * that int, any data an operation yields can reach Java only through the objects passed in, such
 * as LockStatusData or LockEventData. The class holds no state beyond the singleton reference.
 */
package rayo.logicsdk.jni;

import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.bean.LockTimeClass;
import rayo.logicsdk.ble.BluetoothLeControl;
import rayo.logicsdk.data.LockBasicInfo;
import rayo.logicsdk.data.LockBlacklistData;
import rayo.logicsdk.data.LockBleOpenData;
import rayo.logicsdk.data.LockCalendarData;
import rayo.logicsdk.data.LockEventData;
import rayo.logicsdk.data.LockHotPointData;
import rayo.logicsdk.data.LockKeyboardData;
import rayo.logicsdk.data.LockOfficeData;
import rayo.logicsdk.data.LockPermissionData;
import rayo.logicsdk.data.LockReportData;
import rayo.logicsdk.data.LockResetData;
import rayo.logicsdk.data.LockStatusData;
import rayo.logicsdk.data.ReaderData;
import rayo.logicsdk.data.TempCardData;

public class BleLockJni {
    /**
     * volatile lets the double-checked locking in getmInstance publish a fully constructed
     * instance. Without it, another thread could see a non-null reference before the constructor
     * has finished.
     */
    private static volatile BleLockJni mInstance;

    public BleLockJni() {
        // The constructor is public, so new BleLockJni() bypasses the singleton; the runtime
        // ignores a repeated load of an already loaded library in the same class loader. If the
        // library is missing, UnsatisfiedLinkError escapes from here and mInstance stays null, so
        // the next getmInstance call tries again.
        System.loadLibrary("bleLogicLock");
    }

    public static BleLockJni getmInstance() {

        // The unlocked test skips synchronization once the instance exists. The second test inside
        // the lock stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (BleLockJni.class) {
                if (mInstance == null) {
                    mInstance = new BleLockJni();
                }
            }
        }
        return mInstance;
    }

    /**
     * SdkInfo calls this in a field initializer, so constructing SdkInfo is enough to load the
     * native library.
     */
    public native String version(); //sdk版本号

    public native int connect(BluetoothLeControl bleCtrl, LockBasicInfo basicInfo, byte[] bindKey); //连接或者注册

    public native int resetFactory(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass, long timestamp); //复位锁至出厂设置

    public native int registerLock(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass); //注册锁

    public native int getLockStatus(BluetoothLeControl bleCtrl, LockStatusData lockStatusData);

    public native int getLockEvent(BluetoothLeControl bleCtrl, LockEventData lockEventData);

    public native int lockBleOpen(BluetoothLeControl bleCtrl, LockBleOpenData lockBleOpenData);

    public native int getReaderInfo(BluetoothLeControl bleCtrl, ReaderData readerData);

    public native int readCardByCylinder(BluetoothLeControl bleCtrl, int nCode);

    public native int cleanLockEvent(BluetoothLeControl bleCtrl); //清空所有开门记录

    public native int setTempCardInfo(BluetoothLeControl bleCtrl, TempCardData tempCardData); //设置临时卡信息

    public native int cleanAllCalendar(BluetoothLeControl bleCtrl); //清所有时间段

    public native int setCalendar(BluetoothLeControl bleCtrl, LockCalendarData lockCalendarData); //设置时间段

    public native int setLockHotPoint(BluetoothLeControl bleCtrl, LockHotPointData lockHotPointData);

    public native int getLockHotPoint(BluetoothLeControl bleCtrl, LockHotPointData lockHotPointData);

    public native int checkHotPoint(BluetoothLeControl bleCtrl, LockHotPointData lockHotPointData);

    public native int getLockInfo(BluetoothLeControl bleCtrl, LockBasicInfo lockBasicInfo);

    public native int setLockInfo(BluetoothLeControl bleCtrl, LockBasicInfo lockBasicInfo);

    public native int pincode(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass, byte[] dynamicKey);

    public native int setReadInfo(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass, int nCode, long serialNumber);

    public native int setCylinderSySCode(BluetoothLeControl bleCtrl, byte[] seclurityCode, byte[] unlockCode);

    public native int getLockOfficeMode(BluetoothLeControl bleCtrl, LockOfficeData lockOfficeData);

    public native int setLockOfficeMode(BluetoothLeControl bleCtrl, LockOfficeData lockOfficeData);

    /**
     * The length is passed beside the array rather than taken from it.
     */
    public native int lockReport(BluetoothLeControl bleCtrl, byte[] date, int length, LockReportData lockReportData);

    public native int setLockSerialId(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass, long serialNumber);

    public native int setLockFactoryTime(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass, long serialNumber);

    public native int resetLock(BluetoothLeControl bleCtrl, LockResetData lockResetData);

    public native int setLockTime(BluetoothLeControl bleCtrl, LockTimeClass lockTimeClass);

    public native int setLockPermission(BluetoothLeControl bleCtrl, LockPermissionData lockPermissionData);

    public native int cleanLockPermission(BluetoothLeControl bleCtrl);

    /**
     * The search takes one entry plus the whole permission object; findLockBlacklist below has the
     * same shape for blacklists.
     */
    public native int findLockPermission(BluetoothLeControl bleCtrl, LockPermissionData.PermissionData permissionData,LockPermissionData lockPermissionData);

    public native int setBlacklist(BluetoothLeControl bleCtrl,LockBlacklistData lockBlacklistData);

    public native int cleanBlacklist(BluetoothLeControl bleCtrl);

    public native int findLockBlacklist(BluetoothLeControl bleCtrl, LockBlacklistData.BlacklistData blacklistData,LockBlacklistData lockBlacklistData);

    public native int getKeyboardInfo(BluetoothLeControl bleCtrl, LockKeyboardData lockKeyboardData);

    public native int setKeyboardInfo(BluetoothLeControl bleCtrl, LockKeyboardData lockKeyboardData);

}
