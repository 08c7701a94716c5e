/*
 * Lists the commands an app issues to a lock. Every method returns void, so outcomes can reach the
 * app only through the BleLockSdkCallback, and init is the only method that takes one. Most
 * callback methods share a name with a command here. A few differ in spelling, such as
 * pinCodeOpenLock and pincodeOpenLock, or disconnect and disConnect.
 */
package rayo.logicsdk.sdk;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.Date;

import rayo.logicsdk.bean.EnableEnum;
import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.bean.LockTimeClass;
import rayo.logicsdk.data.LockBasicInfo;
import rayo.logicsdk.data.LockBlacklistData;
import rayo.logicsdk.data.LockBleOpenData;
import rayo.logicsdk.data.LockCalendarData;
import rayo.logicsdk.data.LockEventData;
import rayo.logicsdk.data.LockHotPointData;
import rayo.logicsdk.data.LockOfficeData;
import rayo.logicsdk.data.LockPermissionData;
import rayo.logicsdk.data.LockResetData;
import rayo.logicsdk.data.TempCardData;

public interface BleLockSdkInterface {

    void init(BluetoothManager bluetoothManager,BleLockSdkCallback bleLockSdkCallback);

    /**
     * Short overload with only the manager, context and MAC. The fuller overload adds a lock code,
     * unlock key and code, cylinder time and an isNormalConnect flag.
     */
    void connect(BluetoothManager bluetoothManager, Context context, String mac);

    //连接设备或者注册
    void connect(LockCodeClass lockCodeClass,BluetoothManager bluetoothManager, Context context, String mac, byte[] unlockedKey,byte[] unlockedCode,Date cylinderTime,boolean isNormalConnect);

    //重置锁
    void resetLock(LockResetData LockResetData);

    //复位锁至出厂设置
    void resetLockFactory(LockCodeClass LockCodeClass);

    //设置锁出厂时间
    void setLockFactoryTime(LockCodeClass LockCodeClass);

    //注册锁
    void registerLock(LockCodeClass LockCodeClass);

    //获取锁状态
    void getLockStatus();

    //获取锁开门记录
    void readLockEvent(LockEventData lockEventData,boolean isReadNext);

    //获取门禁卡信息
    void getReaderInfo();

    //蓝牙开锁
    void bleOpenLock(LockBleOpenData lockBleOpenData);

    //读取锁卡等信息
    void readCardByCylinder(int index);

    //清空所有开门记录
    void cleanLockEvent();

    //设置临时卡信息
    void setTempCard(TempCardData LockTempCard);

    //删除临时卡信息
    void deleteTempCard(String FCQ);
    //查询临时卡信息
    void findTempCard();
    //设置时间段
    void setCalendar(LockCalendarData LockCalendarData,boolean isDelete);
    //查询热点
    void checkLockHotPoint(LockHotPointData hotPointData);
    //设置热点
    void setLockHotPoint(LockHotPointData hotPointData);
    //获取热点信息
    void getLockHotPoint();

    void getLockInfo();

    void setLockInfo(LockBasicInfo LockBasicInfo);

    void pinCodeOpenLock(LockCodeClass LockCodeClass, byte[] pincode);

    /**
     * Uses the same argument types, after the link, as BleLockJni.setReadInfo: lock code, int id
     * and long serial.
     */
    void setReaderSerialId(LockCodeClass LockCodeClass, int cylinderId,long serialNumber);

    void getLockOfficeMode();

    void setLockOfficeMode(LockOfficeData LockOfficeData);

    /**
     * Matches the arguments of BleLockJni.setLockSerialId after the BluetoothLeControl.
     */
    void setLockSerialId(LockCodeClass LockCodeClass, long serialNumber);

    void destroy();

    /**
     * disconnect and destroy are separate members; the callback has disConnect but nothing named
     * destroy.
     */
    void disconnect();

    void readReport(byte[] jsonBytes);

    void updateLockPermission(LockPermissionData lockPermissionData, boolean isRepeal);

    void cleanLockPermission();

    /**
     * Takes one entry plus the whole permission object, the same shape as
     * BleLockJni.findLockPermission.
     */
    void findLockPermission(LockPermissionData.PermissionData permissionData, LockPermissionData lockPermissionData);

    void setBlacklist(LockBlacklistData lockBlacklistData, boolean isRepeal);

    void cleanBlacklist();

    void findLockBlacklist(LockBlacklistData.BlacklistData blacklistData, LockBlacklistData lockBlacklistData);

    void getKeyboardInfo();

    /**
     * Takes loose fields (two MAC strings and two EnableEnum values), whereas the native
     * setKeyboardInfo takes a LockKeyboardData object.
     */
    void setKeyboardInfo(String bindMac, String mac, EnableEnum lock, EnableEnum power ,LockCodeClass LockCodeClass);

    void setLockTime(LockTimeClass lockTimeClass);
}
