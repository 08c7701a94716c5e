/*
 * Reacts to lock ids from a flow by reloading that lock's stored settings into the matching
 * device. It then republishes the manager's device list and can dispatch an auto-open state event.
 * Settings are written into the device's key before the list is emitted, so collectors of
 * devicesState see the new values.
 */
package com.valnovel.app.internal

import com.valnovel.app.private_.LockDeviceManager
import com.valnovel.app.internal.database.KeySettingsRepository
import lock.settings.LockDeviceWrapper
import com.valnovel.app.internal.DeviceStateEvent
import kotlinx.coroutines.flow.FlowCollector
import settings.Settings

class SettingsChangeCollector<T>(val manager: LockDeviceManager) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String throws ClassCastException here.
        emitSettings(value as String)
    }

    suspend fun emitSettings(lockId: String) {
        // Takes the first device whose lock id matches. When no device matches, deviceId is null
        // and nothing else runs.
        val deviceId = this.manager.devices.values.firstOrNull { it.getLockId() == lockId }?.getId()
        if (deviceId != null) {
            val settings = KeySettingsRepository.get(lockId)
            // If no settings are stored for this lock, the method exits before any state is
            // emitted or event dispatched.
            if (settings == null) {
                return
            }
            if (this.manager.devices[deviceId] != null) {
                val lockDevice = this.manager.devices[deviceId]
                if (lockDevice != null) {
                    lockDevice.key.settings = settings
                }
                // Every device is rewrapped, not only the changed one.
                this.manager.devicesState.emit(this.manager.devices.values.map { LockDeviceWrapper(it) })
            }
            // fails if the settings manager has not been initialized yet
            this.manager.settingsManager
            // The event is dispatched only when the AllowAutoOpen setting is on and the manager
            // reports the device as paid.
            if (Settings.SettingKey.AllowAutoOpen.isEnabled() && LockDeviceManager.isDevicePaid(this.manager, deviceId)) {
                this.manager.communicationFace.dispatch(
                        DeviceStateEvent(
                            deviceId,
                            settings.keepDoorOpened.value,
                            settings.activeDistance,
                            settings.autoOpen,
                            true,
                            settings.keepOpenedWhileStayingNear
                        )
                )
            }
        }
    }
}
