package app.session

import settings.Settings

/**
 * The user profile the app works with: setProfile stores its id in the preferences (read back by
 * Preferences.getProfileId), and session is opened once per process with that id.
 */
class ProfileManager {
    val session = ProfileSession()

    fun setProfile(profileId: String) {
        Settings.SettingKey.ProfileId.setString(profileId)
    }

    class ProfileSession {
        /** The id the session was opened with; null until initialize. */
        var profileId: String? = null
            private set

        val isInitialized: Boolean
            get() = profileId != null

        fun initialize(profileId: String) {
            this.profileId = profileId
        }
    }
}
