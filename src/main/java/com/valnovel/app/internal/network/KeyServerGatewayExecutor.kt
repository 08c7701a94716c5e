/*
 * Wraps a JSON service client so that commands, queries, image uploads and file uploads each
 * become an RxJava Observable that emits one MessageResult and then completes. Each public entry
 * point creates an Observable whose subscription calls a private worker method. The worker returns
 * a NoConnection result at once in offline mode; otherwise it stamps the DTO with the device id
 * and platform and passes a callback to the client. Unsuccessful results go through
 * processSystemErrors, which turns known server statuses into EventBus posts, toasts or a logout.
 * The with* methods change the shared client or the silence flag, so call them before subscribing:
 * the client is read only when a subscription starts.
 */
package com.valnovel.app.internal.network

import android.graphics.Bitmap
import app.App
import com.valnovel.app.internal.ServerUnavailableEvent
import com.valnovel.app.internal.VersionConflictEvent
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.network.messages.CommandDto
import com.valnovel.app.private_.network.messages.MessageDto
import com.valnovel.app.private_.network.messages.QueryDto
import com.valnovel.app.internal.network.messages.image_commands.ImageMessageDto
import de.greenrobot.event.EventBus
import app.device.DeviceIdentity
import rx.Observable
import rx.Subscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import app.resources.ResourceIds
import app.sessions.init.TimeSource
import settings.Settings.SettingKey
import app.util.MessageToasts.showStringRes

internal class KeyServerGatewayExecutor(url: String?, deviceId: String?, serviceCredentials: ServiceCredentials?) {

    private var client: JsonServiceClient? = when {
        // The url is force-unwrapped in both branches, so a null url throws during construction.
        // The deviceId is force-unwrapped only when credentials are given, and is passed through
        // as-is otherwise.
        serviceCredentials != null -> JsonServiceClient(url!!, deviceId!!, serviceCredentials)
        else -> JsonServiceClient(url!!, deviceId)
    }

    /**
     * Silence only suppresses ServerUnavailableEvent posts. Unauthorized, internal-error,
     * not-implemented and version-conflict statuses are still handled while silent.
     */
    private var isSilent = false

    /**
     * The branches are tested in order and at most one reaction runs per result. A result matching
     * none of them is passed on to the caller with no side effect.
     */
    private fun processSystemErrors(result: MessageResult) {
        if (result.isServerUnavailable()) {
            if (isSilent) return

            EventBus.getDefault().post(ServerUnavailableEvent())
        } else if (result.isUnauthorized() && CredentialsRepository.get() != null) {
            logger.error("CREDS EXPIRED! LOGOUT!!")
            // The logout request runs in a one-off scope on the default dispatcher. That scope
            // cancels itself once the call returns.
            CoroutineScope(Dispatchers.Default).launch {
                App.instance.sessionManager.logout("Unauthorized")
                cancel()
            }
        } else if (result.isServerInternalError()) {
            showStringRes(ResourceIds.undescribable_error)
        } else if (result.isNotImplemented()) {
            // A not-implemented status posts a fresh TimeSource instance on the default EventBus
            // for its subscribers.
            EventBus.getDefault().post(TimeSource())
        } else if (result.isVersionConflicted()) {
            EventBus.getDefault().post(VersionConflictEvent())
        }
    }

    /**
     * Replaces the held client with whatever the client's own withConnectTimeout returns, and
     * returns this so calls can be chained.
     */
    fun withConnectTimeout(timeout: Int)
            : KeyServerGatewayExecutor {
        client = client!!.withConnectTimeout(timeout)
        return this
    }

    fun withReadTimeout(timeout: Int): KeyServerGatewayExecutor {
        client = client!!.withReadTimeout(timeout)
        return this
    }

    /**
     * Nothing resets the flag, so an executor stays silent for the rest of its life.
     */
    fun withSilence(): KeyServerGatewayExecutor {
        isSilent = true
        return this
    }

