package app.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.valnovel.app.internal.core.inform.NotificationLockOpenWatcher
import androidx.core.app.NotificationCompat
import app.resources.R
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The service's status notification (channel "my_channel_01", id 1) and the lock items listed in
 * it.
 */
class NotificationStore(val context: Context) {

    enum class Kind(val icon: Int) {
        ACTIVE(R.drawable.smk_notification_image_background_active),
        ERROR(R.drawable.smk_notification_image_background_error),
        SLEEP(R.drawable.smk_notification_image_background_sleep)
    }

    var items: ConcurrentHashMap<UUID, ActiveItem> = ConcurrentHashMap()

    /**
     * Adds or replaces item, or with remove set drops it; a null item with remove set drops every
     * item.
     */
    fun updateState(item: ActiveItem?, remove: Boolean) {
        when {
            item == null -> if (remove) items.clear()
            remove -> items.remove(item.id)
            else -> items[item.id] = item
        }
    }

    /**
     * Posts the status with the items as its lines; the action icon sends intent, and each item's
     * action (its title) opens that lock (NotificationLockOpenWatcher).
     */
    fun showStatus(title: String, kind: Kind, intent: PendingIntent, actionIcon: Int, subtitle: String) {
        val style = NotificationCompat.InboxStyle()
        items.values.forEach { style.addLine(it.title) }
        val builder = NotificationCompat.Builder(context, "my_channel_01")
            .setSmallIcon(kind.icon)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setStyle(style)
            .addAction(actionIcon, null, intent)
        items.values.forEach {
            val open = Intent(context, NotificationLockOpenWatcher::class.java).putExtra("LockId", it.id.toString())
            builder.addAction(0, it.title, PendingIntent.getBroadcast(context, it.id.hashCode(), open,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        val notification = builder
            .setOngoing(true)
            .setWhen(0)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(1, notification)
    }
}

/**
 * A lock shown in the status notification.
 */
class ActiveItem(val id: UUID, val title: String)

/**
 * The transports whose on/off state the status notification reports.
 */
enum class TransportType {
    Bt,
    Wifi,
    Gps
}
