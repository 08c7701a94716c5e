/*
 * Holds the DeviceSettings that the app component's provider returns when this holder is
 * constructed.
 */
package app.facades.flow;

import app.App;

import app.settings.DeviceSettings;

public final class BusinessServiceHolder {
    public DeviceSettings connectionSettings = App.component.deviceSettingsProvider.get();
}
