/*
 * Holds the 128-bit UUID strings of a serial-style GATT service and its characteristics, exposed
 * through static getters and setters, plus a name table that lookup uses to label UUIDs. Each UUID
 * places a 16-bit short value in the Bluetooth base UUID. 0x2902 is the standard Client
 * Characteristic Configuration descriptor, written to turn on notifications.
 */
package rayo.logicsdk.ble;

import java.util.HashMap;

public class BluetoothGattAttributes {

    private static String TST_VCOMService               = "0000ff12-0000-1000-8000-00805f9b34fb";
    private static String TST_VCOM                      = "0000ff01-0000-1000-8000-00805f9b34fb";
    private static String RST_VCOM                      = "0000ff02-0000-1000-8000-00805f9b34fb";
    private static String CLIENT_CHARACTERISTIC_CONFIG  = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Keys are the UUID strings as they stood at class load; the setters below change the fields
     * but not these entries, so lookup keeps answering for the first UUIDs.
     */
    private static HashMap<String, String> attributes = new HashMap();

        static {
            // Services.
            attributes.put("0000ff02-0000-1000-8000-00805f9b34fb", "TST Serial Service");

            // Characteristics.
            attributes.put(TST_VCOM, "TST SerialPort");
            attributes.put(TST_VCOMService, "Primary Service");
        }

        /**
         * Matches the exact, case-sensitive string, so a UUID in upper case or one not in the
         * table returns defaultName, whatever the caller passed, including null.
         */
        public static String lookup(String uuid, String defaultName) {
            String name = attributes.get(uuid);
            return name == null? defaultName : name;
        }

        public static String getTST_VCOMService() {
            return TST_VCOMService;
        }

        /**
         * Later getter calls see the new value, but entries already in the name table stay as they
         * were.
         */
        public static void setTST_VCOMService(String TST_VCOMService) {
            BluetoothGattAttributes.TST_VCOMService = TST_VCOMService;
        }

        public static String getTstVcom() {
            return TST_VCOM;
        }

        public static void setTstVcom(String tstVcom) {
            TST_VCOM = tstVcom;
        }

        public static String getRstVcom() {
            return RST_VCOM;
        }

        public static void setRstVcom(String rstVcom) {
            RST_VCOM = rstVcom;
        }

        public static String getClientCharacteristicConfig() {
            return CLIENT_CHARACTERISTIC_CONFIG;
        }

        public static void setClientCharacteristicConfig(String clientCharacteristicConfig) {
            CLIENT_CHARACTERISTIC_CONFIG = clientCharacteristicConfig;
        }


}
