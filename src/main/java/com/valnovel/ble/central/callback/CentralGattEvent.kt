/*
 * Describes the operations a BLE central performs against a remote GATT server as a closed set of
 * event types, each carrying the target BluetoothDevice. Because the interface is sealed, a when
 * over its subtypes can be exhaustive: connecting (with a Context), disconnecting, enabling
 * notifications on a service/characteristic pair, and writing a byte payload to one. @Keep stops
 * code shrinking from renaming or removing the subtypes.
 */
package com.valnovel.ble.central.callback

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.annotation.Keep
import java.util.UUID

sealed interface CentralGattEvent {

    val device: BluetoothDevice

    @Keep
    data class Connect(
        override val device: BluetoothDevice,
        val context: Context,
    ) : CentralGattEvent

    @Keep
    data class Disconnect(
        override val device: BluetoothDevice,
    ) : CentralGattEvent

    @Keep
    data class EnableNotifications(
        override val device: BluetoothDevice,
        val serviceUuid: UUID,
        val characteristicUuid: UUID,
    ) : CentralGattEvent

    @Keep
    data class CharacteristicWrite(
        override val device: BluetoothDevice,
        val serviceUuid: UUID,
        val characteristicUuid: UUID,
        val payload: ByteArray,

        ) : CentralGattEvent {

        // Payload is compared by content, not by array identity
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CharacteristicWrite

            if (device != other.device) return false
            if (serviceUuid != other.serviceUuid) return false
            if (characteristicUuid != other.characteristicUuid) return false
            if (!payload.contentEquals(other.payload)) return false

            return true
        }

        /**
         * Hashes the same four fields that equals compares, and contentHashCode keeps write events
         * with equal payload bytes hashing alike, matching contentEquals.
         */
        override fun hashCode(): Int {
            var result = device.hashCode()
            result = 31 * result + characteristicUuid.hashCode()
            result = 31 * result + serviceUuid.hashCode()
            result = 31 * result + payload.contentHashCode()
            return result
        }
    }
}
