/*
 * Drives a Bluetooth LE lock through a native library and reports most outcomes asynchronously.
 * Most operations start a one-shot worker thread that calls BleLockJni with the current
 * BluetoothLeControl and wraps the native return code and any data object in a ResultBean. The
 * worker posts that bean to this object, which as an Android Handler passes it in handleMessage to
 * the matching BleLockSdkCallback method on the Handler's looper thread. init must run first
 * because it stores the callback. A connect overload then builds a new controller, waits for two
 * readiness flags raised by Bluetooth events, and may authenticate, register and set the lock
 * clock; createPincode instead works offline and returns a text report.
 */
package rayo.logicsdk.sdk;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rayo.logicsdk.bean.EnableEnum;
import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.bean.LockTimeClass;
import rayo.logicsdk.ble.BleControlCallback;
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
import rayo.logicsdk.data.LockScanData;
import rayo.logicsdk.data.LockStatusData;
import rayo.logicsdk.data.PincodeData;
import rayo.logicsdk.data.ReaderData;
import rayo.logicsdk.data.TempCardData;
import rayo.logicsdk.jni.BleLockJni;
import rayo.logicsdk.utils.AesUtils;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;
import rayo.logicsdk.utils.HmacUtils;
import rayo.logicsdk.utils.Log;
import rayo.logicsdk.utils.RC4Utils;

public class BleLockSdk extends Handler implements BleLockSdkInterface {

    private static final String TAG = "BleLockSdk";

    /**
     * instructions
     **/
    private static final int SUCCESS = 1;
    /**
     * Message codes for the Handler. Each worker posts its ResultBean under one of these, and
     * handleMessage maps the code to one callback method. SUCCESS above is only compared with
     * native return codes and is never used as a message code, so it can share the value 1 with
     * INIT_SDK.
     */
    private static final int INIT_SDK = 1;
    private static final int CONNECT_SDK = 2;
    private static final int DISCONNECT_SDK = 3;
    private static final int REGISTER_LOCK_SDK = 4;
    private static final int GET_LOCK_INFO_SDK = 5;
    private static final int SET_LOCK_INFO_SDK = 6;
    private static final int GET_LOCK_OFFICE_MODE_SDK = 7;
    private static final int SET_LOCK_OFFICE_MODE_SDK = 8;
    private static final int GET_LOCK_HOT_POINT_SDK = 9;
    private static final int SET_LOCK_HOT_POINT_SDK = 10;
    private static final int CHECK_LOCK_HOT_POINT_SDK = 11;
    private static final int GET_LOCK_STATUS_SDK = 12;
    private static final int READ_LOCK_EVENT_SDK = 13;
    private static final int CLEAN_LOCK_EVENT_SDK = 14;
    private static final int UPDATE_LOCK_PERMISSION_SDK = 15;
    private static final int FIND_LOCK_PERMISSION_SDK = 16;
    private static final int CLEAN_LOCK_PERMISSION_SDK = 17;
    private static final int BLE_OPEN_LOCK_SDK = 18;
    private static final int PIN_CODE_OPEN_LOCK_SDK = 19;
    private static final int SET_BLACKLIST_SDK = 20;
    private static final int FIND_BLACKLIST_SDK = 21;
    private static final int CLEAN_BLACKLIST_SDK = 22;
    private static final int RESET_LOCK_SDK = 23;
    private static final int SET_LOCK_FACTORY_SDK = 24;
    private static final int RESET_LOCK_FACTORY_SDK = 25;
    private static final int SET_LOCK_SERIAL_ID_SDK = 26;
    private static final int SET_LOCK_TIME_SDK = 27;
    private static final int READ_CARD_CYLINDER = 28;
    private static final int ON_REPORT = 29;
    private static final int GET_READER_INFO = 30;
    private static final int SET_READER_SERIALID = 31;
    private static final int GET_KEYBOARD_INFO = 32;
    private static final int SET_KEYBOARD_INFO = 33;
    private static final int DISPLAY_DATA = 34;
    private static final int SET_CALENDAR_SDK = 35;
    private static final int CLEAN_CALENDAR_SDK = 36;
    private static final int AUTHENTICATION_SDK = 37;
    private static final int SET_TEMP_CARD = 38;
    private static final int FINE_TEMP_CARD = 39;
    private static final int DELETE_TEMP_CARD = 40;

    /**
     * Each operation replaces this field with a new executor from newExecutorService, so at any
     * moment it refers only to the executor of the latest call. destroy shuts down that one alone;
     * workers started earlier keep their own executors.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Created by init and again by every connect overload. Each native call receives whatever
     * controller this field holds when its worker runs, so a later connect changes the controller
     * that pending work uses.
     */
    private BluetoothLeControl mBluetoothLeControl;
    /**
     * Set only in init. handleMessage calls it without a null check, so init has to run before any
     * result can be delivered.
     */
    private BleLockSdkCallback mBleLockSdkCallback;

    /**
     * Both flags are written on the Bluetooth callback thread and read by the polling loop on a
     * worker thread; volatile makes each write visible to that loop. A connect treats the link as
     * ready only when both are true.
     */
    private volatile boolean isDescriptorWrite;
    private volatile boolean isDisplayGattServices;
    /**
     * Address of the device most recently passed to connect. The Bluetooth callbacks compare it
     * with the reporting device and ignore events from any other device.
     */
    private String mMac;

    /**
     * Polling deadline in milliseconds, so 10 000 ms. It is measured after the fixed one-second
     * sleep in each connect, so a link that never becomes ready fails after about eleven seconds.
     */
    private long TIME_OUT = 1000 * 10L;

    /**
     * Adapter that turns controller events into state changes or Handler messages. onConnected and
     * displayData are left empty, so the connect flows depend only on the descriptor-write and
     * service-discovery flags.
     */
    private BleControlCallback mBleControlCallback = new BleControlCallback() {
        @Override
        public void onConnected(String mac) {

        }

        @Override
        public void onDisconnect(String mac) {
            // Unlike the other events, this one is not filtered by address. Any disconnect from
            // the controller posts DISCONNECT_SDK with an empty ResultBean to the callback.
            obtainMessage(DISCONNECT_SDK, new ResultBean<>()).sendToTarget();

        }

        @Override
        public void onDescriptorWrite(String mac, boolean write) {
            // connect assigns mMac before it builds the controller, so events from that controller
            // are checked against the device being connected.
            if (mMac.equals(mac)) {
                Log.d(TAG, "onDescriptorWrite" + mac);
            } else {
                return;
            }

            // Only a true write sets the flag. A false write leaves it unchanged, so the connect
            // loop keeps waiting until the deadline instead of failing early.
            if (write) {
                isDescriptorWrite = true;
            }
        }

        @Override
        public void onReport(String mac, byte[] data) {
            if (!mMac.equals(mac)) {
                return;
            }
            // reports are exactly 20 bytes long
            if (data == null || data.length != 20) {
                return;
            }
            // readReport parses the frame on a separate worker, so this Bluetooth callback thread
            // returns at once. The parsed result arrives later as ON_REPORT.
            readReport(data);
        }

        @Override
        public void displayData(byte[] keyByte, byte[] enCode) {

        }

        @Override
        public void onDisplayGattServices(String mac, boolean write) {
            if (mMac.equals(mac)) {
                Log.d(TAG, "onDisplayGattServices" + mac);
            } else {
                return;
            }
            // Second of the two readiness conditions; the connect loops need this and the
            // descriptor-write flag together.
            if (write) {
                isDisplayGattServices = true;
            }
        }
    };

    /**
     * Wraps one outcome for the Handler. The third argument varies by case: the filled data object
     * on success, the native return code boxed as an Integer on failure, or the exception message
     * String when the worker catches an exception. Callers must therefore check ret before casting
     * obj.
     */
    public final <T> ResultBean setResultBean(boolean isFlag, String message, T t) {
        ResultBean resultBean = new ResultBean<>();
        resultBean.setRet(isFlag);
        resultBean.setMsg(message);
        resultBean.setObj(t);
        return resultBean;
    }

