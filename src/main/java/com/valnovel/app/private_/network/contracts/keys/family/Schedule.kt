/*
 * Reads open and close times and a recurrence rule from the iCalendar text in scheduleOpen and
 * scheduleClose. Every accessor splits its string again on each call and caches nothing, so the
 * times come from DTSTART and the rule comes only from scheduleOpen's RRULE.
 */
package com.valnovel.app.private_.network.contracts.keys.family

import androidx.annotation.Keep
import org.joda.time.format.DateTimeFormat
import java.util.Date

@Keep
data class Schedule(
    val scheduleOpen: String? = null,
    val scheduleClose: String? = null
) {
    // Maps each iCalendar line "NAME:VALUE" to its first and last ':'-separated parts
    private fun associateStringICAL(string: String): Map<String, String> {
        // When a name appears twice, the later line wins, and a line without ':' maps to itself;
        // "RRULE:FREQ=DAILY" gives RRULE to FREQ=DAILY.
        return string.split("\n").map { it.split(":") }.associate { it.first() to it.last() }
    }

    fun closeTime(): Date? {
        val scheduleCloseAssociateStringICAL = scheduleClose?.let { associateStringICAL(it) }
        val dtStart = scheduleCloseAssociateStringICAL?.get(DTSTART)
        return dtStart?.let {
            // Joda throws if DTSTART does not match the pattern, while a null schedule or a
            // missing DTSTART returns null instead.
            DateTimeFormat.forPattern(DateFormat).withZoneUTC().parseDateTime(it).toDate()
        }
    }

    fun getRRUle(): String? {
        val scheduleOpenAssociateStringICAL = scheduleOpen?.let { associateStringICAL(it) }
        return scheduleOpenAssociateStringICAL?.get(RRULE)
    }

    fun openTime(): Date? {
        val scheduleOpenAssociateStringICAL = scheduleOpen?.let { associateStringICAL(it) }
        val dtStart = scheduleOpenAssociateStringICAL?.get(DTSTART)
        return dtStart?.let {
            DateTimeFormat.forPattern(DateFormat).withZoneUTC().parseDateTime(it).toDate()
        }
    }

    companion object {
        private const val DateFormat = "yyyyMMdd'T'HHmmss'Z'"
        private const val DTSTART = "DTSTART"
        private const val RRULE = "RRULE"
    }
}
