/*
 * Keeps the rate-us prompt state in its own private SharedPreferences file, with each value read
 * and written through a property delegate. The state is an active-day counter, a nullable last
 * active date, the first milestone day (criticalDay) and the milestone last shown (dayShown).
 * pages combines criticalDay and dayShown into the milestones still due, and addPage and
 * setShownCount both move that threshold. reset only lowers the first milestone, while clear
 * empties the whole file.
 */
package com.elnotor.data.local.prefs

import android.content.Context
import com.elnotor.domain.prefsmanagers.RateUsPrefs
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator

@Singleton
class RateUsPrefsImpl(context: Context) : RateUsPrefs {

    private val prefs = context.getSharedPreferences(PREFS_RATE_US_NAME, Context.MODE_PRIVATE)

    /**
     * Active-day counter behind the public count property, with a default of 0.
     */
    private var activeDayCount by PreferencesDelegator(
        prefs = prefs,
        key = PREF_ACTIVE_DAY_COUNT,
        clazz = Int::class,
        default = 0
    )

    /**
     * Nullable stored date that is shared by lastDate and setLastShownDateTime, so a write through
     * either one replaces the other.
     */
    private var lastActiveDay by PreferencesNullableDelegator(
        prefs = prefs,
        key = PREF_LAST_ACTIVE_DAY,
        clazz = LocalDate::class
    )

    /**
     * First milestone day, default 2 and set to 1 by reset. It is stored under the
     * PREF_SHOULD_SHOWN key.
     */
    private var criticalDay by PreferencesDelegator(
        prefs = prefs,
        key = PREF_SHOULD_SHOWN,
        clazz = Int::class,
        default = 2
    )

    /**
     * Threshold for pages: only milestones strictly greater than this value stay due.
     */
    private var dayShown by PreferencesDelegator(
        prefs = prefs,
        key = PREF_DAY_SHOWN,
        clazz = Int::class,
        default = 0
    )

    /**
     * Only criticalDay changes, to 1, so pages starts from day 1. Counts, dismiss day and
     * last date stay as stored.
     */
    override suspend fun reset() {
        criticalDay = 1
    }

    override var count: Int
        get() = activeDayCount
        set(days) {
            activeDayCount = days
        }

    /**
     * Replaces the threshold instead of adding to it. With criticalDay 2, addPage(2) leaves pages
     * as [4, 8].
     */
    override fun addPage(page: Int) {
        dayShown = page
    }

    /**
     * Writes the same dayShown field as addPage, so the two calls cannot be told apart afterwards.
     */
    override fun setShownCount(count: Int) {
        dayShown = count
    }

    override var lastDate: LocalDate?
        get() = lastActiveDay
        set(date) {
            lastActiveDay = date
        }

    /**
     * Returns the milestone days later than dayShown. With defaults (2, 0) this gives [2, 4, 8].
     * After addPage(4) it gives [8], and after 8 it is empty.
     */
    override val pages: List<Int>
        get() = listOf(criticalDay, 4, 8).filter { it > dayShown }

    /**
     * Removes every key in this file, including the criticalDay written by reset.
     */
    override fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * Keeps only the date part of dateTime, and a null argument stores null. The result is what
     * lastDate then returns.
     */
    override fun setLastShownDateTime(dateTime: LocalDateTime?) {
        lastActiveDay = dateTime?.toLocalDate()
    }

    private companion object {
        const val PREFS_RATE_US_NAME = "prefs_elnotor_rate_us"
        const val PREF_ACTIVE_DAY_COUNT = "pref_active_day_count"
        const val PREF_LAST_ACTIVE_DAY = "pref_last_active_day"
        const val PREF_SHOULD_SHOWN = "pref_should_shown"
        const val PREF_DAY_SHOWN = "pref_day_shown"
    }
}
