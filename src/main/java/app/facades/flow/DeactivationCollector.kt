package app.facades.flow

import app.util.MessageToasts
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the server's answer to a deactivation (duplicate, online-open or security application):
 * on success runs onDeactivated (the list reload); on failure shows the server's message.
 */
class DeactivationCollector(private val onDeactivated: () -> Unit) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        if (value.isSucceeded()) {
            onDeactivated()
        } else {
            MessageToasts.showMessage(value.error?.message)
        }
    }
}
