/*
 * Data holder for a Bluetooth lock transport's device name, register code and IV code.
 */
package com.valnovel.app.internal.network.contracts.locks.transports

import androidx.annotation.Keep

@Keep
data class BleRayonicsCylinder(
    val deviceName: String,
    val registerCode: String,
    val ivCode: String
) : LockTransportDto()
