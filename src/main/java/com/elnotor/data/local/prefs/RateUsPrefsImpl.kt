package com.elnotor.data.local.prefs

import android.content.Context
import com.elnotor.domain.repository.RateUsPrefs
import java.time.LocalDate
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator

@Singleton
class RateUsPrefsImpl(context: Context) : RateUsPrefs {

    private val prefs = context.getSharedPreferences(PREFS_RATE_US_NAME, Context.MODE_PRIVATE)

    private var activeDayCount by PreferencesDelegator(
        prefs = prefs,
        prefKey = PREF_ACTIVE_DAY_COUNT,
        kClass = Int::class,
        defaultValue = 0
    )

    private var lastActiveDay by PreferencesNullableDelegator(
        prefs = prefs,
        prefKey = PREF_LAST_ACTIVE_DAY,
        kClass = LocalDate::class
    )

    private var criticalDay by PreferencesDelegator(
        prefs = prefs,
        prefKey = PREF_SHOULD_SHOWN,
        kClass = Int::class,
        defaultValue = 2
    )

    private var dayShown by PreferencesDelegator(
        prefs = prefs,
        prefKey = PREF_DAY_SHOWN,
        kClass = Int::class,
        defaultValue = 0
    )

    /**
     * Only criticalDay changes, to 1, so getShownDates starts from day 1. Counts, dismiss day and
     * last date stay as stored.
     */
    override fun reset() {
        criticalDay = 1
    }

    override fun setLaunchCount(days: Int) {
        activeDayCount = days
    }

    override fun setDismissCount(days: Int) {
        dayShown = days
    }

    override val launchCount
        get() = activeDayCount

    override val lastRateUsDate
        get() = lastActiveDay

    /**
     * Returns the milestone days later than dayShown. With defaults (2, 0) this gives [2, 4, 8].
     * After setDismissCount(4) it gives [8], and after 8 it is empty.
     */
    override fun getShownDates() = listOf(criticalDay, 4, 8).filter { it > dayShown }

    override fun markRated() {
        // Wipes every key in this file, so each delegate reads its default again: count 0, no last
        // date, criticalDay 2, dayShown 0.
        prefs.edit().clear().apply()
    }

    override fun setLastRateUsDate(date: LocalDate?) {
        lastActiveDay = date
    }

    private companion object {
        const val PREFS_RATE_US_NAME = "prefs_elnotor_rate_us"
        const val PREF_ACTIVE_DAY_COUNT = "pref_active_day_count"
        const val PREF_LAST_ACTIVE_DAY = "pref_last_active_day"
        const val PREF_SHOULD_SHOWN = "pref_should_shown"
        const val PREF_DAY_SHOWN = "pref_day_shown"
    }
}
