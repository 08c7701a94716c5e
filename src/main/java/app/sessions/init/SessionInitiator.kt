/*
 * Starts a session as soon as the object is constructed. It advances the shared sub-session
 * counter in sessionState and chooses a session id. It then records the resulting SessionDetails
 * as the current session and reports them to sessionRepository in a coroutine on
 * backgroundContext.
 */
package app.sessions.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.sessions.settings.SessionSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SessionInitiator(
    private val timeProvider: TimeSource,
    private val backgroundContext: CoroutineContext,
    private val sessionRepository: SessionRepository,
    private val settings: SessionSettings,
    private val sessionState: SessionStateHolder
) {

    private var startTime = timeProvider.currentTime()
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    init {
        initiateSession()
    }

    private fun initiateSession() {
        val firstSessionId: String
        val sessionId: String
        val sessionIndex: Int
            with(sessionState) {
                // Pre-increment, so the index is the counter after adding one: a counter at -1
                // yields index 0 and keeps currentSessionId, while a counter at 0 yields 1 and a
                // freshly generated id.
                sessionIndex = ++subSessionIndex

                sessionId = if (sessionIndex == 0) {
                    currentSessionId
                } else {
                    generateSessionId()
                }
                firstSessionId = currentSessionId
            }
        val details = SessionDetails(
            sessionId = sessionId,
            firstSessionId = firstSessionId,
            sessionIndex = sessionIndex,
            sessionStartTimestampUs = sessionState.timeProvider.sessionStartTimestampUs()
        )

        // The current session is set before the repository is told, so readers of sessionState see
        // the new details even while the background call is still pending.
        sessionState.currentSession = details

        // A new scope is built on each call and the launched job is not kept, so nothing here
        // waits for the repository call or cancels it.
        val background = CoroutineScope(backgroundContext)
        background.launch { sessionRepository.onSessionInitiated(details) }
    }
}
