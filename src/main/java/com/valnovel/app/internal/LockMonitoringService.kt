/*
 * Runs the lock-monitoring foreground service: onCreate pulls its collaborators from
 * App.component, unlocks the session with the stored PIN if needed, registers the shutdown
 * receiver and event subscribers, opens the database and starts foreground mode and monitoring.
 * startMonitoring and stopMonitoring wire and unwire profile reloads, device-state subscriptions,
 * lock command handling, transport and gesture listeners, and restart runs them back to back.
 * EventBus events and the shutdown broadcast move the state between ACTIVE and INACTIVE through
 * setActive and setOff, and updateState mirrors each change to the notifier. onDestroy tears down
 * and, unless the stop flags or GUI-only mode say otherwise, restarts the app.
 */
package com.valnovel.app.internal

import com.valnovel.app.private_.LockDeviceManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.text.TextUtils

import app.App
import app.resources.R
import androidx.core.app.NotificationCompat

import accesslogs.AccessLogsManager
import app.device.ServerTimeSync
import com.valnovel.app.internal.AppRestartEvent
import app.session.CredentialsManager
import app.session.LoginSession
import app.session.Preferences
import app.locks.CommunicationsKit
import app.events.EventSubscriber
import gestures.KnockListener
import gestures.ShakeListener
import gestures.StillListener
import gestures.TiltListener
import app.monitor.GuiStateTracker
import app.events2.AutoOpener
import app.events2.CompositeKeyManager
import locks.DeviceStateListener
import app.events2.LockEventHandler
import app.notify.LockStateWatcher
import app.notify.TransportNotifier
import profileupdates.ProfileUpdateCallback
import app.settings.DeviceSettings
import app.lock2.LockState
import app.lock2.LockState.ACTIVE
import app.lock2.LockState.FREEZED
import app.lock2.LockState.INACTIVE
import app.lock2.LockState.NOT_CREATED
import app.lock2.LockState.UPDATE
import statistics.StatisticsManager
import app.util.DebouncedAction
import app.util.RepeatingTask
import app.util.MessageToasts

import com.valnovel.app.private_.accelerometer.GestureController
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.internal.database.UserProfileRepository
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.app.internal.model.profiles.UserProfileModel
import com.valnovel.app.private_.profiles.UserProfileMonitor
import com.valnovel.communication.locks.system.managers.CommunicationManager
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.transport.system.gps.GpsStateWatcher

import de.greenrobot.event.EventBus
import de.greenrobot.event.SubscriberExceptionEvent

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import org.slf4j.LoggerFactory

import rx.Subscription
import rx.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Started with START_STICKY and never bound. Most collaborators are lateinit fields filled in
 * onCreate, so every method that touches them must run after onCreate has got past the component
 * check.
 */
class LockMonitoringService : Service() {

    /**
     * Stays NOT_CREATED until the first updateState; startServices does its work only while the
     * state is still NOT_CREATED.
     */
    private var _state = NOT_CREATED
    /**
     * Cancelling this job in onDestroy cancels every coroutine launched in scope, including the
     * logout collection.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    private var isUpdatingDevice: LockDevice? = null
    private var context: Context? = null


    /**
     * Sets shoulNotRessurect and clears killProcessOnStop before stopSelf, so the onDestroy that
     * follows neither restarts the app nor exits the process. The stop of monitoring is handed to
     * a RepeatingTask instead of being run inline.
     */
    internal fun logout() {
        stopForeground(true)

        val monitoringThread = RepeatingTask({ stopMonitoring() }, 0)
        monitoringThread.start()

        shoulNotRessurect = true
        killProcessOnStop = false
        stopTransport()
        stopSelf()
        App.instance.sessionManager.isLoggedIn.set(false)
        logger.error("Logged out: all user _errorMessage wiped and all services stopped")
    }

    private val shutdownReceiver = ShutdownReceiver()

