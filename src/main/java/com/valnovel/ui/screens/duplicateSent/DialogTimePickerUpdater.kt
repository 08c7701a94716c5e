/*
 * Applies a time chosen in a dialog to the shared calendar state, keeping its date.
 */
package com.valnovel.ui.screens.duplicateSent

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class DialogTimePickerUpdater(
    private val currentDate: MutableStateFlow<Calendar>,
    private val hour: Int,
    private val minute: Int
) {
    suspend operator fun invoke() {
        val updated = Calendar.getInstance()
        updated.time = currentDate.value.time
        // HOUR_OF_DAY uses the 24-hour range 0 to 23, so 3 PM is 15.
        updated[Calendar.HOUR_OF_DAY] = hour
        updated[Calendar.MINUTE] = minute
        // Seconds and milliseconds are not reset and carry over from the old value.
        currentDate.emit(updated)
    }
}
