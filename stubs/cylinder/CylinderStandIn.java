/*
 * Stand-in for a Rayonics BLE cylinder (a device that can't be had here), as a phone meets it over
 * the air (blelock.BleDevice): it advertises under its name and MAC with the cylinder service
 * 0000ff12, takes frames on ff01 and answers on ff02. The frames are this stand-in's own, shared
 * with the stand-in of the SDK's native library (BleLockJniStandIn): [op, payload...], answered
 * [op, 1 done / 0 refused, data...]. It keeps its registration (register and IV codes; a new
 * cylinder takes the SDK's factory codes), its clock, whether it is open and the card permissions it
 * holds. A sign-in with the right codes opens a session that the other frames need; an open inside
 * the window it is given opens it for its auto-lock time; while it reads cards, a card held to it
 * (holdCard) is sent as a report.
 */
package cylinder;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import blelock.BleDevice;
import rayo.logicsdk.bean.LockCodeClass;
import rayo.logicsdk.bean.LockEventEnum;
import rayo.logicsdk.bean.LockStatusEnum;
import rayo.logicsdk.bean.PermissionActionEnum;
import rayo.logicsdk.ble.BluetoothGattAttributes;
import rayo.logicsdk.ble.BluetoothLeControl;
import rayo.logicsdk.utils.DataFormatUtils;
import rayo.logicsdk.utils.HexUtil;

public class CylinderStandIn extends BleDevice {
    static final byte SIGN_IN = 1;
    static final byte REGISTER = 2;
    static final byte SET_TIME = 3;
    static final byte INFO = 4;
    static final byte STATUS = 5;
    static final byte OPEN = 6;
    static final byte READ_CARDS = 7;
    static final byte SET_PERMISSIONS = 8;
    static final byte CLEAN_PERMISSIONS = 9;

    private static final UUID SERVICE = UUID.fromString(BluetoothGattAttributes.getTST_VCOMService());
    private static final UUID TO_CYLINDER = UUID.fromString(BluetoothGattAttributes.getTstVcom());
    private static final UUID TO_PHONE = UUID.fromString(BluetoothGattAttributes.getRstVcom());
    private static final int PERMISSION_SIZE = 18;

    public final int battery = 87;
    public final int autoLockSeconds = 5;
    private final int serialId;

    private byte[] registerCode = LockCodeClass.DEFINE_REGISTER_CODE;
    private byte[] ivCode = LockCodeClass.DEFINE_IV_CODE;
    private boolean registered;
    private boolean signedIn;
    private long clockOffsetMillis;
    private boolean opened;
    private long readCardsUntil;
    private final Set<String> cards = new LinkedHashSet<>();

    public CylinderStandIn(String name, String address, int serialId) {
        super(name, address);
        this.serialId = serialId;
        addService(SERVICE, TO_CYLINDER);
        BluetoothGattCharacteristic toPhone = new BluetoothGattCharacteristic(TO_PHONE,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        toPhone.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        services().get(0).addCharacteristic(toPhone);
    }

    public synchronized boolean isRegistered() {
        return registered;
    }

    public synchronized boolean isOpened() {
        return opened;
    }

    /** The card ids the cylinder lets in. */
    public synchronized Set<String> cards() {
        return new LinkedHashSet<>(cards);
    }

    /** A card held to the cylinder: while it reads cards, it reports the card's id (12 hex digits). */
    public void holdCard(String cardId) {
        later(0, () -> {
            synchronized (this) {
                if (now() > readCardsUntil) {
                    return;
                }
            }
            byte[] report = new byte[20];
            report[0] = BluetoothLeControl.REPORT;
            System.arraycopy(DataFormatUtils.longToByteArray(now() / 1000, 4), 0, report, 1, 4);
            report[5] = LockEventEnum.READ_CARD_ID_ENUM.toByte();
            report[6] = (byte) (LockStatusEnum.CLOSE_ENUM.toByte() << 6);
            System.arraycopy(HexUtil.decodeHex(cardId.toCharArray()), 0, report, 7, 6);
            notifyPhone(TO_PHONE, report);
        });
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] frame) {
        if (!TO_CYLINDER.equals(characteristic) || frame.length == 0) {
            return;
        }
        byte[] data = answer(frame[0], Arrays.copyOfRange(frame, 1, frame.length));
        byte[] answer = new byte[data == null ? 2 : data.length + 2];
        answer[0] = frame[0];
        answer[1] = (byte) (data == null ? 0 : 1);
        if (data != null) {
            System.arraycopy(data, 0, answer, 2, data.length);
        }
        notifyPhone(TO_PHONE, answer);
    }

