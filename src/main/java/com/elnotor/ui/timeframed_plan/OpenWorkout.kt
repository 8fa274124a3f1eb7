/*
 * Turns a workout picked on the time-framed plan screen into a one-shot OpenWorkout effect on the
 * view model's effect channel. When the first-open interactor reports true, it first starts the
 * plan-start analytics event in its own coroutine.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.preview.WorkoutStartedFrom
import java.time.LocalDate

internal suspend fun TimeFramedPlanViewModel.openWorkout(
    start: WorkoutToStart,
    date: LocalDate,
    source: WorkoutSource,
    week: Int?,
    muscleGroup: String?,
    startedFrom: WorkoutStartedFrom
) {
    // Plan start is tracked in its own coroutine so opening the workout is not delayed
    if (isFirstOpenInteractor.invoke()) launch { trackPlanStart("workout_start") }
    // Only MAIN and MISSED categories are passed on as a first workout; every other category gives
    // false.
    val isMainOrMissed = start.category.let { it == WorkoutCategory.MAIN || it == WorkoutCategory.MISSED }
    // The details args always name the main screen as their source, whatever startedFrom holds;
    // startedFrom reaches only the effect's sourceOfOpen.
    val detailsArgs = start.toWorkoutDetailsArgs(
        date = date,
        source = WorkoutStartedFrom.MAIN_SCREEN.key,
        workoutSource = source,
        isFirstWorkout = isMainOrMissed,
        week = week,
        muscleGroup = muscleGroup
    ).copy(isFirstWorkoutFlowEnabled = isFirstWorkoutFlowEnabledInteractor.invoke())
    // trySend does not suspend, and its result is ignored, so an effect that cannot be delivered
    // is lost.
    _effects.trySend(
        UiEffect.OpenWorkout(
            buildWorkoutArgs = start.toBuildWorkoutArgs(),
            workoutDetailsArgs = detailsArgs,
            sourceOfOpen = startedFrom,
            isFirstWorkoutV3 = isFirstWorkoutV3Interactor.invoke()
        )
    )
}
