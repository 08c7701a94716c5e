/*
 * Holds one Bluetooth scan result for a lock: the advertised name, the MAC address and the raw
 * scan record bytes, each settable after construction.
 */
package rayo.logicsdk.bean;

import java.io.Serializable;

public class BleLockScanData implements Serializable{
    private String bleMac;
    private String bleName;
    private byte[] scanRecord;

    /**
     * Arguments come in name, mac order, the reverse of the field order, so swapping them mixes up
     * the two strings.
     */
    public BleLockScanData(String name,String mac,byte[] scanRecord) {
        this.bleMac = mac;
        this.bleName = name;
        this.scanRecord = scanRecord;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getBleName() {
        return bleName;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show up here.
     */
    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
}
