package com.valnovel.ui.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Day, month and year of a date, as DateItem and the key details show it.
 */
fun getDateFormat() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

/**
 * Hours and minutes of a date, shown next to getDateFormat's text.
 */
fun getTimeFormat() = SimpleDateFormat("HH:mm", Locale.getDefault())
