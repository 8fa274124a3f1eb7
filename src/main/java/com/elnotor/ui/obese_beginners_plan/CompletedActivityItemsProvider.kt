/*
 * Builds the completed activity items for the plan screen. Each completion becomes a workout item
 * or a main workout item. Items outside the date window are dropped and the rest are sorted by
 * completion time. A weekly recap item is put first unless the recap is not required.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.enums.WeeklyRecapState
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import java.time.LocalDateTime

private fun ObeseBeginnersPlanViewModel.getCompletedActivityItems(
    planIndex: Int,
    obeseBeginnersPlan: ObeseBeginnersPlan,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    weeklyRecapState: WeeklyRecapState,
    weeklyRecapTextsSet: WeeklyRecapTextsSet,
    planSize: Int?
): List<CompletedActivityItemUiState> {
    // A null bound becomes the extreme date, so that side of the filter never excludes anything.
    val actualStartDate = startDate ?: LocalDateTime.MIN
    val actualEndDate = endDate ?: LocalDateTime.MAX
    val completions = obeseBeginnersPlan.completionsResult.getOrThrow()
    // With three completions and an offset of 5, indices 0, 1 and 2 get plan numbers 7, 6 and 5.
    val items = completions.asSequence().mapIndexed { index, workoutCompletion ->
        // Numbering counts down from the end of the list, shifted by the plan's offset
        val planIndex = (completions.lastIndex - index) + obeseBeginnersPlan.planWorkoutIndexOffset
        when (workoutCompletion.isMainWorkout) {
            false -> CompletedActivityItemUiState.Workout(
                workoutCompletion.workoutId,
                workoutCompletion.workoutKey,
                workoutCompletion.names,
                workoutCompletion.workoutType,
                workoutCompletion.completedAt,
                planIndex
            )

            // Main workout items pass 0 for both integer arguments.
            true -> CompletedActivityItemUiState.MainWorkout(
                workoutCompletion.workoutId,
                workoutCompletion.workoutKey,
                workoutCompletion.names,
                workoutCompletion.workoutType,
                0,
                0,
                workoutCompletion.completedAt,
                planIndex
            )
        }
    }.filter { it.completionDate >= actualStartDate && it.completionDate <= actualEndDate }
        .sortedBy { it.completionDate }
        .toList()
    // Without a recap, the sorted items are returned as they are.
    if (weeklyRecapState == WeeklyRecapState.NOT_REQUIRED) return items
    // The recap item is given every completion rather than only the filtered ones, and it is
    // placed ahead of the items.
    return listOf(
        createWeeklyRecapItemInteractor.buildWeeklyRecap(
            planSize = planIndex,
            completions = completions,
            startDate = actualStartDate,
            endDate = actualEndDate,
            weeklyRecapState = weeklyRecapState,
            weeklyRecapTextsSet = weeklyRecapTextsSet,
            actualPlanSize = planSize
        )
    ) + items
}