    /**
     * In offline mode the handler receives NoConnection synchronously, before the toast and
     * without any network call.
     */
    private fun Execute(dto: CommandDto, serverHandler: KeyServerHandler) {
        if (SettingKey.OfflineMode.isEnabled()) {
            serverHandler.handle(MessageResult.NoConnection())
            showStringRes(ResourceIds.offline_mode)
            return
        }
        // This sets fields on the caller's DTO object itself, so the same DTO carries the stamped
        // values afterwards.
        PrepareMessage(dto)
        client!!.post(dto, object : JsonServiceClient.Handler {
            override fun onExecuted(response: JsonServiceClient.Response) {
                val result = MessageResult(response.code, response.rawValue)
                if (!result.isSucceeded()) {
                    // System errors are processed before the caller's handler runs, so app-wide
                    // reactions such as events or logout start first.
                    processSystemErrors(result)
                }
                serverHandler.handle(result)
            }

            // A transport failure is reported with the same NoConnection result as offline mode,
            // so callers cannot tell the two apart from the result alone.
            override fun onFailed() {
                if (!isSilent) EventBus.getDefault().post(ServerUnavailableEvent())

                serverHandler.handle(MessageResult.NoConnection())
            }
        })
    }

    private fun subscribeExecute(command: CommandDto, subscriber: Subscriber<in MessageResult>) {
        val handler = object : KeyServerHandler {
            override fun handle(result: MessageResult) {
                emitExecuteResult(subscriber, result)
            }
        }

        Execute(command, handler)
    }

    /**
     * Observable.create runs the request on every subscription, so subscribing twice posts the
     * command twice.
     */
    fun Execute(command: CommandDto): Observable<MessageResult> {
        return Observable.create { subscriber ->
            subscribeExecute(command, subscriber)
        }
    }

    /**
     * Mirrors Execute but sends the DTO with the client's get call and forwards the cached flag to
     * it.
     */
    private fun Query(dto: QueryDto, serverHandler: KeyServerHandler, cached: Boolean) {
        if (SettingKey.OfflineMode.isEnabled()) {
            serverHandler.handle(MessageResult.NoConnection())
            showStringRes(ResourceIds.offline_mode)
            return
        }
        PrepareMessage(dto)
        client!!.get(dto, object : JsonServiceClient.Handler {
            override fun onExecuted(response: JsonServiceClient.Response) {
                val result = MessageResult(response.code, response.rawValue)
                if (!result.isSucceeded()) {
                    processSystemErrors(result)
                }
                serverHandler.handle(result)
            }

            override fun onFailed() {
                if (!isSilent) EventBus.getDefault().post(ServerUnavailableEvent())

                serverHandler.handle(MessageResult.NoConnection())
            }
        }, cached)
    }

    private fun subscribeQuery(query: QueryDto, cached: Boolean, subscriber: Subscriber<in MessageResult>) {
        val handler = object : KeyServerHandler {
            override fun handle(result: MessageResult) {
                emitQueryResult(subscriber, result)
            }
        }

        Query(query, handler, cached)
    }

    /**
     * JvmOverloads also generates a Query(query) overload for Java callers, with cached set to
     * false.
     */
    @JvmOverloads
    fun Query(query: QueryDto, cached: Boolean = false): Observable<MessageResult> {
        return Observable.create { subscriber ->
            subscribeQuery(query, cached, subscriber)
        }
    }

    /**
     * onBackpressureLatest keeps only the newest progress value when the downstream is slow,
     * dropping intermediate percentages.
     */
    val downloadProgress: Observable<Int>
        get() {
            return client!!.getDownloadProgress().onBackpressureLatest()
        }

