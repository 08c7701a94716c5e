/*
 * Performs the app-wide logout teardown when the session manager requests it. subscribeLogout
 * keeps one collector on logoutRequests. Each request clears notifications, the push token, server
 * credentials, in-memory lock and key state, open connections, preferences, storage, cache and
 * database, marks the session logged out, flips isLogout and finally calls onLogout with the
 * reason.
 */
package com.valnovel.ui.screens.mainActivity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import app.events2.clearKeys
import com.google.firebase.messaging.FirebaseMessaging
import com.valnovel.app.internal.LockMonitoringService
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.ui.util.UiPreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {

    /**
     * The value means nothing by itself. Each logout negates it, and since a StateFlow skips
     * values equal to the current one, toggling makes collectors see every logout.
     */
    private val _isLogout = MutableStateFlow(false)
    val isLogout: StateFlow<Boolean> = _isLogout

    private var logoutJob: Job? = null

    fun subscribeLogout(activity: Activity, onLogout: (why: String) -> Unit) {
        // Cancels the collector from an earlier call, so only the latest activity and callback
        // handle requests.
        logoutJob?.cancel()
        logoutJob = viewModelScope.launch {
            val serviceIntent = Intent(activity.applicationContext, LockMonitoringService::class.java)

            // Requests are skipped while CredentialsRepository.get() returns null; then nothing
            // below runs and onLogout is not called.
            App.instance.sessionManager.logoutRequests.collect { why ->
                if (CredentialsRepository.get() == null) return@collect

                (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                FirebaseMessaging.getInstance().deleteToken()
                KeyServerGateway.setCredentials(null)

                App.instance.compositeKeysWorker.let {
                    it.userProfileMonitor.let { monitor ->
                        monitor.incomingKeyRequests.clear()
                        monitor.updateRunning.set(false)
                        monitor.profile.set(null)
                        monitor.failedKeyCount.set(Int.MIN_VALUE)
                        monitor.incomingEncryptedKeyRequests.clear()
                    }
                    it.lockDeviceManager.devices.clear()
                    it.compositeKeyManager.let { compositeKeyManager ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs in its own IO scope rather than viewModelScope, so it is not
                            // awaited and keeps going even if this collector is cancelled.
                            compositeKeyManager.clearKeys(this)
                        }

                    }
                    it.communicationsKit.let { communicationsKit ->
                        communicationsKit.communicationManager.reset()
                        communicationsKit.lockConnector.let { connector ->
                            // Cancel all running connection jobs before dropping them
                            for ((_, job) in connector.connections) {
                                // Jobs are cancelled before the map is cleared; otherwise they
                                // would keep running with no reference left to stop them.
                                job.cancel(null)
                            }
                            connector.connections.clear()
                            connector.cache.clients.clear()
                        }
                    }
                }

                //clear preference
                activity.getSharedPreferences("first_launch", Context.MODE_PRIVATE).edit().clear().apply()

                App.instance.storage.items.clear()
                activity.applicationContext.stopService(serviceIntent)
                activity.cacheDir.deleteRecursively()
                // commit writes synchronously, so these preferences are emptied on disk before the
                // in-memory copy is cleared and the database is wiped.
                UiPreferencesManager.preferences.edit().clear().commit()
                UiPreferencesManager.clear()

                Database.clearDB(activity)

                App.instance.sessionManager.isLoggedIn.set(false)
                //This code updates logout subscribers
                _isLogout.emit(!_isLogout.value)

                // Called last, after the stores are cleared and isLoggedIn is false, so the
                // callback sees no stale session state.
                onLogout(why)
            }
        }
    }
}
