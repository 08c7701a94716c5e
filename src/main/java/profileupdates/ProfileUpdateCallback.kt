package profileupdates

import org.slf4j.LoggerFactory

/**
 * Given to the profile update scheduled at service start; UserProfileMonitor runs it when none of
 * the server queries succeeded and the stored profile was reloaded instead.
 */
object ProfileUpdateCallback : () -> Unit {
    private val logger = LoggerFactory.getLogger(ProfileUpdateCallback::class.java)

    override fun invoke() {
        logger.warn("profile update at service start: server unreachable, stored profile reloaded")
    }
}