    /**
     * A shutdown or quick-boot power-off broadcast goes to setOff, which does nothing while the UI
     * is active.
     */
    inner class ShutdownReceiver : BroadcastReceiver() {
        private var isRegistered = false
        override fun onReceive(context: Context, intent: Intent) {
            setOff()
        }

        // isRegistered lets unregister skip unregisterReceiver, which throws for a receiver that
        // is not registered; onDestroy calls unregister even after onCreate returned before
        // registering.
        fun register(context: Context) {
            val filter = IntentFilter()
            filter.addAction("android.intent.action.ACTION_SHUTDOWN")
            filter.addAction("android.intent.action.QUICKBOOT_POWEROFF")
            context.registerReceiver(this, filter)
            isRegistered = true
        }

        fun unregister(context: Context) {
            if (isRegistered) {
                context.unregisterReceiver(this)
                isRegistered = false
            }
        }
    }


    /**
     * On Android 8 and later the channel must exist before startForeground uses its id, so it is
     * created first. The TransportNotifier is created last, and updateState ignores it until
     * startMonitoring marks it ready.
     */
    private fun makeForeground() {
        logger.info("start foreground")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "my_channel_01"
            val CHANNEL_NAME: CharSequence = "Service"
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC //лок скрин
            val manager = context.let { it?.getSystemService(Context.NOTIFICATION_SERVICE) } as NotificationManager
            manager.createNotificationChannel(notificationChannel)
        }
        val notificationBuilder = NotificationCompat.Builder(
            this,
            CHANNEL_ID
        )
        notificationBuilder.setChannelId(CHANNEL_ID)
        notificationBuilder.setContentTitle(getString(R.string.service_is_on))
        EventBus.getDefault().post(StateChangedEvent(ACTIVE))
        // startForeground needs a nonzero notification id, and 1 meets that.
        startForeground(1, notificationBuilder.build()) //нотификаци и стартфорграунд
        _userNotificationManager = TransportNotifier(context!!, _communicationKit)
    }

    /**
     * Unlike logout it also cancels every notification and posts AppRestartEvent. Setting
     * shoulNotRessurect means the onDestroy that stopSelf brings returns before reaching
     * restartApp again, so the restart does not loop.
     */
    private fun restartApp() {
        stopForeground(true)
        val monitoringThread = RepeatingTask({ stopMonitoring() }, 0)
        monitoringThread.start()
        stopTransport()
        (this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        shoulNotRessurect = true
        killProcessOnStop = false
        val restartEvent = AppRestartEvent()
        EventBus.getDefault().post(restartEvent)
        this.stopSelf()
    }

    /**
     * Ignored while the UI is active; otherwise it stops transport and lock management through
     * setUnactive, then records INACTIVE.
     */
    private fun setOff() {
        if (uiIsActive) return
        accelerometerManager.setMode(4)
        setUnactive()
        updateState(INACTIVE)
    }

    /**
     * Unregistering first keeps a repeated start from registering the processor twice, which
     * greenrobot EventBus rejects with an exception. The log uploader and its device-state
     * subscription start only once, guarded by the started flag that stopLockManagement clears.
     */
    private fun startLockManagement() {
        val processor = lockCommandProcessor
        try {
            EventBus.getDefault().unregister(processor)
        } catch (e: Exception) {
            // the processor may not be registered yet
        }
        EventBus.getDefault().register(processor)
        autoOpener.logWriter.start()
        val logsManager = accessLogsManager
        if (!logsManager.started) {
            logsManager.logUploader.start()
            logsManager.subscription = logsManager.lockDeviceManager.deviceStateChanged
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe { logsManager.onDeviceStateChanged(it) }
            logsManager.started = true
        }
    }

    /**
     * profile and updateRunning are reset before reloadProfile starts, so each start begins
     * without a cached profile.
     */
    private fun startMonitoring() {
        _userNotificationManager?.ready = true

        val profileMonitor = userProfileMonitor
        profileMonitor.bus.register()
        profileMonitor.profile.set(null)
        profileMonitor.updateRunning.set(false)
        // The reload runs in a new scope rather than in scope, so cancelling job in onDestroy does
        // not stop it.
        CoroutineScope(Dispatchers.Default).launch {
            profileMonitor.reloadProfile()
        }

        val keyManager = _compositeKeyManager
        val keyListener = DeviceStateListener(keyManager)
        // Kept so stopMonitoring can unsubscribe it and set it back to null.
        keySubscription = keyManager.lockDeviceManager.deviceStateChanged.subscribe { keyListener(it) }

        startLockManagement()
        startTransport()

        val gestureController = accelerometerManager
        // stopMonitoring clears these listener lists, so each start adds one fresh set only when
        // it follows a stop, as restart does.
        gestureController.sensorMonitor.start()
        // The second argument is 0 for single shake and 1 for double shake; the flip detector
        // reports both.
        gestureController.flipStrategy.listenerList.listeners.add(ShakeListener(gestureController, 0))
        gestureController.tiltStrategy.listenerList.listeners.add(TiltListener(gestureController))
        gestureController.idleWindow.listenerList.listeners.add(KnockListener(gestureController))
        gestureController.longWindow.listenerList.listeners.add(StillListener(gestureController))
        gestureController.flipStrategy.listenerList.listeners.add(ShakeListener(gestureController, 1))

        MessageToasts.subscribe(applicationContext)
        updateState(ACTIVE)
        val watcher = bzBzzzManager
        // Subscribed at most once, guarded by its subscribed flag; the field is null only before
        // onCreate creates the watcher.
        if (watcher != null && !watcher.subscribed) {
            watcher.subscription = watcher.lockDeviceManager.deviceStateChanged
                .subscribe { watcher.onDeviceStateChanged(it) }
            watcher.subscribed = true
        }
        EventBus.getDefault().post(StateChangedEvent(_state))
    }


    private var _gpsStateWatcher: GpsStateWatcher? = null
    private var keySubscription: Subscription? = null
    /**
     * Mirrors startLockManagement. The processor is unregistered with any not-registered error
     * swallowed, and the log uploader is stopped only when its started flag shows it was started.
     */
    private fun stopLockManagement() {

        val lockKit = lockDeviceManager.communicationFace
        val communicationThread = RepeatingTask({ lockKit.stopTransport() }, 0)
        communicationThread.start()
        val processor = lockCommandProcessor
        try {
            EventBus.getDefault().unregister(processor)
        } catch (e: Exception) {
            // the processor may not be registered
        }

        autoOpener.logWriter.stop()
        val logsManager = accessLogsManager
        if (logsManager.started) {
            logsManager.logUploader.stop()
            logsManager.subscription.unsubscribe()
            logsManager.started = false
        }
    }

    private fun stopMonitoring() {

        keySubscription?.unsubscribe()
        keySubscription = null
        // The registered flag is cleared together with the EventBus unregistration so that both
        // agree on the next start.
        val profileSubscriber = userProfileMonitor.bus
        EventBus.getDefault().unregister(profileSubscriber)
        profileSubscriber.registered = false
        stopTransport()
        accelerometerManager.stopMonitoring()
        // startMonitoring adds the gesture listeners again.
        with(accelerometerManager) {
            listOf(flipStrategy, tiltStrategy, idleWindow, longWindow).forEach { it.listenerList.listeners.clear() }
        }
        stopLockManagement()
        val watcher = bzBzzzManager
        if (watcher != null && watcher.subscribed) {
            watcher.subscription.unsubscribe()
            watcher.subscribed = false
        }
        // ready goes false first, so updateState and the UI handlers stop refreshing the notifier
        // before its notifications and items are cleared.
        _userNotificationManager?.apply {
            ready = false
            (channelNotifier.context
                .getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            channelNotifier.items = ConcurrentHashMap()
            activeItems.clear()
        }
        // Only _state changes here, because the notifier was just marked not ready.
        updateState(INACTIVE)
    }

    private var _userNotificationManager: TransportNotifier? = null
    private var _statisticsManager: StatisticsManager? = null
    /**
     * Read only by onDestroy: on its early-return paths a true value ends the process with
     * System.exit(0).
     */
    private var killProcessOnStop = false
    /**
     * True while the UI reports itself shown; setOff does nothing then, and uiOffTask clears it
     * some time after a UiOffEvent.
     */
    private var uiIsActive = false
    /**
     * When true, onDestroy returns without calling restartApp.
     */
    private var shoulNotRessurect = false

    companion object {
        private const val CHANNEL_NAME = "Service"
        private const val CHANNEL_ID = "my_channel_01"
        internal val logger = LoggerFactory.getLogger(LockMonitoringService::class.java)
        /**
         * Set at the end of a full onCreate and cleared first in onDestroy; the early returns in
         * onCreate leave it false.
         */
        @JvmField var isServiceRunning = false
        /**
         * Static entry points that let outside callers reach the private stopMonitoring and
         * restartApp.
         */
        @JvmStatic fun invokeStopMonitoring(service: LockMonitoringService) = service.stopMonitoring()
        @JvmStatic fun invokeRestartAppStop(service: LockMonitoringService) = service.restartApp()
    }

    /**
     * _state always changes. The notifier and the lock monitor's stateChanged stream hear the new
     * state only while a ready notifier exists, so before makeForeground and after stopMonitoring
     * only _state moves.
     */
    private fun updateState(state: LockState) {
        _state = state
        _userNotificationManager?.let { notifier ->
            if (notifier.ready) {
                notifier._state = state
                notifier.refresh()
                _communicationKit.monitors.lockMonitor.stateChanged.onNext(state)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        context = this.applicationContext
        val component = App.component
        // With no component nothing can be injected, so the service stops at once with
        // killProcessOnStop set; onDestroy then finds accessLogsManager uninitialized and exits
        // the process.
        if (component == null) {
            killProcessOnStop = true
            stopSelf()
            return
        }
        _communicationKit = component.communicationsKitProvider.get()
        _compositeKeyManager = component.compositeKeyManagerProvider.get()
        userProfileMonitor = component.userProfileMonitorProvider.get()
        lockDeviceManager = component.lockDeviceManagerProvider.get()
        _guiOnlyMonitor = component.guiOnlyMonitorProvider.get()
        settingsManager = component.settingsManagerProvider.get()
        authenticationManager = component.authenticationManagerProvider.get()
        lockCommandProcessor = component.lockCommandProcessorProvider.get()
        autoOpener = component.autoOpenerProvider.get()
        credentialsManager = component.credentialsManagerProvider.get()
        accelerometerManager = component.accelerometerManagerProvider.get()
        accessLogsManager = component.accessLogsManagerProvider.get()

        // With no stored PIN the service stops without a restart or a process exit.
        // accessLogsManager is already set at this point, so onDestroy runs stopMonitoring and
        // then returns because shoulNotRessurect is set.
        if (!authenticationManager.unlocked) {
            val pin = Preferences.getPin()
            if (TextUtils.isEmpty(pin)) {
                shoulNotRessurect = true
                killProcessOnStop = false
                stopSelf()
                return
            }
            // TextUtils.isEmpty is true for null, so pin is non-null here.
            authenticationManager.unlock(pin!!)
        }
        shutdownReceiver.register(this)

        bzBzzzManager = LockStateWatcher(this.context, lockDeviceManager)

        // Every emission stops this service, whatever value it carries, from a new thread.
        _guiOnlyMonitor.stateSubject
            .observeOn(Schedulers.newThread())
            .subscribe {
                context?.stopService(Intent(context, LockMonitoringService::class.java))
            }
        _statisticsManager = StatisticsManager(_communicationKit)
        _gpsStateWatcher = GpsStateWatcher(context)
        EventBus.builder().sendSubscriberExceptionEvent(true).build()

        // stickyBus is registered sticky, so it also gets the latest sticky events posted before
        // registration. A UI event that arrives this way finds _state still NOT_CREATED and does
        // not activate.
        bus.register()
        if (!stickyBus.registered) {
            EventBus.getDefault().registerSticky(stickyBus)
            stickyBus.registered = true
        }

        val settings = settingsManager
        val transportTypes = ArrayList<DeviceTransportType>()
        if (settings.centralEnabled) {
            transportTypes.add(DeviceTransportType.Central)
        }
        val communicationManager: CommunicationManager = settings.communicationsKit.communicationManager
        for (type in DeviceTransportType.entries) {
            val transportType = when (type) {
                DeviceTransportType.Central -> DeviceTransportType.Central
                DeviceTransportType.Peripheral -> DeviceTransportType.Peripheral
                else -> continue
            }
            transportTypes.contains(transportType)
        }
        communicationManager.system.scanner.scanTask.restart()
        initDatabse()
        // the server's clock, read once off the main thread, before the locks' sessions stamp their Hello
        Thread(ServerTimeSync()).start()
        startServices()

        isServiceRunning = true

        // Profile loading and the scheduled update run only when stored credentials exist.
        if (CredentialsRepository.get() != null) {
            scope.launch(Dispatchers.Default) {
                val deviceManager = lockDeviceManager
                val profile: UserProfileModel? = UserProfileRepository.INSTANCE.get()
                // Devices are loaded from the profile's keys only when none are loaded yet.
                // reloadProfile runs after that load.
                if (profile != null && deviceManager.getDeviceList().isEmpty()) {
                    deviceManager.updateKeys(profile.allCryptoKeys)
                }
                userProfileMonitor.reloadProfile()
            }

            scope.launch(Dispatchers.Default) {
                // The update is scheduled only when first_update is stored as false; a missing key
                // defaults to true, and then nothing is scheduled.
                val sharedPreference = context?.getSharedPreferences("first_launch", MODE_PRIVATE)
                if (context != null && sharedPreference != null) {
                    if (!sharedPreference.getBoolean("first_update", true)) {
                        userProfileMonitor.scheduleUpdate(false, false, ProfileUpdateCallback)
                    }
                }
            }
        }

        // Collects logout requests for the service's lifetime; the collection ends when onDestroy
        // cancels job.
        scope.launch(Dispatchers.Default) {
            val logoutCollector = LogoutCollector(this@LockMonitoringService)
            App.instance.sessionManager.logoutRequests.collect(logoutCollector)
        }

    }

    /**
     * Unregisters the receiver and both subscribers and cancels coroutines first, then picks an
     * exit path. An uninitialized service only exits if killProcessOnStop is set. In GUI-only mode
     * or with shoulNotRessurect set, it stops monitoring and cancels notifications, then exits if
     * killProcessOnStop is set. In every other case it stops monitoring and calls restartApp.
     */
    override fun onDestroy() {
        isServiceRunning = false
        shutdownReceiver.unregister(this)
        EventBus.getDefault().unregister(bus)
        bus.registered = false
        if (stickyBus.registered) {
            EventBus.getDefault().unregister(stickyBus)
            stickyBus.registered = false
        }
        job.cancel()
        // accessLogsManager is the last lateinit assigned in onCreate, so an initialized value
        // means onCreate got past the component check and every collaborator is set.
        if (!::accessLogsManager.isInitialized) {
            if (killProcessOnStop) {
                System.exit(0)
            }
            return
        }
        stopMonitoring()
        (this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        if (settingsManager.guiOnly) {
            if (killProcessOnStop) {
                System.exit(0)
            }
            return;
        }
        if (shoulNotRessurect) {
            if (killProcessOnStop) {
                System.exit(0)
            }
            return;
        }
        // Reached only when GUI-only mode is off and no stop flag is set, so the stop was not
        // asked for by logout, restartApp or the missing-PIN path.
        logger.info("Service is stopping for some reason")
        restartApp()
    }

    /**
     * Opens the database with the stored PIN when either store is missing or reading them throws.
     * When getEncrypted throws, the catch initializes once and mustReset stays false, so init is
     * not repeated. When both stores exist, nothing happens.
     */
    private fun initDatabse() {
        var mustReset = false
        try {
            if (Database.getEncrypted() == null || Database.getNotEncrypted() == null) {
                mustReset = true
            }
        } catch (e: java.lang.Exception) {
            Database.init(context!!, Preferences.getPin())
        }
        if (mustReset) {
            Database.init(context!!, Preferences.getPin())
        }
    }

    internal fun isActive() = _state == ACTIVE
    private fun isCreated() = _state != NOT_CREATED
    /**
     * While a device update is tracked, setUnactive and setFreezed do nothing.
     */
    private fun isUpdatingLockDevice() = isUpdatingDevice != null

    lateinit var userProfileMonitor: UserProfileMonitor
    lateinit var lockDeviceManager: LockDeviceManager
    lateinit var _compositeKeyManager: CompositeKeyManager
    lateinit var _guiOnlyMonitor: GuiStateTracker
    lateinit var settingsManager: DeviceSettings
    lateinit var authenticationManager: LoginSession
    lateinit var lockCommandProcessor: LockEventHandler
    lateinit var autoOpener: AutoOpener
    lateinit var credentialsManager: CredentialsManager
    lateinit var accelerometerManager: GestureController
    lateinit var accessLogsManager: AccessLogsManager
    lateinit var _communicationKit: CommunicationsKit
    private var bzBzzzManager: LockStateWatcher? = null

    /**
     * Each start command launches another AlarmKeepAliveThread. START_STICKY asks the system to
     * recreate the service after it kills the process.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        AlarmKeepAliveThread().start()
        return START_STICKY
    }

    /**
     * The stop runs inline, so the listener lists are cleared before the RepeatingTask runs
     * startMonitoring and adds fresh ones.
     */
    private fun restart() {
        stopMonitoring()
        val composeThread = RepeatingTask({ startMonitoring() }, 1000)
        composeThread.start()
    }

    /**
     * Debounced: UiOffEvent schedules it and a UiOnEvent that arrives before it runs cancels it,
     * so a brief off-then-on leaves uiIsActive true.
     */
    private val uiOffTask = DebouncedAction {
        uiIsActive = false
        _userNotificationManager?.let { notifier ->
            if (notifier.ready) {
                notifier.uiActive = false
                notifier.refresh()
            }
        }
        logger.info("uiIsActive = false in Timer uiOffTask")
    }

    /**
     * Returns at once when the state is already ACTIVE, so repeated requests do not start lock
     * management and transport twice.
     */
    private fun setActive() {
        if (_state === ACTIVE) return
        updateState(ACTIVE)
        EventBus.getDefault().post(StateChangedEvent(_state))
        startLockManagement()
        startTransport()
        accelerometerManager.setMode(2)
    }

    private fun setFreezed() {
        if (!isUpdatingLockDevice() && _state != INACTIVE) {
            setUnactive()
            updateState(FREEZED)
        }
    }

    /**
     * Posts the current state before stopping anything, so listeners get the state as it was; in
     * setOff the INACTIVE update comes only afterwards.
     */
    private fun setUnactive() {
        if (isUpdatingLockDevice()) return
        EventBus.getDefault().post(StateChangedEvent(_state))
        stopTransport()
        stopLockManagement()
    }

    /**
     * After the first updateState, _state never returns to NOT_CREATED, so foreground mode and
     * monitoring start at most once per instance.
     */
    private fun startServices() {
        if (isCreated()) return

        logger.info("start foreground")
        makeForeground()
        startMonitoring()
        logger.info("All services started")
    }


    private val bus = object : EventSubscriber() {
        // greenrobot EventBus runs onEventAsync on a background thread, so restart's stop and
        // start stay off the posting thread.
        fun onEventAsync(event: RestartRequestEvent) {
            restart()
        }

        // Logs the failed event's class, the failing subscriber's class and the exception.
        fun onEvent(event: SubscriberExceptionEvent) {
            logger.error("subscriber failed event {}", event.causingEvent.javaClass.canonicalName)
            logger.error("subscriber failed event {}", event.causingSubscriber.javaClass.canonicalName)
            logger.error("subscriber failed event", event.throwable)
            logger.error("subscriber failed event {}", event.causingEvent.javaClass.canonicalName)
        }

        // Ordinals above 3 fall through to the empty branch and change nothing.
        fun onEvent(event: NotificationActionEvent) {
            // the first state switches off, the next three reactivate
            when (_state.ordinal) {
                0 ->
                    setOff()
                1, 2, 3 ->
                    setActive()
                else -> {
                }
            }
        }

    }

    /**
     * Transport start and stop each go through a new RepeatingTask instead of calling the kit
     * inline.
     */
    private fun startTransport() {
        val kit = _communicationKit
        val communicationThread = RepeatingTask({ kit.startTransport() }, 0)
        communicationThread.start()
    }

    private fun stopTransport() {
        val kit = _communicationKit
        val communicationThread = RepeatingTask({ kit.stopTransport() }, 0)
        communicationThread.start()
    }

    private val stickyBus = object : EventSubscriber() {
        fun onEvent(event: NoopEvent) {
        }

        // Ignored while INACTIVE, so within this class only UI events and notification actions
        // bring a switched-off service back.
        fun onEvent(event: ActiveRequestEvent) {
            if (_state === INACTIVE) return
            setActive()
        }

        fun onEvent(event: UiOnEvent) {
            // Cancelling the pending uiOffTask first keeps it from clearing uiIsActive just after
            // it is set.
            uiOffTask.cancel()
            uiIsActive = true
            _userNotificationManager?.let { notifier ->
                if (notifier.ready) {
                    notifier.uiActive = uiIsActive
                    notifier.refresh()
                }
            }
            logger.info("uiIsActive = true onEvent")
            // Before startServices sets a state, a UI event only records uiIsActive and does not
            // start transport.
            if (isCreated()) {
                setActive()
            }
        }

        fun onEvent(event: UiOffEvent) {

            // In GUI-only mode an active service stops as soon as the UI goes away. In every case
            // uiOffTask is scheduled and clears uiIsActive later.
            if (settingsManager.guiOnly && isActive()) {
                uiIsActive = false
                _userNotificationManager?.let { notifier ->
                    if (notifier.ready) {
                        notifier.uiActive = uiIsActive
                        notifier.refresh()
                    }
                }
                logger.info("uiIsActive = false onEvent")
                this@LockMonitoringService.stopSelf()
            }
            uiOffTask.schedule(500)
        }

        // With isUpdating true it activates, sleeps one second on the thread that delivers the
        // event, and then shows UPDATE on the notifier only; _state stays as setActive left it.
        // With false it shows ACTIVE and restarts monitoring.
        fun onEvent(event: UiUpdateEvent) {
            uiIsActive = event.isUpdating
            _userNotificationManager?.let { notifier ->
                if (notifier.ready) {
                    notifier.uiActive = uiIsActive
                    notifier.refresh()
                }
            }
            logger.info("uiIsActive = event.isUpdating")
            if (uiIsActive) {
                if (isCreated()) {
                    setActive()
                }
                ArrayList<Any?>().add(null)
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                _userNotificationManager?.let { notifier ->
                    if (notifier.ready) {
                        notifier._state = UPDATE
                        notifier.refresh()
                    }
                }

            } else {
                _userNotificationManager?.let { notifier ->
                    if (notifier.ready) {
                        notifier._state = ACTIVE
                        notifier.refresh()
                    }
                }
                restart()
            }
        }
    }


}
