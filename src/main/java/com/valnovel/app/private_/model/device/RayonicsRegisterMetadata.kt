/*
 * Holds four registration strings; @Keep keeps field names such as device_name unchanged when the
 * code is shrunk.
 */
package com.valnovel.app.private_.model.device

import androidx.annotation.Keep

@Keep
data class RayonicsRegisterMetadata(
    val name: String,
    val device_name: String,
    val registerCode: String,
    val ivCode: String
)
