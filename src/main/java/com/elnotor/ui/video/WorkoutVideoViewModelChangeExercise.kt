/*
 * Replaces one exercise in a workout block and rebuilds playback around the new one. With no
 * replacement it only resumes rest playback. Otherwise it preloads media for the new exercise and
 * for its symmetrical pair, reporting load failures as skip events, and asks the exchange
 * interactor for the rebuilt block. It then swaps that block into the playlist, reloads the
 * workout with progress kept, and saves the new workout data. The volume flag is on while this
 * runs and is set off at the end.
 */
package com.elnotor.ui.video

import com.elnotor.ui.video.model.PlaybackAction
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitEvent

internal suspend fun WorkoutVideoViewModel.changeExercise(
    nextExercise: ExerciseToChange?,
    exerciseToChange: ExerciseToChange,
) {
    // A null replacement means nothing is swapped, so rest playback just resumes.
    if (nextExercise == null) {
        mutableRestEvents.emitEvent(PlaybackAction.RESUME)
        return
    }
    // If no playlist block matches the replacement's block id, the function returns before the
    // volume flag or the playlist change.
    val block =
        mutablePlaylist.value.find { it.blockId == nextExercise.workoutBlockId }
            ?: return
    mutableIsVolumeOn.value = true
    val mainExerciseMediaLoaded =
        loadExerciseMediaInteractor.invoke(exercise = nextExercise.exercise)
    // A media load failure is reported but does not stop the exchange.
    if (!mainExerciseMediaLoaded) {
        mutableSkipEvents.emitEvent(Exception("main exercise media not loaded"))
    }
    // The symmetrical id is converted to Int to match alternative ids, which are looked up under
    // the exercise's target area. A missing alternatives map, area or match skips this preload.
    nextExercise.exercise.symmetricalExerciseId
        ?.let { symmetricalExerciseId ->
            val allAlternatives = block.alternatives ?: return@let
            val alternatives = allAlternatives[nextExercise.exercise.targetArea] ?: return@let
            val symmetricalExercise = alternatives.find { it.id == symmetricalExerciseId.toInt() }
            symmetricalExercise?.let {
                val symmetricalMediaLoaded =
                    loadExerciseMediaInteractor.invoke(exercise = symmetricalExercise)
                if (!symmetricalMediaLoaded) {
                    mutableSkipEvents.emitEvent(Exception("symmetrical exercise media not loaded"))
                }
            }
        }
    // Only this block is passed in, and only the first block of the result is used.
    val newOneExerciseBlock = exchangeExerciseInteractor.invoke(
        blocks = listOf(block),
        oldExercise = exerciseToChange,
        newExercise = nextExercise
    ).first()
    // The block is replaced by block id, so playlist order is kept.
    mutablePlaylist.value = mutablePlaylist.value.map {
        if (it.blockId == newOneExerciseBlock.blockId) newOneExerciseBlock
        else it
    }
    loadWorkout(restoreProgress = true, playFirst = false)
    // Suspends until the reload publishes non-null workout data.
    val workoutData = this.workoutData.filterNotNull().first()
    val newWorkoutData = workoutData
        .withWorkoutArgs(
            workoutArgs = workoutData.workoutArgs.copyWithWorkoutBlocks(mutablePlaylist.value)
        )
    workoutDataHolder.save(newWorkoutData)
    mutableIsVolumeOn.value = false
}
