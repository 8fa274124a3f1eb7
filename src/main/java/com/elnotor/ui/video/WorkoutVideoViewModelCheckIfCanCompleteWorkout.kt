/*
 * Decides the screen shown after a workout and records a completed workout. The workout counts as
 * finished when every playlist item is marked playing or the rest state reports finish. A finished
 * workout records a rate-us critical event and goes to feedback or a summary, chosen by remote
 * config. It also saves completion data: exercise ids, stopwatch time, calories and session. An
 * unfinished workout goes to the abandon-reasons screen. In both cases a completed action is
 * emitted.
 */
package com.elnotor.ui.video

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.ui.video.model.WorkoutCompletedAction
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun WorkoutVideoViewModel.checkIfCanCompleteWorkout() {
    val playlist = videoPlaylist.value
    // An empty playlist makes all() true, so it counts as finished.
    val isFinished = playlist.all { it.isPlaying } || restState.value?.isFinish == true
    // Suspends until the current workout is non-null.
    val workoutData = currentWorkout.filterNotNull().first()

    val nextDestination = if (isFinished) {
        rateUsInteractor.set(RateUsInteractor.RateUsAction.CriticalEvent)
        // The feedback flag wins over the summary flag.
        if (remoteConfig.isEnabled(FeatureFlag.WORKOUT_FEEDBACK)) {
            WorkoutCompletedAction.Destination.FEEDBACK
        } else {
            val flagValue = remoteConfig.getStringValue(FeatureFlag.WORKOUT_SUMMARY)
            // Only the exact string "v3" picks the new summary. Any other value falls back to the
            // old one.
            when (flagValue) {
                "v3" -> WorkoutCompletedAction.Destination.SUMMARY
                else -> WorkoutCompletedAction.Destination.SUMMARY_OLD
            }
        }
    } else {
        WorkoutCompletedAction.Destination.REASONS_ABANDON
    }

    if (isFinished) {
        // Completed ids come from isCompleted, not the isPlaying check used for finishing.
        setWorkoutCompletedInteractor.invoke(
            SetWorkoutCompletedInteractor.Params(
                workoutData.workoutArgs.workoutId,
                workoutData.workoutArgs.workoutName,
                workoutData.workoutArgs.workoutSource,
                workoutData.workoutArgs.workoutMethod,
                workoutType = workoutData.workoutArgs.workoutType,
                workoutData.workoutArgs.workoutPreviewUrl,
                workoutData.workoutArgs.targetAreas.map { it.key },
                workoutData.workoutArgs.workoutTime,
                difficulty = workoutData.workoutArgs.difficulty,
                workoutData.workoutArgs.warmUp,
                workoutData.workoutArgs.coolDown,
                workoutData.workoutArgs.challengeId,
                workoutData.workoutArgs.challengePosition,
                videoPlaylist.value
                    .filter { it.isCompleted }
                    .map { it.exercise.id },
                completionData,
                stopwatchValue.toInt(),
                calculateCalories(workoutData.workoutArgs.workoutMethod),
                sessionId,
            )
        )
    }
    // Emitted for both outcomes, with the finished flag attached.
    mutableItemChangedEvents.emit(
        createWorkoutCompletedAction(nextDestination, isFinished)
    )
}
