/*
 * Wraps a LockDevice and exposes its id, settings, display title and usage, building new
 * SettingsWrapper and UsageWrapper objects around the models on every call.
 */
package lock.settings;

import com.valnovel.app.internal.LockDevice;
import com.valnovel.app.internal.model.KeyUsageModel;
import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class LockDeviceWrapper {
    public LockDevice device;

    public LockDeviceWrapper(LockDevice _lockDevice) {
        Intrinsics.checkNotNullParameter(_lockDevice, "_lockDevice");
        device = _lockDevice;
    }

    public final UUID getId() {
        return device.getId();
    }

    public final SettingsWrapper getSettings() {
        SmartKeySettingsModel settings = device.getSettings();
        // Throws NullPointerException when the device has no settings.
        Intrinsics.checkNotNull(settings);
        return new SettingsWrapper(settings);
    }

    public final String getDisplayTitle() {
        // The title comes from the settings of device.getKey(), not from device.getSettings(). If
        // those settings are missing or their title is null, the key's own title is returned.
        SmartKeySettingsModel settings = device.getKey().getSettings();

        String str = settings == null ? null : settings.getTitle();

        return str == null ? device.getKey().getTitle() : str;
    }

    public final UsageWrapper getUsage() {
        KeyUsageModel model = device.getKey().getUsage();

        // The usage model is wrapped without a null check.
        return new UsageWrapper(model);
    }


    @Override
    public final int hashCode() {
        // Hashes only the device, which is also the first field equals compares.
        return Objects.hash(device);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, then equal devices, then equal settings wrappers. Once the
        // devices are equal, getSettings runs on both sides, so a device without settings throws
        // here.
        if (other == null || !Intrinsics.areEqual(LockDeviceWrapper.class, other.getClass())) {
            return false;
        }
        LockDeviceWrapper thatWrapper = (LockDeviceWrapper) other;
        return Intrinsics.areEqual(device, thatWrapper.device) &&
                Intrinsics.areEqual(getSettings(), thatWrapper.getSettings());
    }

}
