/*
 * Emulates an NFC card for a reader. A fixed SELECT command is answered with the bytes of
 * "Rayonics". Any other command is read as UTF-8 text "name/mac", rewritten with the six MAC parts
 * in reverse order and sent as a local broadcast. Every broadcast uses the action ACTION, so
 * receivers tell a device name (extra ACTION_DEVICE) from a deactivation (extra
 * ACTION_DEACTIVATED, carrying the reason code) by which extra is set.
 */
package rayo.logicsdk.hce;

import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import rayo.logicsdk.utils.HexUtil;
import rayo.logicsdk.utils.Log;

public class HceHostApduService extends HostApduService {

    public final static String ACTION = "SCAN_BLE_DEVICE_HCE";
    public final static String ACTION_DEVICE = ACTION + "_DATA";
    public final static String ACTION_START = ACTION + "_START";
    public final static String ACTION_DEACTIVATED = ACTION + "_DEACTIVATED";

    @Override
    public void onDeactivated(int reason) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(ACTION_DEACTIVATED, reason);
        Context applicationContext = getApplicationContext();
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        String responseString = "";
        if (selectAidApdu(commandApdu)) {
            responseString = "Rayonics";
        } else {
            // Null when the payload is not "name/mac" with exactly six colon-separated parts; in
            // that case no broadcast is sent and the reply is empty.
            String deviceName = spliceDeviceName(commandApdu);
            Log.d("HceHostApduService", deviceName);
            if (deviceName != null) {
                Intent intent = new Intent(ACTION);
                intent.putExtra(ACTION_DEVICE, deviceName);
                Context applicationContext = getApplicationContext();
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
                // The reply is the bytes of this text, not hex-decoded bytes.
                responseString = "87910095";
            }else{
                responseString = "";
            }
        }
        return responseString.getBytes();
    }

    private boolean selectAidApdu(byte[] apdu) {
        // This is an exact whole-array match, so the same select with any extra trailing byte
        // falls through to the device-name branch, fails to parse there and gets an empty reply.
        return Arrays.equals(apdu, HexUtil.decodeHex("00a4040005f879100958".toCharArray()));
    }

    // Turns "name/aa:bb:cc:dd:ee:ff" into "name/ff:ee:dd:cc:bb:aa"
    private String spliceDeviceName(byte[] apdu) {
        String deviceName = "";
        try {
            deviceName = new String(apdu, "utf-8");
            // A name containing '/' yields three or more parts and is rejected. split drops
            // trailing empty strings, so "name/" gives one part and is rejected too.
            String split[] = deviceName.split("/");
            if (split.length != 2) {
                return null;
            }
            String mac = split[1];
            String[] macParts = mac.split(":");
            // The parts' contents are not checked, so "1:2:3:4:5:6" passes and is reversed to
            // "6:5:4:3:2:1".
            if (macParts.length != 6) {
                return null;
            }
            deviceName = String.format("%s/%s:%s:%s:%s:%s:%s", split[0], macParts[5], macParts[4], macParts[3], macParts[2], macParts[1], macParts[0]);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return deviceName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("HceHostApduService", "start HceHostApduService");
    }
}
