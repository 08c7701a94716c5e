package com.valnovel.ui.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Day, month and year of a date, as DateItem and the key screens show it. The pattern is the one
 * the duplicate dialog uses for its own dates.
 */
val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

/**
 * Hours and minutes of a date, 24-hour clock, shown next to dateFormat's text.
 */
val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
