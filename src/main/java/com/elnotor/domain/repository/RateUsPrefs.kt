/*
 * Synchronous store of rate-us prompt state: launch count, shown dates, last prompt date, dismiss
 * count, a rated mark and reset.
 */
package com.elnotor.domain.repository

import java.time.LocalDate
import java.util.ArrayList

interface RateUsPrefs {
    fun getLaunchCount(): Int
    fun getShownDates(): ArrayList<String>
    fun getLastRateUsDate(): LocalDate?

    fun setLaunchCount(count: Int)
    fun setDismissCount(count: Int)
    fun setLastRateUsDate(date: LocalDate)
    fun markRated()
    fun reset()

    companion object
}
