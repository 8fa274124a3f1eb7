/*
 * Holds a plan's start time, weekly goal, weeks count and loaded results, and groups the ids of
 * completed workouts into week lists. The result never has more than weeksCount lists, because
 * extra weeks are folded into the last one.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.WorkoutCompletion
import java.time.LocalDateTime

data class TimeFramedPlan(
    val startDateTime: LocalDateTime,
    val weeklyGoal: Int,
    val workoutsResult: Result<List<Any>>,
    val completionsResult: Result<List<WorkoutCompletion>>,
    val planWorkoutIndexOffset: Int,
    val weeksCount: Int = 4,
) {

    // Splits completions into weeks of weeklyGoal items; weeks beyond the last one are merged into it
    fun getWeekWorkouts(isUnplanned: Boolean): List<List<Any?>> {
        // A failed or empty completions result is treated as no completions, so the result is an
        // empty list.
        val workoutCompletions = completionsResult.getOrNull() ?: emptyList()
        val filteredCompletions = if (isUnplanned) {
            // The two branches test different fields, planWorkoutIndex and isPlanned, so together
            // they need not cover every completion.
            workoutCompletions.filter { it.planWorkoutIndex == null }
        } else {
            workoutCompletions.filter { it.isPlanned }
        }
        // The order is reversed before chunking. chunked throws IllegalArgumentException when
        // weeklyGoal is zero or negative. The last chunk may hold fewer than weeklyGoal ids.
        val workoutIds = filteredCompletions.map { it.workoutId }.reversed().chunked(weeklyGoal)
        return if (workoutIds.size > weeksCount) {
            buildList<List<Any?>> {
                // Example: with weeklyGoal 3, weeksCount 4 and 14 ids, the chunk sizes are
                // 3,3,3,3,2. The first three chunks are kept, and the last two merge into one list
                // of 5.
                addAll(workoutIds.subList(0, weeksCount - 1))
                add(workoutIds.subList(weeksCount - 1, workoutIds.size).flatten())
            }
        } else {
            workoutIds
        }
    }

    companion object
}
