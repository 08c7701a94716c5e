/*
 * Backs the duplicate orders screen with a refreshing flag and a sorted list of sent keys, both
 * exposed as read-only state flows. Each revoke method shows a confirmation dialog, and only the
 * confirm action starts the work: on the Default dispatcher it sets refreshing to true, sends a
 * command through KeyServerGateway's executor flow, and collects the replies with a collector that
 * is handed a callback. That callback calls updateKeys, which asks the worker's sent keys monitor
 * to reload and then clears the refreshing flag. subscribeListSentKeys feeds the monitor's state
 * into the list shown on screen.
 */
package com.valnovel.ui.screens.duplicateOrder

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.facades.flow.DeactivationCollector
import app.facades.flow.DuplicateOrdersWorker
import app.facades.flow.SentKeysByOwnerFlow
import app.App
import com.openy.keyring.R
import com.valnovel.app.private_.model.duplicates.SentKeyModel
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.DeactivateDuplicate
import com.valnovel.app.private_.network.messages.commands.DeactivateOnlineOpenApplication
import com.valnovel.app.private_.network.messages.commands.DeactivateSecurityApplication
import com.valnovel.app.private_.network.messages.commands.RevokeSentKeyCommand
import com.valnovel.ui.util.InformationDialog
import app.facades.model.SentKeyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import zalreria.SentKeyRevokeCollector
import java.util.UUID

class DuplicateOrdersViewModel : ViewModel(), DuplicateOrdersViewModelInterface {
    /**
     * Set to true when a revoke or update starts; only updateKeys sets it back to false.
     */
    private val _refreshing = MutableStateFlow(false)
    private val _sentKeys = MutableStateFlow<List<SentKeyItem>>(emptyList())
    /**
     * Read from App.instance when the view model is built, so the application instance must
     * already exist by then.
     */
    private val duplicateOrdersWorker: DuplicateOrdersWorker = App.instance.duplicateOrdersWorker

    override val refreshing: StateFlow<Boolean>
        get() = _refreshing
    override val sentKeys: StateFlow<List<SentKeyItem>>
        get() = _sentKeys

    /**
     * The server command is built from id alone, while compositeId is used only to refresh the key
     * list afterwards.
     */
    override fun revokeDuplicate(context: Context, compositeId: String, id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val dialog = InformationDialog(context)
            dialog.showWithButton(
                context.getString(R.string.delete_key_title),
                context.getString(R.string.delete_key_text),
                {
                    // Runs only when the dialog button is pressed; closing the dialog any other
                    // way sends nothing.
                    viewModelScope.launch(Dispatchers.Default) {
                        _refreshing.emit(true)
                        KeyServerGateway.getExecutorFlow()
                            .withSilence()
                            .withReadTimeout(4000)
                            .withConnectTimeout(5000)
                            .executeFlow(DeactivateDuplicate(id))
                            .collect(DeactivationCollector { updateKeys(compositeId) })
                    }
                },
                false
            )
        }
    }

    /**
     * Same flow as revokeDuplicate, except the command is built from both the composite id and the
     * owner id.
     */
    override fun revokeKeyOnlineOpen(context: Context, compositeId: String, ownerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val dialog = InformationDialog(context)
            dialog.showWithButton(
                context.getString(R.string.delete_key_title),
                context.getString(R.string.delete_key_text),
                {
                    viewModelScope.launch(Dispatchers.Default) {
                        _refreshing.emit(true)
                        KeyServerGateway.getExecutorFlow()
                            .withSilence()
                            .withReadTimeout(4000)
                            .withConnectTimeout(5000)
                            .executeFlow(DeactivateOnlineOpenApplication(compositeId, ownerId))
                            .collect(DeactivationCollector { updateKeys(compositeId) })
                    }
                },
                false
            )
        }
    }

    /**
     * Same as revokeKeyOnlineOpen, but sends the security application deactivation command.
     */
    override fun revokeKeySecure(context: Context, compositeId: String, ownerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val dialog = InformationDialog(context)
            dialog.showWithButton(
                context.getString(R.string.delete_key_title),
                context.getString(R.string.delete_key_text),
                {
                    viewModelScope.launch(Dispatchers.Default) {
                        _refreshing.emit(true)
                        KeyServerGateway.getExecutorFlow()
                            .withSilence()
                            .withReadTimeout(4000)
                            .withConnectTimeout(5000)
                            .executeFlow(DeactivateSecurityApplication(compositeId, ownerId))
                            .collect(DeactivationCollector { updateKeys(compositeId) })
                    }
                },
                false
            )
        }
    }

    /**
     * Each call starts a new collector in viewModelScope, and none of them is cancelled before the
     * scope ends, so repeated calls leave several collectors writing to the same list.
     */
    override fun subscribeListSentKeys(keyId: UUID) {
        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest drops the sort for an older list when a newer one arrives.
            SentKeysByOwnerFlow(duplicateOrdersWorker.sentKeysMonitor.sentKeysState, keyId)
                .collectLatest { list ->
                    // Newest first, expired keys moved to the end
                    _sentKeys.emit(
                        list.sortedWith { object1, object2 -> object2.model.creationTime.compareTo(object1.model.creationTime) }
                            .sortedBy { it.status == SentKeyModel.Status.expired }
                            .toCollection(ArrayList()))
                }
        }
    }

    /**
     * Refresh target for every revoke path, passed to each collector as its callback.
     */
    override fun updateKeys(compositeId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _refreshing.emit(true)
            // The flag is cleared once update returns.
            duplicateOrdersWorker.sentKeysMonitor.update(compositeId, viewModelScope)
            _refreshing.emit(false)
        }
    }

    /**
     * Unlike the three methods above, this shows the dialog on the calling thread without
     * switching to Main, and sends the request without setting silence or timeouts.
     */
    override fun revokeCompositeKey(context: Context, sentKey: SentKeyItem) {
        val dialog = InformationDialog(context)
        dialog.showWithButton(
            context.getString(R.string.delete_key_title),
            context.getString(R.string.delete_key_text),
            {
                viewModelScope.launch(Dispatchers.Default) {
                    _refreshing.emit(true)
                    // The monitor is handed to SentKeyRevokeCollector along with the item and a
                    // refresh callback keyed by the item's composite id converted to a string.
                    val sentKeysMonitor = duplicateOrdersWorker.sentKeysMonitor
                    KeyServerGateway.getExecutorFlow()
                        .executeFlow(RevokeSentKeyCommand(sentKey.compositeId(), sentKey.model.isEncrypted()))
                        .collect(
                            SentKeyRevokeCollector(
                                sentKeysMonitor,
                                { updateKeys(sentKey.compositeId().toString()) },
                                sentKey
                            )
                        )
                }
            },
            false
        )
    }
}
