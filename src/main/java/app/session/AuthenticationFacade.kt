package app.session

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.database.DeferredSubscriberAction
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.ChangePasswordCommand
import rx.Observable

/**
 * The account actions the account screens ask of the key server.
 */
class AuthenticationFacade {

    /** The login session the login screens fill and unlock; the one the service unlocks too. */
    val loginSession: LoginSession? get() = app.App.component.authenticationManagerProvider.get()

    /** The server's answer to a password change; errorDescription is the server's message. */
    class PasswordChange(val success: Boolean, val errorDescription: String?)

    /** Asks the server for a new password; a success carries the mail it was sent to as phone. */
    fun getKey(phoneNumber: String): Observable<KeyOperationResult> =
        Observable.create(DeferredSubscriberAction(phoneNumber, 1) as Observable.OnSubscribe<KeyOperationResult>)

    fun changePassword(oldPassword: String, newPassword: String): Observable<PasswordChange> =
        KeyServerGateway.getExecutor().Execute(ChangePasswordCommand(oldPassword, newPassword))
            .map { PasswordChange(it.isSucceeded, it.error?.message) }
}
