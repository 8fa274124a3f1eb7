/*
 * Builds video data for each exercise in the latest block list and stores it in a shared map keyed
 * by exercise id. When the list emits again, collectLatest cancels work on the previous list and
 * starts over. Each insert retries with compare-and-set, so entries that other writers add at the
 * same time are kept, and an exercise already in the map is skipped.
 */
package com.elnotor.ui.home_player.training

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PrepareExercisesVideoDataEffect(
    private val viewModel: NewHomePlayerTrainingViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel) {
            exercisesByBlockStateFlow.collectLatest { ex ->
                ex.forEach { exercise ->
                    try {
                            var initialState = exerciseVideoState.value
                            // If another writer stores this id between retries, the loop ends
                            // without calling the interactor again.
                            while (!initialState.contains(exercise.id)) {
                                val videoData = requireNotNull(
                                    modifyVideoInteractor(
                                        workoutExercises = exercise,
                                        countdownTimer = 7000L,
                                        isExercisePreview = false
                                    )
                                )

                                val newState =
                                    initialState.plus(exercise.id to videoData)
                                val updated =
                                    exerciseVideoState.compareAndSet(initialState, newState)
                                if (updated) break
                                initialState = exerciseVideoState.value
                            }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        appExceptionLogger.log("NEW_HOME_PLAYER", "PrepareExerciseVideoData", e)
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
