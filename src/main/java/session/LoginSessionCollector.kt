package session

import app.session.LoginResult
import app.session.LoginSession
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the key server's answer to a login (by code, or by password on a new device) into the
 * login result the login screen shows; the session keeps the answer for unlock.
 */
class LoginSessionCollector(
    private val downstream: FlowCollector<LoginResult>,
    private val session: LoginSession,
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        downstream.emit(LoginSession.handleLoginResult(session, value))
    }
}
