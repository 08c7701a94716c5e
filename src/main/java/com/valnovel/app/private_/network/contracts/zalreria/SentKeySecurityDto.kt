/*
 * Data holder for a key record: acquirer and perimeter ids and names, phone, validity range as
 * strings, active flag, and an untyped car value.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class SentKeySecurityDto(
    val acquirer_id: String,
    val acquirer_name: String,
    val car: Any,
    val id: String,
    val is_active: Boolean,
    val name: String,
    val perimeter_id: String,
    val perimeter_name: String,
    val phone: String,
    val valid_from: String,
    val valid_to: String
)
