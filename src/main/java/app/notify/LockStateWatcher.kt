package app.notify

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.valnovel.app.internal.LockDevice
import com.valnovel.app.private_.LockDeviceManager
import locks.LockState
import rx.Subscription
import settings.Settings.SettingKey

/**
 * Vibrates when a lock device reports Opened, if the DoBzBzzz setting is on. The service
 * subscribes it to lockDeviceManager's device changes and unsubscribes it on stop.
 */
class LockStateWatcher(val context: Context?, val lockDeviceManager: LockDeviceManager) {
    var subscribed = false
    lateinit var subscription: Subscription

    fun onDeviceStateChanged(device: LockDevice) {
        if (device.state != LockState.Opened || !SettingKey.DoBzBzzz.isEnabled()) return
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200L)
        }
    }
}
