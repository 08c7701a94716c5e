package app;

import android.content.Context;

import app.di.AppComponent;
import app.session.AuthenticationFacade;
import app.session.SessionManager;

import com.valnovel.app.internal.network.KeyServerGateway;

/**
 * The app's single holder of its parts. SmartKeyApplication.init creates it once, at start.
 */
public final class App {
    public static App instance;

    /** Path of the app's files directory, set by SmartKeyApplication.init. */
    public static String filesDir;

    /** The app's container; null until the App is created. */
    public static AppComponent component;

    /** Logout requests and whether a user is logged in. */
    public final SessionManager sessionManager = new SessionManager();

    /** Account actions on the key server (password change). */
    public final AuthenticationFacade authenticationFacade = new AuthenticationFacade();

    /** The signed-in user (the profile screen's phone number). */
    public final app.session.UserRepository userRepository = new app.session.UserRepository();

    /** The profile the app opens its session with (its id is kept in the preferences). */
    public final app.session.ProfileManager profileManager = new app.session.ProfileManager();

    /** The worker handed to the payment flows with the server's replies. */
    public final app.facades.flow.PaymentWorker paymentWorker = new app.facades.flow.PaymentWorker();

    /** The keys the user has sent to others, with their monitor. */
    public final app.facades.flow.DuplicateOrdersWorker duplicateOrdersWorker = new app.facades.flow.DuplicateOrdersWorker();

    /** The device's connection settings (GUI-only mode, Bluetooth connections), for the settings screen. */
    public final app.facades.flow.BusinessServiceHolder settingsWorker;

    /** Registers the user's own locks (door and Rayonics) on the key server. */
    public final app.facades.flow.KeyRegistrar keyRegistrar;
    public final app.facades.flow.KeyRegistrar businessToConsumerWorker;

    /** The user's incoming key requests (approve, reject) and the profile monitor behind them. */
    public final app.facades.flow.RequestsWorker requestsWorker;

    /** Starts the payment of key maintenance for the chosen keys and period. */
    public final app.facades.flow.PaymentLauncher paymentLauncher;

    /** The user's composite keys, their devices and the lock transport. */
    public final app.facades.flow.CompositeKeysWorker compositeKeysWorker;

    /** The lock devices: their settings and the online lock queries. */
    public final app.facades.flow.LocksWorker locksWorker;

    /** Gathers the app's log files. */
    public final app.facades.flow.LogFileCollector logFileCollector;

    /** Stores a new PIN and unlocks the login session with it. */
    public final app.facades.flow.PinManager pinStorage;

    /** The locks listed in the status notification; logout clears them. */
    public final app.notify.NotificationStore storage;

    /** The door (PrisaNo) key creation: its manager, the lock communication and the profile monitor. */
    public final app.facades.flow.DoorKeyComponents doorKeyComponents;

    public App(Context context) {
        component = new AppComponent(context);
        requestsWorker = new app.facades.flow.RequestsWorker();
        paymentLauncher = new app.facades.flow.PaymentLauncher();
        compositeKeysWorker = new app.facades.flow.CompositeKeysWorker();
        locksWorker = new app.facades.flow.LocksWorker();
        logFileCollector = new app.facades.flow.LogFileCollector();
        storage = new app.notify.NotificationStore(context);
        pinStorage = new app.facades.flow.PinManager();
        settingsWorker = new app.facades.flow.BusinessServiceHolder();
        keyRegistrar = new app.facades.flow.KeyRegistrar();
        doorKeyComponents = new app.facades.flow.DoorKeyComponents();
        businessToConsumerWorker = keyRegistrar;
        // Shows the notifications that push messages bring; it registers itself on the event bus.
        new app.events.AppEventHandler(context);
        // The key server address: the serverUrl preference, else R.string.base_url.
        KeyServerGateway.init(context);
    }
}
