package app.session

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Carries logout requests (the user's own, or "Unauthorized" from the key server) to their
 * collectors: the main activity tears the session down, the lock monitoring service stops.
 */
class SessionManager {

    val logoutRequests = MutableSharedFlow<String>()

    val isLoggedIn = AtomicBoolean()

    suspend fun logout(cause: String) {
        logoutRequests.emit(cause)
    }
}