    /**
     * Stores the callback, replaces any existing controller, and initialises a new one on the
     * given BluetoothManager. The result is still posted through the Handler rather than returned,
     * so the callback's init runs on the looper thread even when init is called there. The SdkInfo
     * is created in both branches, so ret is the only sign of failure.
     */
    @Override
    public void init(BluetoothManager bluetoothManager, BleLockSdkCallback bleLockSdkCallback) {
        mBleLockSdkCallback = bleLockSdkCallback;
        // Closing first means a second init does not leave the previous controller's link open
        // with its callback still attached.
        closeControl();
        mBluetoothLeControl = new BluetoothLeControl();
        SdkInfo sdkInfo;
        boolean isInit = mBluetoothLeControl.init(bluetoothManager, mBleControlCallback);
        if (isInit) {
            sdkInfo = new SdkInfo();
        } else {
            sdkInfo = new SdkInfo();
        }
        obtainMessage(INIT_SDK, setResultBean(isInit, "", sdkInfo)).sendToTarget();
    }

    /** Closes the link of the controller in use, if any, before another replaces it. */
    private void closeControl() {
        // The field is null before the first init or connect, and then there is nothing to close.
        if (mBluetoothLeControl != null) {
            mBluetoothLeControl.disconnect();
            mBluetoothLeControl.destroy();
        }
    }

