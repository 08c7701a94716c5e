// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK): the events its BLE link reports to
// the SDK (connected, disconnected, descriptor written, services shown, report data).
package rayo.logicsdk.ble;

public abstract class BleControlCallback {

    public abstract void onConnected(String mac);

    public abstract void onDisconnect(String mac);

    public abstract void onDescriptorWrite(String mac, boolean write);

    public abstract void onReport(String mac, byte[] data);

    public abstract void displayData(byte[] keyByte, byte[] enCode);

    public abstract void onDisplayGattServices(String mac, boolean write);
}
