/*
 * Sends commands as POSTs and queries as GETs through a JSON service client and returns each
 * outcome as a Flow of results. Before any request, the offline-mode setting is checked; when it
 * is on, a toast is shown and a single NoConnection result is returned without using the client.
 * Commands and queries are first stamped with device data, and every failed result they produce
 * goes through processSystemErrors. The with-methods reconfigure the shared client or the silence
 * flag and should run before sending.
 */
package com.valnovel.app.internal.network

import app.App
import app.device.DeviceIdentity
import settings.Settings.SettingKey
import app.resources.ResourceIds
import app.sessions.init.TimeSource
import app.util.MessageToasts
import com.valnovel.app.internal.ServerUnavailableEvent
import com.valnovel.app.internal.VersionConflictEvent
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.network.messages.CommandDto
import com.valnovel.app.private_.network.messages.MessageDto
import com.valnovel.app.private_.network.messages.QueryDto
import de.greenrobot.event.EventBus
import okhttp3.Cookie as AuthCookie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

class KeyServerGatewayExecutorFlow(baseUrl: String?, clientId: String?, credentials: ServiceCredentials?) {
    /**
     * Both branches require a non-null baseUrl, but clientId must be non-null only when
     * credentials are given.
     */
    private var client: JsonServiceClientFlow? =
        if (credentials != null) {
            JsonServiceClientFlow(baseUrl!!, clientId!!, credentials)
        } else {
            JsonServiceClientFlow(baseUrl!!, clientId)
        }
    private var isSilent = false

    /**
     * The client's method may return a new instance, so the field is reassigned and this executor
     * is returned for chaining.
     */
    fun withReadTimeout(timeout: Int) = apply {
        client = client!!.withReadTimeout(timeout)
    }

    fun withConnectTimeout(timeout: Int) = apply {
        client = client!!.withConnectTimeout(timeout)
    }

    /**
     * Only the server-unavailable event is suppressed; the other error reactions still happen.
     */
    fun withSilence() = apply {
        isSilent = true
    }

    fun executeFlow(command: CommandDto) = execute(command)

    fun queryFlow(query: QueryDto, noResponse: Boolean = false) =
        queryGet(query, noResponse)

    /**
     * Unlike commands and queries, the message is not stamped and failures skip
     * processSystemErrors.
     */
    fun queryWithCookie(url: String, authCookie: AuthCookie): Flow<MessageResult> =
        if (SettingKey.OfflineMode.isEnabled()) {
            MessageToasts.showStringRes(ResourceIds.offline_mode)
            flowOf(MessageResult.NoConnection())
        } else {
            client!!.getWithCookie(url, authCookie)
        }

    private fun execute(command: CommandDto): Flow<MessageResult> =
        if (SettingKey.OfflineMode.isEnabled()) {
            MessageToasts.showStringRes(ResourceIds.offline_mode)
            flowOf(MessageResult.NoConnection())
        } else {
            PrepareMessage(command)
            // The mapping runs as each result is collected, so error handling happens then rather
            // than when this method returns, and the result passes through unchanged.
            client!!.post(command).map { result ->
                if(!result.isSucceeded()){
                    processSystemErrors(result)
                }

                result
            }
        }

    private fun queryGet(query: QueryDto, noResponse: Boolean): Flow<MessageResult> =
        if (SettingKey.OfflineMode.isEnabled()) {
            MessageToasts.showStringRes(ResourceIds.offline_mode)
            flowOf(MessageResult.NoConnection())
        } else {
            PrepareMessage(query)
            client!!.getFlow(query, noResponse).map { result ->
                if(!result.isSucceeded()){
                    processSystemErrors(result)
                }

                result
            }
        }

    /**
     * The checks run in order and only the first matching failure kind gets a reaction.
     */
    private fun processSystemErrors(result: MessageResult) {
        if (result.isServerUnavailable()) {
            if (!isSilent) {
                EventBus.getDefault().post((ServerUnavailableEvent()))
            }
        } else if (result.isUnauthorized() && CredentialsRepository.get() != null) {
            logger.error("CREDS EXPIRED! LOGOUT!!")
            // The logout runs on a fresh scope, so the mapping does not wait for it; cancel then
            // closes that scope.
            CoroutineScope(Dispatchers.Default).launch {
                App.instance.sessionManager.logout("Unauthorized")
                cancel()
            }
        } else if (result.isServerInternalError()) {
            MessageToasts.showStringRes(ResourceIds.undescribable_error)
        } else if (result.isNotImplemented()) {
            EventBus.getDefault().post(TimeSource())
        } else if (result.isVersionConflicted()) {
            EventBus.getDefault().post(VersionConflictEvent())
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(KeyServerGatewayExecutorFlow::class.java)
        /**
         * Mutates the message in place before it is sent.
         */
        private fun PrepareMessage(message: MessageDto) {
            message.deviceId = DeviceIdentity.deviceId
            message.appVersion = "Android"
        }
    }
}
