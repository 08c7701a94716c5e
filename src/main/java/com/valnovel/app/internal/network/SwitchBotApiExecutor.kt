/*
 * Sends switch state commands and GET queries through a JSON client, and returns the replies as
 * flows of MessageResult. In offline mode it skips the client, shows a toast and returns a single
 * NoConnection result. Every failed result goes through processSystemErrors, which turns known
 * error kinds into toasts or EventBus posts and then passes the result on. The chaining methods
 * change the shared client and silence flag, so call them before building flows.
 */
package com.valnovel.app.internal.network

import com.valnovel.app.internal.ServerUnavailableEvent
import com.valnovel.app.internal.VersionConflictEvent
import com.valnovel.app.private.network.messages.commands.SetSwitchBotState
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody.Companion.toRequestBody
import app.resources.ResourceIds
import app.sessions.init.TimeSource
import settings.Settings
import app.util.MessageToasts

class SwitchBotApiExecutor(
    serverUrl: String,
    credentials: SwitchBotCredentials
) {
    /**
     * This is a var because the timeout methods replace it with a reconfigured client returned by
     * the current one.
     */
    private var client: JsonServiceSwitchBot = JsonServiceSwitchBot(
        serverUrl,
        credentials
    )

    /**
     * Only stops the ServerUnavailableEvent post; the other error branches still act.
     */
    private var isSilent = false

    fun executeFlow(url: String, command: SetSwitchBotState): Flow<MessageResult> {
        return execute(url, command)
    }

    fun queryFlow(url: String): Flow<MessageResult> {
        return queryGet(url)
    }

    private fun execute(uri: String, command: SetSwitchBotState): Flow<MessageResult> {
        // The offline check and its toast run when the flow is built, not when it is collected.
        return if (Settings.SettingKey.OfflineMode.isEnabled()) {
            MessageToasts.showStringRes(ResourceIds.offline_mode)
            flowOf(MessageResult.NoConnection())
        } else {
            // The !! throws if the serializer returns null.
            val json = MessageSerializer.Serialize(command)!!
            val requestBody = json.toRequestBody(JsonServiceSwitchBot.JSON)
            client.execute(uri, requestBody)
                .map {
                    if (!it.isSucceeded()) {
                        processSystemErrors(it)
                    }
                    it
                }
        }
    }

    private fun queryGet(entity: String): Flow<MessageResult> {
        return if (Settings.SettingKey.OfflineMode.isEnabled()) {
            MessageToasts.showStringRes(ResourceIds.offline_mode)
            flowOf(MessageResult.NoConnection())
        } else {
            client.getFlow(entity)
                .map {
                    if (!it.isSucceeded()) {
                        processSystemErrors(it)
                    }
                    it
                }
        }
    }

    /**
     * Only the first matching check runs, and any other failure does nothing here.
     */
    internal fun processSystemErrors(result: MessageResult) {
        if (result.isServerUnavailable()) {
            if (isSilent) {
                return
            }
            EventBus.getDefault().post(ServerUnavailableEvent())
        } else if (result.isServerInternalError()) {
            MessageToasts.showStringRes(ResourceIds.undescribable_error)
        } else if (result.isNotImplemented()) {
            EventBus.getDefault()
                .post(TimeSource())
        } else if (result.isVersionConflicted()) {
            EventBus.getDefault().post(VersionConflictEvent())
        }
    }

    fun withConnectTimeout(timeout: Int): SwitchBotApiExecutor {
        client = client.withConnectTimeout(timeout)
        return this
    }

    fun withReadTimeout(timeout: Int): SwitchBotApiExecutor {
        client = client.withReadTimeout(timeout)
        return this
    }

    fun withSilence(): SwitchBotApiExecutor {
        isSilent = true
        return this
    }
}
