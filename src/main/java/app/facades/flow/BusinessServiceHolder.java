package app.facades.flow;

import androidx.activity.o_2;

import app.settings.DeviceSettings;

public final class BusinessServiceHolder {
    /**
     * Resolved once at construction, so later changes to the provider are not seen by this holder.
     */
    public DeviceSettings service = o_2.c.deviceSettingsProvider.get();
}
