/*
 * Collects the server's reply to a push-token registration. On success it stores the token in the
 * UI preferences with a synchronous commit. On any result, successful or not, it cancels the given
 * scope.
 */
package app.push2

import com.valnovel.ui.util.UiPreferencesManager
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class PushTokenCollector(private val token: String?, private val scope: CoroutineScope) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        if (value.isSucceeded) {
            if (token == null) UiPreferencesManager.preferences.edit().remove("PushNotificationsToken").commit()
            UiPreferencesManager.preferences.edit().putString("PushNotificationsToken", token).commit()
        }
        scope.cancel()
    }
}
