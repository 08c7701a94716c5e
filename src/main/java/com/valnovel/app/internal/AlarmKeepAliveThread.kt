/*
 * Keeps re-arming a wake-up alarm with no exit: every 15 seconds it sets an RTC_WAKEUP alarm 20
 * seconds ahead with the shared intent, so the alarm is replaced before it fires. On Android 12
 * and later a round sets nothing unless exact alarms are allowed.
 */
package com.valnovel.app.internal

import alarms.AlarmKeepAliveTask
import android.app.AlarmManager
import android.os.Build

class AlarmKeepAliveThread : Thread() {
    override fun run() {
        while (true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (AlarmKeepAliveTask.alarmManager.canScheduleExactAlarms()) {
                    AlarmKeepAliveTask.alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 20000L,
                        AlarmKeepAliveTask.alarmIntent
                    )
                }
            } else {
                AlarmKeepAliveTask.alarmManager[AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 20000L] = AlarmKeepAliveTask.alarmIntent
            }
            try {
                sleep(15000)
            } catch (e: InterruptedException) {
                // Interrupts are only logged, so they never end the loop.
                e.printStackTrace()
            }
        }
    }
}
