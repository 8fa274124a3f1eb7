package com.elnotor.domain.prefsmanagers

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The rate-us prompt's counters: [count] is the number of days with app use counted so far,
 * [pages] the day counts on which the prompt is still to be shown.
 */
interface RateUsPrefs {
    var count: Int
    var lastDate: LocalDate?
    val pages: List<Int>

    /**
     * Marks the prompt as shown on day [page]; pages up to it are no longer shown.
     */
    fun addPage(page: Int)

    fun setShownCount(count: Int)
    fun setLastShownDateTime(dateTime: LocalDateTime?)

    /**
     * Starts the day count again.
     */
    suspend fun reset()

    fun clear()
}
