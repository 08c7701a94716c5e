package app.settings;

import app.App;
import app.locks.CommunicationsKit;

import rx.subjects.PublishSubject;

import settings.Settings.SettingKey;

/**
 * The device's connection settings, read once from the stored settings: GUI-only mode (the lock
 * service lives only while the app is shown) with the stream of its changes, and the most
 * Bluetooth connections kept at once. The settings screen stores each change and then sets it
 * here.
 */
public final class DeviceSettings {
    /** Used while nothing is stored: the middle of the settings slider's 0..8 range. */
    public static final int DEFAULT_MAX_BT_CONNECTIONS = 4;

    public boolean guiOnly = SettingKey.AllowGuiOnly.isEnabled();

    /** Each new GUI-only value, as the settings screen changes it. */
    public final PublishSubject<Boolean> guiOnlyStateChanged = PublishSubject.create();

    public int maxBtConnections = storedMaxBtConnections();

    /** Whether the lock service scans as a Bluetooth central; on unless turned off. */
    public boolean centralEnabled = true;

    /** The app's lock communication, as the lock service and the settings screen reach it. */
    public CommunicationsKit getCommunicationsKit() {
        return App.component.communicationsKitProvider.get();
    }

    private static int storedMaxBtConnections() {
        final String stored = SettingKey.MaxBtConnections.getString();
        return stored == null ? DEFAULT_MAX_BT_CONNECTIONS : Integer.parseInt(stored);
    }
}
