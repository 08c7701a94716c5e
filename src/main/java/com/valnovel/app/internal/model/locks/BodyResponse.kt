/*
 * Holds the list of per-device Item results that a SwitchBotSetStateResponse carries.
 */
package com.valnovel.app.internal.model.locks

import androidx.annotation.Keep

@Keep
data class BodyResponse(
    val items: List<Item>
) {
}
