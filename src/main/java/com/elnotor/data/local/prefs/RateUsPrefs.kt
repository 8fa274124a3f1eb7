/*
 * Keeps rate-us prompt state in the private prefs_elnotor_rate_us SharedPreferences file, with
 * each property read and written through a delegate under its own key. getRatingDays builds the
 * remaining prompt days from the stored criticalDay and the fixed days 4 and 8, keeping only those
 * above dayShown.
 */
package com.elnotor.data.local.prefs

import android.content.Context
import java.time.LocalDate
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator

@Singleton
class RateUsPrefs @Inject constructor(
    context: Context
) {
    private val prefs =
        context.getSharedPreferences("prefs_elnotor_rate_us", Context.MODE_PRIVATE)

    var activeDayCount: Int by PreferencesDelegator(prefs, 0, "pref_active_day_count", Int::class)

    var lastActiveDay: LocalDate? by PreferencesNullableDelegator(prefs, PREFS_LAST_ACTIVE_DAY, LocalDate::class)

    private var criticalDay: Int by PreferencesDelegator(prefs, 2, PREFS_SHOULD_SHOWN, Int::class)

    var dayShown: Int by PreferencesDelegator(prefs, 0, PREFS_DAY_SHOWN, Int::class)

    fun getRatingDays(): ArrayList<Int> {
        val items = arrayOf(criticalDay, 4, 8)
        // The filter keeps array order, so the defaults (criticalDay 2, dayShown 0) give [2, 4,
        // 8], and a dayShown of 4 leaves [8].
        return ArrayList(items.filter { it > dayShown })
    }

    companion object {
        private const val PREFS_LAST_ACTIVE_DAY = "pref_last_active_day"
        private const val PREFS_SHOULD_SHOWN = "pref_should_shown"
        private const val PREFS_DAY_SHOWN = "pref_day_shown"
    }
}