    @Override
    protected synchronized void onDisconnected() {
        super.onDisconnected();
        signedIn = false;
    }

    /** The data of a done frame, or null when the cylinder refuses it. */
    private synchronized byte[] answer(byte op, byte[] payload) {
        if (op == SIGN_IN) {
            byte[][] codes = codes(payload);
            signedIn = codes != null && Arrays.equals(codes[0], registerCode) && Arrays.equals(codes[1], ivCode);
            return signedIn ? info() : null;
        }
        if (!signedIn) {
            return null;
        }
        switch (op) {
            case REGISTER:
                byte[][] codes = codes(payload);
                if (codes == null || registered) {
                    return null;
                }
                registerCode = codes[0];
                ivCode = codes[1];
                registered = true;
                return new byte[0];
            case SET_TIME:
                clockOffsetMillis = DataFormatUtils.FourBytesToLong(payload, 0) * 1000 - System.currentTimeMillis();
                return new byte[0];
            case INFO:
                return info();
            case STATUS:
                LockStatusEnum cylinder = opened ? LockStatusEnum.OPEN_ENUM : LockStatusEnum.CLOSE_ENUM;
                return new byte[] {cylinder.toByte(), cylinder.toByte(), LockStatusEnum.NO_STATUS_ENUM.toByte(), LockStatusEnum.NO_STATUS_ENUM.toByte()};
            case OPEN:
                long seconds = now() / 1000;
                if (payload.length != 8 || seconds < DataFormatUtils.FourBytesToLong(payload, 0)
                        || seconds > DataFormatUtils.FourBytesToLong(payload, 4)) {
                    return null;
                }
                opened = true;
                later(autoLockSeconds * 1000L, () -> {
                    synchronized (this) {
                        opened = false;
                    }
                });
                return new byte[0];
            case READ_CARDS:
                readCardsUntil = now() + (payload.length == 1 ? payload[0] & 0xFF : 0) * 1000L;
                return new byte[0];
            case SET_PERMISSIONS:
                if (payload.length % PERMISSION_SIZE != 0) {
                    return null;
                }
                for (int at = 0; at < payload.length; at += PERMISSION_SIZE) {
                    String card = cardId(Arrays.copyOfRange(payload, at + 2, at + 8));
                    if (payload[at] == PermissionActionEnum.ADD_ENUM.toByte()) {
                        cards.add(card);
                    } else if (payload[at] == PermissionActionEnum.DELETE_ENUM.toByte()) {
                        cards.remove(card);
                    }
                }
                return new byte[0];
            case CLEAN_PERMISSIONS:
                cards.clear();
                return new byte[0];
            default:
                return null;
        }
    }

    /** The cylinder's clock, as the phone last set it. */
    private long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    private byte[] info() {
        byte[] info = new byte[12];
        byte[] mac = HexUtil.decodeHex(address.replace(":", "").toCharArray());
        for (int i = 0; i < 6; i++) {
            info[i] = mac[5 - i];
        }
        info[6] = (byte) battery;
        System.arraycopy(DataFormatUtils.intToByteArray(serialId, 4), 0, info, 7, 4);
        info[11] = (byte) autoLockSeconds;
        return info;
    }

    /** A permission's id field without the 0xFF the SDK pads it with. */
    private static String cardId(byte[] field) {
        int end = field.length;
        while (end > 0 && field[end - 1] == (byte) 0xFF) {
            end--;
        }
        return HexUtil.encodeHexStr(Arrays.copyOf(field, end));
    }

    /** The register and IV codes of a frame, each after its length; null when malformed. */
    private static byte[][] codes(byte[] payload) {
        if (payload.length < 1 || payload.length < 2 + (payload[0] & 0xFF)) {
            return null;
        }
        int registerLength = payload[0] & 0xFF;
        int ivLength = payload[1 + registerLength] & 0xFF;
        if (payload.length != 2 + registerLength + ivLength) {
            return null;
        }
        return new byte[][] {Arrays.copyOfRange(payload, 1, 1 + registerLength),
                Arrays.copyOfRange(payload, 2 + registerLength, payload.length)};
    }
}
