/*
 * Keeps a status notification in step with the lock state, transport availability and nearby
 * devices. Three streams subscribed in the constructor feed it. Lock-state changes store the new
 * state and rebuild at once. GPS changes update the transport flags. Device updates pass each lock
 * to the store held in channelNotifier before rebuilding. updateNotification picks a title and
 * kind from the current state and flags and hands them to channelNotifier.showStatus, except in
 * UPDATE, which posts its own notification. ready must be set to true before transport changes are
 * taken into account.
 */
package app.notify

import app.App
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.locks.CommunicationsKit
import app.lock2.LockState
import app.resources.R
import com.valnovel.app.internal.core.inform.NotificationActionsWatcher
import com.valnovel.transport.sources.transports.models.TransportState
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers

class TransportNotifier(
    private var context: Context,
    communicationsKit: CommunicationsKit
) {
    companion object {
        private val LOCK = Any()
    }

    /**
     * Until this is true, transport events are dropped and the on/off flags keep their starting
     * values.
     */
    var ready = false
    private var notificationIntent: PendingIntent? = null
    var channelNotifier = App.instance.storage

    /**
     * Each flag starts true, so ACTIVE shows the normal service title until a transport reports
     * otherwise.
     */
    private var btOn = true
    private var wifiOn = true
    private var gpsOn =  true
    private var iconResource = 0
    private var subtitle = ""
    /**
     * Written by the lock monitor subscription and read by updateNotification, while uiActive only
     * changes which pause icon is shown.
     */
    var _state = LockState.ACTIVE
    var uiActive = false
    val activeItems: ConcurrentHashMap<UUID, ActiveItem> =
        ConcurrentHashMap<UUID, ActiveItem>()

    private val taskList : HashMap<Any,Any> =
        hashMapOf<Any, Any>()

    private var followUpSubscription: rx.Subscription? = null


    init {
        communicationsKit.monitors.lockMonitor.stateChanged.subscribe {state: LockState ->
            _state = state
            // Rebuilds on whatever thread emitted the lock state, whereas transport changes go
            // through refresh to reach the main thread.
            updateNotification()
        }

        communicationsKit.gpsMonitor.stateSubject.subscribe {state: TransportState  ->
            onTransportStateChanged(state, TransportType.Gps)
        }

        // Device changes rebuild the notification on a new thread rather than on the monitor's
        // thread; a lock in reach is listed in it, one out of reach is dropped.
        communicationsKit.communicationManager.deviceUpdates.
        subscribeOn(Schedulers.newThread()).
        onBackpressureLatest().
        subscribe {
            channelNotifier.updateState(ActiveItem(it.id, it.title), it.state == locks.LockState.Unavailable)
            updateNotification()
        }
    }


    private fun onTransportStateChanged(state: TransportState, type: TransportType) {
        if (!ready) {
            return
        }
        // Any state other than On counts as off.
        val someSate = state == TransportState.On

        when(type){
            TransportType.Bt -> {
                btOn = someSate
            }
            TransportType.Wifi -> {
                btOn = someSate
                wifiOn = someSate
            }
            TransportType.Gps -> {
                gpsOn = someSate
            }
        }
        refresh()

        // follow-up event, debounced by 200 ms on the computation scheduler
        followUpSubscription?.unsubscribe()
        followUpSubscription = rx.Observable.create<Any> { }
            .lift(rx.internal.operators.OperatorSampleWithTime<Any>(200L, TimeUnit.MILLISECONDS, Schedulers.computation()))
        .subscribeOn(Schedulers.newThread())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { }
    }


    private fun updateNotification() {
        val serviceIntent = Intent(context, NotificationActionsWatcher::class.java)

        // From Android S onward a PendingIntent has to declare its mutability, so IMMUTABLE is
        // used there, and older versions take UPDATE_CURRENT.
        val pendFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

        // Request code 0 with the same target means every rebuild reuses one broadcast
        // PendingIntent, and assigning it here is what lets the non-null assertions below hold.
        notificationIntent = PendingIntent.getBroadcast(context, 0, serviceIntent, pendFlag)

        // Only ACTIVE shows a pause icon, using the disabled variant while the UI is active.
        // Every other state shows play.
        iconResource = if (_state == LockState.ACTIVE) {
            if (uiActive) {
                R.drawable.ic_media_pause_disabled
            } else {
                android.R.drawable.ic_media_pause
            }
        } else {
            android.R.drawable.ic_media_play
        }

        // In ACTIVE the checks run in a fixed order, so GPS off outranks everything else. With GPS
        // on and both radios off, the title is the Wi-Fi-and-Bluetooth one and the store's items
        // are emptied. With only Bluetooth off, the store is first updated with a null item.
        when(_state) {
            LockState.ACTIVE -> {
             if( !gpsOn ){
                 channelNotifier.showStatus(
                     context.getString(R.string.gps_turned_off_title),
                     NotificationStore.Kind.ERROR, notificationIntent!!, iconResource, subtitle
                 )
             }
             else if(!btOn && !wifiOn){
                 channelNotifier.items = ConcurrentHashMap<UUID, ActiveItem>()
                 channelNotifier.showStatus(
                     context.getString(R.string.wifi_and_bt_turned_off_title),
                     NotificationStore.Kind.ERROR, notificationIntent!!, iconResource, subtitle
                 )
             }
             else if( !wifiOn ){
                 channelNotifier.showStatus(
                     context.getString(R.string.wifi_turned_off_title),
                     NotificationStore.Kind.ERROR, notificationIntent!!, iconResource, subtitle
                 )
             }
             else if( !btOn ){
                 channelNotifier.updateState(null,true)
                 channelNotifier.showStatus(
                     context.getString(R.string.bt_turned_off_title),
                     NotificationStore.Kind.ERROR, notificationIntent!!, iconResource, subtitle
                 )
             }
             else{
                 channelNotifier.showStatus(
                     context.getString(R.string.service_on),
                     NotificationStore.Kind.ACTIVE, notificationIntent!!, iconResource, subtitle
                 )
             }
            }
            LockState.SLEEP -> {

                // SLEEP and PAUSED both empty the local and the stored item maps and show kind
                // SLEEP, and only the title differs.
                activeItems.clear()
                channelNotifier.items = ConcurrentHashMap<UUID, ActiveItem>()
                channelNotifier.showStatus(
                    context.getString(R.string.service_off),
                    NotificationStore.Kind.SLEEP, notificationIntent!!, iconResource, subtitle
                )
            }
            LockState.PAUSED -> {
                activeItems.clear()
                channelNotifier.items = ConcurrentHashMap<UUID, ActiveItem>()
                channelNotifier.showStatus(
                    context.getString(R.string.service_freezed),
                    NotificationStore.Kind.SLEEP, notificationIntent!!, iconResource, subtitle
                )
            }
            // UPDATE bypasses showStatus and posts its own notification with id 1 on channel
            // my_channel_01, with its timestamp set to 0.
            LockState.UPDATE -> {
                val update_txt =
                    context.getString(R.string.service_update)

                val kind = NotificationStore.Kind.ACTIVE
                val icon = kind.icon
                val notification =
                    NotificationCompat.Builder(channelNotifier.context, "my_channel_01")
                        .setSmallIcon(icon)
                        .setContentTitle(update_txt)
                        .setWhen(0)
                        .build()

                val notificationManager: NotificationManager =
                    channelNotifier.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(1, notification)
            }
            else ->{

            }
        }

    }

    /**
     * Hops to a new thread and back so that updateNotification runs on the Android main thread.
     */
    fun refresh() {
        rx.Observable.fromCallable<Any> { }.
        subscribeOn(Schedulers.newThread()).
        onBackpressureLatest().
        observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
        subscribe {
            updateNotification()
        }
    }
}
