/*
 * Adapts a stored CryptoKeyModel to the KeyModel interface and keeps live lock state for it. Most
 * getters read straight from key or from key.lock.transports. Three MutableStateFlows carry the
 * BLE, online-open and SwitchBot states. Each is pushed through a short-lived coroutine on
 * Dispatchers.Unconfined. Equality and hashing follow key alone, so a device's hash changes
 * whenever key is reassigned.
 */
package com.valnovel.app.internal

import com.valnovel.amaterasu.envelopes.sources.SignatureKey
import com.valnovel.app.internal.model.CryptoKeyModel
import com.valnovel.app.internal.model.keys.SmartKeySettingsModel
import com.valnovel.app.private_.network.contracts.keys.SignatureKeyDto
import com.valnovel.communication.locks.sources.models.LockDeviceBleState
import com.valnovel.transport.sources.transports.models.BleRayonicsCylinderTransportModel
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model.KeyModel
import locks.LockState
import java.util.Date
import java.util.UUID
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LockDevice(var key: CryptoKeyModel) : KeyModel {
    /**
     * Starts as Unavailable over Central transport. Only onBleStateChanged emits here, and only
     * after its transition filter lets an event through.
     */
    val bleStateFlow = MutableStateFlow(LockDeviceBleState(LockState.Unavailable, DeviceTransportType.Central))
    val onlineOpenStateFlow = MutableStateFlow(LockState.Unavailable)
    val switchBotStateFlow = MutableStateFlow(LockState.Unavailable)

    /**
     * Only onBleStateChanged updates this, and a null value skips the log line but still counts as
     * different from the incoming state.
     */
    var state: LockState? = LockState.Unavailable
    /**
     * Computed at construction; LockDeviceManager.updateKeys stores each new value. A reassignment
     * of key alone does not refresh it.
     */
    var rruleValidCache: Boolean? = key.rruleValid()
    val enabled = true

    /**
     * Example: with state Unavailable, an incoming Connecting is stored and emitted. A repeated
     * Connecting is only logged. An event whose lock state equals the current one is therefore
     * dropped even if its transport type differs.
     */
    fun onBleStateChanged(deviceState: LockDeviceBleState) {
        val nextState = deviceState.lockBleState
        val lastState = this.state
        if (lastState != null) {
            LOG.info("msg mapState to " + nextState.name + " from " + lastState.name + " for device " + this.key.title)
        }
        if (lastState != nextState) {
            // ignore invalid transitions
            if (lastState == LockState.Connecting && nextState == LockState.Insight) {
                return
            }
            LOG.info("msg " + nextState.name)
            this.state = nextState
            // Unconfined starts the coroutine in the calling thread, and MutableStateFlow.emit
            // does not suspend, so the value is published before launch returns. cancel() then
            // ends the scope's job.
            CoroutineScope(Dispatchers.Unconfined).launch {
                bleStateFlow.emit(deviceState)
                cancel()
            }
        }
    }

    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger(LockDevice::class.java)
    }

    fun getSettings(): SmartKeySettingsModel? {
        return this.key.settings
    }

    override fun getSignature(): SignatureKey {
        // The when covers both DTO algorithm values with no else branch, so a new DTO value will
        // not compile until it is mapped here. The session key is passed alongside as the key
        // material.
        return SignatureKey(when (this.key.signatureAlgorithm) {
                SignatureKeyDto.AlgorithmDtoType.hmacSha1 -> {
                    SignatureKey.SignatureAlgorithmType.hmacSha1
                }
                SignatureKeyDto.AlgorithmDtoType.hmacSha256 -> {
                    SignatureKey.SignatureAlgorithmType.hmacSha256
                }
            }, this.key.sessionKey)
    }

    override fun setOnlineOpenState(state: LockState) {
        // The value is emitted with no comparison against the previous one. StateFlow skips values
        // equal to its current one, so collectors are not notified again for a repeated state.
        CoroutineScope(Dispatchers.Unconfined).launch {
            onlineOpenStateFlow.emit(state)
            cancel()
        }
    }

    override fun setSwitchBotState(state: LockState) {
        CoroutineScope(Dispatchers.Unconfined).launch {
            switchBotStateFlow.emit(state)
            cancel()
        }
    }

    override fun toString(): String {
        return "LockDevice(key=" + this.key + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LockDevice) {
            return false
        }
        return this.key == other.key
    }

    override fun hashCode(): Int {
        return this.key.hashCode()
    }

    override fun getInternetUrl(): String {
        return this.key.internetUrl
    }

    /**
     * A key without settings reports false.
     */
    override fun notifyWhenClosed(): Boolean {
        val settings = this.key.settings
        if (settings != null) {
            return settings.notifyWhenClosed
        }
        return false
    }

    override fun getValidFrom(): Date {
        return this.key.validFrom
    }

    override fun getValidTill(): Date {
        return this.key.validTill
    }

    /**
     * Evaluated on every call, unlike rruleValidCache, which keeps the value from construction.
     */
    override fun rruleValid(): Boolean? {
        return this.key.rruleValid()
    }

    override fun internetValid(): Boolean {
        return this.key.internetValid()
    }

    override fun getTitle(): String {
        return this.key.title
    }

    override fun getBluetooth(): BluetoothTransportModel {
        return this.key.lock.transports.blueTooth
    }

    override fun getId(): UUID {
        return this.key.id
    }

    override fun getLockId(): String? {
        return this.key.lockId
    }

    override fun getAccessToken(): String? {
        return this.key.accessToken
    }

    override fun getAccessTokenV3(): String? {
        return this.key.accessTokenV3
    }

    override fun getSignatureKeyV3(): String? {
        return this.key.signatureKeyV3
    }

    override fun getBleRayonicsCylinder(): BleRayonicsCylinderTransportModel? {
        return this.key.lock.transports.bleRayonicsCylinder
    }
}
