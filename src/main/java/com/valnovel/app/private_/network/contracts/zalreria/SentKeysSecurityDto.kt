/*
 * Wraps SentKeySecurityDto records; each instance gets its own new empty mutable list by default.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class SentKeysSecurityDto(
    val items: MutableList<SentKeySecurityDto> = mutableListOf()
)
