/*
 * Sends app messages to one HTTP API with OkHttp and hands the status code and body text back to
 * callers. get, post, uploadFile and uploadImage each build a request on a new thread, add shared
 * headers and optional token headers, then pass it to handleResponse, which reports to a Handler.
 * getFlow does the same work on the calling thread and wraps the result in a Flow. When progress
 * is asked for, a separate client wraps each response body so that bytes read are pushed to the
 * subject returned by getDownloadProgress. Timeouts set through the with* methods change the
 * shared client or the progress clients built afterwards.
 */
package com.valnovel.app.internal.network

import android.graphics.Bitmap
import app.App
import app.resources.ResourceIds
import app.util.MessageToasts
import com.valnovel.app.internal.ConstantsHolderN0
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.internal.database.RsaRepository
import com.valnovel.app.private_.network.messages.MessageDto
import com.valnovel.app.internal.network.messages.image_commands.ImageMessageDto
import de.greenrobot.event.EventBus
import rx.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import rx.subjects.PublishSubject
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory

class JsonServiceClient(
    serverUrl: String,
    private val _brand: String?
) {
    /**
     * Callback for the background requests. Once a request is built, onExecuted receives both
     * success and transport failure, and transport failure shows as code 0. onFailed is only
     * called when building the request throws.
     */
    interface Handler {
        fun onExecuted(response: Response)
        fun onFailed()
    }

    fun interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * Delegates type and length to the wrapped body but reads through a counting source, so the
     * listener sees the progress as the caller consumes the body.
     */
    class ProgressResponseBody(
        private val responseBody: ResponseBody,
        private val progressListener: ProgressListener
    ) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        override fun contentLength(): Long {
            return responseBody.contentLength()
        }

        /**
         * The wrapped source is created once and cached, so repeated calls share one running byte
         * total instead of restarting the count.
         */
        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = responseBody.source().wrapSource().buffer()
            }
            return bufferedSource!!
        }

        // Counts the bytes read so far and reports them to the listener
        private fun Source.wrapSource(): Source {
            return object : ForwardingSource(this) {
                var totalBytesRead = 0L
                override fun read (sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // read returns -1 at end of stream, which adds nothing to the total and sets
                    // done to true on the last update.
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    progressListener.update(totalBytesRead, contentLength(), bytesRead == -1L)
                    return bytesRead
                }
            }
        }
    }

    /**
     * Inner class, so each instance belongs to a client instance. Code 0 means no HTTP response
     * was obtained, and a null rawValue means the body was never read.
     */
    inner class Response {
        val code: Int
        val rawValue: String?

        internal constructor(code: Int, rawValue: String?) {
            this.code = code
            this.rawValue = rawValue
        }
        internal constructor(code: Int) {
            this.code = code
            this.rawValue = null
        }
    }

    private var baseUrl = "https://devapi.lockservice.example/api/mobile"
    private val serializer = MessageSerializer()
    /**
     * Read when the client is built. The secondary constructor replaces it after all initializers
     * have run.
     */
    private var credentials : ServiceCredentials? = CredentialsRepository.get()

    /**
     * Runs before the timeout fields and the second init block, and always overwrites the default
     * baseUrl above.
     */
    init {
        baseUrl = serverUrl
    }

    constructor(serverUrl: String, brand: String, credentials: ServiceCredentials) : this(serverUrl, brand) {
        this.credentials = credentials
    }

    private var readTimeoutMs = READ_TIMEOUT_MS
    private var connectTimeoutMs = CONNECT_TIMEOUT_MS
    var client = OkHttpClient()
    val progressListener: ProgressListener

    /**
     * Builds a new client on every call from the current timeout fields, so later withReadTimeout
     * or withConnectTimeout values apply here.
     */
    private fun createProgressClient(): OkHttpClient {
        var builder = OkHttpClient.Builder()
        builder.readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        // wraps each response body so that downloads report their progress
        builder.interceptors().add(Interceptor { chain: Interceptor.Chain ->
            var originalResponse = chain.proceed(chain.request())
            val responseBody:ResponseBody = originalResponse.body!!
            originalResponse.newBuilder().body(ProgressResponseBody(responseBody, progressListener)).build()
        })
        return builder.build()
    }

    init {
        // contentLength can be -1 when the server sends none, which is why the percentage is
        // guarded. For example, 2048 of 8192 bytes logs 25.
        progressListener = ProgressListener { bytesRead: Long, contentLength: Long, done: Boolean ->
            JsonServiceClient.logger.info(String.format("%d%% done\n", contentLength))
            if (contentLength > 0) {
                JsonServiceClient.logger.info(String.format("%d%% done\n", 100 * bytesRead / contentLength))
            }
            this.publishProgress(bytesRead, contentLength)
        }
        // readTimeoutMs is usable here only because its initializer is declared above this block.
        // This replaces the default client created at field initialization.
        val builder = OkHttpClient.Builder()
        builder.readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        client = builder.build()
    }

    /**
     * The progress listener fires while body.string() reads the whole body. A failure in execute
     * or in reading falls into the catch with the code seen so far, and the Handler still gets
     * onExecuted rather than onFailed.
     */
    private fun handleResponse(request: Request, handler: Handler, useProgress: Boolean = false) {
        var code = 0
        var rawValue: String? = null
        try {
            var response = (if (useProgress) createProgressClient() else client).newCall(request).execute()
            code = response.code
            rawValue = response.body?.string()
            response.close()
            handler.onExecuted(Response(code, rawValue))
        } catch (e: Exception) {
            logger.error("read response failed", e)
            handler.onExecuted(Response(code))
        }
    }

    /**
     * Synchronous form of handleResponse. On an exception the body becomes an empty string, and
     * the code is 0 or the status received before reading failed.
     */
    private fun handleResponseFlow(request: Request, useProgress: Boolean = false) : MessageResult {
        var code = 0
        var rawValue: String? = null
        try {
            var response = (if (useProgress) createProgressClient() else client).newCall(request).execute()
            code = response.code
            rawValue = response.body?.string()
            response.close()
            var responseData = Response(code, rawValue)
            return MessageResult(responseData.code, responseData.rawValue)
        } catch (e: Exception) {
            logger.error("read response failed", e)
            return MessageResult(code, "")
        }
    }

    /**
     * The builder is changed in place, so callers that ignore the return value still get the
     * headers. The timestamp uses local time with a numeric zone offset such as +0100. The
     * Authorization value is the key id and token joined by a colon.
     */
    private fun addAuthentication(builder: Request.Builder) : Request.Builder {
        if (credentials == null)
            return builder

        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(Date())
        builder.header("Timestamp", timestamp)
        builder.header("Authorization", String.format("SAS-TOKEN %s:%s", credentials!!.apiKeyId, credentials!!.token))
        return builder
    }

    /**
     * Sent as the Accept header by get, getFlow and post; uploads send their own or none.
     */
    var accept = "application/vnd.keyserver.mobile+json;version=1.0.0"
    private val downloadedProgressSubject: PublishSubject<Int> = PublishSubject.create()

    companion object {
        private val logger = LoggerFactory.getLogger(JsonServiceClient::class.java)

        const val READ_TIMEOUT_MS = 25000
        const val CONNECT_TIMEOUT_MS = 15000
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()!!

        @JvmStatic
        fun openLock(url: String) {
            if (url.isEmpty()) {
                return
            }
            val request = Request.Builder().url(url).build()
            Thread {
                try {
                    val client = OkHttpClient()
                    val response = client.newCall(request).execute()
                    val code = response.code
                    response.close()
                    if (code in 200..299) {
                        MessageToasts.showStringRes(ResourceIds.lock_open_request_sent)
                    }
                } catch (e: IOException) {
                    MessageToasts.showStringRes(ResourceIds.server_unavailable_error)
                    e.printStackTrace()
                }
            }.start()
        }
    }

    /**
     * Unlike get, the request runs on the calling thread and flowOf only wraps a result that is
     * already computed. Collecting the Flow does not start the network call, and a failure before
     * sending yields a single MessageResult with code 0.
     */
    fun getFlow(message: MessageDto, useProgress: Boolean): Flow<MessageResult> {
        return try {
            val queryString = getQueryString(message)
            val url = String.format("%s?%s", baseUrl, queryString)
            val builder = Request.Builder().url(url)
            builder.header("Content-Type", "application/json")
            builder.header("Accept", accept)
            builder.header("Accept-Language", Locale.getDefault().language)
            builder.header("X-BrandId", _brand!!)
            builder.header("X-PublicKey", RsaRepository.getPublic())
            val requestWithAuthentication = addAuthentication(builder)
            flowOf(handleResponseFlow(requestWithAuthentication.build(), useProgress))
        }
        catch (e: Exception) {
            logger.error("connection lost", e)
            flowOf(MessageResult(0, ""))
        }
    }

    /**
     * Any exception while building the request, such as a null brand or a null map in the message,
     * goes to handler.onFailed.
     */
    fun get(message: MessageDto, handler: Handler, useProgress: Boolean) {
        Thread {
            try {
                val queryString = getQueryString(message)
                val url = String.format("%s?%s", baseUrl, queryString)
                val builder = Request.Builder().url(url)
                builder.header("Content-Type", "application/json")
                builder.header("Accept", accept)
                builder.header("Accept-Language", Locale.getDefault().language)
                builder.header("X-BrandId", _brand!!)
                builder.header("X-PublicKey", RsaRepository.getPublic())
                val requestWithAuthentication = addAuthentication(builder)
                handleResponse(requestWithAuthentication.build(), handler, useProgress)
            } catch (e: Exception) {
                logger.error("connection lost", e)
                handler.onFailed()
            }
        }.start()
    }

    fun post(message: MessageDto, handler: Handler) {
        Thread {
            try {
                // A null serialization result throws on the next line and reaches onFailed. The
                // action goes only into the query string, next to the JSON body.
                val jsonString = MessageSerializer.Serialize(message)
                val body = jsonString!!.toRequestBody(JSON)

                val builder = Request.Builder()
                    .url("$baseUrl?action=${message.action}")
                    .post(body)
                builder.header("Content-Type", "application/json")
                builder.header("Accept", accept)
                builder.header("Accept-Language", Locale.getDefault().language)
                builder.header("X-BrandId", _brand!!)
                builder.header("X-PublicKey", RsaRepository.getPublic())
                addAuthentication(builder)

                handleResponse(builder.build(), handler, false)
            }
            catch (e: Exception) {
                JsonServiceClient.logger.error("connection lost", e)
                handler.onFailed()
            }
        }.start()
    }

    /**
     * A null path makes the File constructor throw, which ends in onFailed. The request carries no
     * brand or Accept-Language header, and content-length is set by hand from the file size.
     */
    fun uploadFile(path: String?, handler: Handler) {
        Thread {
            try {
                val file = File(path)
                val url = "$baseUrl/upload/logs"
                val body: MultipartBody = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    addFormDataPart("file", file.name,
                        file.asRequestBody("text/csv".toMediaTypeOrNull())
                    )
                }.build()
                val builder = Request.Builder()
                    .url(url)
                    .post(body)
                builder.header("Content-Type", "multipart/form-data")
                builder.header("Accept", "/")
                builder.header("content-length", "" + file.length())
                builder.header("X-PublicKey", RsaRepository.getPublic())
                addAuthentication(builder)

                handleResponse(builder.build(), handler, false)
            }
            catch (e: Exception) {
                JsonServiceClient.logger.error("connection lost", e)
                handler.onFailed()
            }
        }.start()
    }

    /**
     * The JPEG is written at quality 100 to a fixed name, and FileOutputStream truncates any
     * earlier copy. Failures post a ConstantsHolderN0 event to EventBus instead of calling the
     * Handler.
     */
    fun uploadImage(image: Bitmap, message: ImageMessageDto, handler: Handler) {
        Thread {
            try {
                val file = File(App.filesDir  + "temporary_file.jpg")
                file.createNewFile()

                //Convert bitmap to byte array
                val bos = ByteArrayOutputStream()
                image.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                val bitmapdata = bos.toByteArray()

                //write the bytes in file
                val fos = FileOutputStream(file)
                fos.write(bitmapdata)
                fos.flush()
                fos.close()

                var queryString = getUplloadString(message)
                // The action becomes a path segment here instead of a query parameter, so
                // getUplloadString leaves it out.
                val url = String.format("%s?%s", "$baseUrl/${message.action}", queryString)
                var requestFile: RequestBody = file.asRequestBody("binary/octet-stream".toMediaTypeOrNull())
                val builder = Request.Builder()
                    .url(url)
                    .post(requestFile)
                builder.header("Content-Type", "binary/octet-stream")
               builder.header("X-PublicKey", RsaRepository.getPublic())
                val requestWithAuthentication = addAuthentication(builder)

                handleResponse(requestWithAuthentication.build(), handler, false)
            }
            catch (e: Exception) {
                JsonServiceClient.logger.error("connection lost", e)
                EventBus.getDefault().post(ConstantsHolderN0())
            }
        }.start()
    }

    /**
     * Writes action, deviceId and appVersion into the message's own map, so those entries stay in
     * it after the call. A null map throws before this point in the caller's try.
     */
    private fun getQueryString(dto: MessageDto): String {
        val params = dto.map!!
        params["action"] = dto.action
        params["deviceId"] = dto.deviceId
        params["appVersion"] = dto.appVersion

        try {
            return getQueryString(params)
        } catch (e: UnsupportedEncodingException) {
            return ""
        }
    }

    /**
     * Keys and values are URL-encoded, so "a b" becomes "a+b". Each pair gets a trailing ampersand
     * that the substring removes. The callers always insert at least two keys first, so the
     * builder is never empty when trimmed. Pair order follows HashMap iteration.
     */
    private fun getQueryString(params: HashMap<String?, String?>): String {
        val result = StringBuilder()

        for (entry in (params).entries) {
            val key = entry.key
            val value = entry.value

            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(value, "UTF-8"))
            result.append("&")
        }

        return result.substring(0, result.length - 1)
    }

    /**
     * Same as getQueryString(MessageDto) without the action key, and it also mutates the message
     * map.
     */
    private fun getUplloadString(dto: MessageDto): String {
        val params = dto.map!!
        params["deviceId"] = dto.deviceId
        params["appVersion"] = dto.appVersion

        try {
            return getQueryString(params)
        } catch (e: UnsupportedEncodingException) {
            return ""
        }
    }

    /**
     * Emits whole kibibytes read, so 1500 bytes gives 1. It emits on the network thread, and
     * subscribers see only values sent after they subscribe.
     */
    private fun publishProgress(bytesRead: Long, contentLength: Long) {
        downloadedProgressSubject.onNext((bytesRead / 1024).toInt())
    }

    /**
     * Picks the error stream for every status other than 200 and joins the lines without their
     * line breaks.
     */
    private fun readResponse(connection: HttpURLConnection): String? {
        var stream = if (connection.responseCode == 200) {
            connection.inputStream
        } else {
            connection.errorStream
        }
        var sr = InputStreamReader(stream)
        var br = BufferedReader(sr)
        val sb = StringBuffer()
        var line: String?
        while (br.readLine().also { line = it } != null) {
            sb.append(line)
        }
        br.close()
        sr.close()
        return sb.toString()
    }

    /**
     * Rebuilds the shared client from itself, keeping its read timeout, and also stores the value
     * for clients made by createProgressClient.
     */
    fun withConnectTimeout(connectTimeoutMs: Int): JsonServiceClient {
        this.connectTimeoutMs = connectTimeoutMs
        client = client.newBuilder().connectTimeout(connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS).build()
        return this
    }

    /**
     * Only stores the value, and the shared client keeps its existing read timeout. Only clients
     * built by createProgressClient afterwards use it.
     */
    fun withReadTimeout(readTimeoutMs: Int): JsonServiceClient {
        this.readTimeoutMs = readTimeoutMs
        return this
    }

    fun getDownloadProgress(): Observable<Int> {
        return downloadedProgressSubject
    }
}
