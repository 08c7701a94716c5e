package profileupdates

import org.slf4j.LoggerFactory

/**
 * Run when the profile update scheduled at service start has finished.
 */
object ProfileUpdateCallback : () -> Unit {
    private val logger = LoggerFactory.getLogger(ProfileUpdateCallback::class.java)

    override fun invoke() {
        logger.info("profile updated at service start")
    }
}
