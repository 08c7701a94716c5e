/*
 * One device's result, pairing a numeric code and message with its detailed Status.
 */
package com.valnovel.app.internal.model.locks

import androidx.annotation.Keep

@Keep
data class Item(
    val code: Int,
    val deviceID: String,
    val message: String,
    val status: Status
) {
}
