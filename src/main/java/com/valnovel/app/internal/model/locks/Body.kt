/*
 * Flat snapshot of one lock: battery level, calibration flag, door and lock state, and device and
 * hub ids.
 */
package com.valnovel.app.internal.model.locks

import androidx.annotation.Keep

@Keep
data class Body(
    val battery: Int,
    val calibrate: Boolean,
    val deviceId: String,
    val deviceType: String,
    val doorState: String,
    val hubDeviceId: String,
    val lockState: String,
    val version: String
) {
}
