package zalreria

import app.facades.model.SentKeyItem
import app.util.MessageToasts
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the server's answer to revoking a sent key: on success the key leaves the monitor's list
 * at once and onRevoked reloads it; on failure the server's message is shown.
 */
class SentKeyRevokeCollector(
    private val sentKeysMonitor: SentKeysMonitor,
    private val onRevoked: () -> Unit,
    private val sentKey: SentKeyItem
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        if (value.isSucceeded()) {
            sentKeysMonitor.sentKeysState.value =
                sentKeysMonitor.sentKeysState.value.filter { it.id != sentKey.compositeId() }
            onRevoked()
        } else {
            MessageToasts.showMessage(value.error?.message)
        }
    }
}
