/*
 * Wraps SentKeyDuplicate items; each instance gets its own new empty mutable list by default.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class SentKeysDuplicateDto(
    val items: MutableList<SentKeyDuplicate> = mutableListOf()
)
