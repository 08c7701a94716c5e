package com.valnovel.app.internal.network

import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.internal.database.RsaRepository
import com.valnovel.app.private_.network.messages.MessageDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.slf4j.LoggerFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Flow form of JsonServiceClient: the same requests and headers, each answer emitted once as a
 * MessageResult (code 0 and an empty body when no answer arrived).
 */
class JsonServiceClientFlow(
    private val serverUrl: String,
    private val _brand: String?
) {
    private var credentials: ServiceCredentials? = CredentialsRepository.get()
    private var readTimeoutMs = JsonServiceClient.READ_TIMEOUT_MS
    private var connectTimeoutMs = JsonServiceClient.CONNECT_TIMEOUT_MS

    constructor(serverUrl: String, brand: String, credentials: ServiceCredentials) : this(serverUrl, brand) {
        this.credentials = credentials
    }

    fun withReadTimeout(readTimeoutMs: Int): JsonServiceClientFlow {
        this.readTimeoutMs = readTimeoutMs
        return this
    }

    fun withConnectTimeout(connectTimeoutMs: Int): JsonServiceClientFlow {
        this.connectTimeoutMs = connectTimeoutMs
        return this
    }

    private fun client(cookie: Cookie? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        if (cookie != null) {
            builder.cookieJar(object : CookieJar {
                override fun loadForRequest(url: HttpUrl): List<Cookie> = listOf(cookie)
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
            })
        }
        return builder.build()
    }

    private fun headers(builder: Request.Builder): Request.Builder {
        builder.header("Content-Type", "application/json")
        builder.header("Accept", "application/vnd.keyserver.mobile+json;version=1.0.0")
        builder.header("Accept-Language", Locale.getDefault().language)
        builder.header("X-BrandId", _brand!!)
        builder.header("X-PublicKey", RsaRepository.getPublic())
        val credentials = credentials ?: return builder
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(Date())
        builder.header("Timestamp", timestamp)
        builder.header("Authorization", String.format("SAS-TOKEN %s:%s", credentials.apiKeyId, credentials.token))
        return builder
    }

    private fun execute(build: () -> Request, cookie: Cookie? = null): Flow<MessageResult> = flow {
        var code = 0
        val result = try {
            client(cookie).newCall(build()).execute().use { response ->
                code = response.code
                MessageResult(code, response.body?.string())
            }
        } catch (e: Exception) {
            logger.error("connection lost", e)
            MessageResult(code, "")
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun post(message: MessageDto): Flow<MessageResult> = execute({
        val body = MessageSerializer.Serialize(message).toRequestBody(JsonServiceClient.JSON)
        headers(Request.Builder().url("$serverUrl?action=${message.action}").post(body)).build()
    })

    fun getFlow(message: MessageDto, noResponse: Boolean): Flow<MessageResult> = execute({
        val params = message.map!!
        params["action"] = message.action
        params["deviceId"] = message.deviceId
        params["appVersion"] = message.appVersion
        val url = serverUrl.toHttpUrl().newBuilder()
        params.forEach { (key, value) -> url.addQueryParameter(key, value) }
        headers(Request.Builder().url(url.build())).build()
    })

    fun getWithCookie(url: String, authCookie: Cookie): Flow<MessageResult> = execute({
        Request.Builder().url(url).build()
    }, authCookie)

    companion object {
        private val logger = LoggerFactory.getLogger(JsonServiceClientFlow::class.java)
    }
}
