/*
 * Immutable duplicate-key record using snake_case property names; status is an integer and name is
 * nullable.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class SentKeyDuplicate (
    val id: String,
    val type: String,
    val perimeter_id: String,
    val perimeter_name: String,
    val name: String? = "",
    val status: Int,
    val phone: String,
    val valid_from: String,
    val valid_to: String
)
