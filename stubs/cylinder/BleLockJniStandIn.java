/*
 * Stand-in for the lock vendor's native library (bleLogicLock), which can't be had here: a
 * Robolectric shadow of rayo.logicsdk.jni.BleLockJni (named in src/test/resources/
 * robolectric.properties, which also has that class instrumented). It loads no library and does, in
 * Java, the native calls the app makes: each one is a frame the SDK's BLE link (BluetoothLeControl)
 * writes to the cylinder, and the cylinder's answer fills the SDK's data objects. The frames are
 * this stand-in's own (see CylinderStandIn), built from the byte forms of the SDK's data classes.
 * Calls the app doesn't make keep Robolectric's default answer (0, a failure).
 */
package cylinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.bean.LockTimeClass;
import rayo.logicsdk.ble.BluetoothLeControl;
import rayo.logicsdk.data.LockBasicInfo;
import rayo.logicsdk.data.LockBleOpenData;
import rayo.logicsdk.data.LockPermissionData;
import rayo.logicsdk.data.LockReportData;
import rayo.logicsdk.data.LockStatusData;
import rayo.logicsdk.jni.BleLockJni;
import rayo.logicsdk.utils.DataFormatUtils;

@Implements(BleLockJni.class)
public class BleLockJniStandIn {
    static final int SUCCESS = 1;
    static final int REFUSED = 0;
    static final int NO_ANSWER = -1;

    /** No native library to load. */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected String version() {
        return "stand-in";
    }

    /** Signs in to the cylinder with the link's codes; its answer carries the lock's basic info. */
    @Implementation
    protected int connect(BluetoothLeControl bleCtrl, LockBasicInfo basicInfo, byte[] bindKey) {
        byte[] answer = bleCtrl.exchange(frame(CylinderStandIn.SIGN_IN, codes(bleCtrl.getmLockCodeClass())));
        int result = result(answer);
        if (result == SUCCESS) {
            fill(basicInfo, answer);
        }
        return result;
    }

    @Implementation
    protected int registerLock(BluetoothLeControl bleCtrl, LockCodeClass lockCodeClass) {
        return result(bleCtrl.exchange(frame(CylinderStandIn.REGISTER, codes(lockCodeClass))));
    }

    @Implementation
    protected int setLockTime(BluetoothLeControl bleCtrl, LockTimeClass lockTimeClass) {
        return result(bleCtrl.exchange(frame(CylinderStandIn.SET_TIME,
                DataFormatUtils.longToByteArray(lockTimeClass.getLockTime().getTime() / 1000, 4))));
    }

    @Implementation
    protected int getLockInfo(BluetoothLeControl bleCtrl, LockBasicInfo lockBasicInfo) {
        byte[] answer = bleCtrl.exchange(frame(CylinderStandIn.INFO, new byte[0]));
        int result = result(answer);
        if (result == SUCCESS) {
            fill(lockBasicInfo, answer);
        }
        return result;
    }

    @Implementation
    protected int getLockStatus(BluetoothLeControl bleCtrl, LockStatusData lockStatusData) {
        byte[] answer = bleCtrl.exchange(frame(CylinderStandIn.STATUS, new byte[0]));
        int result = result(answer);
        if (result == SUCCESS) {
            lockStatusData.fromBytes(Arrays.copyOfRange(answer, 2, answer.length));
        }
        return result;
    }

    @Implementation
    protected int lockBleOpen(BluetoothLeControl bleCtrl, LockBleOpenData lockBleOpenData) {
        return result(bleCtrl.exchange(frame(CylinderStandIn.OPEN, lockBleOpenData.getBleOpenBytes())));
    }

    /** Has the cylinder read the cards held to it for nCode seconds; each one comes as a report. */
    @Implementation
    protected int readCardByCylinder(BluetoothLeControl bleCtrl, int nCode) {
        return result(bleCtrl.exchange(frame(CylinderStandIn.READ_CARDS, new byte[] {(byte) nCode})));
    }

    @Implementation
    protected int setLockPermission(BluetoothLeControl bleCtrl, LockPermissionData lockPermissionData) {
        ByteArrayOutputStream permissions = new ByteArrayOutputStream();
        for (int i = 0; i < lockPermissionData.readPermissionCount(); i++) {
            permissions.writeBytes(lockPermissionData.readPermissionBytes(i));
        }
        return result(bleCtrl.exchange(frame(CylinderStandIn.SET_PERMISSIONS, permissions.toByteArray())));
    }

    @Implementation
    protected int cleanLockPermission(BluetoothLeControl bleCtrl) {
        return result(bleCtrl.exchange(frame(CylinderStandIn.CLEAN_PERMISSIONS, new byte[0])));
    }

    /** A report the cylinder sent: REPORT, then the 12 bytes LockReportData reads. */
    @Implementation
    protected int lockReport(BluetoothLeControl bleCtrl, byte[] data, int length, LockReportData lockReportData) {
        if (length != 20 || data[0] != BluetoothLeControl.REPORT) {
            return REFUSED;
        }
        lockReportData.setReportFromBytes(Arrays.copyOfRange(data, 1, 13));
        return SUCCESS;
    }

    private static byte[] frame(byte op, byte[] payload) {
        byte[] frame = new byte[payload.length + 1];
        frame[0] = op;
        System.arraycopy(payload, 0, frame, 1, payload.length);
        return frame;
    }

    /** The register code and the IV code, each after its length. */
    private static byte[] codes(LockCodeClass codes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] code : new byte[][] {codes.getRegisterCode(), codes.getIvCode()}) {
            out.write(code.length);
            out.writeBytes(code);
        }
        return out.toByteArray();
    }

    /** An answer is the frame's op, then 1 (done) or 0 (refused), then its data. */
    private static int result(byte[] answer) {
        if (answer == null || answer.length < 2) {
            return NO_ANSWER;
        }
        return answer[1] == 1 ? SUCCESS : REFUSED;
    }

    /** Basic info in an answer: the MAC (6 bytes, last first), battery (1), serial id (4), auto-lock seconds (1). */
    private static void fill(LockBasicInfo info, byte[] answer) {
        info.setMacFromBytes(Arrays.copyOfRange(answer, 2, 8));
        info.setBatteryFromBytes(Arrays.copyOfRange(answer, 8, 9));
        info.setSerialIdFromBytes(Arrays.copyOfRange(answer, 9, 13));
        info.setAutoLockTimeSecFromBytes(Arrays.copyOfRange(answer, 13, 14));
    }
}
