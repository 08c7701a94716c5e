/*
 * Gson-deserialized lock status; unannotated properties use their capitalized names directly as
 * JSON keys.
 */
package com.valnovel.communication.locks.sources.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WifiDirectLockStateDto(
    val LockID: String?,
    val Connected: Boolean,
    @SerializedName("Status")
    val status: String?,
    val Features: Any?,
    @SerializedName("LockOpen")
    val lockOpen: Boolean?,
    val LockVersion: String,
    val ModuleVersion: String,
    val RSSI: Int,
)
