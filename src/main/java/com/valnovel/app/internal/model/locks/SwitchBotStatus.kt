/*
 * Top-level envelope pairing a status code and message with a single Body device snapshot.
 */
package com.valnovel.app.internal.model.locks

import androidx.annotation.Keep

@Keep
data class SwitchBotStatus(
    val body: Body,
    val message: String,
    val statusCode: Int
) {
}
