package services

import android.content.Intent
import app.App
import app.session.SessionManager
import com.valnovel.ui.SmartKeyApplication

/**
 * The workers the PIN screen's logout button reaches: the session's logout, and a fresh start of
 * the app at its first screen.
 */
object Services {
    /** logout(cause) tells the lock monitoring service and the main activity. */
    val authWorker: SessionManager
        get() = App.instance.sessionManager

    val startWorker = StartWorker()

    class StartWorker {
        /** Opens the app's launch activity in a new task, in place of the current one. */
        fun start(cause: String) {
            val context = SmartKeyApplication.instance
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
