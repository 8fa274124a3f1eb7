/*
 * Holds the workout-days screen state as maps from every TrainingDay to whether it is selected:
 * originalDays keeps the loaded selection and updatedDays keeps the edits. toggleDay and
 * selectDays return copies with advice recomputed by adviceFor, which rates a selection by
 * adjacent days and by count. DEFAULT is built from Defaults.weekdayFlags and EMPTY selects
 * nothing.
 */
package com.elnotor.ui.settings.workout_days.model

import androidx.compose.runtime.Immutable
import com.elnotor.domain.interactors.workout.Defaults

@Immutable
data class WorkoutDaysScreenState(
    val originalDays: Map<TrainingDay, Boolean>,
    val advice: WorkoutDaysAdvice?,
    val isLoading: Boolean,
    val updatedDays: Map<TrainingDay, Boolean>
) {
    /**
     * Computed once per instance from updatedDays, and each copy recomputes it.
     */
    val selectedCount = updatedDays.values.count { it }

    companion object {
        /**
         * Expects an entry for every day, or requireNotNull throws.
         */
        fun adviceFor(map: Map<TrainingDay, Boolean>): WorkoutDaysAdvice? {
            val selectedDays = map.values.filter { it }
            val selectedCount = selectedDays.size
            if (selectedCount == 1) return null
            // States in declaration order, Sunday through Saturday.
            val daysStates = TrainingDay.entries.map { requireNotNull(map[it]) }

            // Two workout days in a row (Saturday followed by Sunday included) need rest
            var prevDayWorkout = daysStates.last()
            daysStates.forEach {
                // Example: with Saturday and Sunday both true, prevDayWorkout starts as Saturday's
                // state, so the first Sunday check returns NEED_REST.
                if (it && prevDayWorkout) {
                    return WorkoutDaysAdvice.NEED_REST
                }
                prevDayWorkout = it
            }

            // With no adjacent days, exactly two gives PERFECT and any other count gives GOOD,
            // including zero.
            return if (selectedCount == 2) WorkoutDaysAdvice.PERFECT else WorkoutDaysAdvice.GOOD
        }
        /**
         * Throws at class initialisation if Defaults.weekdayFlags lacks any abbreviation. The advice here
         * is fixed at GOOD rather than computed from the map.
         */
        val DEFAULT: WorkoutDaysScreenState = run {
            val map = TrainingDay.entries.associateWith { day ->
                requireNotNull(Defaults.weekdayFlags[day.dayAbbreviated])
            }
            WorkoutDaysScreenState(
                originalDays = map,
                advice = WorkoutDaysAdvice.GOOD,
                isLoading = false,
                updatedDays = map
            )
        }
        /**
         * Advice is set to null here directly instead of through adviceFor.
         */
        val EMPTY: WorkoutDaysScreenState = run {
            val map = TrainingDay.entries.associateWith { false }
            WorkoutDaysScreenState(
                originalDays = map,
                advice = null,
                isLoading = false,
                updatedDays = map
            )
        }
    }
    /**
     * Won't deselect the last selected day and returns the same instance in that case. Otherwise
     * it flips the day in a new map and leaves originalDays unchanged.
     */
    fun toggleDay(day: TrainingDay): WorkoutDaysScreenState {
        val daysCopy = updatedDays
        val selectedCount = daysCopy.values.count { it }
        if (selectedCount == 1 && daysCopy[day] == true) return this

        val newMap = daysCopy.toMutableMap().apply {
            // Throws if updatedDays has no entry for day.
            this[day] = !requireNotNull(this[day])
        }
        return this.copy(
            advice = adviceFor(newMap),
            updatedDays = newMap
        )
    }
    /**
     * Replaces both maps, so the result has no pending edits. Days missing from selected become
     * false, and duplicates have no effect.
     */
    fun selectDays(selected: List<TrainingDay>): WorkoutDaysScreenState {
        val map = TrainingDay.entries.associateWith { it in selected }
        return this.copy(
            originalDays = map,
            advice = adviceFor(map),
            updatedDays = map
        )
    }
    /**
     * Keys come in map iteration order, which is declaration order for maps built here.
     */
    fun getSelectedDays() = ArrayList(updatedDays.filterValues { it }.keys)
}