    private ExecutorService newExecutorService() {
        // One worker per call, as before; its thread ends once the task is done, so none pile up
        // and no other call's executor is shut down under it.
        return new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Asks the current controller which device it sees as connected. There is no null check, so
     * init or a connect must already have created the controller.
     */
    public String getmMac(BluetoothManager bluetoothManager) {
        return mBluetoothLeControl.ConnectedDevice(bluetoothManager);
    }

    /**
     * Direct query on the current controller, answered on the calling thread rather than through
     * the Handler.
     */
    public boolean isConnect(BluetoothManager manager, String mac) {
        return mBluetoothLeControl.isConnect(manager, mac);
    }

    /**
     * Plain link-up with no authentication. It rebuilds the controller, and a worker waits until
     * the link reports descriptor write and service discovery, then posts CONNECT_SDK with ret
     * true. A link that is not ready by the deadline gets ret false with "TIMEOUT" and is
     * disconnected.
     */
    @Override
    public void connect(BluetoothManager manager, Context context, String mac) {
        // Set before the new controller exists so that its first callbacks already pass the
        // address filter.
        this.mMac = mac;
        closeControl();
        mBluetoothLeControl = new BluetoothLeControl();
        mBluetoothLeControl.init(manager, mBleControlCallback);
        // A separate executor per call; its worker thread ends once this task completes.
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Clearing both flags before connecting stops events from an earlier link from
                    // satisfying the wait below.
                    isDescriptorWrite = false;
                    isDisplayGattServices = false;
                    if (mBluetoothLeControl.connect(manager, context, mac)) {
                        // Fixed one-second pause before polling begins. The flags can be set
                        // during the pause; they are only checked after it.
                        SystemClock.sleep(1000);
                        // Converts the monotonic nanosecond clock to milliseconds, so changes to
                        // the wall clock do not move the deadline.
                        long time = System.nanoTime() / (1000 * 1000L);
                        boolean isTimeout = false;
                        // Busy loop with no sleep between checks, so it keeps one core busy until
                        // the link is ready or the deadline passes.
                        for (; ; ) {
                            // Example: with start time 5 000 ms, the loop breaks at or after 15
                            // 000 ms, when 15 000 - 5 000 reaches TIME_OUT.
                            if (TIME_OUT <= System.nanoTime() / (1000 * 1000L) - time) {
                                break;
                            }
                            if (isDescriptorWrite && isDisplayGattServices) {
                                isTimeout = true;
                                break;
                            }
                        }
                        // isTimeout is set to true only when both flags arrived before the
                        // deadline, so true here means the link is ready.
                        if (isTimeout) {
                            obtainMessage(CONNECT_SDK, setResultBean(true, "", null)).sendToTarget();
                        } else {
                            obtainMessage(CONNECT_SDK, setResultBean(false, "TIMEOUT", null)).sendToTarget();
                            // The failure is posted before the disconnect, so a disconnect event
                            // from the controller can reach the callback after the connect result.
                            mBluetoothLeControl.disconnect();
                            return;
                        }
                    } else {
                        mBluetoothLeControl.disconnect();
                        obtainMessage(CONNECT_SDK, setResultBean(false, "connect the ble failed", null)).sendToTarget();
                    }

                } catch (Exception e) {
                    // Exceptions from the controller are reported under CONNECT_SDK with the
                    // exception message as the payload. This overload issues no disconnect on this
                    // path, unlike the two below.
                    BleLockSdk.this.obtainMessage(CONNECT_SDK, BleLockSdk.this.setResultBean(false, "connect the ble failed", e.getMessage())).sendToTarget();

                }
            }
        });
    }

    /**
     * Connects and then authenticates with the given codes. It posts CONNECT_SDK once the link is
     * ready, carrying the scan data built from registerCode, and then AUTHENTICATION_SDK with the
     * outcome of the native connect.
     */
    public void connect(LockCodeClass lockCodeClass, BluetoothManager manager, Context context, String mac, byte[] registerCode, byte[] userId) {
        this.mMac = mac;
        closeControl();
        mBluetoothLeControl = new BluetoothLeControl();
        mBluetoothLeControl.init(manager, mBleControlCallback);
        // Built on the calling thread before the worker starts; it is the payload of the
        // CONNECT_SDK success message.
        LockScanData lockScanData = new LockScanData(registerCode, lockCodeClass);
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    isDescriptorWrite = false;
                    isDisplayGattServices = false;
                    // Stays false both when the link never becomes ready and when the native
                    // connect does not return SUCCESS.
                    boolean connect = false;
                    if (mBluetoothLeControl.connect(manager, context, mac)) {
                        // Handed to the native connect and then returned as the authentication
                        // payload.
                        LockBasicInfo lockBasicInfo = new LockBasicInfo();
                        SystemClock.sleep(1000);
                        long time = System.nanoTime() / (1000 * 1000L);
                        for (; ; ) {
                            if (TIME_OUT <= System.nanoTime() / (1000 * 1000L) - time) {
                                break;
                            }
                            if (isDescriptorWrite && isDisplayGattServices) {
                                //返回连接结果、锁的信息（锁类型、收否注早、注册码、说明码等）
                                obtainMessage(CONNECT_SDK, setResultBean(true, "", lockScanData)).sendToTarget();
                                // Without codes, authentication is skipped and reported as
                                // successful with an empty LockBasicInfo.
                                if (lockCodeClass == null) {
                                    obtainMessage(AUTHENTICATION_SDK, setResultBean(true, "connect successfully", lockBasicInfo)).sendToTarget();
                                    return;
                                }
                                // The native calls reach the lock through the controller, so the
                                // controller gets the codes before the native connect runs.
                                mBluetoothLeControl.setmLockCodeClass(lockCodeClass);
                                // Set to -1 before the native call; the payload returned to the
                                // callback is this same object.
                                lockBasicInfo.setSerialId(-1);
                                // The native connect runs once, inside the loop. The break after
                                // it ends polling whatever the outcome.
                                connect = BleLockJni.getmInstance().connect(mBluetoothLeControl, lockBasicInfo, userId) == SUCCESS;
                                break;
                            }
                        }
                        // A native failure and a link that never became ready both report
                        // "TIMEOUT" under AUTHENTICATION_SDK. In the second case no CONNECT_SDK
                        // message is posted at all.
                        if (connect) {
                            obtainMessage(AUTHENTICATION_SDK, setResultBean(true, "connect successfully", lockBasicInfo)).sendToTarget();
                        } else {
                            obtainMessage(AUTHENTICATION_SDK, setResultBean(false, "TIMEOUT", null)).sendToTarget();
                            mBluetoothLeControl.disconnect();
                        }
                    } else {
                        mBluetoothLeControl.disconnect();
                        obtainMessage(CONNECT_SDK, setResultBean(false, "connect the ble failed", null)).sendToTarget();
                    }

                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(CONNECT_SDK, BleLockSdk.this.setResultBean(false, "connect the ble failed", e.getMessage())).sendToTarget();
                    // Here the exception path also closes the link, unlike the plain connect.
                    mBluetoothLeControl.disconnect();
                }
            }
        });
    }

    /**
     * Full connect flow: link-up, authentication with the given codes, an optional clock set, and
     * an optional first-time registration. If authentication with the given codes fails, it
     * retries with an empty code set and, when isRegister is true, writes the given codes to the
     * lock, switches the controller to them and sets the clock. Each step runs at most once.
     */
    @Override
    public void connect(LockCodeClass lockCodeClass, BluetoothManager manager, Context context, String mac, byte[] registerCode, byte[] userId, Date lockTime, boolean isRegister) {
        this.mMac = mac;
        closeControl();
        mBluetoothLeControl = new BluetoothLeControl();
        mBluetoothLeControl.init(manager, mBleControlCallback);
        LockScanData lockScanData = new LockScanData(registerCode, lockCodeClass);
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    isDescriptorWrite = false;
                    isDisplayGattServices = false;
                    boolean isFlag = false;
                    if (mBluetoothLeControl.connect(manager, context, mac)) {
                        LockBasicInfo lockBasicInfo = new LockBasicInfo();
                        SystemClock.sleep(1000);
                        long time = System.nanoTime() / (1000 * 1000L);
                        for (; ; ) {
                            if (TIME_OUT <= System.nanoTime() / (1000 * 1000L) - time) {
                                break;
                            }
                            if (isDescriptorWrite && isDisplayGattServices) {
                                //返回连接结果、锁的信息（锁类型、收否注早、注册码、说明码等）
                                obtainMessage(CONNECT_SDK, setResultBean(true, "", lockScanData)).sendToTarget();
                                if (lockCodeClass == null) {
                                    obtainMessage(AUTHENTICATION_SDK, setResultBean(true, "connect successfully", lockBasicInfo)).sendToTarget();
                                    return;
                                }
                                mBluetoothLeControl.setmLockCodeClass(lockCodeClass);
                                // Success here means the lock already accepts the given codes, so
                                // the registration branch is skipped.
                                isFlag = BleLockJni.getmInstance().connect(mBluetoothLeControl, lockBasicInfo, userId) == SUCCESS;
                                if (isFlag) {
                                    // A null lockTime leaves the lock clock unchanged.
                                    if (lockTime != null) {
                                        lockBasicInfo.getLockTimeClass().setLockTime(lockTime);
                                        int result = BleLockJni.getmInstance().setLockTime(mBluetoothLeControl, lockBasicInfo.getLockTimeClass());
                                        // A failed clock set ends the flow with ret false and
                                        // lockBasicInfo as payload. The link is not disconnected
                                        // on this path, so the caller still holds an open
                                        // connection.
                                        if (result != SUCCESS) {
                                            obtainMessage(AUTHENTICATION_SDK, setResultBean(false, "set lock time failed", lockBasicInfo)).sendToTarget();
                                            return;
                                        }
                                    }
                                } else {
                                    // retry with an empty code set and register the lock if requested
                                    mBluetoothLeControl.setmLockCodeClass(new LockCodeClass());
                                    // When isRegister is false, isFlag stays false from the first
                                    // attempt, and the outcome is reported as "TIMEOUT".
                                    if (isRegister) {
                                        // Second native connect, now under the empty code set
                                        // chosen just above.
                                        isFlag = BleLockJni.getmInstance().connect(mBluetoothLeControl, lockBasicInfo, userId) == SUCCESS;
                                        if (isFlag) {
                                            // Registration writes the caller's codes to the lock
                                            // over the session opened with the empty code set.
                                            isFlag = BleLockJni.getmInstance().registerLock(mBluetoothLeControl, lockCodeClass) == SUCCESS;
                                            if (isFlag) {
                                                // After registration the lock expects the new codes,
                                                // so the controller switches to them before the
                                                // clock is set and before any later operation.
                                                mBluetoothLeControl.setmLockCodeClass(lockCodeClass);
                                                if (lockTime != null) {
                                                    lockBasicInfo.getLockTimeClass().setLockTime(lockTime);
                                                    int result = BleLockJni.getmInstance().setLockTime(mBluetoothLeControl, lockBasicInfo.getLockTimeClass());
                                                    if (result != SUCCESS) {
                                                        obtainMessage(AUTHENTICATION_SDK, setResultBean(false, "set lock time failed", lockBasicInfo)).sendToTarget();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Leaves the polling loop after the single attempt; the sequence
                                // above is not repeated if it fails.
                                break;
                            }
                        }
                        // isFlag is true only if one of the two paths succeeded in full. A clock
                        // failure has already returned above, so it never reaches this point.
                        if (isFlag) {
                            obtainMessage(AUTHENTICATION_SDK, setResultBean(true, "connect successfully", lockBasicInfo)).sendToTarget();
                        } else {
                            obtainMessage(AUTHENTICATION_SDK, setResultBean(false, "TIMEOUT", null)).sendToTarget();
                            mBluetoothLeControl.disconnect();
                        }
                    } else {
                        mBluetoothLeControl.disconnect();
                        obtainMessage(CONNECT_SDK, setResultBean(false, "connect the ble failed", null)).sendToTarget();
                    }

                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(CONNECT_SDK, BleLockSdk.this.setResultBean(false, "connect the ble failed", e.getMessage())).sendToTarget();
                    mBluetoothLeControl.disconnect();
                }
            }
        });
    }

    /**
     * Delegates to the current controller. The result reaches the callback only through
     * onDisconnect, as DISCONNECT_SDK.
     */
    @Override
    public void disconnect() {
        mBluetoothLeControl.disconnect();
    }

    /**
     * Writes new codes to the connected lock. On success the controller keeps these codes, so
     * later native calls use them; on failure the previous codes stay in place and the payload is
     * the native return code.
     */
    @Override
    public void registerLock(LockCodeClass lockCodeClass) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    int result = BleLockJni.getmInstance().registerLock(mBluetoothLeControl, lockCodeClass);
                    if (result == SUCCESS) {
                        mBluetoothLeControl.setmLockCodeClass(lockCodeClass);
                        obtainMessage(REGISTER_LOCK_SDK, setResultBean(true, "register lock successfully", lockCodeClass)).sendToTarget();
                    } else {
                        obtainMessage(REGISTER_LOCK_SDK, setResultBean(false, "register lock failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(REGISTER_LOCK_SDK, BleLockSdk.this.setResultBean(false, "register lock failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Typical worker shape: a new data object, one native call that receives it, ret true with the
     * object when the result equals SUCCESS, otherwise ret false with the raw code, and the
     * exception message if anything throws. The methods below work the same way unless their
     * comment says otherwise.
     */
    @Override
    public void getLockInfo() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockBasicInfo lockBasicInfo = new LockBasicInfo();
                    int result = BleLockJni.getmInstance().getLockInfo(mBluetoothLeControl, lockBasicInfo);
                    if (result == SUCCESS) {
                        obtainMessage(GET_LOCK_INFO_SDK, setResultBean(true, "get lock information successfully", lockBasicInfo)).sendToTarget();
                    } else {
                        obtainMessage(GET_LOCK_INFO_SDK, setResultBean(false, "get lock information failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(GET_LOCK_INFO_SDK, BleLockSdk.this.setResultBean(false, "get lock information failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * The success payload is the caller's own LockBasicInfo, passed back unchanged by this code.
     */
    @Override
    public void setLockInfo(LockBasicInfo lockBasicInfo) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setLockInfo(mBluetoothLeControl, lockBasicInfo);
                    if (result == SUCCESS) {
                        obtainMessage(SET_LOCK_INFO_SDK, setResultBean(true, "set lock information successfully", lockBasicInfo)).sendToTarget();
                    } else {
                        obtainMessage(SET_LOCK_INFO_SDK, setResultBean(false, "set lock information failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_LOCK_INFO_SDK, BleLockSdk.this.setResultBean(false, "set lock information failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Reads the lock's office-mode settings into a new LockOfficeData and returns it as the
     * payload.
     */
    @Override
    public void getLockOfficeMode() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockOfficeData lockOfficeData = new LockOfficeData();
                    int result = BleLockJni.getmInstance().getLockOfficeMode(mBluetoothLeControl, lockOfficeData);
                    if (result == SUCCESS) {
                        obtainMessage(GET_LOCK_OFFICE_MODE_SDK, setResultBean(true, "get lock office mode successfully", lockOfficeData)).sendToTarget();
                    } else {
                        obtainMessage(GET_LOCK_OFFICE_MODE_SDK, setResultBean(false, "get lock office mode failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(GET_LOCK_OFFICE_MODE_SDK, BleLockSdk.this.setResultBean(false, "get lock office mode failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Returns the caller's LockOfficeData as payload on success.
     */
    @Override
    public void setLockOfficeMode(LockOfficeData lockOfficeData) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setLockOfficeMode(mBluetoothLeControl, lockOfficeData);
                    if (result == SUCCESS) {
                        obtainMessage(SET_LOCK_OFFICE_MODE_SDK, setResultBean(true, "set lock office mode successfully", lockOfficeData)).sendToTarget();
                    } else {
                        obtainMessage(SET_LOCK_OFFICE_MODE_SDK, setResultBean(false, "set lock office mode failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_LOCK_OFFICE_MODE_SDK, BleLockSdk.this.setResultBean(false, "set lock office mode failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Reads hot-point data into a new LockHotPointData.
     */
    @Override
    public void getLockHotPoint() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockHotPointData lockHotPointData = new LockHotPointData();
                    int result = BleLockJni.getmInstance().getLockHotPoint(mBluetoothLeControl, lockHotPointData);
                    if (result == SUCCESS) {
                        obtainMessage(GET_LOCK_HOT_POINT_SDK, setResultBean(true, "get lock hot point successfully", lockHotPointData)).sendToTarget();
                    } else {
                        obtainMessage(GET_LOCK_HOT_POINT_SDK, setResultBean(false, "get lock hot point failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(GET_LOCK_HOT_POINT_SDK, BleLockSdk.this.setResultBean(false, "get lock hot point failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Writes the caller's hot-point data and returns that same object as payload on success.
     */
    @Override
    public void setLockHotPoint(LockHotPointData lockHotPointData) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setLockHotPoint(mBluetoothLeControl, lockHotPointData);
                    if (result == SUCCESS) {
                        obtainMessage(SET_LOCK_HOT_POINT_SDK, setResultBean(true, "set lock hot point successfully", lockHotPointData)).sendToTarget();
                    } else {
                        obtainMessage(SET_LOCK_HOT_POINT_SDK, setResultBean(false, "set lock hot point failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_LOCK_HOT_POINT_SDK, BleLockSdk.this.setResultBean(false, "set lock hot point failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    @Override
    public void checkLockHotPoint(LockHotPointData lockHotPointData) {
    }

    /**
     * Reads the current lock status into a new LockStatusData.
     */
    @Override
    public void getLockStatus() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockStatusData lockStatusData = new LockStatusData();
                    int result = BleLockJni.getmInstance().getLockStatus(mBluetoothLeControl, lockStatusData);
                    if (result == SUCCESS) {
                        obtainMessage(GET_LOCK_STATUS_SDK, setResultBean(true, "get lock status successfully", lockStatusData)).sendToTarget();
                    } else {
                        obtainMessage(GET_LOCK_STATUS_SDK, setResultBean(false, "get lock status failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(GET_LOCK_STATUS_SDK, BleLockSdk.this.setResultBean(false, "get lock status failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * The caller supplies the LockEventData that the native read receives, and it comes back as
     * payload. With clean set, the lock's events are cleared only after a successful read, which
     * produces a second message, CLEAN_LOCK_EVENT_SDK. A failed read clears nothing.
     */
    @Override
    public void readLockEvent(LockEventData lockEventData, boolean clean) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().getLockEvent(mBluetoothLeControl, lockEventData);
                    if (result == SUCCESS) {
                        obtainMessage(READ_LOCK_EVENT_SDK, setResultBean(true, "get lock event successfully", lockEventData)).sendToTarget();
                    } else {
                        obtainMessage(READ_LOCK_EVENT_SDK, setResultBean(false, "get lock event failed", result)).sendToTarget();
                    }
                    // An exception during the clear step is caught below and reported under
                    // READ_LOCK_EVENT_SDK, even though the read itself already succeeded.
                    if (clean && result == SUCCESS) {
                        result = BleLockJni.getmInstance().cleanLockEvent(mBluetoothLeControl);
                        if (result == SUCCESS) {
                            obtainMessage(CLEAN_LOCK_EVENT_SDK, setResultBean(true, "clean lock event successfully", null)).sendToTarget();
                        } else {
                            obtainMessage(CLEAN_LOCK_EVENT_SDK, setResultBean(false, "clean lock event failed", result)).sendToTarget();
                        }
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(READ_LOCK_EVENT_SDK, BleLockSdk.this.setResultBean(false, "get lock event failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * With clean set, the lock's permissions are cleared first and reported under
     * CLEAN_LOCK_PERMISSION_SDK. A failed clear stops the method before anything is written. The
     * write is then reported under UPDATE_LOCK_PERMISSION_SDK without a payload.
     */
    @Override
    public void updateLockPermission(LockPermissionData lockPermissionData, boolean clean) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starts at SUCCESS so that when clean is false the flow goes straight to the
                    // write.
                    int result = BleLockSdk.SUCCESS;
                    if (clean) {
                        result = BleLockJni.getmInstance().cleanLockPermission(mBluetoothLeControl);
                        if (result != SUCCESS) {
                            obtainMessage(CLEAN_LOCK_PERMISSION_SDK, setResultBean(false, "clean lock permissions failed", result)).sendToTarget();
                            return;
                        }else{
                            obtainMessage(CLEAN_LOCK_PERMISSION_SDK, setResultBean(true, "clean lock permissions successfully", null)).sendToTarget();
                        }
                    }
                    result = BleLockJni.getmInstance().setLockPermission(mBluetoothLeControl, lockPermissionData);
                    if (result == SUCCESS) {
                        obtainMessage(UPDATE_LOCK_PERMISSION_SDK, setResultBean(true, "update lock permissions successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(UPDATE_LOCK_PERMISSION_SDK, setResultBean(false, "update lock permissions failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    // Exceptions from either step are reported under the update code.
                    BleLockSdk.this.obtainMessage(UPDATE_LOCK_PERMISSION_SDK, BleLockSdk.this.setResultBean(false, "update lock permissions failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * On success the callback gets no object; any found data lives in the lockPermissionData the
     * caller passed, which the caller still holds.
     */
    @Override
    public void findLockPermission(LockPermissionData.PermissionData permissionData, LockPermissionData lockPermissionData) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().findLockPermission(mBluetoothLeControl, permissionData, lockPermissionData);
                    if (result == SUCCESS) {
                        obtainMessage(FIND_LOCK_PERMISSION_SDK, setResultBean(true, "find lock permissions successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(FIND_LOCK_PERMISSION_SDK, setResultBean(false, "find lock permissions failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(FIND_LOCK_PERMISSION_SDK, BleLockSdk.this.setResultBean(false, "find lock permissions failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Standalone clear, reported under the same code as the clear step of updateLockPermission.
     */
    @Override
    public void cleanLockPermission() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().cleanLockPermission(mBluetoothLeControl);
                    if (result == SUCCESS) {
                        obtainMessage(CLEAN_LOCK_PERMISSION_SDK, setResultBean(true, "clean lock permissions successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(CLEAN_LOCK_PERMISSION_SDK, setResultBean(false, "clean lock permissions failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(CLEAN_LOCK_PERMISSION_SDK, BleLockSdk.this.setResultBean(false, "clean lock permissions failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Sends the unlock request built from the caller's data; success carries no payload.
     */
    @Override
    public void bleOpenLock(LockBleOpenData lockBleOpenData) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().lockBleOpen(mBluetoothLeControl, lockBleOpenData);
                    if (result == SUCCESS) {
                        obtainMessage(BLE_OPEN_LOCK_SDK, setResultBean(true, "ble lock open successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(BLE_OPEN_LOCK_SDK, setResultBean(false, "ble lock open failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(BLE_OPEN_LOCK_SDK, BleLockSdk.this.setResultBean(false, "ble lock open failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * Passes the codes and the raw code bytes straight to the native pincode call.
     */
    @Override
    public void pinCodeOpenLock(LockCodeClass lockCodeClass, byte[] codeCode) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().pincode(mBluetoothLeControl, lockCodeClass, codeCode);
                    if (result == SUCCESS) {
                        obtainMessage(PIN_CODE_OPEN_LOCK_SDK, setResultBean(true, "pincode open successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(PIN_CODE_OPEN_LOCK_SDK, setResultBean(false, "pincode open failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(PIN_CODE_OPEN_LOCK_SDK, BleLockSdk.this.setResultBean(false, "pincode open failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * Same clear-then-write order as updateLockPermission. A failed clear posts
     * CLEAN_BLACKLIST_SDK and returns before the write, so the callback may receive either one or
     * two messages.
     */
    @Override
    public void setBlacklist(LockBlacklistData lockBlacklistData, boolean clean) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result;
                    if (clean) {
                        result = BleLockJni.getmInstance().cleanBlacklist(mBluetoothLeControl);
                        if (result != SUCCESS) {
                            obtainMessage(CLEAN_BLACKLIST_SDK, setResultBean(false, "clean lock blacklist failed", result)).sendToTarget();
                            return;
                        }else{
                            obtainMessage(CLEAN_BLACKLIST_SDK, setResultBean(true, "clean lock blacklist successfully", null)).sendToTarget();
                        }
                    }
                    result = BleLockJni.getmInstance().setBlacklist(mBluetoothLeControl, lockBlacklistData);
                    if (result == SUCCESS) {
                        obtainMessage(SET_BLACKLIST_SDK, setResultBean(true, "set lock blacklist successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(SET_BLACKLIST_SDK, setResultBean(false, "set lock blacklist failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_BLACKLIST_SDK, BleLockSdk.this.setResultBean(false, "set lock blacklist failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Standalone blacklist clear with the same messages as the clear step above.
     */
    @Override
    public void cleanBlacklist() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().cleanBlacklist(mBluetoothLeControl);
                    if (result != SUCCESS) {
                        obtainMessage(CLEAN_BLACKLIST_SDK, setResultBean(false, "clean lock blacklist failed", result)).sendToTarget();
                    } else {
                        obtainMessage(CLEAN_BLACKLIST_SDK, setResultBean(true, "clean lock blacklist successfully", null)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(CLEAN_BLACKLIST_SDK, BleLockSdk.this.setResultBean(false, "clean lock blacklist failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Like findLockPermission, success has no payload; results stay in the caller's
     * lockBlacklistData.
     */
    @Override
    public void findLockBlacklist(LockBlacklistData.BlacklistData blacklistData, LockBlacklistData lockBlacklistData) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().findLockBlacklist(mBluetoothLeControl, blacklistData, lockBlacklistData);
                    if (result == SUCCESS) {
                        obtainMessage(FIND_BLACKLIST_SDK, setResultBean(true, "find lock blacklist successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(FIND_BLACKLIST_SDK, setResultBean(false, "find lock blacklist failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(FIND_BLACKLIST_SDK, BleLockSdk.this.setResultBean(false, "find lock blacklist failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Success returns the caller's LockResetData as payload.
     */
    @Override
    public void resetLock(LockResetData lockResetData) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().resetLock(mBluetoothLeControl, lockResetData);
                    if (result == SUCCESS) {
                        obtainMessage(RESET_LOCK_SDK, setResultBean(true, "reset lock successfully", lockResetData)).sendToTarget();
                    } else {
                        obtainMessage(RESET_LOCK_SDK, setResultBean(false, "reset lock  failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(RESET_LOCK_SDK, BleLockSdk.this.setResultBean(false, "reset lock failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Sends the current time in whole seconds since the epoch. For example, 1 000 000 000 123 ms
     * becomes 1 000 000 000 s, since integer division drops the milliseconds.
     */
    @Override
    public void setLockFactoryTime(LockCodeClass lockCodeClass) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setLockFactoryTime(mBluetoothLeControl, lockCodeClass, System.currentTimeMillis() / 1000);
                    if (result == SUCCESS) {
                        obtainMessage(SET_LOCK_FACTORY_SDK, setResultBean(true, "set lock factory time successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(SET_LOCK_FACTORY_SDK, setResultBean(false, "set lock factory time failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_LOCK_FACTORY_SDK, BleLockSdk.this.setResultBean(false, "set lock factory time failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Uses the same seconds timestamp as setLockFactoryTime, taken when the worker runs.
     */
    @Override
    public void resetLockFactory(LockCodeClass lockCodeClass) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().resetFactory(mBluetoothLeControl, lockCodeClass, System.currentTimeMillis() / 1000);
                    if (result == SUCCESS) {
                        obtainMessage(RESET_LOCK_FACTORY_SDK, setResultBean(true, "reset lock factory successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(RESET_LOCK_FACTORY_SDK, setResultBean(false, "reset lock factory failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(RESET_LOCK_FACTORY_SDK, BleLockSdk.this.setResultBean(false, "reset lock factory failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * The payload on success is the serialId itself, boxed as a Long.
     */
    @Override
    public void setLockSerialId(LockCodeClass lockCodeClass, long serialId) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setLockSerialId(mBluetoothLeControl, lockCodeClass, serialId);
                    if (result == SUCCESS) {
                        obtainMessage(SET_LOCK_SERIAL_ID_SDK, setResultBean(true, "set lock serial id successfully", serialId)).sendToTarget();
                    } else {
                        obtainMessage(SET_LOCK_SERIAL_ID_SDK, setResultBean(false, "set lock serial id failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_LOCK_SERIAL_ID_SDK, BleLockSdk.this.setResultBean(false, "set lock serial id failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Success returns the caller's LockTimeClass as payload.
     */
    @Override
    public void setLockTime(LockTimeClass lockTimeClass) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setLockTime(mBluetoothLeControl, lockTimeClass);
                    if (result == SUCCESS) {
                        obtainMessage(SET_LOCK_TIME_SDK, setResultBean(true, "set lock time successfully", lockTimeClass)).sendToTarget();
                    } else {
                        obtainMessage(SET_LOCK_TIME_SDK, setResultBean(false, "set lock time failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_LOCK_TIME_SDK, BleLockSdk.this.setResultBean(false, "set lock time failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * waitTime goes to the native call unchanged. Success carries an empty string rather than card
     * data.
     */
    @Override
    public void readCardByCylinder(int waitTime) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().readCardByCylinder(mBluetoothLeControl, waitTime);
                    if (result == SUCCESS) {
                        obtainMessage(READ_CARD_CYLINDER, setResultBean(true, "read card by cylinder successfully", "")).sendToTarget();
                    } else {
                        obtainMessage(READ_CARD_CYLINDER, setResultBean(false, "read card by cylinder failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(READ_CARD_CYLINDER, BleLockSdk.this.setResultBean(false, "read card by cylinder failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * Parses one raw report frame. onReport only forwards 20-byte frames, but this public method
     * accepts any array; its length goes to the native call as passed. A null array throws inside
     * the worker and comes back as a failure with the exception message.
     */
    @Override
    public void readReport(byte[] data) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockReportData lockReportData = new LockReportData();
                    int result = BleLockJni.getmInstance().lockReport(mBluetoothLeControl, data, data.length, lockReportData);
                    if (result == SUCCESS) {
                        obtainMessage(ON_REPORT, setResultBean(true, "lock report successfully", lockReportData)).sendToTarget();
                    } else {
                        obtainMessage(ON_REPORT, setResultBean(false, "lock report failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(ON_REPORT, BleLockSdk.this.setResultBean(false, "lock report failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Reads reader details into a new ReaderData.
     */
    @Override
    public void getReaderInfo() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ReaderData readerData = new ReaderData();
                    int result = BleLockJni.getmInstance().getReaderInfo(mBluetoothLeControl, readerData);
                    if (result == SUCCESS) {
                        obtainMessage(GET_READER_INFO, setResultBean(true, "get reader Info successfully", readerData)).sendToTarget();
                    } else {
                        obtainMessage(GET_READER_INFO, setResultBean(false, "get reader Info failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(GET_READER_INFO, BleLockSdk.this.setResultBean(false, "get reader Info failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * Needs the codes as well as the reader id and serial id, which all go to the native
     * setReadInfo call.
     */
    @Override
    public void setReaderSerialId(LockCodeClass lockCodeClass, int readerId, long serialId) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().setReadInfo(mBluetoothLeControl, lockCodeClass, readerId, serialId);
                    if (result == SUCCESS) {
                        obtainMessage(SET_READER_SERIALID, setResultBean(true, "set reader serialId successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(SET_READER_SERIALID, setResultBean(false, "set reader serialId  failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_READER_SERIALID, BleLockSdk.this.setResultBean(false, "set reader serialId  failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * Reads keyboard settings into a new LockKeyboardData.
     */
    @Override
    public void getKeyboardInfo() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockKeyboardData lockKeyboardData = new LockKeyboardData();
                    int result = BleLockJni.getmInstance().getKeyboardInfo(mBluetoothLeControl, lockKeyboardData);
                    if (result == SUCCESS) {
                        obtainMessage(GET_KEYBOARD_INFO, setResultBean(true, "get keyboard Info successfully", lockKeyboardData)).sendToTarget();
                    } else {
                        obtainMessage(GET_KEYBOARD_INFO, setResultBean(false, "get keyboard Info failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(GET_KEYBOARD_INFO, BleLockSdk.this.setResultBean(false, "get keyboard Info failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * Builds the keyboard data from the arguments plus the register, IV and system codes of
     * lockCodeClass. A null lockCodeClass throws inside the worker and is reported as a failure.
     * Success carries a text summary of the target lock's name and address, not the data object.
     */
    @Override
    public void setKeyboardInfo(String lockBleName, String lockBleMac, EnableEnum beep, EnableEnum light, LockCodeClass lockCodeClass) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LockKeyboardData lockKeyboardData = new LockKeyboardData();
                    lockKeyboardData.setConnectLockBleMac(lockBleMac);
                    lockKeyboardData.setConnectLockBleName(lockBleName);
                    lockKeyboardData.setBeep(beep);
                    lockKeyboardData.setLight(light);
                    lockKeyboardData.setRegisterCode(lockCodeClass.getRegisterCode());
                    lockKeyboardData.setIvCode(lockCodeClass.getIvCode());
                    lockKeyboardData.setSysCode(lockCodeClass.getSysCode());
                    int result = BleLockJni.getmInstance().setKeyboardInfo(mBluetoothLeControl, lockKeyboardData);
                    if (result == SUCCESS) {
                        obtainMessage(SET_KEYBOARD_INFO, setResultBean(true, "set keyboard Info successfully", String.format("lock ble name:%s; lock ble mac:%s", lockBleName, lockBleMac))).sendToTarget();
                    } else {
                        obtainMessage(SET_KEYBOARD_INFO, setResultBean(false, "set keyboard Info  failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_KEYBOARD_INFO, BleLockSdk.this.setResultBean(false, "set keyboard Info  failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    /**
     * With cleanCalendar set, all calendar entries are cleared first and the clear is reported on
     * its own. A failed clear stops the method, and no set is attempted. Exceptions from either
     * step are reported under SET_CALENDAR_SDK.
     */
    @Override
    public void setCalendar(LockCalendarData lockCalendarData, boolean cleanCalendar) {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result;
                    if (cleanCalendar) {
                        result = BleLockJni.getmInstance().cleanAllCalendar(mBluetoothLeControl);
                        if (result == SUCCESS) {
                            obtainMessage(CLEAN_CALENDAR_SDK, setResultBean(true, "clean calendar successfully", null)).sendToTarget();
                        } else {
                            obtainMessage(CLEAN_CALENDAR_SDK, setResultBean(false, "clean calendar failed", result)).sendToTarget();
                            return;
                        }
                    }
                    result = BleLockJni.getmInstance().setCalendar(mBluetoothLeControl, lockCalendarData);
                    if (result == SUCCESS) {
                        obtainMessage(SET_CALENDAR_SDK, setResultBean(true, "set lock calendar successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(SET_CALENDAR_SDK, setResultBean(false, "set lock calendar failed", result)).sendToTarget();
                    }
                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(SET_CALENDAR_SDK, BleLockSdk.this.setResultBean(false, "set lock calendar failed", e.getMessage())).sendToTarget();
                }
            }
        });
    }

    /**
     * Standalone event clear, using the same message code as the clear step in readLockEvent.
     */
    @Override
    public void cleanLockEvent() {
        mExecutorService = newExecutorService();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = BleLockJni.getmInstance().cleanLockEvent(mBluetoothLeControl);

                    if (result == SUCCESS) {
                        obtainMessage(CLEAN_LOCK_EVENT_SDK, setResultBean(true, "clean lock event successfully", null)).sendToTarget();
                    } else {
                        obtainMessage(CLEAN_LOCK_EVENT_SDK, setResultBean(false, "clean lock event failed", result)).sendToTarget();
                    }

                } catch (Exception e) {
                    BleLockSdk.this.obtainMessage(CLEAN_LOCK_EVENT_SDK, BleLockSdk.this.setResultBean(false, "clean lock event failed", e.getMessage())).sendToTarget();
                }
            }
        });

    }

    private static String trans3(String str, int a, int b) {
        char[] s = new char[100];
        long val = Long.parseLong(str, a);
        StringBuilder stringBuilder = new StringBuilder();
        while (val != 0) {
            stringBuilder.append(s[(int) (val % b)]);
            val /= b;
        }
        return stringBuilder.reverse().toString();
    }

    /**
     * Builds a time-limited numeric code offline and returns a multi-line text report of every
     * intermediate value, ending with the code in decimal. It packs the batch, a later-year flag,
     * the two-hour slot and the day of year of the end time into a 16-bit value. It adds an XOR
     * byte of an AES ciphertext and encrypts the three bytes with RC4, keyed by an HMAC-SHA256 of
     * today's date. The same input gives a different code on another day.
     */
    public String createPincode(PincodeData pincodeData) {
        StringBuffer stringBuffer = new StringBuffer(64);

        // Header lines that echo the inputs in hex, for checking against the lock side.
        stringBuffer.append(String.format("DeviceId:%s\n", HexUtil.encodeHexStr(pincodeData.getDeviceId())));
        stringBuffer.append(String.format("MAC:%s\n", HexUtil.encodeHexStr(pincodeData.getMac())));
        // Factory time in whole seconds, written as 4 bytes; the HMAC key below uses the same
        // encoding.
        stringBuffer.append(String.format("FactoryTime:%s\n", HexUtil.encodeHexStr(DataFormatUtils.longToByteArray(pincodeData.getFactoryTime().getTime() / 1000, 4))));
        stringBuffer.append(String.format("IVCode:%s\n", HexUtil.encodeHexStr(pincodeData.getLockCodeClass().getIvCode())));
        stringBuffer.append(String.format("RegCode:%s\n", HexUtil.encodeHexStr(pincodeData.getLockCodeClass().getRegisterCode())));
        stringBuffer.append(String.format("SysCode:%s\n", HexUtil.encodeHexStr(pincodeData.getLockCodeClass().getSysCode())));

        Calendar pincodeCal = Calendar.getInstance();
        pincodeCal.setTime(pincodeData.getEndTime());
        // binary digits of the day of year and of the two-hour slot, read as decimal numbers
        long day = Long.parseLong(Integer.toBinaryString(pincodeCal.get(Calendar.DAY_OF_YEAR)));
        // Two-hour slot from the end hour, rounded up. For example, hour 13 gives (13+1)/2 = 7,
        // stored as 111; hour 0 gives 0 and hour 23 gives 12, stored as 1100.
        long hour = Long.parseLong(Integer.toBinaryString((pincodeCal.get(Calendar.HOUR_OF_DAY) + 1) / 2));
        // set when the end time lies in a later year
        boolean year = pincodeCal.get(Calendar.YEAR) > Calendar.getInstance().get(Calendar.YEAR);
        // 1 only when the end time falls in a calendar year after the current one.
        int yearFlag = 0;
        if (year) {
            yearFlag = 1;
        }
        // Diagnostic line with month, day, day-of-year digits, hour, slot digits and the batch,
        // both plain and as binary digits.
        stringBuffer.append(String.format("截止时间:%d月%d日 %d; 小时=%d %d; 批次号:%d %d\n"
                , pincodeCal.get(Calendar.MONTH) + 1
                , pincodeCal.get(Calendar.DAY_OF_MONTH)
                , day
                , pincodeCal.get(Calendar.HOUR_OF_DAY)
                , hour, pincodeData.getBitch(), Long.parseLong(Integer.toBinaryString(pincodeData.getBitch()))));

        // Concatenates binary-digit fields: batch padded to 2, year flag, slot padded to 4, day
        // padded to 9. For example, batch 1, flag 0, slot 7 and day 5 give 01 0 0111 000000101.
        // This fills exactly 16 digits only while the batch is 0 to 3; day of year peaks at 366,
        // which needs 9 digits, and the slot peaks at 12, which needs 4.
        String pincode = String.format("%02d%d%04d%09d", Long.parseLong(Integer.toBinaryString(pincodeData.getBitch())), yearFlag, hour, day);
        stringBuffer.append(pincode);
        stringBuffer.append("\n");
        //2个byte
        String code = HexUtil.encodeHexStr(DataFormatUtils.longToByteArray(Long.parseLong(pincode, 2), 2));
        stringBuffer.append(String.format("code: %s\n", code));

        try {
            // AES plaintext: the device id bytes, then the ASCII bytes of the four-character code
            // text, then the ASCII bytes of the system code's hex text. The encode and decode
            // round trip only joins these pieces.
            byte[] pincodeStr = HexUtil.decodeHex((HexUtil.encodeHexStr(pincodeData.getDeviceId()) + HexUtil.encodeHexStr(code.getBytes()) + HexUtil.encodeHexStr(HexUtil.encodeHexStr(pincodeData.getLockCodeClass().getSysCode()).getBytes())).toCharArray());

            stringBuffer.append(String.format("AES明文：%s\n", HexUtil.encodeHexStr(pincodeStr)));
            stringBuffer.append(String.format("AES密钥：%s\n", HexUtil.encodeHexStr(pincodeData.getLockCodeClass().getRegisterCode())));
            stringBuffer.append(String.format("AESIV：%s\n", HexUtil.encodeHexStr(pincodeData.getLockCodeClass().getIvCode())));

            // Encrypted with the register code as key and the IV code as IV.
            byte[] out = AesUtils.encrypt(pincodeStr, pincodeData.getLockCodeClass().getRegisterCode(), pincodeData.getLockCodeClass().getIvCode());

            stringBuffer.append(String.format("AES密文：%s\n", HexUtil.encodeHexStr(out)));
            // Folds the whole ciphertext into one byte by XOR; for example, bytes 0x0F and 0xF1
            // give 0xFE.
            byte temp = 0;
            for (int i = 0; i < out.length; i++) {
                temp = (byte) (temp ^ out[i]);
            }
            // Appends that byte as two uppercase hex digits, so code becomes six hex characters,
            // three bytes, for the RC4 step.
            code += String.format("%02X", temp);
            stringBuffer.append(String.format("RC4明文：%s\n", code));
            String m_deviceId = HexUtil.encodeHexStr(pincodeData.getDeviceId());
            String m_factoryTime = HexUtil.encodeHexStr(DataFormatUtils.longToByteArray(pincodeData.getFactoryTime().getTime() / 1000, 4));
            String m_mac = HexUtil.encodeHexStr(pincodeData.getMac());
            // HMAC key: device id, 4-byte factory seconds and MAC as hex text joined in that
            // order, then decoded back into bytes.
            String m_hmacSHA256key = m_deviceId + m_factoryTime + m_mac;
            stringBuffer.append(String.format("HMACSHA256密钥：%s\n", m_hmacSHA256key));
            // The message is today's date as yyyyMMdd read as hex digits, so eight digits become
            // four bytes. The hex output is then used as the RC4 key, tying the code to the day it
            // is generated.
            String m_code2Str = HmacUtils.hmacSHA256(HexUtil.decodeHex(m_hmacSHA256key.toCharArray()), HexUtil.decodeHex(new SimpleDateFormat("yyyyMMdd").format(new Date()).toCharArray()));
            stringBuffer.append(String.format("HMACSHA256明文密文&RC4密钥：%s\n", m_code2Str));
            byte[] m_rc4Plain = HexUtil.decodeHex(code.toCharArray());
            // RC4 over the three bytes of code gives a three-byte result.
            byte[] rc4Data = RC4Utils.encode(m_rc4Plain, HexUtil.decodeHex(m_code2Str.toCharArray()));
            stringBuffer.append(String.format("RC4密文：%s\n", HexUtil.encodeHexStr(rc4Data)));
            // Reverses the three RC4 bytes; any bytes after the third are dropped.
            byte[] rc4Replace3 = {rc4Data[2], rc4Data[1], rc4Data[0]};
            stringBuffer.append(String.format("换位：%s\n", HexUtil.encodeHexStr(rc4Replace3)));

            // Reads the three swapped bytes as one big-endian number and prints it in decimal,
            // from 0 up to 16777215 (0xFFFFFF).
            stringBuffer.append(String.format("口令：%s\n", Long.toString(Long.parseLong(HexUtil.encodeHexStr(rc4Replace3), 16), 10)));
        } catch (Exception e) {
            // On any failure in the cryptographic steps, the report is still returned, cut off at
            // the last line appended before the exception.
            e.printStackTrace();
        }

        return stringBuffer.toString();
    }

    /**
     * Unlike the operations above, this runs on the calling thread, so the native call blocks the
     * caller; only the result goes through the Handler.
     */
    @Override
    public void setTempCard(TempCardData tempCardData) {
        try {
            int result = BleLockJni.getmInstance().setTempCardInfo(mBluetoothLeControl, tempCardData);
            if (result == SUCCESS) {
                obtainMessage(SET_TEMP_CARD, setResultBean(true, "set temp card successfully", tempCardData)).sendToTarget();
            } else {
                obtainMessage(SET_TEMP_CARD, setResultBean(false, "set temp card failed", result)).sendToTarget();
            }
        } catch (Exception e) {
            obtainMessage(SET_TEMP_CARD, setResultBean(false, "set temp card failed", e.getMessage())).sendToTarget();
        }

    }

    /**
     * Also runs on the calling thread. It sends a TempCardData whose card id is a fixed hex string
     * through the same native setTempCardInfo call, and reports under FINE_TEMP_CARD.
     */
    @Override
    public void findTempCard() {
        try {
            TempCardData tempCardData = new TempCardData();
            tempCardData.setCardId("ffffffffffff");
            int result = BleLockJni.getmInstance().setTempCardInfo(mBluetoothLeControl, tempCardData);
            if (result == SUCCESS) {
                obtainMessage(FINE_TEMP_CARD, setResultBean(true, "delete temp card successfully", tempCardData)).sendToTarget();
            } else {
                obtainMessage(FINE_TEMP_CARD, setResultBean(false, "delete temp card failed", result)).sendToTarget();
            }
        } catch (Exception e) {
            obtainMessage(FINE_TEMP_CARD, setResultBean(false, "delete temp card failed", e.getMessage())).sendToTarget();
        }

    }

    /**
     * Runs on the calling thread. The given card id is sent with issue, start and end time all set
     * to the epoch, Date(0), through the same native write used by setTempCard.
     */
    @Override
    public void deleteTempCard(String cardId) {
        try {
            TempCardData tempCardData = new TempCardData();
            tempCardData.setCardId(cardId);
            tempCardData.setIssueTime(new Date(0));
            tempCardData.setStartTime(new Date(0));
            tempCardData.setEndTime(new Date(0));
            int result = BleLockJni.getmInstance().setTempCardInfo(mBluetoothLeControl, tempCardData);
            if (result == SUCCESS) {
                obtainMessage(DELETE_TEMP_CARD, setResultBean(true, "delete temp card successfully", tempCardData)).sendToTarget();
            } else {
                obtainMessage(DELETE_TEMP_CARD, setResultBean(false, "delete temp card failed", result)).sendToTarget();
            }
        } catch (Exception e) {
            obtainMessage(DELETE_TEMP_CARD, setResultBean(false, "delete temp card failed", e.getMessage())).sendToTarget();
        }

    }

    /**
     * Stops only the executor stored last: it waits 1 ms for its task, then interrupts it with
     * shutdownNow. If this thread is interrupted while waiting, it forces shutdown and restores
     * the interrupt flag. Then the controller is destroyed; unlike closeControl, no disconnect is
     * issued first.
     */
    @Override
    public void destroy() {

        if (mExecutorService != null) {
            mExecutorService.shutdown();
            try {
                if (!mExecutorService.awaitTermination(1, TimeUnit.MILLISECONDS)) {
                    mExecutorService.shutdownNow();
                }
            } catch (InterruptedException ie) {
                mExecutorService.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        if (mBluetoothLeControl != null) {
            mBluetoothLeControl.destroy();
        }
    }

    /**
     * Runs on the looper thread of this Handler and hands each posted ResultBean to the callback
     * method chosen by msg.what. The casts are unchecked, so each callback must know which payload
     * types its operation posts. Codes without a case fall to default and are dropped.
     */
    @Override
    public void handleMessage(Message msg) {
        // Handler's own handleMessage does nothing by default; the switch does all the delivery.
        super.handleMessage(msg);
        switch (msg.what) {
            case INIT_SDK:
                mBleLockSdkCallback.init((ResultBean<SdkInfo>) msg.obj);
                break;
            case CONNECT_SDK:
                mBleLockSdkCallback.connect((ResultBean) msg.obj);
                break;
            case DISCONNECT_SDK:
                mBleLockSdkCallback.disConnect((ResultBean) msg.obj);
                break;
            case REGISTER_LOCK_SDK:
                mBleLockSdkCallback.registerLock((ResultBean) msg.obj);
                break;
            case GET_LOCK_INFO_SDK:
                mBleLockSdkCallback.getLockInfo((ResultBean) msg.obj);
                break;
            case SET_LOCK_INFO_SDK:
                mBleLockSdkCallback.setLockInfo((ResultBean) msg.obj);
                break;
            case GET_LOCK_OFFICE_MODE_SDK:
                mBleLockSdkCallback.getLockOfficeMode((ResultBean) msg.obj);
                break;
            case SET_LOCK_OFFICE_MODE_SDK:
                mBleLockSdkCallback.setLockOfficeMode((ResultBean) msg.obj);
                break;
            case GET_LOCK_HOT_POINT_SDK:
                mBleLockSdkCallback.getLockHotPoint((ResultBean) msg.obj);
                break;
            case SET_LOCK_HOT_POINT_SDK:
                mBleLockSdkCallback.setLockHotPoint((ResultBean) msg.obj);
                break;
            case CHECK_LOCK_HOT_POINT_SDK:
                mBleLockSdkCallback.checkLockHotPoint((ResultBean) msg.obj);
                break;
            case GET_LOCK_STATUS_SDK:
                mBleLockSdkCallback.getLockStatus((ResultBean) msg.obj);
                break;
            case READ_LOCK_EVENT_SDK:
                mBleLockSdkCallback.readLockEvent((ResultBean) msg.obj);
                break;
            case CLEAN_LOCK_EVENT_SDK:
                mBleLockSdkCallback.cleanLockEvent((ResultBean) msg.obj);
                break;
            case UPDATE_LOCK_PERMISSION_SDK:
                mBleLockSdkCallback.updateLockPermission((ResultBean) msg.obj);
                break;
            case FIND_LOCK_PERMISSION_SDK:
                mBleLockSdkCallback.findLockPermission((ResultBean) msg.obj);
                break;
            case CLEAN_LOCK_PERMISSION_SDK:
                mBleLockSdkCallback.cleanLockPermission((ResultBean) msg.obj);
                break;
            case BLE_OPEN_LOCK_SDK:
                mBleLockSdkCallback.bleOpenLock((ResultBean) msg.obj);
                break;
            case PIN_CODE_OPEN_LOCK_SDK:
                mBleLockSdkCallback.pincodeOpenLock((ResultBean) msg.obj);
                break;
            case SET_BLACKLIST_SDK:
                mBleLockSdkCallback.setBlacklist((ResultBean) msg.obj);
                break;
            case CLEAN_BLACKLIST_SDK:
                mBleLockSdkCallback.cleanBlacklist((ResultBean) msg.obj);
                break;
            case FIND_BLACKLIST_SDK:
                mBleLockSdkCallback.findLockBlacklist((ResultBean) msg.obj);
                break;
            case SET_CALENDAR_SDK:
                mBleLockSdkCallback.setCalendar((ResultBean) msg.obj);
                break;
            case RESET_LOCK_SDK:
                mBleLockSdkCallback.resetLock((ResultBean) msg.obj);
                break;
            case SET_LOCK_FACTORY_SDK:
                mBleLockSdkCallback.setLockFactory((ResultBean) msg.obj);
                break;
            case RESET_LOCK_FACTORY_SDK:
                mBleLockSdkCallback.resetLockFactory((ResultBean) msg.obj);
                break;
            case SET_LOCK_SERIAL_ID_SDK:
                mBleLockSdkCallback.setLockSerialId((ResultBean) msg.obj);
                break;
            case SET_LOCK_TIME_SDK:
                mBleLockSdkCallback.setLockTime((ResultBean) msg.obj);
                break;
            case READ_CARD_CYLINDER:
                mBleLockSdkCallback.readCardByCylinder((ResultBean) msg.obj);
                break;
            case ON_REPORT:
                mBleLockSdkCallback.onReport((ResultBean) msg.obj);
                break;
            case GET_READER_INFO:
                mBleLockSdkCallback.getReaderInfo((ResultBean) msg.obj);
                break;
            case SET_READER_SERIALID:
                mBleLockSdkCallback.setReaderSerialId((ResultBean) msg.obj);
                break;
            case GET_KEYBOARD_INFO:
                mBleLockSdkCallback.getKeyboardInfo((ResultBean) msg.obj);
                break;
            case SET_KEYBOARD_INFO:
                mBleLockSdkCallback.setKeyboardInfo((ResultBean) msg.obj);
                break;
            case AUTHENTICATION_SDK:
                mBleLockSdkCallback.authentication((ResultBean) msg.obj);
                break;
            case SET_TEMP_CARD:
                mBleLockSdkCallback.setTempCard((ResultBean) msg.obj);
                break;
            case FINE_TEMP_CARD:
                mBleLockSdkCallback.findTempCard((ResultBean) msg.obj);
                break;
            case DELETE_TEMP_CARD:
                mBleLockSdkCallback.deleteTempCard((ResultBean) msg.obj);
                break;
            default:
                break;
        }
    }
}
