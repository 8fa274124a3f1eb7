/*
 * Holds the weekday selection for a workout-days screen as an immutable value, where each edit
 * returns a copy with updatedDays and advice recomputed together. toggleDay and selectDays both
 * pass their new map through calculateAdvice. The companion supplies a preset default state and an
 * all-off state.
 */
package com.elnotor.domain.model.workout_days

import androidx.compose.runtime.Immutable
import com.elnotor.domain.interactors.workout.Defaults
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.WorkoutDaysAdvice

@Immutable
data class WorkoutDaysScreenState(
    val originalDays: Map<TrainingDay, Boolean>,
    val advice: WorkoutDaysAdvice?,
    val isLoading: Boolean,
    val updatedDays: Map<TrainingDay, Boolean>,
) {
    /**
     * Evaluated once when each copy is built, so it always reflects that copy's updatedDays.
     */
    val selectedDaysCount =
        if (updatedDays.isEmpty()) 0 else updatedDays.count { it.value }

    fun toggleDay(day: TrainingDay): WorkoutDaysScreenState {

        val amountSelected = updatedDays.count { it.value }
        // Refuses to clear the last selected day: with exactly one day on, toggling that same day
        // returns this state unchanged.
        if (amountSelected == 1 && updatedDays[day] == true) return this

        val days = this.updatedDays.toMutableMap()
        // Throws if the day has no entry, so updatedDays must hold every TrainingDay.
        days[day] = !requireNotNull(days[day])

        return copy(
            updatedDays = days,
            advice = calculateAdvice(days),
        )
    }

    fun selectDays(selected: List<TrainingDay>): WorkoutDaysScreenState {
        // Every TrainingDay gets an entry, true only if listed. Duplicates in selected change
        // nothing, and originalDays is reset to the same map.
        val days = TrainingDay.values().associateWith { selected.contains(it) }
        return copy(
            originalDays = days,
            updatedDays = days,
            advice = calculateAdvice(days),
        )
    }

    fun getSelectedDays(): ArrayList<TrainingDay> {
        return ArrayList(updatedDays.filter { it.value }.keys)
    }

    companion object {
        val defaultState = WorkoutDaysScreenState(
            originalDays = TrainingDay.values().associateWith {
                // Throws during companion initialisation if Defaults.weekdayFlags lacks any day's
                // dayAbbreviated; advice here is fixed rather than computed.
                requireNotNull(Defaults.weekdayFlags[it.dayAbbreviated])
            },
            advice = WorkoutDaysAdvice.GOOD,
            isLoading = false,
            updatedDays = TrainingDay.values().associateWith {
                requireNotNull(Defaults.weekdayFlags[it.dayAbbreviated])
            },
        )

        /**
         * The days that defaultState selects.
         */
        fun defaultSelectedDays(): List<TrainingDay> = defaultState.getSelectedDays()

        val emptyState = WorkoutDaysScreenState(
            originalDays = TrainingDay.values().associateWith { false },
            advice = null,
            isLoading = false,
            updatedDays = TrainingDay.values().associateWith { false },
        )

        private fun calculateAdvice(days: Map<TrainingDay, Boolean>): WorkoutDaysAdvice? {
            val selectedTotal = days.count { it.value }

            // Exactly one day gives no advice; zero days skips this and ends as GOOD.
            if (selectedTotal == 1) return null

            val daysForCheckingRest = TrainingDay.values().map { requireNotNull(days[it]) }
            // Starting from the last day also checks the wrap-around from the end of the week to its start
            var isRestDayRight = daysForCheckingRest.last()
            // Walks days in TrainingDay declaration order. Any two adjacent selected days return
            // NEED_REST; if the first and last constants are both true, the very first pass
            // matches.
            for (checker in daysForCheckingRest) {
                if (checker && isRestDayRight) {
                    return WorkoutDaysAdvice.NEED_REST
                }
                isRestDayRight = checker
            }

            // Reached only with no adjacent pair: two separated days give PERFECT, while zero or
            // three or more give GOOD.
            return when (selectedTotal) {
                2 -> WorkoutDaysAdvice.PERFECT
                else -> WorkoutDaysAdvice.GOOD
            }
        }
    }
}
