package settings;

import app.App;
import app.locks.CommunicationsKit;

import rx.subjects.PublishSubject;

import settings.Settings.SettingKey;

/**
 * The service-wide switches: guiOnly (the AllowGuiOnly setting: the service runs only while the UI
 * does) with its changes in guiOnlyStateChanged, whether the Bluetooth central transport is used,
 * and the app's lock communication.
 */
public final class DeviceSettings {

    public boolean guiOnly = SettingKey.AllowGuiOnly.isEnabled();

    public final PublishSubject<Boolean> guiOnlyStateChanged = PublishSubject.create();

    public boolean centralEnabled = true;

    public final CommunicationsKit communicationsKit = App.component.communicationKitProvider.get();
}
