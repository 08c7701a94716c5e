/*
 * Subscribes to the lock's state stream with the session cookie and copies every received state
 * into the lock's onlineOpenState.
 */
package app.comms

import app.model.KeyModel
import okhttp3.Cookie

internal suspend fun OnlineOpenManager.connectOnlineOpen(
    cookie: Cookie,
    lock: KeyModel,
    isInitial: () -> Boolean
) {

    val flow = setWifiLockSse(
        lock.internetUrl,
        lock.lockId,
        cookie,
        lock,
        isInitial
    )

    flow.collect {
        lock.onlineOpenState = it
    }
}
