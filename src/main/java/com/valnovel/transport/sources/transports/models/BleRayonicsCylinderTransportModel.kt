/*
 * Immutable data holder for a device name, register code and ivCode.
 */
package com.valnovel.transport.sources.transports.models

import androidx.annotation.Keep

@Keep
data class BleRayonicsCylinderTransportModel(
    val deviceName: String,
    val registerCode: String,
    val ivCode: String
) : TransportModel()
