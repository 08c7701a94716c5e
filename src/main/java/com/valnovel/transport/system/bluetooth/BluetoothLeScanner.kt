/*
 * Scans for BLE devices whose advertised name matches a list of transport models and publishes
 * each sighting through an Rx PublishSubject. scanForDevices turns the models into name filters
 * and a type lookup, startScan registers a low-latency scan callback, and every result passes
 * through handleScanResult. handleScanResult drops weak signals and lets each address through at
 * most once per second. The scanning flag, the stored callback and devicesByAddress are shared
 * state: startScan stops any running scan first, stopScan clears the callback and the flag, and
 * results that arrive while the flag is false are discarded.
 */
package com.valnovel.transport.system.bluetooth

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.util.Log

import androidx.core.content.ContextCompat

import com.valnovel.transport.sources.transports.models.BluetoothTransportModel
import com.valnovel.transport.sources.transports.models.DeviceTransportType

import java.util.concurrent.atomic.AtomicBoolean

import rx.subjects.PublishSubject

internal class BluetoothLeScanner(
    private val context: Context
) {
    /**
     * Resolved on first use; a null adapter makes isBluetoothReady return false.
     */
    private val bluetoothAdapter by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }
    /**
     * Null when the adapter is null, in which case the startScan and stopScan calls on it do
     * nothing.
     */
    private val bleScanner by lazy { bluetoothAdapter?.bluetoothLeScanner }
    private var scanCallback: ScanCallback? = null
    /**
     * Set by startScan and cleared by stopScan; handleScanResult ignores results while it is
     * false.
     */
    @JvmField
    val scanning = AtomicBoolean()

    /**
     * Hot stream: a subscriber only receives results emitted after it subscribes.
     */
    val devices: PublishSubject<ScanResult2> = PublishSubject.create()
    /**
     * Holds the last emitted result per address for the throttle check and also serves as the lock
     * for that check.
     */
    @JvmField
    val devicesByAddress = mutableMapOf<String, ScanResult2>()

    /**
     * Returns true only when the adapter is enabled and the permissions for the API level are
     * granted: BLUETOOTH and BLUETOOTH_ADMIN before S, BLUETOOTH_SCAN from S on. The local flag
     * means a permission is missing, which is why the result is negated.
     */
    private fun isBluetoothReady(): Boolean {
        if (bluetoothAdapter?.isEnabled != true) return false

        val bluetoothPermissions: Boolean

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val fineLocationPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
            val coarseLocationPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN)
            bluetoothPermissions =
                fineLocationPermission != PackageManager.PERMISSION_GRANTED || coarseLocationPermission != PackageManager.PERMISSION_GRANTED

        } else {
            val bluetoothScannerPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)
            bluetoothPermissions = bluetoothScannerPermission != PackageManager.PERMISSION_GRANTED
        }

        return !bluetoothPermissions
    }

    /**
     * Example: an address emitted at t=0 ms is dropped at t=800 ms and at t=1000 ms, because the
     * check is strictly greater than 1000, then emitted again at t=1001 ms.
     */
    internal fun handleScanResult(
        bluetoothDevice: BluetoothDevice,
        rssi: Int,
        type: DeviceTransportType,
        bytes: ByteArray,
        scanRecord: ScanRecord,
    ) {
        synchronized(devicesByAddress) {
            if (!scanning.get() || !isBluetoothReady()) {
                return
            }
            val address = bluetoothDevice.address
            // Signals weaker than -93 dBm are ignored
            if (rssi < -93) {
                bluetoothDevice.name
                return@synchronized
            }
            val scanResult = ScanResult2(
                bluetoothDevice,
                type,
                rssi,
                scanRecord.deviceName,
                address,
                bytes
            )

            // The same device is emitted at most once per second
            val previousResult = devicesByAddress[address]
            if (previousResult == null || System.currentTimeMillis() - previousResult.timestamp > 1000) {
                devices.onNext(scanResult)
                // The map is updated only on emission, so the one-second window counts from the
                // last emitted result, not from the last sighting.
                devicesByAddress[address] = scanResult
            }
        }
    }

    /**
     * Does nothing when Bluetooth is not ready; otherwise it stops a running scan first, so only
     * one callback stays registered.
     */
    fun startScan(
        listDeviceNames: List<ScanFilter>,
        getType: (String, List<ParcelUuid>) -> DeviceTransportType
    ) {
        if (!isBluetoothReady()) return
        if (scanning.get()) stopScan()
        // Set before the scan is registered so that the first results are not dropped.
        scanning.set(true)

        val scanSettings = ScanSettings
            .Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        // Single results without a scan record or an advertised name are skipped before the type
        // lookup.
        val scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val scanRecord = result.scanRecord
                val deviceName = scanRecord?.deviceName

                if (!isBluetoothReady()) {
                    return
                }

                if (scanRecord == null || deviceName == null) return

                handleScanResult(
                    result.device,
                    result.rssi,
                    getType(
                        deviceName,
                        result.scanRecord?.serviceUuids?.toList() ?: emptyList()
                    ),
                    result.scanRecord?.bytes ?: byteArrayOf(),
                    scanRecord,
                )
            }

            // Batch results take their type from the device name rather than from the scan record
            // name.
            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                if (!isBluetoothReady()) return
                results.forEach { result ->
                    val scanRecord = result.scanRecord
                    if (scanRecord == null) {
                        return@forEach
                    }

                    handleScanResult(
                        result.device,
                        result.rssi,
                        getType(
                            result.device.name,
                            result.scanRecord?.serviceUuids?.toList() ?: emptyList()
                        ),
                        result.scanRecord?.bytes ?: byteArrayOf(),
                        scanRecord,
                    )
                }
            }

            override fun onScanFailed(errorCode: Int) {}
        }

        // Stored so that stopScan can unregister this same callback instance.
        this.scanCallback = scanCallback
        bleScanner?.startScan(listDeviceNames, scanSettings, scanCallback)
    }

    /**
     * Returns early without touching the scanning flag when no callback is stored. A not-ready
     * state is only logged, and the stop is still attempted.
     */
    fun stopScan() {
        val callback = scanCallback
        if (callback == null) {
            Log.e("BluetoothLeScannerDEV", "msg stop scan failed - callback is null ")
            return
        }
        if (!isBluetoothReady()) {
            Log.e("BluetoothLeScannerDEV", "msg stop scan failed - permissions failed")
        }
        try {
            bleScanner?.stopScan(callback)
        } catch (e: IllegalStateException) {
            Log.e("BluetoothLeScannerDEV", "msg stop scan failed - adapter not on", e)
        } catch (e: SecurityException) {
            Log.e("BluetoothLeScannerDEV", "msg stop scan failed - permission missing", e)
        }
        // Cleared even when stopping threw, so a repeated stopScan takes the early return.
        scanCallback = null
        scanning.set(false)
    }

    /**
     * An empty list stops scanning. Otherwise one name filter is built per model, and each
     * result's type comes from the first model with that name, falling back to Central.
     */
    fun scanForDevices(listDeviceNames: List<BluetoothTransportModel>) {
        if (listDeviceNames.isEmpty()) {
            stopScan()
        } else {
            val scanFilters = listDeviceNames.map {
                ScanFilter
                    .Builder()
                    .setDeviceName(it.name)
                    .build()
            }

            startScan(scanFilters) { name, _ ->
                listDeviceNames.firstOrNull { it.name == name }?.type
                    ?: DeviceTransportType.Central
            }
        }
    }
}
