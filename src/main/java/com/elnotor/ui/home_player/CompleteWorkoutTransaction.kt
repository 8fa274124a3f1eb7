/*
 * Finishes a workout session inside a view model state transaction. It waits for the first
 * non-null workout data, builds the completed-workout record from the current playlist and the
 * elapsed time, and passes it to the completion interactor. It also deletes the download directory
 * through the generated-videos interactor and reports a critical event to the rate-us interactor.
 * Finally it sends the effect that opens the summary screen.
 */
package com.elnotor.ui.home_player

import android.os.SystemClock
import com.elnotor.domain.interactors.rate_us.RateUsInteractor.RateUsAction
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseCompletionData
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.units.time.Millis

internal suspend fun NewHomePlayerTrainingViewModel.completeWorkout(
    scope: MviViewModel<UiState, Event, UiEffect>.StateTransactionScope
) {
    // Suspends until workoutData holds a non-null value.
    val workoutData = workoutData
        .filterNotNull()
        .first()
    val preStartData = workoutData.args

    // Only the first element of each block-exercise pair is used, which gives the flat exercise
    // playlist.
    val playlist = blockExercisePairs.value.map { it.first }

    val caloriesBurned = calculateCalories(playlist, preStartData.method).toInt()

    with(clearGeneratedVideosInteractor) {
        fileManager.apply {
            deleteFile(getDownloadDir())
        }
    }
    rateUsInteractor.set(RateUsAction.CriticalEvent)
    val exerciseIds = playlist.map { exercise -> exercise.id }
    // Rest entries are dropped here, but exerciseIds above keeps them. Repetition is sent only for
    // REPETITIONS and WEIGHT exercises.
    val exerciseCompletionData = playlist
        .filterNot { exercise -> exercise.isRest() }
        .map { exercise ->
            ExerciseCompletionData(
                exercise.id,
                exercise.durationInSeconds,
                null,
                if (exercise.type == Exercise.Type.REPETITIONS
                    || exercise.type == Exercise.Type.WEIGHT
                ) {
                    exercise.repetition
                } else {
                    null
                }
            )
        }
    // Milliseconds elapsed since startTime on the monotonic clock, converted to whole seconds.
    val duration = Millis.toSeconds(SystemClock.elapsedRealtime() - uiState.value.startTime).toInt()
    SetWorkoutCompletedInteractor.Params(
        workoutId = preStartData.workoutId,
        title = preStartData.title,
        source = preStartData.source,
        method = preStartData.method,
        workoutType = preStartData.workoutType,
        description = preStartData.description,
        tags = preStartData.tags,
        position = preStartData.position,
        difficulty = preStartData.difficulty,
        isCustom = preStartData.isCustom,
        isRecommended = preStartData.isRecommended,
        planId = preStartData.planId,
        dayIndex = preStartData.dayIndex,
        exerciseIds = exerciseIds,
        exercisesCompletionData = exerciseCompletionData,
        sessionTime = duration,
        burnedCalories = caloriesBurned,
        restoredWorkoutId = sessionId,
    )
        .let { params -> setWorkoutCompletedInteractor.execute(params) }
    // Runs after the completion call returns and reuses the same playlist and calorie figure.
    sendOpenSummaryScreenEffect(scope, playlist, preStartData, caloriesBurned)
}
