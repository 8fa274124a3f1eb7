/*
 * Opens a workout without the payment check. On the first workout open of the plan it tracks the
 * plan start, then stamps the workout with date, source and collection name. Finally it sends an
 * OpenWorkout effect carrying the workout's built args.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import java.time.LocalDate

internal suspend fun ObeseBeginnersPlanViewModel.openWorkout(
    start: WorkoutToStart,
    date: LocalDate,
    source: WorkoutSource,
    sourceName: String,
    from: WorkoutStartedFrom
) {
    val isFirstOpenOfPlan = getAndSetIsFirstOpenOfTimeFramedPlanWorkoutInteractor.invoke()
    if (isFirstOpenOfPlan) {
        // Tracking runs in its own coroutine, so the user lookup it needs does not delay opening
        // the workout.
        launch {
            trackPlanStart("workout_start")
        }
    }

    // startedFrom on the copy is always MAIN_SCREEN's key, and the caller's from value travels
    // only in the effect. isMain is true for the MAIN and MISSED categories.
    val workout = start.copyWith(
        date = date,
        startedFrom = WorkoutStartedFrom.MAIN_SCREEN.key,
        source = source,
        isMain = (start.category == WorkoutCategory.MAIN || start.category == WorkoutCategory.MISSED),
        collectionName = sourceName,
    ).copy(
        isFirstWorkout = isFirstWorkoutFlowEnabledInteractor.invoke(),
    )

    val args = start.buildArgs()
    val isFirstWorkout = isFirstWorkoutV3Interactor.invoke()

    // send suspends until there is buffer room or a collector, instead of dropping the effect the
    // way tryEmit does.
    uiEffects.send(
        UiEffect.OpenWorkout(
            workout = workout,
            args = args,
            from = from,
            isFirstWorkout = isFirstWorkout,
        )
    )
}
