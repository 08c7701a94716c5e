/*
 * Immutable online-open key record carrying a url; car and device_sid are typed Any, so their
 * shape is not fixed here.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class SentKeyOnlineOpen(
    val acquirer_id: String,
    val acquirer_name: String,
    val car: Any,
    val id: String,
    val is_active: Boolean,
    val name: String,
    val perimeter_id: String,
    val perimeter_name: String,
    val device_sid: Any,
    val url: String,
    val phone: String,
    val valid_from: String,
    val valid_to: String
)
