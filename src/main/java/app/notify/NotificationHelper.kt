/*
 * Posts a high-priority notification that shows the app name and a message, and tapping it opens
 * this app's launcher activity with the given action attached as an extra. Each call posts a new
 * entry under an id taken from the clock. It then re-posts one group summary under the fixed id 2,
 * so all entries stack in the same group. On Android O and later the channel is created on each
 * call before anything is posted.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.resources.R

object NotificationHelper {
    @JvmStatic fun showNotification(context: Context, action: String, message: String) {
        val title = context.getString(R.string.app_name)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // toInt keeps only the low 32 bits of the millisecond clock, so the id can be negative,
        // and two calls in the same millisecond share an id, so the second replaces the first.
        val notificationId = System.currentTimeMillis().toInt()
        val intent: Intent

        val packageName = context.packageName
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

        if (launchIntent != null) {
            intent = launchIntent
        } else {
            // With no launcher activity, the tap opens the store listing for this package instead,
            // and the action extra is still attached.
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        }
        intent.putExtra("action", action)
        // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TASK makes the
        // tap start in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            // The notification id is the request code, so each notification keeps its own
            // PendingIntent and delivers its own "action".
            getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val notification = NotificationCompat.Builder(context, "my_channel_03")
            .setSmallIcon(R.drawable.ic_launcher_transparent)
            .setColor(ContextCompat.getColor(context, R.color.primaryColor))
            .setContentTitle(title)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup("group_key_1")
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setContentText(message)
            .build()

        val ST_group = NotificationCompat.Builder(context, "my_channel_03")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_launcher_transparent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup("group_key_1")
            .setGroupSummary(true)
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel =
                NotificationChannel("my_channel_03", "Notifications", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "Notification"
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notificationManager.notify(notificationId, notification)
        // The summary always uses id 2, so each call replaces the earlier summary instead of
        // adding another.
        notificationManager.notify(2, ST_group)
    }
}
