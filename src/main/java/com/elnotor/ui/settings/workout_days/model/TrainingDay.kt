/*
 * Enumerates the seven weekdays, pairing each with a java.time day, a string resource for its
 * first letter and a lowercase three-letter key. Declaration order starts at Sunday while ids
 * start at Monday with 0, so SortedFromMonday reorders the entries by id and fromId looks a day up
 * by that number.
 */
package com.elnotor.ui.settings.workout_days.model

import androidx.annotation.StringRes
import java.time.DayOfWeek
import elnotor.workout.home.gym.abs.loseweight.R

enum class TrainingDay(
    val id: Int,
    val dayOfWeek: DayOfWeek,
    @param:StringRes val firstLetter: Int,
    val dayAbbreviated: String,
) {
    /**
     * Sunday is declared first but takes id 6, so ordinal and id differ for every entry.
     */
    SUNDAY(6, DayOfWeek.SUNDAY, R.string.workout_days_day_of_weak_first_letter_sunday, "sun"),
    MONDAY(0, DayOfWeek.MONDAY, R.string.workout_days_day_of_weak_first_letter_monday, "mon"),
    TUESDAY(1, DayOfWeek.TUESDAY, R.string.workout_days_day_of_weak_first_letter_tuesday, "tue"),
    WEDNESDAY(2, DayOfWeek.WEDNESDAY, R.string.workout_days_day_of_weak_first_letter_wednesday, "wed"),
    THURSDAY(3, DayOfWeek.THURSDAY, R.string.workout_days_day_of_weak_first_letter_thursday, "thu"),
    FRIDAY(4, DayOfWeek.FRIDAY, R.string.workout_days_day_of_weak_first_letter_friday, "fri"),
    SATURDAY(5, DayOfWeek.SATURDAY, R.string.workout_days_day_of_weak_first_letter_saturday, "sat");

    companion object {
        val SortedFromMonday = TrainingDay.values().sortedBy { it.id }

        /**
         * Returns null for any id outside 0..6.
         */
        fun fromId(id: Int): TrainingDay? = TrainingDay.values().firstOrNull { it.id == id }
    }
}
