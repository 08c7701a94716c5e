/*
 * Groups an optional pair of dates, a header and a list of rows.
 */
package com.valnovel.ui.screens.keyDetailsInfo

import java.util.Date

data class InfoItem(
    val period: Pair<Date, Date>? = null,
    val header: String,
    val listInfo: List<Triple<String, List<String>, TypeRow>>
)