    /**
     * Same flow as Execute, except the bitmap is sent through the client's uploadImage together
     * with the prepared DTO.
     */
    private fun Upload(bitmap: Bitmap, dto: ImageMessageDto, serverHandler: KeyServerHandler) {
        if (SettingKey.OfflineMode.isEnabled()) {
            serverHandler.handle(MessageResult.NoConnection())
            showStringRes(ResourceIds.offline_mode)
            return
        }
        PrepareMessage(dto)
        client!!.uploadImage(bitmap, dto, object : JsonServiceClient.Handler {
            override fun onExecuted(response: JsonServiceClient.Response) {
                val result = MessageResult(response.code, response.rawValue)
                if (!result.isSucceeded()) {
                    processSystemErrors(result)
                }
                serverHandler.handle(result)
            }

            override fun onFailed() {
                if (!isSilent) EventBus.getDefault().post(ServerUnavailableEvent())

                serverHandler.handle(MessageResult.NoConnection())
            }
        })
    }

    private fun subscribeImageUpload(image: Bitmap, command: ImageMessageDto, subscriber: Subscriber<in MessageResult>) {
        val handler = object : KeyServerHandler {
            override fun handle(result: MessageResult) {
                emitImageUploadResult(subscriber, result)
            }
        }

        Upload(image, command, handler)
    }

    fun Upload(image: Bitmap, command: ImageMessageDto): Observable<MessageResult> {
        return Observable.create { subscriber ->
            subscribeImageUpload(image, command, subscriber)
        }
    }

    /**
     * No DTO is involved here, so PrepareMessage is skipped and only the file path reaches the
     * client.
     */
    private fun Upload(path: String, serverHandler: KeyServerHandler) {
        if (SettingKey.OfflineMode.isEnabled()) {
            serverHandler.handle(MessageResult.NoConnection())
            showStringRes(ResourceIds.offline_mode)
            return
        }
        client!!.uploadFile(path, object : JsonServiceClient.Handler {
            override fun onExecuted(response: JsonServiceClient.Response) {
                val result = MessageResult(response.code, response.rawValue)
                if (!result.isSucceeded()) {
                    processSystemErrors(result)
                }
                serverHandler.handle(result)
            }

            override fun onFailed() {
                if (!isSilent) EventBus.getDefault().post(ServerUnavailableEvent())

                serverHandler.handle(MessageResult.NoConnection())
            }
        })
    }

    private fun subscribeFileUpload(path: String, subscriber: Subscriber<in MessageResult>) {
        val handler = object : KeyServerHandler {
            override fun handle(result: MessageResult) {
                emitFileUploadResult(subscriber, result)
            }
        }

        Upload(path, handler)
    }

    /**
     * Each subscription starts a new upload of the file at this path.
     */
    fun Upload(path: String): Observable<MessageResult> {
        return Observable.create { subscriber ->
            subscribeFileUpload(path, subscriber)
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(KeyServerGatewayExecutor::class.java)

        /**
         * Overwrites deviceId and appVersion on every DTO that passes through here. appVersion
         * receives the literal platform name, not a version number.
         */
        private fun PrepareMessage(dto: MessageDto) {
            dto.deviceId = DeviceIdentity.deviceId
            dto.appVersion = "Android"
        }

        /**
         * Each emitter calls onNext once and then onCompleted. Failures reported by the client
         * therefore reach subscribers as MessageResult values rather than through onError.
         */
        private fun emitExecuteResult(subscriber: Subscriber<in MessageResult>, result: MessageResult) {
            subscriber.onNext(result)
            subscriber.onCompleted()
        }

        private fun emitQueryResult(subscriber: Subscriber<in MessageResult>, result: MessageResult) {
            subscriber.onNext(result)
            subscriber.onCompleted()
        }

        private fun emitImageUploadResult(subscriber: Subscriber<in MessageResult>, result: MessageResult) {
            subscriber.onNext(result)
            subscriber.onCompleted()
        }

        private fun emitFileUploadResult(subscriber: Subscriber<in MessageResult>, result: MessageResult) {
            subscriber.onNext(result)
            subscriber.onCompleted()
        }
    }
}
