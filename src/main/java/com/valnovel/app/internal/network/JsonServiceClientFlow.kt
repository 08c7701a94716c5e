/*
 * Wraps a JsonServiceClient so that its callback answers come out as Kotlin flows of
 * MessageResult. It also adds a GET that sends only a cookie and uses its own OkHttp client. The
 * timeout setters update both the wrapped client and local copies, and only getWithCookie reads
 * those copies. post and getWithCookie each emit one result and then complete, and a failure
 * arrives as NoConnection (code 0) rather than as an exception.
 */
package com.valnovel.app.internal.network

import com.valnovel.app.private_.network.messages.MessageDto
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

/**
 * The Flow form of JsonServiceClient: the same requests and headers (it sends through one), each
 * answer emitted once as a MessageResult (NoConnection when no answer arrived).
 */
class JsonServiceClientFlow private constructor(private val client: JsonServiceClient) {

    constructor(serverUrl: String, brand: String?) : this(JsonServiceClient(serverUrl, brand))

    constructor(serverUrl: String, brand: String, credentials: ServiceCredentials) :
            this(JsonServiceClient(serverUrl, brand, credentials))

    /**
     * These start at the shared client defaults and change only through the with* setters, which
     * return this so calls can be chained.
     */
    private var connectTimeoutMs = JsonServiceClient.CONNECT_TIMEOUT_MS
    private var readTimeoutMs = JsonServiceClient.READ_TIMEOUT_MS

    fun withReadTimeout(readTimeoutMs: Int): JsonServiceClientFlow {
        this.readTimeoutMs = readTimeoutMs
        client.withReadTimeout(readTimeoutMs)
        return this
    }

    fun withConnectTimeout(connectTimeoutMs: Int): JsonServiceClientFlow {
        this.connectTimeoutMs = connectTimeoutMs
        client.withConnectTimeout(connectTimeoutMs)
        return this
    }

    /**
     * The request is sent each time the flow is collected, and the handler closes the channel
     * after its single send. callbackFlow requires awaitClose, which keeps the producer open until
     * that close. Its empty block means that cancelling the collector does not stop the request.
     */
    fun post(message: MessageDto): Flow<MessageResult> = callbackFlow {
        client.post(message, object : JsonServiceClient.Handler {
            override fun onExecuted(response: JsonServiceClient.Response) {
                trySend(MessageResult(response.code, response.rawValue))
                close()
            }

            override fun onFailed() {
                trySend(MessageResult.NoConnection())
                close()
            }
        })
        awaitClose { }
    }

    /**
     * As JsonServiceClient.getFlow: the request runs while this is called, the flow only carries
     * the finished answer.
     */
    fun getFlow(message: MessageDto, useProgress: Boolean): Flow<MessageResult> =
        client.getFlow(message, useProgress)

    /** A plain GET to a lock's own server, sending only the lock's session cookie. */
    fun getWithCookie(url: String, authCookie: Cookie): Flow<MessageResult> = flow {
        // A new OkHttpClient is built on each collection with the timeouts current at that moment.
        // Setters called after the flow is created but before it is collected therefore still
        // apply.
        val result = try {
            OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .cookieJar(object : CookieJar {
                    // The jar gives the given cookie to every request and discards any cookies the
                    // server sets.
                    override fun loadForRequest(url: HttpUrl): List<Cookie> = listOf(authCookie)
                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
                })
                .build()
                .newCall(Request.Builder().url(url).build()).execute()
                .use { MessageResult(it.code, it.body?.string()) }
        } catch (e: Exception) {
            // Any exception, such as an I/O failure or a url that Request.Builder rejects, is
            // logged and reported as NoConnection.
            logger.error("connection lost", e)
            MessageResult.NoConnection()
        }
        // Because of flowOn, this block and its blocking execute run on the IO dispatcher and not
        // on the collector's thread. A response with no body yields a null rawValue.
        emit(result)
    }.flowOn(Dispatchers.IO)

    companion object {
        private val logger = LoggerFactory.getLogger(JsonServiceClientFlow::class.java)
    }
}
