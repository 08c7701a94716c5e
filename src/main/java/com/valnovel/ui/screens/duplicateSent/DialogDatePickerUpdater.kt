/*
 * Applies a date chosen in a dialog to the shared calendar state, keeping its time of day.
 */
package com.valnovel.ui.screens.duplicateSent

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class DialogDatePickerUpdater(
    private val currentDate: MutableStateFlow<Calendar>,
    private val year: Int,
    private val month: Int,
    private val dayOfMonth: Int
) {
    suspend operator fun invoke() {
        // A fresh copy is emitted because a state flow drops a value equal to the current one, so
        // editing the same instance would not notify collectors.
        val updated = Calendar.getInstance()
        updated.time = currentDate.value.time
        updated[Calendar.YEAR] = year
        // Calendar months start at zero, so March is 2.
        updated[Calendar.MONTH] = month
        updated[Calendar.DAY_OF_MONTH] = dayOfMonth
        currentDate.emit(updated)
    }
}
