/*
 * Immutable record pairing a titled, typed value with an icon number and an optional preview flag,
 * which is false unless the caller sets it.
 */
package com.valnovel.ui.screens.request

data class RequestInfoField(
    val title: String,
    val icon: Int,
    val type: RequestInfoFieldType,
    val value: String,
    val preview: Boolean = false,
)
