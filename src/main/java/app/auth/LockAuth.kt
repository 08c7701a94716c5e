package app.auth

import okhttp3.Cookie
import java.net.URL
import java.util.Collections

/**
 * The session cookies of the online locks, one per lock id (OnlineOpenManager.getOrCreateClient).
 * A null value marks a lock whose cookie is being made; LocksWorker.queryLock and the lock-state
 * stream send the cookie to the lock's host.
 */
class LockAuth {

    @JvmField
    val clients: MutableMap<String, Cookie?> = Collections.synchronizedMap(HashMap())

    companion object {
        /**
         * The session cookie of this lock on its host (url): the lock's access token, for the
         * whole host.
         */
        @JvmStatic
        fun createClient(lockId: String, accessToken: String, signatureKey: String, url: URL): Cookie? {
            if (lockId.isEmpty() || accessToken.isEmpty() || signatureKey.isEmpty()) return null
            return Cookie.Builder()
                .hostOnlyDomain(url.host)
                .path("/")
                .name("access_token")
                .value(accessToken)
                .build()
        }
    }
}
