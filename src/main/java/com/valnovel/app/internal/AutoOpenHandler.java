/*
 * Handles one DeviceEntry by looking up its LockDevice in the manager's device map and, when
 * found, possibly sending an auto-open command before pushing that device to the manager's
 * removedDevices stream. A command goes out only when three things hold: the lock's own settings
 * have auto-open on, the AllowAutoOpen setting is enabled, and the manager reports the device as
 * paid. Entries whose id is not in the map do nothing, and the handler always returns Unit.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.LockDeviceManager;

import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;

import app.model.DeviceEntry;
import app.command.AutoOpenLockCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.locks.CommunicationsKit;

import settings.Settings.SettingKey;

import java.util.UUID;

public final class AutoOpenHandler extends Lambda implements Function1 {
    /**
     * Supplies the device map, the settings manager field, the paid check, the communication
     * channel and the removedDevices stream.
     */
    public final LockDeviceManager manager;

    public AutoOpenHandler(LockDeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        DeviceEntry device = (DeviceEntry) obj;
        Intrinsics.checkNotNullParameter(device, "device");
        LockDevice lockDevice = this.manager.devices.get(device.getId());
        if (lockDevice != null) {
            SmartKeySettingsModel settings = lockDevice.getSettings();
            // The settings of a found lock must be non-null, otherwise this throws before any
            // decision is made.
            Intrinsics.checkNotNull(settings);
            if (settings.getAutoOpen()) {
                boolean canAutoOpen = false;
                // The settingsManager field must be initialised even though the setting below is
                // read statically; if it is null the handler throws and does not reach the
                // removedDevices push.
                if (this.manager.settingsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                    throw null;
                }
                if (SettingKey.AllowAutoOpen.isEnabled()) {
                    LockDeviceManager lockDeviceManager = this.manager;
                    UUID id = device.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    // The paid check runs only when AllowAutoOpen is enabled, so a disabled
                    // setting skips it entirely.
                    if (LockDeviceManager.isDevicePaid(lockDeviceManager, id)) {
                        canAutoOpen = true;
                    }
                }
                if (canAutoOpen) {
                    CommunicationsKit communicationFace = this.manager.getCommunicationFace();
                    UUID id2 = lockDevice.getId();
                    SmartKeySettingsModel settings2 = lockDevice.getSettings();
                    Intrinsics.checkNotNull(settings2);
                    int value = settings2.getKeepDoorOpened().getValue();
                    SmartKeySettingsModel settings3 = lockDevice.getSettings();
                    Intrinsics.checkNotNull(settings3);
                    int activeDistance = settings3.getActiveDistance();
                    SmartKeySettingsModel settings4 = lockDevice.getSettings();
                    Intrinsics.checkNotNull(settings4);
                    boolean autoOpen = settings4.getAutoOpen();
                    SmartKeySettingsModel settings5 = lockDevice.getSettings();
                    Intrinsics.checkNotNull(settings5);
                    // Command arguments in order are the lock id, the keep-door-opened value, the
                    // active distance, the auto-open flag, a fixed true, and the
                    // keep-opened-while-staying-near flag, each re-read from the settings.
                    communicationFace.send(new AutoOpenLockCommand(id2, value, activeDistance, autoOpen, true, settings5.getKeepOpenedWhileStayingNear()));
                }
            }
            // This runs for every found device, whether or not a command was sent or auto-open was
            // off.
            this.manager.removedDevices.onNext(lockDevice);
        }
        return Unit.INSTANCE;
    }
}
