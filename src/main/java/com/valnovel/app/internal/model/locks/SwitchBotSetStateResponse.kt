/*
 * Top-level envelope pairing a status code and message with a BodyResponse of per-device items.
 */
package com.valnovel.app.internal.model.locks

import androidx.annotation.Keep

@Keep
data class SwitchBotSetStateResponse(
    val body: BodyResponse,
    val message: String,
    val statusCode: Int
) {
}
