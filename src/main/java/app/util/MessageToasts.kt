package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's message pipe: code anywhere emits a message (a string resource or a server text), and
 * once a context has subscribed, each message is shown as a toast on the main thread.
 */
object MessageToasts {
    private val _messages = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val messages: SharedFlow<String> = _messages.asSharedFlow()
    private var context: Context? = null

    @JvmStatic
    fun subscribe(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun showStringRes(resId: Int) {
        val context = context ?: return
        showMessage(context.getString(resId))
    }

    @JvmStatic
    fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        _messages.tryEmit(message)
        val context = context ?: return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
