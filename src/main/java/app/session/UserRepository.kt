package app.session

import app.App

/**
 * The signed-in user, as the profile monitor last loaded the profile.
 */
class UserRepository {

    /** The user's phone number; null while no profile is loaded. */
    class User(val phone: String?)

    fun currentUser() = User(App.component.userProfileMonitorProvider.get().profile.get()?.phoneNumber)
}
