package alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valnovel.app.internal.LockMonitoringService
import com.valnovel.ui.SmartKeyApplication

/**
 * The keep-alive alarm: AlarmKeepAliveThread keeps re-arming alarmIntent, which starts
 * LockMonitoringService again should the process be gone when the alarm goes off.
 */
object AlarmKeepAliveTask {
    private val context: Context
        get() = SmartKeyApplication.instance

    val alarmManager: AlarmManager by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    val alarmIntent: PendingIntent by lazy {
        val intent = Intent(context, LockMonitoringService::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
