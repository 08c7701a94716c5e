/*
 * Sends HMAC-signed requests to the SwitchBot device endpoints under serverUrl with OkHttp and
 * returns each reply as a MessageResult in a Flow. execute and getFlow build the request,
 * addAuthentication adds the signature headers, and handleResponseFlow runs the call on the
 * calling thread and reads the body to a string. The Flow only wraps a result that is already
 * computed, so the caller blocks until the reply arrives. For file downloads, ProgressResponseBody
 * counts the bytes as they are read and passes the totals to progressListener, which pushes them
 * into downloadedProgressSubject.
 */
package com.valnovel.app.internal.network

import android.util.Base64

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

import rx.subjects.PublishSubject

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.slf4j.LoggerFactory

class JsonServiceSwitchBot(val serverUrl: String, val credentials:SwitchBotCredentials, ) {
    private var readTimeoutMs = READ_TIMEOUT_MS
    private var connectTimeoutMs = CONNECT_TIMEOUT_MS
    /**
     * Replaced in init by a client that has the read timeout, so this default client is never used
     * for calls.
     */
    var client = OkHttpClient()
    fun withConnectTimeout(connectTimeoutMs:Int):JsonServiceSwitchBot{
        this.connectTimeoutMs = connectTimeoutMs
        return this
    }
    /**
     * Returns this so calls can be chained; only progress clients built after this call pick up
     * the new value.
     */
    fun withReadTimeout(readTimeoutMs:Int):JsonServiceSwitchBot{
        this.readTimeoutMs = readTimeoutMs
        return this
    }
    /**
     * A new client is built on every file request, so it uses the current readTimeoutMs and wraps
     * each response body so reads report progress.
     */
    private fun createProgressClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // Timeout pour le fichier lourd
            readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            addInterceptor { chain ->
                val originalResponse = chain.proceed(chain.request())
                originalResponse.newBuilder()
                    .body(ProgressResponseBody(originalResponse.body!!, progressListener))
                    .build()
            }
        }
        return builder.build()
    }
    private val progressListener = object : ProgressListener {
        // Reports the percentage read, e.g. 512 of 2048 bytes gives 25, then forwards the raw byte
        // count.
        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {

            logger.info("%d%% done\n".format(contentLength))
            logger.info(
                "%d%% done\n".format(
                    (100 * bytesRead) / contentLength
                )
            )
            publishProgress(bytesRead)
        }
    }

    init {
        // Built once at construction, so this client keeps the read timeout held at that moment.
        client = OkHttpClient.Builder().apply {
            readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
        }.build()
    }

    private fun handleResponseFlow(request:Request,isFile:Boolean=false):MessageResult {
        // Stays 0 unless a response arrives, so a timeout before any reply yields MessageResult(0,
        // "").
        var responseCode = 0
        return try {
            val requester = if(isFile) {
                createProgressClient()
            }else{
                client
            }

            val response = requester.newCall(request).execute()
            responseCode = response.code
            // The whole body is read into memory before the response is closed, so the string
            // stays valid after close.
            val responseValue = response.body!!.string()
            response.close()

            val rawResponse = Response(responseCode,responseValue)

            MessageResult(responseCode,rawResponse.rawValue)
        }catch (ex:Exception){
            if (ex is SocketTimeoutException || ex is UnknownHostException) {
                // Timeout error message
                logger.error("TimeOutError", request.url.toString())
            }else{
                logger.error("read response failed",ex)
            }
            // A failed call never throws: callers get the HTTP code if one was received and an
            // empty body.
            MessageResult(responseCode,"")
        }
    }

    fun execute(url:String,data:RequestBody):Flow<MessageResult>{
        // The catch covers failures while building the request, such as a malformed URL or an
        // unavailable Mac algorithm. Network failures are already handled inside
        // handleResponseFlow.
        return try {
            val requestBuilder = Request.Builder()
                .url("$serverUrl/v1.1/devices/$url")
                .post(data)


            // Construire la requête signée
            val request = addAuthentication(requestBuilder)
            val result = handleResponseFlow(request.build())

            flowOf(result)
        } catch (ex: Exception) {
            logger.error("connection lost", ex)
            flowOf(MessageResult.NoConnection())
        }
    }

    fun getFlow(url:String):Flow<MessageResult>{
        return try {
            val requestBuilder = Request.Builder()
                .url("$serverUrl/v1.1/devices/$url")
                .method("GET",null)

            val request = addAuthentication(requestBuilder)
            val result = handleResponseFlow(request.build())

            flowOf(result)
        } catch (ex: Exception) {
            logger.error("connection lost", ex)
            flowOf(MessageResult.NoConnection())
        }
    }
    private fun addAuthentication(builder:Request.Builder) : Request.Builder{
        // The API takes the time in epoch milliseconds (13 digits), in the signed string and the header.
        val timeStamp = System.currentTimeMillis().toString()

        val nOnce = UUID.randomUUID().toString()

        // The signed string is token, then timestamp, then nonce, joined with no separator. The
        // same timestamp and nonce values must go into the headers below.
        val signature = credentials.token + timeStamp + nOnce

        val secretKeySpec = SecretKeySpec(credentials.secret.toByteArray(Charset.forName("UTF-8")),"HmacSHA256")

        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKeySpec)

        val signByte = mac.doFinal(signature.toByteArray(Charset.forName("UTF-8")))

        // Flag 2 is Base64.NO_WRAP, which keeps the header value on a single line with no trailing
        // newline.
        val signatureBase64 = Base64.encodeToString(signByte, 2)

        // Ajouter les headers d'authentification
        builder.header("t", timeStamp)
        builder.header("sign", signatureBase64)
        builder.header("Authorization",credentials.token)
        builder.header("nonce", nOnce)

        return builder
    }

    inner class Response(val code:Int,val rawValue:String){

    }

    private val downloadedProgressSubject: PublishSubject<Int> = PublishSubject.create()

    class ProgressResponseBody(
        private val responseBody: ResponseBody,
        internal val progressListener: ProgressListener
    ) : ResponseBody() {

        private var bufferedSource: BufferedSource? = null

        // Wraps the raw source so each read adds to a running total and notifies the listener,
        // including one last call with done true.
        private fun source(source: Source): Source {
            return object : ForwardingSource(source) {
                var totalBytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    progressListener.update(totalBytesRead, contentLength(), bytesRead == -1L)
                    return bytesRead
                }
            }
        }

        override fun contentLength(): Long {
            return responseBody.contentLength()
        }

        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        // Created lazily and cached, so repeated calls share one counting stream and one running
        // total.
        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = source(responseBody.source()).buffer()
            }

            return bufferedSource!!
        }
    }

    private fun publishProgress(percentage:Long) {
        // Sends the byte count in kilobytes despite the parameter name, e.g. 5120 bytes emits 5.
        downloadedProgressSubject.onNext(percentage.div(1024).toInt())
    }








    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(JsonServiceSwitchBot::class.java)
        const val CONNECT_TIMEOUT_MS = 15_000
        const val READ_TIMEOUT_MS = 25_000
        /**
         * Parsing a fixed, valid media-type string, so the non-null assertion holds.
         */
        val JSON :MediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    }

}
