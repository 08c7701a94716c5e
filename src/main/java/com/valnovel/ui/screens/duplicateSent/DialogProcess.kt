package com.valnovel.ui.screens.duplicateSent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Compose UI pieces for the duplicate-sent process dialog. Written in Kotlin from the decompiled
 * DialogProcessKt.java, which reads the composer's internal state and can't be compiled from Java.
 */

/**
 * Both formats read Locale.getDefault() once, when the file's class loads.
 */
private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

/**
 * 24-hour clock, with hours and minutes each zero-padded to two digits.
 */
private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/**
 * Row holding the formatted date and, padded on the start, the formatted time; dateItem draws
 * each of the two strings.
 */
@Composable
fun DateItem(date: Date, dateItem: @Composable (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            dateItem(dateFormat.format(date))
        }
        Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            dateItem(timeFormat.format(date))
        }
    }
}
