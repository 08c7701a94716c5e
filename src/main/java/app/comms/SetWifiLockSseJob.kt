/*
 * Turns a lock's server-sent event stream into a Flow of lock states. Each call builds its own
 * OkHttp client that sends one fixed cookie, connects to the lockstate endpoint on the lock's
 * host, and maps each JSON event to Unavailable, Closed or Opened. While isInitial() holds, an
 * Opened state triggers a long vibration and the next non-Opened state a short one. A failure, or
 * the collector going away, sends Unavailable and tears the connection down.
 */
package app.comms

import android.content.Context
import android.os.Vibrator
import com.valnovel.communication.locks.sources.models.WifiDirectLockStateDto
import java.net.URL
import java.util.concurrent.TimeUnit
import json.JsonParser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.model.KeyModel
import locks.LockState
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

internal fun OnlineOpenManager.setWifiLockSse(
    externalUrl: String,
    lockId: String,
    cookie: Cookie,
    lock: KeyModel,
    isInitial: () -> Boolean
): Flow<LockState> = callbackFlow<LockState> {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    // Set after the long Opened vibration so that the short vibration fires once, on the first
    // later non-Opened state.
    var vibrate = false

    val url = URL(externalUrl)

    val client = OkHttpClient.Builder()
        .callTimeout(10000, TimeUnit.MILLISECONDS)
        .cookieJar(object : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return listOf(cookie)
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            }
        })
        .build()

    // Keeps only the scheme and host of externalUrl; its path and query are dropped.
    var request = Request.Builder()
        .url("${url.protocol}://${url.authority}/lockstate?lock=$lockId")
        .build()

    val listener = object : EventSourceListener() {
        override fun onClosed(eventSource: EventSource) {
            eventSource.cancel()
        }

        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            val stateDto =
                JsonParser().fromJson(WifiDirectLockStateDto::class.java, data)!!

            fun send(state: LockState) {
                trySend(state)
                // Vibration is tied to isInitial() being true at the moment each state is sent,
                // not to when the stream started.
                if (isInitial()) {
                    when (state) {
                        LockState.Opened -> {
                            OnlineOpenManager.vibrate(this@setWifiLockSse, vibrator, 300L)
                            vibrate = true
                        }
                        else -> {
                            if (vibrate) {
                                OnlineOpenManager.vibrate(this@setWifiLockSse, vibrator, 100L)
                                vibrate = false
                            }
                        }
                    }
                }
            }

            // True only when the lock has an accessTokenV3; without one, every event ends in
            // Unavailable.
            val maximum = lock.accessTokenV3 != null

            if (stateDto.status != null) {
                if (stateDto.status == "Offline") {
                    send(LockState.Unavailable)
                } else if (stateDto.status == "Online") {
                    send(LockState.Closed)
                }
            }

            // Checked after status, so an event with status Online and lockOpen true sends Closed
            // and then Opened.
            if (stateDto.lockOpen != null) {
                if (stateDto.lockOpen!!) {
                    send(LockState.Opened)
                } else {
                    send(LockState.Closed)
                }
            }

            // Runs last for each event, so the newest state is Unavailable whenever status is
            // "Unavailable" or the lock lacks accessTokenV3.
            if (!maximum || stateDto.status == "Unavailable") {
                send(LockState.Unavailable)
            }
        }

        override fun onFailure(
            eventSource: EventSource,
            t: Throwable?,
            response: Response?
        ) {
            t?.message

            // Reports the lock as unreachable and removes its entry from connections, keyed by the
            // lock's id.
            trySend(LockState.Unavailable)
            eventSource.cancel()
            connections.remove(lock.id)
        }
    }

    // Requests text/event-stream unless the request already carries an Accept header.
    val header = request.header("Accept")

    if (header == null) {
        request = request.newBuilder()
            .addHeader("Accept", "text/event-stream")
            .build()
    }

    val eventSource = RealEventSource(request, listener)

    // Runs the call on a copy of the client without an event listener
    eventSource.connect(client)

    // Runs once the flow's collector is cancelled or the channel closes; the client belongs to
    // this flow alone, so its dispatcher threads are shut down here.
    awaitClose {
        trySend(LockState.Unavailable)
        eventSource.cancel()
        client.dispatcher.executorService.shutdown()
    }
}
