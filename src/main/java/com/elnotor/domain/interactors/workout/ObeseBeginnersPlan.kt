/*
 * Splits the user's own workout completions into weeks of weeklyGoal entries and derives the
 * current plan week from how full those weeks are.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.model.workout.WorkoutCompletion
import java.time.LocalDateTime

data class ObeseBeginnersPlan(
    private val startDateTime: LocalDateTime,
    private val weeklyGoal: Int,
    private val workoutsResult: Result<List<Workout>>,
    private val completionsResult: Result<List<WorkoutCompletion>>,
    private val planWorkoutIndexOffset: Int,
    private val weeksCount: Int = 4,
) {

    // Everything past the last week is merged into the last week
    private val weeks
        get() = completionsResult.getOrNull()
            ?.filter { it.sourceId == null }
            ?.map { it.duration }
            ?.i0()
            ?.chunked(weeklyGoal)
            ?.let { durationsByWeeks ->
                if (durationsByWeeks.size <= weeksCount) {
                    durationsByWeeks
                } else {
                    val lastWeekIndex = weeksCount - 1
                    // Keeps the weeks before the last and flattens all remaining chunks into one,
                    // so the last week may hold more than weeklyGoal entries.
                    durationsByWeeks.subList(0, lastWeekIndex) +
                        listOf(durationsByWeeks.subList(lastWeekIndex, durationsByWeeks.size).flatten())
                }
            }
            ?: emptyList()

    /**
     * Index of the first week short of the goal, or the week count when all are full. Example:
     * goal 3, 14 durations give weeks of 3,3,3,5, so the result is 4; no completions or a failed
     * result give 0.
     */
    val currentWeekIndex: Int
        get() = weeks.let { weekList ->
            weekList
                .indexOfFirst { it.size < weeklyGoal }
                .takeIf { it >= 0 } ?: weekList.size
        }
}
