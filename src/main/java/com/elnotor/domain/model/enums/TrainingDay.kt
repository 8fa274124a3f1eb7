/*
 * Maps each weekday to its java.time DayOfWeek, an integer id, a first-letter string resource and
 * a three-letter abbreviation. The ids run from Monday 0 to Sunday 6, so sorting by id gives a
 * Monday-first week whatever the declaration order.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import java.time.DayOfWeek
import elnotor.workout.home.gym.abs.loseweight.R

enum class TrainingDay(
    @StringRes val id: Int,
    val dayOfWeek: DayOfWeek,
    val firstLetter: Int,
    val dayAbbreviated: String,
) {
    SUNDAY(6, DayOfWeek.SUNDAY, R.string.workout_days_day_of_weak_first_letter_sunday, "sun"),
    MONDAY(0, DayOfWeek.MONDAY, R.string.workout_days_day_of_weak_first_letter_monday, "mon"),
    TUESDAY(1, DayOfWeek.TUESDAY, R.string.workout_days_day_of_weak_first_letter_tuesday, "tue"),
    WEDNESDAY(2, DayOfWeek.WEDNESDAY, R.string.workout_days_day_of_weak_first_letter_wednesday, "wed"),
    THURSDAY(3, DayOfWeek.THURSDAY, R.string.workout_days_day_of_weak_first_letter_thursday, "thu"),
    FRIDAY(4, DayOfWeek.FRIDAY, R.string.workout_days_day_of_weak_first_letter_friday, "fri"),
    SATURDAY(5, DayOfWeek.SATURDAY, R.string.workout_days_day_of_weak_first_letter_saturday, "sat");

    companion object {
        /**
         * The entries are declared from SUNDAY, but sorting by id yields MONDAY(0) through
         * SATURDAY(5), then SUNDAY(6).
         */
        val SortedFromMonday: List<TrainingDay> =
            values().sortedWith { left, right -> compareValues(left.id, right.id) }

        /**
         * Returns null when no entry has the id, for example 7 or -1.
         */
        fun fromId(id: Int) = values().firstOrNull { it.id == id }
    }
}
