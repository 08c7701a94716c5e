/*
 * Wires the app's shared services as lazily built, cached suppliers around the context given to
 * the constructor. Several fields are aliases of one supplier, so different names reach the same
 * instance. Factories that need another service call that provider's get() inside their lambda,
 * and every provider a lambda reads is assigned earlier in the constructor.
 */
package app.di;

import android.content.Context;

import app.business.BusinessToConsumerManager;
import accesslogs.AccessLogsManager;
import app.events2.AutoOpener;
import app.events2.CompositeKeyManager;
import app.events2.LockEventHandler;
import app.events2.KeySettingsManager;
import app.locks.CommunicationsKit;
import app.prisano.manager.PrisaNoKeyManager;
import app.monitor.GuiStateTracker;
import app.push2.Bootstrapper;
import app.session.CredentialsManager;
import app.session.LoginSession;

import com.valnovel.app.private_.accelerometer.GestureController;

import com.valnovel.app.private_.LockDeviceManager;
import com.valnovel.app.private_.profiles.UserProfileMonitor;
import app.session.KeyEncryptor;
import app.settings.DeviceSettings;

import java.util.function.Supplier;

/**
 * The app's container of shared parts. Each provider makes its object on the first get() and
 * hands the same object to every later caller.
 */
public final class AppComponent {

    public final Supplier<Bootstrapper> h;

    public final Supplier<KeyEncryptor> i;
    public final Supplier<KeyEncryptor> rsaKeyManager;

    public final Supplier<DeviceSettings> deviceSettingsProvider;
    public final Supplier<DeviceSettings> settingsManagerProvider;

    public final Supplier<GuiStateTracker> guiOnlyMonitorProvider;

    public final Supplier<BusinessToConsumerManager> businessToConsumerManagerProvider;

    public final Supplier<CredentialsManager> credentialsManagerProvider;

    public final Supplier<UserProfileMonitor> userProfileMonitorProvider;
    public final Supplier<UserProfileMonitor> userProfileProvider;
    public final Supplier<UserProfileMonitor> userProfileMonitor;

    public final Supplier<CommunicationsKit> communicationsKitProvider;

    public final Supplier<PrisaNoKeyManager> prisaNoKeyManagerProvider;

    public final Supplier<KeySettingsManager> keySettingsManagerProvider;

    public final Supplier<LockDeviceManager> lockDeviceManagerProvider;

    public final Supplier<CompositeKeyManager> compositeKeyManagerProvider;

    public final Supplier<LockEventHandler> lockCommandProcessorProvider;

    public final Supplier<AutoOpener> autoOpenerProvider;

    public final Supplier<AccessLogsManager> accessLogsManagerProvider;

    public final Supplier<LoginSession> authenticationManagerProvider;
    public final Supplier<LoginSession> loginSessionProvider;

    public final Supplier<GestureController> accelerometerManagerProvider;

    /**
     * The context is captured by the Bootstrapper, CommunicationsKit and GestureController
     * factories, so it stays held for as long as this component lives.
     */
    public AppComponent(Context context) {
        h = single(() -> new Bootstrapper(context));
        i = single(KeyEncryptor::new);
        // Alias, not a second single(): rsaKeyManager and i return the same KeyEncryptor, while a
        // second wrapper would build a separate one.
        rsaKeyManager = i;
        deviceSettingsProvider = single(DeviceSettings::new);
        // Both names hand out one DeviceSettings.
        settingsManagerProvider = deviceSettingsProvider;
        // The tracker is given whatever deviceSettingsProvider returns at the tracker's first
        // get(), the same object settingsManagerProvider returns.
        guiOnlyMonitorProvider = single(() -> new GuiStateTracker(deviceSettingsProvider.get()));
        businessToConsumerManagerProvider = single(BusinessToConsumerManager::new);
        credentialsManagerProvider = single(CredentialsManager::new);
        userProfileMonitorProvider = single(UserProfileMonitor::new);
        // Three field names share one supplier and so one UserProfileMonitor.
        userProfileProvider = userProfileMonitorProvider;
        userProfileMonitor = userProfileMonitorProvider;
        communicationsKitProvider = single(() -> new CommunicationsKit(context));
        prisaNoKeyManagerProvider = single(() -> new PrisaNoKeyManager(communicationsKitProvider.get()));
        keySettingsManagerProvider = single(KeySettingsManager::new);
        lockDeviceManagerProvider = single(LockDeviceManager::new);
        // The first get() here also builds the LockDeviceManager, UserProfileMonitor and
        // CommunicationsKit if no caller has asked for them yet.
        compositeKeyManagerProvider = single(() -> new CompositeKeyManager(lockDeviceManagerProvider.get(), userProfileMonitorProvider.get(), communicationsKitProvider.get()));
        lockCommandProcessorProvider = single(LockEventHandler::new);
        autoOpenerProvider = single(AutoOpener::new);
        accessLogsManagerProvider = single(AccessLogsManager::new);
        authenticationManagerProvider = single(LoginSession::new);
        // Both names return one LoginSession.
        loginSessionProvider = authenticationManagerProvider;
        accelerometerManagerProvider = single(() -> new GestureController(context));
    }

    /**
     * get() is synchronized on the supplier, so two threads asking at once build only one object.
     * A factory that calls another provider holds this lock while taking that provider's lock. A
     * null from the factory is not cached, so the factory runs again on the next get().
     */
    private static <T> Supplier<T> single(Supplier<T> factory) {
        return new Supplier<T>() {
            private T value;

            @Override
            public synchronized T get() {
                if (value == null) {
                    value = factory.get();
                }
                return value;
            }
        };
    }
}
