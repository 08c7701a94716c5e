package app.push2

import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.RegisterGcmTokenCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A null token skips registration and only cancels the scope.
 */
internal suspend fun registerPushToken(scope: CoroutineScope, token: String?) {
    delay(500)
    token?.let {
        // The collector cancels the scope after the first result.
        KeyServerGateway.getExecutorFlow().executeFlow(RegisterGcmTokenCommand(it)).collect(PushTokenCollector(it, scope))
    } ?: scope.cancel()
}

/**
 * Registers the token on a scope of its own, which the collector ends after the server's answer.
 */
fun registerPushToken(token: String?) {
    CoroutineScope(Dispatchers.IO).launch { registerPushToken(this, token) }
}
